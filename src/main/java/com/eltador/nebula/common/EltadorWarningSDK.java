/*
 * Routes every call to one of the two modules this singleton owns or to the EventConfigManager and
 * WarningEventManager singletons. Warn calls go to WarnModule and upload calls go to UploadModule.
 * Switches, intervals, version checks and syncs pass straight to the configuration manager, and
 * listener registration passes to the event manager. Initialization has a fixed order: the
 * configuration manager is initialized and its configuration loaded before the warn module and
 * then the upload module are initialized. The sync methods are documented to be called only after
 * one of the init methods.
 */
package com.eltador.nebula.common;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.eltador.nebula.common.listener.IEventUpdateListener;
import com.eltador.nebula.common.listener.IWarningEventListener;
import com.eltador.nebula.common.manager.EventConfigManager;
import com.eltador.nebula.common.manager.WarningEventManager;
import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.model.EventTypeInfo;
import com.eltador.nebula.common.module.base.WarningEventType;
import com.eltador.nebula.common.module.upload.UploadModule;
import com.eltador.nebula.common.module.warn.WarnModule;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.proxy.EventTypeProxy;
import com.eltador.nebula.common.unit.EventCell;
import com.eltador.nebula.common.unit.EventConfigCell;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

/**
 * EltadorWarningSDK
 * Alert distribution processing SDK
 */
public class EltadorWarningSDK {

    /**
     * Must be volatile for the double-checked locking in getInstance: without it, another thread
     * could see a non-null reference before the constructor's writes to the module fields are
     * visible.
     */
    private static volatile EltadorWarningSDK sInstance;

    private WarnModule mWarnModule;
    private UploadModule mUploadModule;

