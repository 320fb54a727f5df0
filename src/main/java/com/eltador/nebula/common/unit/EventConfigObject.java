/*
 * Holds the parsed event configuration as a JSON object and caches its four global values and its
 * event parameter array in fields. The constructor reads fields with opt defaults (0 or false) and
 * immediately saves the input string. Each global setter puts the value into the JSON, updates the
 * cached field only if the put succeeded, and then saves the whole object as text. The per-type
 * setters change the cached EventParams in place, put it back under EVENT_PARAMS and save. Every
 * save goes through the setConfig chain, ending in a SharePrefs commit under SP_EVENT_CONFIG.
 */
package com.eltador.nebula.common.unit;

import android.content.Context;
import android.text.TextUtils;

import com.eltador.nebula.common.config.ConfigFiled;
import com.eltador.sdk.library.utils.SharePrefs;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class EventConfigObject extends JSONObject implements ConfigFiled {
    private static final String TAG = "EventConfigObject";

    /**
     * Held weakly, so once the context has been collected every save quietly returns false and
     * changes stay in memory only.
     */
    private WeakReference<Context> mContext;
    private long soundInterval;
    private boolean soundSwitch;
    private long uploadInterval;
    private boolean uploadSwitch;
    private EventParams mEventParams;

    public EventConfigObject(Context context, String config) throws JSONException {
        super(config);
        this.mContext = new WeakReference<>(context);
        this.soundInterval = optLong(SOUND_INTERVAL);
        this.soundSwitch = optBoolean(SOUND_SWITCH);
        this.uploadInterval = optLong(UPLOAD_INTERVAL);
        this.uploadSwitch = optBoolean(UPLOAD_SWITCH);
        // optString turns a nested array back into its JSON text for reparsing. A missing key
        // gives an empty string, which JSONArray rejects with a JSONException, so construction
        // fails.
        this.mEventParams = new EventParams(optString(EVENT_PARAMS));
        // Stores the raw input string before any change has been made.
        setConfig(config);
    }

    public long getSoundInterval() {
        return soundInterval;
    }

    public EventConfigObject setSoundInterval(long interval) {
        try {
            put(SOUND_INTERVAL, interval);
            this.soundInterval = interval;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when the put above failed, in which case the unchanged configuration is saved
        // again.
        setConfig(this);
        return this;
    }

    public long getUploadInterval() {
        return uploadInterval;
    }

    public EventConfigObject setUploadInterval(long interval) {
        try {
            put(UPLOAD_INTERVAL, interval);
            this.uploadInterval = interval;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setConfig(this);
        return this;
    }

    public boolean getSoundSwitch() {
        return soundSwitch;
    }

    public EventConfigObject setSoundSwitch(boolean isOpen) {
        try {
            put(SOUND_SWITCH, isOpen);
            this.soundSwitch = isOpen;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setConfig(this);
        return this;
    }

    public boolean getUploadSwitch() {
        return uploadSwitch;
    }

    public EventConfigObject setUploadSwitch(boolean isOpen) {
        try {
            put(UPLOAD_SWITCH, isOpen);
            this.uploadSwitch = isOpen;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setConfig(this);
        return this;
    }

    public EventParams getEventParams() {
        return mEventParams;
    }

    /**
     * The only setter that does not save by itself. setConfig(this, params) calls it and then
     * saves.
     */
    public EventConfigObject setEventParams(EventParams eventParams) {
        try {
            put(EVENT_PARAMS, eventParams);
            this.mEventParams = eventParams;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public EventConfigObject setSoundSwitch(String type, boolean isOpen) {
        // mEventParams is changed in place and returned, so eventParams is the same array; putting
        // it back keeps the JSON key pointing at the current contents.
        EventParams eventParams = this.mEventParams.setSoundSwitch(type, isOpen);
        setConfig(this, eventParams);
        return this;
    }

    public EventConfigObject setSoundIntervalByType(String type, long interval) {
        EventParams eventParams = this.mEventParams.setSoundInterval(type, interval);
        setConfig(this, eventParams);
        return this;
    }

    public EventConfigObject setUploadSwitchByType(String type, boolean isOpen) {
        EventParams eventParams = this.mEventParams.setUploadSwitch(type, isOpen);
        setConfig(this, eventParams);
        return this;
    }

    public EventConfigObject setUploadIntervalByType(String type, long interval) {
        EventParams eventParams = this.mEventParams.setUploadInterval(type, interval);
        setConfig(this, eventParams);
        return this;
    }

    private boolean setConfig(EventConfigObject eventConfigObject) {
        return setConfig(eventConfigObject, null);
    }

    /**
     * A null eventParams means save only. Otherwise the array is put into the object first, so the
     * saved text includes it.
     */
    private boolean setConfig(EventConfigObject eventConfigObject, EventParams eventParams) {
        if (eventConfigObject == null) {
            return false;
        }
        if (eventParams != null) {
            eventConfigObject.setEventParams(eventParams);
        }
        return setConfig(eventConfigObject.toString());
    }

    private boolean setConfig(String config) {
        if (mContext == null) {
            return false;
        }
        Context context = mContext.get();
        if (context == null) {
            return false;
        }
        return setConfig(context, config);
    }

    /**
     * Returns false for empty text or a null context; otherwise it returns the commit result from
     * SharePrefs.
     */
    private boolean setConfig(Context context, String config) {
        if (!TextUtils.isEmpty(config) && context != null) {
            SharePrefs sharePrefs = new SharePrefs(context);
            return sharePrefs.putCommit(SP_EVENT_CONFIG, config);
        }

        return false;
    }
}
