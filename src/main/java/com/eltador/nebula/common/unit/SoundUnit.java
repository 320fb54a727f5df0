/*
 * The sound section of an event entry as a JSON object, holding a name, a switch and an interval.
 * The setters change this object in place and return it, so the result can go straight into
 * EventUnit.setSound.
 */
package com.eltador.nebula.common.unit;

import android.util.Log;

import com.eltador.nebula.common.config.ConfigFiled;

import org.json.JSONException;
import org.json.JSONObject;

public class SoundUnit extends JSONObject {
    private static final String TAG = "SoundUnit";

    public SoundUnit(String json) throws JSONException {
        super(json);
    }

    public String getName() {
        return optString(ConfigFiled.SOUND_NAME);
    }


    /**
     * Reads the value as text, so both a JSON boolean true and the string "true" in any case give
     * true. A missing key or any other value gives false.
     */
    public boolean getSwitch() {
        return Boolean.valueOf(optString(ConfigFiled.SWITCH));
    }

    public SoundUnit setSwitch(boolean isOpen) {
        try {
            put(ConfigFiled.SWITCH, isOpen);
        } catch (JSONException e) {
            Log.w(TAG, "setSwitch: isOpen = " + isOpen, e);
            Log.w(TAG, "set sound switch failed");
        }

        return this;
    }

    /**
     * A missing or non-numeric value gives 0.
     */
    public long getInterval() {
        return optLong(ConfigFiled.UNIT_INTERVAL);
    }

    public SoundUnit setInterval(long interval) {
        try {
            put(ConfigFiled.UNIT_INTERVAL, interval);
        } catch (JSONException e) {
            Log.w(TAG, "setInterval: interval = " + interval, e);
        }

        return this;
    }
}
