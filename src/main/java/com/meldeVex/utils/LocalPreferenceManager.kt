/*
 * Wraps the private MyPref SharedPreferences file behind one lazily created instance. initialise
 * must run first: it opens the file and keeps a single editor that all setters reuse, and before
 * it most calls throw on !!. Test objects are stored and read back as Gson JSON strings.
 */
package com.meldeVex.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.meldeVex.activity.questionsActivity.localPreferencesModal.LocalStorageTestModal

class LocalPreferenceManager private constructor() {
    companion object {
        private const val MY_PREFERENCE = "MyPref"
        private var self: LocalPreferenceManager? = null
        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getInstance(): LocalPreferenceManager? {
            if (self == null) {
                self = LocalPreferenceManager()
            }
            return self
        }
    }
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var isInitialised = false
    fun initialise(context: Context) {
        // Later calls return here, so the context from the first call decides which preferences
        // are used.
        if (isInitialised && preferences != null) {
            return
        }
        preferences = context.getSharedPreferences(MY_PREFERENCE, Context.MODE_PRIVATE)
        editor = preferences!!.edit()
        isInitialised = true
    }


    fun setPreference(key: String?, newPreferenceValue: String?) {
        editor!!.putString(key, newPreferenceValue)
        // commit writes synchronously before returning; every setter follows this pattern except
        // saveTestInLocal.
        editor!!.commit()
    }

    fun setPreference(key: String?, newPreferenceValue: Boolean) {
        editor!!.putBoolean(key, newPreferenceValue)
        editor!!.commit()
    }

    fun setPreference(key: String?, newPreferenceValue: Int) {
        editor!!.putInt(key, newPreferenceValue)
        editor!!.commit()
    }

    fun getStringPreference(key: String?): String? {
        return preferences!!.getString(key, "")
    }

    fun getStringPreference(key: String?, defaultValue: String?): String? {
        return preferences!!.getString(key, defaultValue)
    }

    fun getIntPreference(key: String?, defaultValue: Int): Int {
        return preferences!!.getInt(key, defaultValue)
    }

    /**
     * Uses a safe call, so before initialise this returns null instead of throwing, and a missing
     * key gives false.
     */
    fun getBooleanPreference(key: String?): Boolean? {
        return preferences?.getBoolean(key, false)
    }

    fun getBooleanPreference(key: String?, defaultValue: Boolean): Boolean {
        return preferences!!.getBoolean(key, defaultValue)
    }

    fun getLongPreference(key: String?): Long {
        return preferences!!.getLong(key, 0L)
    }

    fun getLongPreference(key: String?, defValue: Long): Long {
        return preferences!!.getLong(key, defValue)
    }

    fun setLongPreference(key: String?, value: Long) {
        editor!!.putLong(key, value)
        editor!!.commit()
    }

    /**
     * A missing key reads as an empty string, for which Gson returns null, so callers get null
     * when no test was saved.
     */
    fun getLocalTest(key: String): LocalStorageTestModal? {
        val gson = Gson()
        return gson.fromJson<LocalStorageTestModal>(
            preferences!!.getString(key, ""),
            LocalStorageTestModal::class.java
        )
    }

    fun saveTestInLocal(localPreferenceManager: LocalStorageTestModal, key: String) {
        val gson = Gson()
        val json = gson.toJson(localPreferenceManager)
        editor!!.putString(key, json)
        // apply queues the disk write in the background, but the new value is already visible to
        // reads through preferences right after this call.
        editor!!.apply()
    }

    fun clearAll() {
        editor!!.clear()
        editor!!.commit()
    }

    /**
     * Removes the three given keys from the shared preferences.
     */
    fun removeVideoPreferenceFromKey(key1: String, key2: String, key3: String){
        editor!!.remove(key1)
        editor!!.remove(key2)
        editor!!.remove(key3)
        editor!!.commit()
    }
}
