/*
 * Wraps one SharedPreferences file, named by PREFERENCE_NAME, behind a static instance. init must
 * run first, because it creates the instance and opens the file through the application context,
 * and getInstance returns null before that. Test snapshots are stored as Gson JSON under a key the
 * caller chooses. The string, delete and clear methods reopen the same file from the context they
 * are given.
 */
package com.meldeVex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meldeVex.activity.questionsActivity.localPreferencesModal.LocalStorageTestModal;

/**
 * A second preference store, apart from LocalPreferenceManager's: screen titles and the snapshots
 * of tests in progress. Logging out wipes it with removeAllPreference.
 */
public class PreferenceServices {
    private static final String PREFERENCE_NAME = "PreferenceServices";
    private static PreferenceServices instance;
    private SharedPreferences preferences;

    private PreferenceServices() {
    }

    /**
     * Must run before getInstance is used; every activity calls it in onCreate.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new PreferenceServices();
        }
        // Every call rebinds to the same file. Using the application context keeps the static
        // instance from holding on to an activity.
        instance.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceServices getInstance() {
        return instance;
    }

    public void savePreferenceString(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getPreferencesString(Context context, String key) {
        // A missing key gives an empty string, not null.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The saved snapshot of a test, or null when none is saved under key.
     */
    public LocalStorageTestModal getLocalTest(String key) {
        String json = preferences.getString(key, null);
        // Null and empty JSON both count as no snapshot.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, LocalStorageTestModal.class);
    }

    public void saveTestInLocal(LocalStorageTestModal localStorageTestModal, String key) {
        // apply writes to disk in the background, and the new value can be read from memory at
        // once.
        preferences.edit().putString(key, new Gson().toJson(localStorageTestModal)).apply();
    }

    public void deleteTestFromLocal(String key, Context context) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Clears every key, snapshots and screen titles alike.
     */
    public void removeAllPreference(Context context) {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
