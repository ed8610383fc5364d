/*
 * Wraps private SharedPreferences string reads and writes under one file name, "preferences"
 * unless configure sets another. A context must be set through setContext or configure first, or
 * both calls throw NullPointerException.
 */
package com.dradato.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    protected Context context;

    protected String prefsName = "preferences";

    public static <T> T lookup(Class<T> classType) {
        return ServiceLocator.getService("appCore", classType);
    }

    public PreferenceStore() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void configure(Context context, String pref) {
        this.context = context;
        this.prefsName = pref;
    }

    public String getPreference(String key, String defaultValue) {
        // The file name is read through getPrefsName on every call, so a subclass override changes
        // where reads and writes go.
        SharedPreferences sharedPrefs = context.getSharedPreferences( getPrefsName(), Context.MODE_PRIVATE);
        return sharedPrefs.getString(key, defaultValue);
    }

    public void setPreference(String key, String value) {
        SharedPreferences.Editor sharedPrefs = context.getSharedPreferences( getPrefsName(), Context.MODE_PRIVATE).edit();
        sharedPrefs.putString(key, value);
        // commit writes synchronously before returning.
        sharedPrefs.commit();

    }

    public String getPrefsName() {
        return prefsName;
    }
}
