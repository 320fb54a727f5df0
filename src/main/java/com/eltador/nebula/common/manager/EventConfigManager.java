/*
 * Singleton wrapper around one EventConfigCell that loads the JSON config and exposes global and
 * per-event sound and upload switches and intervals. Each getter and setter is gated on mLoad, so
 * before a successful loadConfig getters return 0, false or null and setters return false and do
 * nothing. Each setter first records the change through the inherited userModifyConfig under an
 * integer key, then applies it to the cell. That key is either a global constant or one built by
 * OTAUtils from the event type and function. recoverUserModifyConfig goes the other way, turning a
 * stored key and string value back into the matching setter call. Key translation and the version
 * and sync calls go to OTAAssistant with this config's record type.
 */
package com.eltador.nebula.common.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.eltador.nebula.common.config.ConfigConst;
import com.eltador.nebula.common.config.ConfigFiled;
import com.eltador.nebula.common.config.OTAUtils;
import com.eltador.nebula.common.unit.ConfigUtils;
import com.eltador.nebula.common.unit.EventCell;
import com.eltador.nebula.common.unit.EventConfigCell;
import com.eltador.sdk.library.modules.ota.OTAAssistant;
import com.eltador.sdk.library.utils.NumberUtil;

import org.json.JSONException;

public class EventConfigManager extends OTAAssistant {

    private static final String TAG = "EventConfigManager";

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile EventConfigManager sInstance;

    /**
     * One cell is created up front and reused; loadConfig calls init on this same object instead
     * of replacing it.
     */
    private EventConfigCell mEventConfigCell = new EventConfigCell();
    /**
     * Set to true only after init returns without error and never cleared here, so a failed reload
     * leaves it true from an earlier load.
     */
    private boolean mLoad = false;

    private EventConfigManager() {
    }

