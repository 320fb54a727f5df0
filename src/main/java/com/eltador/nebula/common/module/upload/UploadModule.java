/*
 * Chooses which incoming event to upload and decides whether it may go now. Protocol-keyed and
 * type-keyed inputs arrive as a proxy, a list or a single event. Each event resolves to an
 * EventCell through the config manager, and the event's values are copied into that cell. In the
 * list case only the highest-priority cell is kept. Every path ends in processEvent(EventCell),
 * which applies the global and per-cell upload switches, rejects negative priorities and throttles
 * by priority using the last accepted timestamps. Only an accepted cell is passed to
 * WarningEventManager and returned with success set.
 */
package com.eltador.nebula.common.module.upload;

import android.util.Log;

import com.eltador.nebula.common.manager.EventConfigManager;
import com.eltador.nebula.common.manager.WarningEventManager;
import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.model.EventTypeInfo;
import com.eltador.nebula.common.module.base.BaseModule;
import com.eltador.nebula.common.module.base.ITypeProcess;
import com.eltador.nebula.common.module.base.IUploadProcess;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.proxy.EventTypeProxy;
import com.eltador.nebula.common.unit.EventCell;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both interfaces declare processProxy, processEvent and getEvents, and the parameter types pick
 * the overload, so each input kind has its own pair of methods.
 */
public class UploadModule extends BaseModule implements IUploadProcess, ITypeProcess {

    private static final String TAG = UploadModule.class.getSimpleName();

    // <priority, eventTime>
    private Map<Integer, Long> mLastHappenTimes = new HashMap<>();

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public ProcessResult processUploadEvents(List<EventProtoInfo> protoInfos) {
        ProcessResult.Builder builder = new ProcessResult.Builder();
        if (null == protoInfos || protoInfos.size() == 0) {
            Log.e(TAG, "processUploadEvents: priorities is illegal.");
            return builder
                    .isSuccess(false)
                    .build();
        }
        Log.d(TAG, "processUploadEvents: event size = " + protoInfos.size());
        // The search starts from 255, so a cell whose priority is above 255 can never be picked:
        // with 300, Math.min gives 255, which is not equal to 300.
        int highestPriority = DEFAULT_PRIORITY;
        EventCell highestEventCell = null;
        // Lower number means higher priority. Because the comparison is <=, on a tie the later
        // entry wins; for example priorities 3, 1, 1 select the second 1. Entries without a cell,
        // or with a negative priority, are skipped.
        for (EventProtoInfo info : protoInfos) {
            int protoPos = info.getProtoPos();
            String protoName = info.getProtoName();
            EventCell eventCell = getEventCell(protoPos, protoName);
            if (null == eventCell || eventCell.getPriority() < 0) {
                continue;
            }
            int priority = eventCell.getPriority();
            priority = Math.min(highestPriority, priority);
            if (priority == eventCell.getPriority()) {
                highestPriority = priority;
                highestEventCell = eventCell;
                // Set value to event cell.
                highestEventCell.copy(info);
            }
        }
        // If every entry was skipped, highestEventCell is still null and processEvent fails
        // without a cell.
        return processEvent(highestEventCell);
    }

    @Override
    public ProcessResult processEvent(EventProtoInfo protoInfo) {
        Log.d(TAG, "processEvent: proto = " + protoInfo);
        ProcessResult.Builder builder = new ProcessResult.Builder();
        if (null == protoInfo) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        // Unlike the list path, no priority comparison happens here; a negative priority is still
        // rejected later in processEvent(EventCell).
        int protoPos = protoInfo.getProtoPos();
        String protoName = protoInfo.getProtoName();
        EventCell eventCell = getEventCell(protoPos, protoName);
        if (null == eventCell) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        eventCell.copy(protoInfo);
        return processEvent(eventCell);
    }

    @Override
    public ProcessResult processProxy(EventProtoProxy protoProxy) {
        Log.d(TAG, "processProxy: proxy = " + protoProxy);
        ProcessResult.Builder builder = new ProcessResult.Builder();
        if (null == protoProxy) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        // An empty proxy yields an empty list, which processUploadEvents turns into a failure.
        return processUploadEvents(getEvents(protoProxy));
    }

    @Override
    public List<EventProtoInfo> getEvents(EventProtoProxy protoProxy) {
        List<EventProtoInfo> eventProtoInfos = new ArrayList<>();
        // Unlike the type variant, no entry is filtered here; unknown or negative-priority events
        // are skipped later by processUploadEvents.
        for (int i = 0; i < protoProxy.eventNum(); i++) {
            EventProtoInfo.Builder builder = new EventProtoInfo.Builder();
            builder.copy(protoProxy, i);
            eventProtoInfos.add(builder.build());
        }
        return eventProtoInfos;
    }

