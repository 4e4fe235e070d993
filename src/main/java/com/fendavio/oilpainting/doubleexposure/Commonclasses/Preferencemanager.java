package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launch count, kept under Appdata.NUM_OF_TIMES_APP_OPENED in the Appdata.MyPREFERENCES
 * preferences. init must run first; Splashscreen calls it.
 */
public class Preferencemanager {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(Appdata.MyPREFERENCES, Context.MODE_PRIVATE);
    }

    public static int getAppALaunchCount() {
        return preferences.getInt(Appdata.NUM_OF_TIMES_APP_OPENED, 0);
    }

    public static void setAppALaunchCount(int count) {
        preferences.edit().putInt(Appdata.NUM_OF_TIMES_APP_OPENED, count).apply();
    }
}
