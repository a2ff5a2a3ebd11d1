/*
 * Fetches the app feed off the UI thread and keeps a one-time copy of the raw text in a folder on
 * external storage. On the UI thread it then parses the feed into the activity's shared list and
 * shows it; on failure it hides the spinner and shows a toast. doInBackground passes the raw text
 * to onPostExecute, which is the only place the activity's views are touched.
 */
package com.dj.immortal.go.locker.theme.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dj.immortal.go.locker.theme.MainActivity;
import com.dj.immortal.go.locker.theme.R;
import com.dj.immortal.go.locker.theme.adapters.AppsAdapter;
import com.dj.immortal.go.locker.theme.types.AppDetails;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads a JSON array from link[0] in the background, then adds its entries to
 * mainActivity.appDetails and shows the list on the UI thread.
 */
public class DownloadMoreAppsData extends AsyncTask<String, Integer, String> {

    /**
     * The activity whose list, progress bar and list view this task fills; onPostExecute expects
     * onCreate to have looked up both views.
     */
    MainActivity mainActivity;

    public DownloadMoreAppsData(MainActivity mainActivity) {

        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(String... link) {
        // Stays null if the download throws; onPostExecute then fails to parse it and shows the
        // toast.
        String result = null;

        try {
            // Assigned before any file work, so a failure while writing the copy still returns the
            // downloaded text.
            result = mainActivity.commonFunctions.getJsonString(link[0]);

            File f;
            boolean mkdirs = false, createfile = false;

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + mainActivity.getString(R.string.place_autocomplete_clear_button) + "/";
            f = new File(path);
            // mkdir makes only the last folder level; mkdirs stays false when the folder already
            // exists or cannot be made.
            if (!f.exists())
                mkdirs = f.mkdir();

            // The cache file is only written when the directory was freshly created
            File f1 = new File(path + "moreapp.json");
            if (!f1.exists() && mkdirs)
                createfile = f1.createNewFile();

            if (createfile) {
                FileOutputStream stream;
                // The file was just created empty, so append mode writes exactly the downloaded
                // text.
                stream = new FileOutputStream(path + "moreapp.json", true);
                stream.write(result.getBytes());
                stream.close();
            }

        } catch (Exception e) {

            // Every failure here, network or file, is only logged, and control still reaches the
            // return.
            e.printStackTrace();

        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {

            // Throws on a null or non-array result, which sends control to the catch below.
            JSONArray appsArray = new JSONArray(result);

            // Entries are added to the existing mainActivity.appDetails, so running this task
            // twice lists every app twice.
            for (int loop = 0; loop < appsArray.length(); loop++) {

                JSONObject appJson = appsArray.getJSONObject(loop);

                AppDetails appDetails = new AppDetails();
                // All five keys are required. getString throws on a missing one, which ends the
                // loop with earlier entries kept and the list left hidden.
                appDetails.setAppName(appJson.getString("appName"));
                appDetails.setPackageName(appJson.getString("packageName"));
                appDetails.setIconImageName(appJson.getString("iconImageName"));
                appDetails.setPrice(appJson.getString("price"));
                appDetails.setDesc(appJson.getString("desc"));

                mainActivity.appDetails.add(appDetails);

            }

            // Reached only after every entry has parsed, so the spinner is hidden and the list is
            // shown together.
            mainActivity.progressBar1.setVisibility(View.GONE);
            mainActivity.listView.setAdapter(new AppsAdapter(mainActivity));
            mainActivity.listView.setVisibility(View.VISIBLE);


            mainActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // position indexes mainActivity.appDetails directly, so adapter rows must
                    // keep that list's order.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.appDetails.get(position).getPackageName()));
                    mainActivity.startActivity(browserIntent);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The list keeps whatever visibility it had, so a failed first load leaves it hidden
            // while the spinner goes away.
            mainActivity.progressBar1.setVisibility(View.GONE);
            Toast.makeText(mainActivity, "Could not load the apps", Toast.LENGTH_LONG).show();
        }
    }

}
