/*
 * One event entry as a JSON object. Its getters read fields with opt defaults, 0 or an empty
 * string. The sound and upload sections are parsed into separate SoundUnit and UploadUnit copies
 * and stored back as their JSON text. index is not part of the JSON; EventParams sets it during
 * lookup.
 */
package com.eltador.nebula.common.unit;

import android.text.TextUtils;
import android.util.Log;

import com.eltador.nebula.common.config.ConfigFiled;

import org.json.JSONException;
import org.json.JSONObject;

public class EventUnit extends JSONObject {
    private static final String TAG = "EventUnit";

    /**
     * Position of this entry in its EventParams array. It defaults to 0 until setIndex is called.
     */
    private int index;

    public EventUnit(String string) throws JSONException {
        super(string);
    }

    public String getProtoName() {
        return optString(ConfigFiled.PROTO_NAME);
    }

    public int getProtoPos() {
        return optInt(ConfigFiled.PROTO_POS);
    }

    public int getPriority() {
        return optInt(ConfigFiled.PRIORITY);
    }

    public String getEventGroup() {
        return optString(ConfigFiled.EVENT_GROUP);
    }

    public String getEventType() {
        return optString(ConfigFiled.EVENT_TYPE);
    }

    public int getPattern() {
        return optInt(ConfigFiled.PATTERN);
    }

    /**
     * Returns null when the section is missing, empty or not parseable. Otherwise it returns a new
     * copy that must be passed to setSound to take effect.
     */
    public SoundUnit getSound() {
        String soundStr = optString(ConfigFiled.SOUND);
        if (TextUtils.isEmpty(soundStr)) {
            return null;
        }

        try {
            return new SoundUnit(soundStr);
        } catch (JSONException e) {
            Log.w(TAG, "getSound: error.", e);
            return null;
        }
    }

    public EventUnit setSound(SoundUnit unit) {
        try {
            // Stores the section as a string rather than a nested object; getSound reads it back
            // through optString either way.
            put(ConfigFiled.SOUND, unit.toString());
        } catch (JSONException e) {
            Log.w(TAG, "setSound: error.", e);
        }

        return this;
    }

    public UploadUnit getUpload() {
        String uploadStr = optString(ConfigFiled.UPLOAD);
        if (TextUtils.isEmpty(uploadStr)) {
            return null;
        }

        try {
            return new UploadUnit(uploadStr);
        } catch (JSONException e) {
            Log.w(TAG, "getUpload: error", e);
            return null;
        }
    }

    public EventUnit setUpload(UploadUnit unit) {
        try {
            put(ConfigFiled.UPLOAD, unit.toString());
        } catch (JSONException e) {
            Log.w(TAG, "setUpload: error.", e);
        }
        return this;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