    @Override
    public ProcessResult processEvent(EventCell eventCell) {
        Log.d(TAG, "processEvent: eventCell = " + eventCell);
        ProcessResult.Builder builder = new ProcessResult.Builder();
        // The checks run in a fixed order: null cell, global switch, cell switch, negative
        // priority, then the interval. The first check that fails ends the call, and only the null
        // case returns no cell.
        boolean bUploadAll = EventConfigManager.getInstance().getUploadSwitch();
        if (null == eventCell) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        if (!bUploadAll) {
            Log.d(TAG, "not allow to upload for whole: " + eventCell.getName());
            return builder
                    .isSuccess(false)
                    .eventCell(eventCell)
                    .build();
        }
        if (!eventCell.isUploadSwitch()) {
            Log.d(TAG, "processEvent: ignore the event by the switch.");
            return builder
                    .isSuccess(false)
                    .eventCell(eventCell)
                    .build();
        }
        int priority = eventCell.getPriority();
        if (priority < 0) {
            Log.e(TAG, "processEvent: ignore the event by the priority.");
            return builder
                    .isSuccess(false)
                    .eventCell(eventCell)
                    .build();
        }
        // The interval is measured on the cell's timestamp, not on the wall clock.
        long currentTime = eventCell.getTimestamp();
        synchronized (this) {
            // The first event of a priority has no entry yet, so it always passes the interval
            // check.
            if (mLastHappenTimes.containsKey(priority)) {
                long lastHappenTime = mLastHappenTimes.get(priority);
                long diff = currentTime - lastHappenTime;
                long interval = EventConfigManager.getInstance().getUploadInterval();
                long eventInterval = eventCell.getUploadInterval();
                // The larger of the two intervals decides. With the last event at 1000, current
                // 1800, global 500 and event 1000, diff is 800 and the event is dropped. A
                // timestamp older than the last one gives a negative diff, which is below any
                // non-negative interval.
                if (diff < interval || diff < eventInterval) {
                    Log.e(TAG, "processEvent: ignore the event by the interval, diff = " +
                            diff + ", interval = " + interval + ", eventInterval = " + eventInterval + ".");
                    return builder
                            .isSuccess(false)
                            .eventCell(eventCell)
                            .build();
                }
            }
            // Recording happens only after the check passes, so dropped events do not push the
            // window forward. With a larger interval of 1000, events at 0, 600 and 1100 give
            // accepted, dropped, accepted.
            mLastHappenTimes.put(priority, currentTime);
        }

        // Update event cell to warning event manager.
        WarningEventManager.getInstance().onEventUpdate(eventCell);
        // Success is reported only after the cell has been handed to WarningEventManager, which
        // happens outside the lock.
        return builder
                .isSuccess(true)
                .eventCell(eventCell)
                .build();
    }

    @Override
    public ProcessResult processTypeEvents(List<EventTypeInfo> types) {
        // Follows the same rule as the protocol list: a null or empty input fails without a cell.
        if (types == null || types.size() == 0) {
            Log.e(TAG, "processTypeEvents: types is empty!");
            return new ProcessResult.Builder()
                    .isSuccess(false)
                    .build();
        }

        Log.d(TAG, "processTypeEvents: size = [" + types.size() + "]");

        EventCell eventCell = null;
        // Selection mirrors processUploadEvents: the lowest non-negative priority up to 255 wins,
        // a later tie replaces the earlier pick, and the chosen cell gets the event's values.
        int highestPriority = DEFAULT_PRIORITY;
        for (EventTypeInfo info : types) {
            String eventType = info.getEventType();
            EventCell tempEventCell = getEventCell(eventType);
            if (null == tempEventCell || tempEventCell.getPriority() < 0) {
                continue;
            }
            int priority = tempEventCell.getPriority();
            priority = Math.min(highestPriority, priority);
            if (priority == tempEventCell.getPriority()) {
                highestPriority = priority;
                eventCell = tempEventCell;
                // Set value to event cell.
                eventCell.copy(info);
            }
        }

        // A null cell here, when every type was unknown or negative, makes processEvent return
        // failure.
        return processEvent(eventCell);
    }

    @Override
    public ProcessResult processEvent(EventTypeInfo typeInfo) {
        Log.d(TAG, "processEvent: typeInfo = " + typeInfo);
        ProcessResult.Builder builder = new ProcessResult.Builder();
        if (null == typeInfo) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        // This single-event path does no priority comparison; the cell's switches, priority and
        // interval are checked in processEvent(EventCell).
        String eventType = typeInfo.getEventType();
        EventCell eventCell = getEventCell(eventType);
        if (null == eventCell) {
            return builder
                    .isSuccess(false)
                    .build();
        }
        eventCell.copy(typeInfo);
        return processEvent(eventCell);
    }

    @Override
    public ProcessResult processProxy(EventTypeProxy proxy) {
        Log.d(TAG, "processProxy: proxy = " + proxy);
        if (proxy == null) {
            return new ProcessResult.Builder()
                    .isSuccess(false)
                    .build();
        }

        // getEvents already drops types without a cell, so processTypeEvents only re-checks the
        // rest.
        return processTypeEvents(getEvents(proxy));
    }

    @Override
    public List<EventTypeInfo> getEvents(EventTypeProxy proxy) {
        List<EventTypeInfo> eventTypeInfos = new ArrayList<>();
        for (int i = 0; i < proxy.eventNum(); i++) {
            Log.d(TAG, "getEvents: type = " + proxy.eventType(i));
            EventCell eventCell = getEventCell(proxy.eventType(i));
            // A missing cell maps to -1 and is dropped. Only -1 is dropped here, so another
            // negative priority such as -2 passes and is skipped later in processTypeEvents.
            // Unlike the protocol variant, this filter runs before the list is built.
            int priority = eventCell == null ? -1 : eventCell.getPriority();
            if (priority == -1) {
                Log.e(TAG, "getEvents: error priority.");
            } else {
                EventTypeInfo.Builder builder = new EventTypeInfo.Builder();
                builder.copy(proxy, i);
                eventTypeInfos.add(builder.build());
            }
        }
        return eventTypeInfos;
    }

}
