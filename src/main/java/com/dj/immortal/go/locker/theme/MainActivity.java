/*
 * Shows a loading spinner, then starts a background download of the app list from the
 * more_apps_url string; that task fills appDetails and swaps the spinner for the list.
 */
package com.dj.immortal.go.locker.theme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dj.immortal.go.locker.theme.tasks.DownloadMoreAppsData;
import com.dj.immortal.go.locker.theme.types.AppDetails;
import com.dj.immortal.go.locker.theme.utils.CommonFunctions;

import java.util.ArrayList;

public class MainActivity extends Activity {

    public CommonFunctions commonFunctions = new CommonFunctions();
    /**
     * Shared state: DownloadMoreAppsData appends to this list, and AppsAdapter displays this same
     * list object.
     */
    public ArrayList<AppDetails> appDetails = new ArrayList<>();
    public ProgressBar progressBar1;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar1 = findViewById(R.id.progressBar1);
        listView = findViewById(R.id.listView);
        // Must run after both views are looked up, because the task's onPostExecute uses
        // progressBar1 and listView.
        new DownloadMoreAppsData(this).execute(getString(R.string.more_apps_url));
    }
}
