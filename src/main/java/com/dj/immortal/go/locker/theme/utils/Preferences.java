package com.dj.immortal.go.locker.theme.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    Context context;
    String master = "master";
    String apiResponsePref = "apiResponsePref";

    SharedPreferences pref;
    SharedPreferences.Editor prefEditor;

    public Preferences(Context context) {
        this.context = context;
        // Reader and editor both use the "master" file in private mode, so values saved by
        // setApiResponse are read back here.
        pref = this.context.getSharedPreferences(master, Context.MODE_PRIVATE);
        prefEditor = this.context.getSharedPreferences(master, Context.MODE_PRIVATE).edit();
    }

    public String getApiResponse() {
        // Returns null when no response has been saved.
        return pref.getString(apiResponsePref, null);
    }

    public void setApiResponse(String val) {
        prefEditor.putString(apiResponsePref, val);
        // commit writes synchronously before returning.
        prefEditor.commit();
    }
}