    /**
     * The modules are created once and kept for the life of the singleton; release() releases them
     * but keeps the references, so init can later run again on the same module objects.
     */
    private EltadorWarningSDK() {
        mWarnModule = new WarnModule();
        mUploadModule = new UploadModule();
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static EltadorWarningSDK getInstance() {
        if (sInstance == null) {
            synchronized (EltadorWarningSDK.class) {
                if (sInstance == null) {
                    sInstance = new EltadorWarningSDK();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param context Context
     * @param reload  Whether to reload the configuration
     * @param isTest  Whether to use the test configuration
     */
    public void init(Context context, boolean reload, boolean isTest) {
        // Order used: configuration manager setup, then config load with the reload and test
        // flags, then warn module, then upload module.
        EventConfigManager.getInstance().init(context);
        EventConfigManager.getInstance().loadConfig(context, reload, isTest);
        mWarnModule.init(context);
        mUploadModule.init(context);
    }

    /**
     * @param context Context
     * @param reload  Whether to reload the configuration
     */
    public void init(Context context, boolean reload) {
        // Uses the normal configuration (isTest false).
        init(context, reload, false);
    }

    /**
     * Initializes with the test configuration
     *
     * @param context Context
     */
    public void initTest(Context context) {
        // Loads the test configuration without forcing a reload (reload false, isTest true).
        init(context, false, true);
    }

    /**
     * Check version, if the version is inconsistent, the configuration is read again.
     *
     * @param context Context
     */
    public void autoInit(Context context) {
        // The version check decides two things: whether init reloads the configuration and whether
        // a soft sync follows. For example, true gives init(context, true) and then
        // softSyncByOTAConfig(); false gives init(context, false) and no sync. The sync runs after
        // init, which meets the precondition documented on softSyncByOTAConfig.
        final boolean reParseConfig = checkVersion(context);
        init(context, reParseConfig);
        // executed resynchronously when initializing and after the configuration file is re-parsed
        if (reParseConfig) {
            softSyncByOTAConfig();
        }
    }

    /**
     * Only the two modules are released; the configuration manager and registered listeners are
     * left as they are.
     */
    public void release() {
        mWarnModule.release();
        mUploadModule.release();
    }

    /**
     * @param protoPosition Protocol value
     * @param protoName     Event type
     * @return Event information
     */
    public EventCell getEventCell(int protoPosition, String protoName) {
        // Lookup by both protocol value and type name; the configuration manager does the
        // matching.
        return EventConfigManager.getInstance().getEventCell(protoPosition, protoName);
    }

    /**
     * Only use this method if there are no protocol values
     *
     * @param eventType Event type
     * @return Event information
     */
    public EventCell getEventCell(String eventType) {
        return EventConfigManager.getInstance().getEventCell(eventType);
    }

    public EventConfigCell getEventConfigCell() {
        return EventConfigManager.getInstance().getEventConfigCell();
    }

    /**
     * Trigger treatment
     */
    public ProcessResult warn(EventProtoInfo eventInfo) {
        // The warn overloads are picked by the argument's static type (EventProtoInfo,
        // EventTypeInfo, EventTypeProxy or EventProtoProxy), and each returns the ProcessResult
        // from WarnModule unchanged.
        return mWarnModule.processEvent(eventInfo);
    }

    /**
     * Batch variant; the whole list is handed to WarnModule in one call.
     */
    public ProcessResult warnProtos(List<EventProtoInfo> protoInfos) {
        return mWarnModule.processProtocolEvents(protoInfos);
    }

    public ProcessResult warnTypes(List<EventTypeInfo> typeInfos) {
        return mWarnModule.processTypeEvents(typeInfos);
    }

    /**
     * Proxy treatment
     */
    public ProcessResult warn(EventTypeProxy proxy) {
        return mWarnModule.processProxy(proxy);
    }

    public ProcessResult warn(EventTypeInfo eventInfo) {
        return mWarnModule.processEvent(eventInfo);
    }

    public ProcessResult warn(EventProtoProxy proxy) {
        return mWarnModule.processProxy(proxy);
    }

    public boolean getSoundSwitch() {
        return EventConfigManager.getInstance().getSoundSwitch();
    }

    public boolean setSoundSwitch(boolean isOpen) {
        return EventConfigManager.getInstance().setSoundSwitch(isOpen);
    }

    public boolean getUploadSwitch() {
        return EventConfigManager.getInstance().getUploadSwitch();
    }

    public void setUploadSwitch(boolean isOpen) {
        EventConfigManager.getInstance().setUploadSwitch(isOpen);
    }

    public boolean setSoundInterval(long soundInterval) {
        return EventConfigManager.getInstance().setSoundInterval(soundInterval);
    }

    public long getSoundInterval() {
        return EventConfigManager.getInstance().getSoundInterval();
    }

    /**
     * @deprecated Change To {@link EltadorWarningSDK#getSoundSwitch(String)}
     */
    @Deprecated
    public boolean getSoundSwitchByType(String group) {
        // Forwards to the per-group switch, so the parameter is treated as a group name.
        return getSoundSwitch(group);
    }

    /**
     * @deprecated Change To {@link EltadorWarningSDK#getSoundSwitch()}
     */
    @Deprecated
    public boolean getSoundSwitchByGroup(String group) {
        // Returns the global sound switch; the group argument is not used.
        return getSoundSwitch();
    }

    public boolean getSoundSwitch(String group) {
        return EventConfigManager.getInstance().getSoundSwitch(group);
    }

    /**
     * @deprecated Change To {@link EltadorWarningSDK#setSoundSwitch(String, boolean)}
     */
    @Deprecated
    public boolean setSoundSwitchByType(String type, boolean isOpen) {
        // Forwards to the per-group setter with the type string as the group.
        return setSoundSwitch(type, isOpen);
    }

    /**
     * @deprecated Change To {@link EltadorWarningSDK#setSoundSwitch(boolean)}
     */
    @Deprecated
    public boolean setSoundSwitchByGroup(String group, boolean isOpen) {
        // Sets the global sound switch; the group argument is not used.
        return setSoundSwitch(isOpen);
    }

    public boolean setSoundSwitch(String group, boolean isOpen) {
        return EventConfigManager.getInstance().setSoundSwitch(group, isOpen);
    }

    /**
     * Per-type interval, kept apart from the global interval set by setSoundInterval(long).
     */
    public boolean setSoundInterval(@WarningEventType String type, long soundInterval) {
        return EventConfigManager.getInstance().setSoundInterval(type, soundInterval);
    }

    public long getSoundInterval(@WarningEventType String type) {
        return EventConfigManager.getInstance().getSoundInterval(type);
    }

    /**
     * upload
     */
    public ProcessResult uploadProtos(List<EventProtoInfo> eventInfos) {
        // The upload methods mirror the warn methods but go to UploadModule, whose batch method
        // for protocol events is processUploadEvents.
        return mUploadModule.processUploadEvents(eventInfos);
    }

    public ProcessResult uploadTypes(List<EventTypeInfo> typeInfos) {
        return mUploadModule.processTypeEvents(typeInfos);
    }

    public ProcessResult upload(EventProtoInfo eventInfo) {
        return mUploadModule.processEvent(eventInfo);
    }

    public ProcessResult upload(EventProtoProxy proxy) {
        return mUploadModule.processProxy(proxy);
    }

    public ProcessResult upload(EventTypeProxy proxy) {
        return mUploadModule.processProxy(proxy);
    }

    public ProcessResult upload(EventTypeInfo eventInfo) {
        return mUploadModule.processEvent(eventInfo);
    }

    public boolean setUploadInterval(long uploadInterval) {
        return EventConfigManager.getInstance().setUploadInterval(uploadInterval);
    }

    public long getUploadInterval() {
        return EventConfigManager.getInstance().getUploadInterval();
    }

    /**
     * Deprecated alias that forwards to getUploadSwitch(group).
     */
    @Deprecated
    public boolean getUploadSwitchByType(String group) {
        return getUploadSwitch(group);
    }

    /**
     * Per-group upload switch, as opposed to the global one from getUploadSwitch().
     */
    public boolean getUploadSwitch(String group) {
        return EventConfigManager.getInstance().getUploadSwitch(group);
    }

    @Deprecated
    public boolean setUploadSwitchByType(String group, boolean isUpload) {
        return setUploadSwitch(group, isUpload);
    }

    public boolean setUploadSwitch(String group, boolean isUpload) {
        return EventConfigManager.getInstance().setUploadSwitch(group, isUpload);
    }

    public boolean setUploadInterval(@WarningEventType String type, long uploadInterval) {
        return EventConfigManager.getInstance().setUploadInterval(type, uploadInterval);
    }

    public long getUploadInterval(@WarningEventType String type) {
        return EventConfigManager.getInstance().getUploadInterval(type);
    }

    /**
     * Register event listening
     */
    public void registWarningListener(IWarningEventListener listener) {
        // Listeners are held by WarningEventManager, not by the modules, so release() does not
        // remove them.
        WarningEventManager.getInstance().registWarningEventListener(listener);
    }

    public void unregistWarningListener(IWarningEventListener listener) {
        WarningEventManager.getInstance().unregistWarningEventListener(listener);
    }

    /**
     * Listening for event configuration changes
     */
    public void registEventUpdateListener(IEventUpdateListener listener) {
        WarningEventManager.getInstance().registEventUpdateListener(listener);
    }

    public void unregistEventUpdateListener(IEventUpdateListener listener) {
        WarningEventManager.getInstance().unregistEventUpdateListener(listener);
    }

    /**
     * @param context Context
     * @return Does the version of the configuration file change: True: Changed, parsed again,
     * False: No changes and no more parsing.
     */
    public boolean checkVersion(Context context) {
        // autoInit relies on this result to choose between reloading and reusing the parsed
        // configuration.
        return EventConfigManager.getInstance().checkVersion(context);
    }

    public String getVersion(Context context) {
        return EventConfigManager.getInstance().getVersion(context);
    }

    /**
     * Syncs one preference set, named by prefsName, against the given OTA version.
     */
    public boolean sync(String prefsName, String otaVersion) {
        return EventConfigManager.getInstance().sync(prefsName, otaVersion);
    }

    public boolean syncAll() {
        return EventConfigManager.getInstance().syncAll();
    }

    /**
     * Need to ensure that this is called after init method is called (initTest)
     */
    public boolean softSyncByOTAConfig() {
        // Delegates to the configuration manager's soft sync; autoInit calls it only after init
        // and only when the version changed.
        return EventConfigManager.getInstance().softSyncByConfig();
    }

    /**
     * SoftSyncByOTAConfig function only for testing;
     */
    @VisibleForTesting
    public boolean softSyncByTestOTAConfig() {
        // Runs the soft sync against the manager's example configuration.
        return EventConfigManager.getInstance().softSyncByExampleConfig();
    }

    /**
     * Need to ensure that this is called after init method is called (initTest)
     */
    public boolean forceSyncByOTAConfig() {
        // Forced counterpart of softSyncByOTAConfig, delegating to forceSyncByConfig.
        return EventConfigManager.getInstance().forceSyncByConfig();
    }
}