    public static EventConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (EventConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new EventConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns false for a null or empty config before touching the cell, and false if init throws
     * JSONException; reload and isTest are passed only to ConfigUtils.getConfig.
     */
    public boolean loadConfig(Context ctx, boolean reload, boolean isTest) {

        String config = ConfigUtils.getConfig(ctx, reload, isTest);
        if (TextUtils.isEmpty(config)) return false;
        Log.d(TAG, "loadConfig: reload = " + reload + ", isTest = " + isTest);

        try {
            mEventConfigCell.init(ctx, config);
            mLoad = true;
            return true;
        } catch (JSONException e) {
            Log.e(TAG, "loadConfig: error", e);
        }
        return false;
    }

    /**
     * Every getter below uses the same gate: before a successful load it returns 0, false or null
     * instead of reading the cell.
     */
    public int getEventSize() {
        if (!mLoad) return 0;
        return mEventConfigCell.getEventsSize();
    }

    public long getSoundInterval() {
        if (!mLoad) return 0;
        return mEventConfigCell.getSoundInterval();
    }

    public boolean setSoundInterval(long interval) {
        if (!mLoad) return false;
        Log.d(TAG, "setSoundInterval: soundInterval = " + interval);
        // The override is recorded before it is applied, so it is kept even if the cell setter
        // then returns false. recoverUserModifyConfig uses the same global keys.
        userModifyValue(ConfigConst.TYPE_SOUND_INTERVAL, String.valueOf(interval));
        return mEventConfigCell.setSoundInterval(interval);
    }

    public long getUploadInterval() {
        if (!mLoad) return 0;
        return mEventConfigCell.getUploadInterval();
    }

    /**
     * Same record-then-apply order as setSoundInterval, keyed by the global upload interval
     * constant.
     */
    public boolean setUploadInterval(long interval) {
        if (!mLoad) return false;
        Log.d(TAG, "setUploadInterval: uploadInterval = " + interval);
        userModifyValue(ConfigConst.TYPE_UPLOAD_INTERVAL, String.valueOf(interval));
        return mEventConfigCell.setUploadInterval(interval);
    }

    public boolean setSoundSwitch(boolean on) {
        if (!mLoad) return false;
        Log.d(TAG, "setSoundSwitch: soundSwitch = " + on);
        userModifyValue(ConfigConst.TYPE_SOUND_SWITCH, String.valueOf(on));
        return mEventConfigCell.setSoundSwitch(on);
    }

    public boolean getSoundSwitch() {
        if (!mLoad) return false;
        return mEventConfigCell.getSoundSwitch();
    }

    public boolean setUploadSwitch(boolean on) {
        if (!mLoad) return false;
        Log.d(TAG, "setUploadSwitch: uploadSwitch = " + on);
        userModifyValue(ConfigConst.TYPE_UPLOAD_SWITCH, String.valueOf(on));
        return mEventConfigCell.setUploadSwitch(on);
    }

    public boolean getUploadSwitch() {
        if (!mLoad) return false;
        return mEventConfigCell.getUploadSwitch();
    }

    /**
     * Per-event getters pass the event type straight to the cell and record nothing.
     */
    public boolean getSoundSwitch(String eventType) {
        if (!mLoad) return false;
        return mEventConfigCell.getSoundSwitch(eventType);
    }

    /**
     * The per-event key comes from OTAUtils.eventType2normalKey; if that yields -1,
     * userModifyValue skips recording but the cell is still updated.
     */
    public boolean setSoundSwitch(String eventType, boolean on) {
        if (!mLoad) return false;
        Log.d(TAG, "setSoundSwitch: eventType = " + eventType + ", soundSwitch = " + on);
        userModifyValue(OTAUtils.eventType2normalKey(eventType, OTAUtils.FUNCTION.SOUND_SWITCH), String.valueOf(on));
        return mEventConfigCell.setSoundSwitch(eventType, on);
    }

    public long getSoundInterval(String eventType) {
        if (!mLoad) return 0;
        return mEventConfigCell.getSoundInterval(eventType);
    }

    public boolean setSoundInterval(String eventType, long interval) {
        if (!mLoad) return false;
        Log.d(TAG, "setSoundInterval: eventType = " + eventType + ", soundInterval = " + interval);
        userModifyValue(OTAUtils.eventType2normalKey(eventType, OTAUtils.FUNCTION.SOUND_INTERVAL), String.valueOf(interval));
        return mEventConfigCell.setSoundInterval(eventType, interval);
    }

    public boolean getUploadSwitch(String eventType) {
        if (!mLoad) return false;
        return mEventConfigCell.getUploadSwitch(eventType);
    }

    public boolean setUploadSwitch(String eventType, boolean on) {
        if (!mLoad) return false;
        Log.d(TAG, "setUploadSwitch: eventType = " + eventType + ", uploadSwitch = " + on);
        userModifyValue(OTAUtils.eventType2normalKey(eventType, OTAUtils.FUNCTION.UPLOAD_SWITCH), String.valueOf(on));
        return mEventConfigCell.setUploadSwitch(eventType, on);
    }

    public long getUploadInterval(String eventType) {
        if (!mLoad) return 0;
        return mEventConfigCell.getUploadInterval(eventType);
    }

    public boolean setUploadInterval(String eventType, long interval) {
        if (!mLoad) return false;
        Log.d(TAG, "setUploadInterval: eventType = " + eventType + ", uploadInterval = " + interval);
        userModifyValue(OTAUtils.eventType2normalKey(eventType, OTAUtils.FUNCTION.UPLOAD_INTERVAL), String.valueOf(interval));
        return mEventConfigCell.setUploadInterval(eventType, interval);
    }

    /**
     * Three lookups into the cell: by position plus key, by key, or by position alone; all return
     * null before loading.
     */
    public EventCell getEventCell(int eventProtoPos, String eventKey) {
        if (!mLoad) return null;
        return mEventConfigCell.getEventCell(eventProtoPos, eventKey);
    }

    public EventCell getEventCell(String eventKey) {
        if (!mLoad) return null;
        return mEventConfigCell.getEventCell(eventKey);
    }

    public EventCell getEventCell(int pos) {
        if (!mLoad) return null;
        return mEventConfigCell.getEventCell(pos);
    }

    /**
     * Hands out the live cell itself, so changes made directly on it are not recorded through
     * userModifyConfig.
     */
    public EventConfigCell getEventConfigCell() {
        if (!mLoad) return null;
        return mEventConfigCell;
    }

    /**
     * 恢复个性化的配置
     * Global keys are 1..4; per-event keys fall in ranges by function.
     */
    public boolean recoverUserModifyConfig(int key, String value) {
        // Each branch calls the public setter, so recovery records the value again through
        // userModifyConfig. True is returned whenever the key matches, even if the setter returned
        // false, for example before loadConfig has run.
        if (key == ConfigConst.TYPE_SOUND_INTERVAL) {
            setSoundInterval(NumberUtil.getLong(value));
            return true;
        } else if (key == ConfigConst.TYPE_SOUND_SWITCH) {
            setSoundSwitch(NumberUtil.getBoolean(value));
            return true;
        } else if (key == ConfigConst.TYPE_UPLOAD_INTERVAL) {
            setUploadInterval(NumberUtil.getLong(value));
            return true;
        } else if (key == ConfigConst.TYPE_UPLOAD_SWITCH) {
            setUploadSwitch(NumberUtil.getBoolean(value));
            return true;
        } else if (key >= 0x100 && key < 0x300) {
            setSoundSwitch(OTAUtils.normalKey2eventType(key), NumberUtil.getBoolean(value));
            return true;
        } else if (key >= 0x300 && key < 0x500) {
            setSoundInterval(OTAUtils.normalKey2eventType(key), NumberUtil.getLong(value));
            return true;
        } else if (key >= 0x500 && key < 0x700) {
            setUploadSwitch(OTAUtils.normalKey2eventType(key), NumberUtil.getBoolean(value));
            return true;
        } else if (key >= 0x700 && key < 0x900) {
            setUploadInterval(OTAUtils.normalKey2eventType(key), NumberUtil.getLong(value));
            return true;
        }
        // Keys below 0x100 that match none of the four global constants, and keys of 0x900 or
        // more, are reported as not handled.
        return false;
    }

    /**
     * Both translations between integer keys and OTA string keys go to OTAUtils, the same helper
     * that builds the per-event keys in the setters.
     */
    @Override
    public String normalKey2otaKey(Integer key) {
        return OTAUtils.normalKey2otaKey(key);
    }

    @Override
    public Integer otaKey2normalKey(String key) {
        return OTAUtils.otaKey2normalKey(key);
    }

    /**
     * A key of -1 is only logged, not recorded; callers still go on to apply the value to the
     * cell.
     */
    private void userModifyValue(int key, String value) {
        if (key != -1) {
            userModifyConfig(key, value);
        } else {
            Log.e(TAG, "userModifyValue, not that key: " + key);
        }
    }

    /**
     * Version check and version read both use the OTA record JSON field and this config's record
     * type.
     */
    public boolean checkVersion(Context ctx) {
        return super.checkVersion(ctx, ConfigFiled.JSON_OTA_RECORD, ConfigFiled.RECORD_TYPE);
    }

    public String getVersion(Context ctx) {
        return super.getVersion(ctx, ConfigFiled.JSON_OTA_RECORD, ConfigFiled.RECORD_TYPE);
    }

    /**
     * The three sync calls pass the same record type to OTAAssistant; the example-config variant
     * is final and cannot be overridden.
     */
    public boolean softSyncByConfig() {
        return super.softSyncByConfig(ConfigFiled.RECORD_TYPE);
    }

    public final boolean softSyncByExampleConfig() {
        return super.softSyncByExampleConfig(ConfigFiled.RECORD_TYPE);
    }

    public boolean forceSyncByConfig() {
        return super.forceSyncByConfig(ConfigFiled.RECORD_TYPE);
    }

}
