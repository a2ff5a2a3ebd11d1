/*
 * Turns each AppDetails in the activity's shared list into a row showing its name, price and
 * description.
 */
package com.dj.immortal.go.locker.theme.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dj.immortal.go.locker.theme.MainActivity;
import com.dj.immortal.go.locker.theme.R;
import com.dj.immortal.go.locker.theme.types.AppDetails;

public class AppsAdapter extends ArrayAdapter<AppDetails> {

    public AppsAdapter(MainActivity mainActivity) {
        // The activity's list is the backing list, so entries the task added before setting this
        // adapter become rows. getView inflates R.layout.row itself rather than using resource id
        // 0.
        super(mainActivity, 0, mainActivity.appDetails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView supplies one, and inflates only when convertView
        // is null.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
        AppDetails appDetails = getItem(position);
        ((TextView) convertView.findViewById(R.id.appName)).setText(appDetails.getAppName());
        ((TextView) convertView.findViewById(R.id.price)).setText(appDetails.getPrice());
        ((TextView) convertView.findViewById(R.id.desc)).setText(appDetails.getDesc());
        return convertView;
    }
}
