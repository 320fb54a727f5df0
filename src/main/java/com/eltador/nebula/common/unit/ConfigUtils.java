/*
 * Returns the event configuration as text for the caller to parse. The saved string is used when
 * reload is false and it is non-empty; otherwise the whole bundled asset is read into memory, with
 * isTest choosing which one. The asset stream is closed on success and on failure.
 */
package com.eltador.nebula.common.unit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.eltador.nebula.common.config.ConfigFiled;
import com.eltador.sdk.library.utils.SharePrefs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the event configuration: the copy that EventConfigObject saves, or the bundled asset.
 */
public class ConfigUtils {
    private static final String TAG = "ConfigUtils";

    /**
     * Without reload, the saved configuration wins, so changed settings survive a restart.
     * Otherwise, or when none is saved, the bundled test or normal configuration. Null when the
     * asset cannot be read.
     */
    public static String getConfig(Context context, boolean reload, boolean isTest) {
        if (!reload) {
            String saved = new SharePrefs(context).getString(ConfigFiled.SP_EVENT_CONFIG);
            // isEmpty is true for null and for an empty string, so both fall through to the asset.
            if (!TextUtils.isEmpty(saved)) {
                return saved;
            }
        }
        String path = isTest ? ConfigFiled.JSON_EVENT_CONFIG_TEST : ConfigFiled.JSON_EVENT_CONFIG;
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads up to 4096 bytes at a time until read returns -1. Only the count actually read
            // is copied, so a short last chunk adds no stale bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decodes once, after all bytes are in, so a multi-byte UTF-8 character split across
            // two chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "getConfig: cannot read " + path, e);
            return null;
        }
    }
}
