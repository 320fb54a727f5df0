/*
 * Keeps an in-memory view of an event configuration parsed from a JSON string: four global sound
 * and upload values plus a list of per-event cells. init must run before any setter, because every
 * setter first updates its local copy and then forwards the same change to mEventConfigObject,
 * which stores the whole configuration again through SharePrefs. The per-event getters and setters
 * find a cell by an exact event type match. They return false or -1 when the type is empty or no
 * cell matches, and in that case nothing is stored.
 */
package com.eltador.nebula.common.unit;

import android.content.Context;
import android.util.Log;

import com.eltador.sdk.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class EventConfigCell {
    private static final String TAG = "EventConfigCell";

    private long soundInterval;
    private boolean soundSwitch;
    private long uploadInterval;
    private boolean uploadSwitch;
    private EventConfigObject mEventConfigObject;
    /**
     * Cells are in the same order as the event array, but entries with a negative priority are
     * skipped, so a position in this list can differ from the entry's index in the JSON array.
     */
    private List<EventCell> mEventArray = new ArrayList<>();

    /**
     * Throws JSONException when config is not a valid JSON object. Calling init again rebuilds
     * both the cached values and the cell list.
     */
    public void init(Context context, String config) throws JSONException {
        this.mEventConfigObject = new EventConfigObject(context, config);
        this.soundInterval = mEventConfigObject.getSoundInterval();
        this.soundSwitch = mEventConfigObject.getSoundSwitch();
        this.uploadInterval = mEventConfigObject.getUploadInterval();
        this.uploadSwitch = mEventConfigObject.getUploadSwitch();
        initEventCells(mEventConfigObject);
    }

    private void initEventCells(EventConfigObject configObject) {
        // Cleared first so that a repeated init replaces the cells instead of appending
        // duplicates.
        mEventArray.clear();
        EventParams eventParams = configObject.getEventParams();
        int nums = eventParams.length();
        Log.d(TAG, "initEventCells: nums = " + nums);
        for (int i = 0; i < nums; i++) {
            EventUnit eventUnit = eventParams.optEvent(i);
            int priority = eventUnit.getPriority();
            // optInt gives 0 for a missing priority, so only explicit negative values are dropped.
            // For example, priorities [2, -1, 0] give two cells, with priorities 2 and 0.
            if (priority < 0) {
                Log.e(TAG, "initEventCells: priority " + priority + "not supported, eventUnit = " + eventUnit);
                continue;
            }
            EventCell eventCell = new EventCell.Builder(eventUnit).build();
            Log.d(TAG, "initEventCells: eventCell = " + eventCell);
            mEventArray.add(eventCell);
        }
    }

    public int getEventsSize() {
        return mEventArray.size();
    }

    public long getSoundInterval() {
        return soundInterval;
    }

    /**
     * Always returns true. Whether the stored copy was actually committed is not reported. The
     * three other global setters behave the same way.
     */
    public boolean setSoundInterval(long interval) {
        this.soundInterval = interval;
        mEventConfigObject.setSoundInterval(interval);
        return true;
    }

    public boolean getSoundSwitch() {
        return soundSwitch;
    }

    public boolean setSoundSwitch(boolean isOpen) {
        this.soundSwitch = isOpen;
        mEventConfigObject.setSoundSwitch(isOpen);
        return true;
    }

    public long getUploadInterval() {
        return uploadInterval;
    }

    public boolean setUploadInterval(long interval) {
        this.uploadInterval = interval;
        mEventConfigObject.setUploadInterval(interval);
        return true;
    }

    public boolean getUploadSwitch() {
        return uploadSwitch;
    }

    public boolean setUploadSwitch(boolean isOpen) {
        this.uploadSwitch = isOpen;
        mEventConfigObject.setUploadSwitch(isOpen);
        return true;
    }

    /**
     * Returns false both for an empty or null type and for an unknown type, so false does not tell
     * "off" apart from "not found". Matching is case-sensitive, and the first matching cell wins.
     */
    public boolean getSoundSwitch(String eventType) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                return eventCell.isSoundSwitch();
            }
        }
        return false;
    }

    /**
     * Updates the cell, then rewrites that event's entry inside the stored JSON. When no cell has
     * this type, nothing is changed or stored and the result is false.
     */
    public boolean setSoundSwitch(String eventType, boolean isOpen) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                eventCell.setSoundSwitch(isOpen);
                mEventConfigObject.setSoundSwitch(eventType, isOpen);
                return true;
            }
        }
        return false;
    }

    /**
     * -1 is the sentinel for an empty or unknown type. An interval stored as -1 would look the
     * same.
     */
    public long getSoundInterval(String eventType) {
        if (StringUtils.isEmpty(eventType)) {
            return -1;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                return eventCell.getSoundInterval();
            }
        }
        return -1;
    }

    public boolean setSoundInterval(String eventType, long interval) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                eventCell.setSoundInterval(interval);
                // The stored copy is updated through a method whose name ends in ByType.
                // Internally it looks the event up again by exact type.
                mEventConfigObject.setSoundIntervalByType(eventType, interval);
                return true;
            }
        }
        return false;
    }

    public boolean getUploadSwitch(String eventType) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                return eventCell.isUploadSwitch();
            }
        }
        return false;
    }

    public boolean setUploadSwitch(String eventType, boolean isOpen) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                eventCell.setUploadSwitch(isOpen);
                mEventConfigObject.setUploadSwitchByType(eventType, isOpen);
                return true;
            }
        }
        return false;
    }

    public long getUploadInterval(String eventType) {
        if (StringUtils.isEmpty(eventType)) {
            return -1;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                return eventCell.getUploadInterval();
            }
        }
        return -1;
    }

    public boolean setUploadInterval(String eventType, long interval) {
        if (StringUtils.isEmpty(eventType)) {
            return false;
        }
        for (EventCell eventCell : mEventArray) {
            if (eventType.equals(eventCell.getEventType())) {
                eventCell.setUploadInterval(interval);
                mEventConfigObject.setUploadIntervalByType(eventType, interval);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-null cell whose position equals eventProtoPos and whose name equals
     * eventProtoName, ignoring case, or null if there is none. eventProtoName must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    public EventCell getEventCell(int eventProtoPos, String eventProtoName) {
        for (EventCell eventCell : mEventArray) {
            if (eventCell == null) {
                continue;
            }
            if (eventCell.getPosition() == eventProtoPos
                    && eventProtoName.equalsIgnoreCase(eventCell.getName())) {
                return eventCell;
            }
        }
        return null;
    }

    /**
     * Unlike the typed getters and setters above, this lookup ignores case, so "Alarm" matches a
     * cell of type "alarm". event must be non-null.
     */
    public EventCell getEventCell(String event) {
        for (EventCell eventCell : mEventArray) {
            if (eventCell == null) {
                continue;
            }
            if (event.equalsIgnoreCase(eventCell.getEventType())) {
                return eventCell;
            }
        }
        return null;
    }

    /**
     * Indexes the filtered cell list, not the JSON array. With 3 cells, location 3 or -1 logs an
     * error and returns null.
     */
    public EventCell getEventCell(int location) {
        if (location >= 0 && location < mEventArray.size()) {
            return mEventArray.get(location);
        }

        Log.e(TAG, "getEventCell: cannot get [" + location + "]");
        return null;
    }
}
