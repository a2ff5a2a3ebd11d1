/*
 * Runs the download task under Robolectric: once end to end against the served feed, and once
 * through direct calls that cover the failure paths.
 */
package com.dj.immortal.go.locker.theme.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dj.immortal.go.locker.theme.MainActivity;
import com.dj.immortal.go.locker.theme.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadMoreAppsDataTest {

    // Needs the stand-in feed served (README)
    @Test
    public void listsTheFeedKeepsItsCopyAndOpensTheStorePage() throws Exception {
        // Runs the task inline, so it has finished, onPostExecute included, when setup() returns,
        // as the assertions below rely on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected values come from this file, which must match what more_apps_url serves,
        // since the saved copy is compared to it byte for byte.
        String feed = new String(Files.readAllBytes(new File("stubs/moreapp.json").toPath()));
        JSONArray apps = new JSONArray(feed);

        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(apps.length(), activity.listView.getCount());
        for (int i = 0; i < apps.length(); i++) {
            // Assumes children 0 to 2 of R.layout.row are name, price and description, matching
            // the key array below.
            ViewGroup row = (ViewGroup) activity.listView.getAdapter().getView(i, null, null);
            for (int k = 0; k < 3; k++) {
                String shown = ((TextView) row.getChildAt(k)).getText().toString();
                System.out.println(shown);
                assertEquals(apps.getJSONObject(i).getString(new String[] {"appName", "price", "desc"}[k]), shown);
            }
        }

        // The copy exists only because the folder was absent before this run.
        File copy = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.place_autocomplete_clear_button) + "/moreapp.json");
        assertEquals(feed, new String(Files.readAllBytes(copy.toPath())));

        // Position 1 needs at least two feed entries; a null view is fine because the listener
        // ignores it.
        activity.listView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + apps.getJSONObject(1).getString("packageName"), intent.getDataString());
    }

    @Test
    public void failedDownloadListsNothingAndABrokenEntryKeepsThoseBefore() {
        // Drops the task started in onCreate, so only the calls below touch the activity's list.
        ShadowPausedAsyncTask.overrideExecutor(command -> { });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadMoreAppsData task = new DownloadMoreAppsData(activity);

        // Port 1 is expected to refuse the connection, which gives a null result and the toast
        // path.
        task.onPostExecute(task.doInBackground("http://localhost:1/"));
        assertEquals(0, activity.appDetails.size());
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals("Could not load the apps", ShadowToast.getTextOfLatestToast());

        // The second entry lacks packageName, so parsing stops after the first and the list never
        // becomes visible.
        task.onPostExecute("[{\"appName\":\"A\",\"packageName\":\"a.b\",\"iconImageName\":\"a.png\",\"price\":\"Free\",\"desc\":\"D\"},{\"appName\":\"B\"}]");
        assertEquals(1, activity.appDetails.size());
        assertEquals("a.b", activity.appDetails.get(0).getPackageName());
        assertEquals(View.GONE, activity.listView.getVisibility());
    }
}
