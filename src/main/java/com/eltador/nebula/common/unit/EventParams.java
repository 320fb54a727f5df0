/*
 * A JSON array of event entries, each read as an EventUnit. optEvent(String) walks the entries,
 * records each one's position, and returns the first exact type match. The four setters change the
 * sound or upload section of that copy and write it back at the recorded position as a string.
 * Reading goes through optString, so both nested objects and entries rewritten as strings parse
 * again.
 */
package com.eltador.nebula.common.unit;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class EventParams extends JSONArray {
    private static final String TAG = "EventParams";

    public EventParams(String string) throws JSONException {
        super(string);
    }

    /**
     * Returns a fresh parsed copy; changing it has no effect until it is put back. An out-of-range
     * position or text that is not a JSON object gives null.
     */
    public EventUnit optEvent(int pos) {
        String eventUnit = optString(pos);
        try {
            return new EventUnit(eventUnit);
        } catch (JSONException e) {
            Log.w(TAG, "opt event failed");
            return null;
        }
    }

    /**
     * The index is set before the comparison, so the returned unit knows which slot to overwrite.
     * Matching is case-sensitive, and the result is null if nothing matches.
     */
    public EventUnit optEvent(String eventType) {
        EventUnit eventUnit;
        for (int i = 0; i < length(); i++) {
            eventUnit = optEvent(i);
            eventUnit.setIndex(i);
            if (eventUnit.getEventType().equals(eventType)) {
                return eventUnit;
            }
        }
        return null;
    }

    /**
     * getSound returns a separate copy, so the changed section is set back on the event, and the
     * event is put back at its index to replace the old entry.
     */
    public EventParams setSoundSwitch(String eventType, boolean isOpen) {
        Log.d(TAG, "setSoundSwitch: eventType = " + eventType + ", soundSwitch = " + isOpen);
        EventUnit event = optEvent(eventType);
        SoundUnit soundUnit = event.getSound().setSwitch(isOpen);
        event.setSound(soundUnit);

        try {
            put(event.getIndex(), event.toString());
        } catch (JSONException e) {
            Log.e(TAG, "setSoundSwitch: error", e);
        }
        return this;
    }

    public EventParams setSoundInterval(String eventType, long interval) {
        Log.d(TAG, "setSoundInterval: eventType = " + eventType + ", soundInterval = " + interval);
        EventUnit event = optEvent(eventType);
        SoundUnit soundUnit = event.getSound().setInterval(interval);
        event.setSound(soundUnit);
        try {
            put(event.getIndex(), event.toString());
        } catch (JSONException e) {
            Log.e(TAG, "setSoundInterval: error", e);
        }
        return this;
    }

    public EventParams setUploadSwitch(String eventType, boolean isOpen) {
        Log.d(TAG, "setUploadSwitch: eventType = " + eventType + ", uploadSwitch = " + isOpen);
        EventUnit event = optEvent(eventType);
        UploadUnit uploadUnit = event.getUpload().setSwitch(isOpen);
        event.setUpload(uploadUnit);
        try {
            put(event.getIndex(), event.toString());
        } catch (JSONException e) {
            Log.e(TAG, "setUploadSwitch: error", e);
        }
        return this;
    }

    public EventParams setUploadInterval(String eventType, long interval) {
        Log.d(TAG, "setUploadInterval: eventType = " + eventType + ", uploadInterval = " + interval);
        EventUnit event = optEvent(eventType);
        UploadUnit uploadUnit = event.getUpload().setInterval(interval);
        event.setUpload(uploadUnit);
        try {
            put(event.getIndex(), event.toString());
        } catch (JSONException e) {
            Log.e(TAG, "setUploadInterval: error", e);
        }
        return this;
    }
}
