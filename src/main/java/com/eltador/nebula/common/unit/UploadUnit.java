/*
 * The upload section of an event entry as a JSON object, holding a switch and an interval. The
 * setters change this object in place and return it, for use with EventUnit.setUpload.
 */
package com.eltador.nebula.common.unit;

import android.util.Log;

import com.eltador.nebula.common.config.ConfigFiled;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadUnit extends JSONObject {
    private static final String TAG = "UploadUnit";

    public UploadUnit(String json) throws JSONException {
        super(json);
    }

    /**
     * Boolean.valueOf on the text form gives true only for "true" in any case. Missing or other
     * values give false.
     */
    public boolean getSwitch() {
        return Boolean.valueOf(optString(ConfigFiled.SWITCH));
    }

    public UploadUnit setSwitch(boolean isOpen) {
        try {
            put(ConfigFiled.SWITCH, isOpen);
        } catch (JSONException e) {
            Log.w(TAG, "setSwitch: isOpen = " + isOpen, e);
        }

        return this;
    }

    /**
     * A missing or non-numeric value gives 0.
     */
    public long getInterval() {
        return optLong(ConfigFiled.UNIT_INTERVAL);
    }

    public UploadUnit setInterval(long interval) {
        try {
            put(ConfigFiled.UNIT_INTERVAL, interval);
        } catch (JSONException e) {
            Log.w(TAG, "setInterval: interval = " + interval, e);
        }

        return this;
    }


}
