package com.eltador.sdk.library.modules.ota;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the platform library's OTAAssistant, which no registry serves: a small working
 * replacement with only the members that this SDK uses.
 * <p>
 * OTA values reach the device as SharedPreferences files of OTA key → value strings, written by
 * the device's OTA service; the file named after a record type (such as "WARNING") is that type's
 * OTA configuration. A subclass maps OTA keys to its own int keys and applies values through
 * recoverUserModifyConfig. Changes that the user makes are recorded under their OTA keys, so a
 * soft sync can apply them again over the OTA values.
 */
public abstract class OTAAssistant {

    private static final String TAG = "OTAAssistant";

    /**
     * The user's changes: OTA key → value.
     */
    private static final String PREFS_USER_MODIFY = "ota_user_modify";
    /**
     * The record version last seen by checkVersion: record type → version.
     */
    private static final String PREFS_RECORD_VERSION = "ota_record_version";
    /**
     * The version last synced by sync: prefs name → version.
     */
    private static final String PREFS_SYNC_VERSION = "ota_sync_version";
    private static final String EXAMPLE_CONFIG = "/ota/ota_example.json";

    private Context mContext;
    /**
     * Set while this assistant applies values, so that they are not recorded as the user's.
     */
    private boolean mApplying = false;

    public void init(Context context) {
        mContext = context;
    }

    public abstract String normalKey2otaKey(Integer key);

    /**
     * -1 for an OTA key that the subclass does not know.
     */
    public abstract Integer otaKey2normalKey(String key);

    public abstract boolean recoverUserModifyConfig(int key, String value);

    /**
     * Records a change of the user's under its OTA key. A key with no OTA name is not recorded.
     */
    public synchronized void userModifyConfig(int key, String value) {
        if (mApplying) {
            return;
        }
        String otaKey = normalKey2otaKey(key);
        if (otaKey == null) {
            Log.w(TAG, "userModifyConfig: no ota key for " + key);
            return;
        }
        prefs(mContext, PREFS_USER_MODIFY).edit().putString(otaKey, value).commit();
    }

    /**
     * The version that the JSON asset at recordPath gives for type, null where there is none.
     */
    public String getVersion(Context context, String recordPath, String type) {
        try {
            return new JSONObject(readAsset(context, recordPath)).optString(type, null);
        } catch (IOException | JSONException e) {
            Log.e(TAG, "getVersion: cannot read " + recordPath, e);
            return null;
        }
    }

    /**
     * True when the record's version for type differs from the one stored at the last check, or
     * none is stored; the new version is then stored.
     */
    public boolean checkVersion(Context context, String recordPath, String type) {
        String version = getVersion(context, recordPath, type);
        return storeVersion(prefs(context, PREFS_RECORD_VERSION), type, version);
    }

    /**
     * Applies the type's OTA configuration, then the user's changes over it.
     */
    public synchronized boolean softSyncByConfig(String type) {
        return softSync(prefs(mContext, type).getAll());
    }

    /**
     * Forgets the user's changes, then applies the type's OTA configuration.
     */
    public synchronized boolean forceSyncByConfig(String type) {
        prefs(mContext, PREFS_USER_MODIFY).edit().clear().commit();
        return apply(prefs(mContext, type).getAll());
    }

    /**
     * As softSyncByConfig, with the asset "type/ota/ota_example.json" in place of the OTA
     * configuration.
     */
    public synchronized boolean softSyncByExampleConfig(String type) {
        String path = type.toLowerCase(Locale.ROOT) + EXAMPLE_CONFIG;
        Map<String, String> values = new HashMap<>();
        try {
            JSONObject example = new JSONObject(readAsset(mContext, path));
            Iterator<String> keys = example.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, example.getString(key));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "softSyncByExampleConfig: cannot read " + path, e);
            return false;
        }
        return softSync(values);
    }

    /**
     * Soft-syncs the values of SharedPreferences prefsName when otaVersion differs from the
     * version synced before. False when the version is unchanged or nothing was applied.
     */
    public synchronized boolean sync(String prefsName, String otaVersion) {
        if (!storeVersion(prefs(mContext, PREFS_SYNC_VERSION), prefsName, otaVersion)) {
            Log.d(TAG, "sync: " + prefsName + " is at version " + otaVersion + " already");
            return false;
        }
        return softSync(prefs(mContext, prefsName).getAll());
    }

    /**
     * Soft-syncs again every prefs name synced before, whatever its version.
     */
    public synchronized boolean syncAll() {
        boolean applied = false;
        for (String prefsName : prefs(mContext, PREFS_SYNC_VERSION).getAll().keySet()) {
            applied |= softSync(prefs(mContext, prefsName).getAll());
        }
        return applied;
    }

    private boolean softSync(Map<String, ?> values) {
        boolean applied = apply(values);
        return apply(prefs(mContext, PREFS_USER_MODIFY).getAll()) || applied;
    }

    /**
     * True when at least one value was applied; keys the subclass does not know are skipped.
     */
    private boolean apply(Map<String, ?> values) {
        boolean applied = false;
        mApplying = true;
        try {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                Integer key = otaKey2normalKey(entry.getKey());
                if (key == null || key == -1) {
                    Log.w(TAG, "apply: skip unknown key " + entry.getKey());
                    continue;
                }
                applied |= recoverUserModifyConfig(key, String.valueOf(entry.getValue()));
            }
        } finally {
            mApplying = false;
        }
        return applied;
    }

    /**
     * Stores version under name; false when it is stored there already.
     */
    private static boolean storeVersion(SharedPreferences versions, String name, String version) {
        if (versions.contains(name) && TextUtils.equals(version, versions.getString(name, null))) {
            return false;
        }
        versions.edit().putString(name, version).commit();
        return true;
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String readAsset(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
