/*
 * Thin typed wrapper over one SharedPreferences instance. Each put overload writes one key through
 * its own editor. Each get overload returns the stored value, or the given default when the key is
 * absent. Java picks the overload from the static type of the value or default, so get(key, 0)
 * reads an int and get(key, 0f) reads a float.
 */
package com.app.stealthrecruitmentapp.data;

import android.content.SharedPreferences;

public class SharedPrefsHelper {
    private SharedPreferences mSharedPreferences;

    public SharedPrefsHelper(SharedPreferences mSharedPreferences) {
        this.mSharedPreferences = mSharedPreferences;
    }

    /**
     * Each put opens a new editor and calls apply, which updates the in-memory values at once and
     * writes to disk in the background.
     */
    public void put(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String get(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with a different type, for
     * example read as int after being put as a String.
     */
    public Integer get(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public Float get(String key, float defaultValue) {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public Boolean get(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public SharedPreferences getmSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * Removes only the given key; other keys remain.
     */
    public void deleteSavedData(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

}
