/*
 * Reads and synchronously writes strings in one private SharedPreferences file; absent keys read
 * null.
 */
package com.eltador.sdk.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the platform library's SharePrefs, which no registry serves: the app's own
 * SharedPreferences file, with only the members that this SDK calls.
 */
public class SharePrefs {

    private static final String PREFS_NAME = "eltador_share_prefs";

    private final SharedPreferences mPrefs;

    public SharePrefs(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes at once; true when the write reached the disk.
     */
    public boolean putCommit(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    /**
     * The saved value, or null where none is saved.
     */
    public String getString(String key) {
        return mPrefs.getString(key, null);
    }
}
