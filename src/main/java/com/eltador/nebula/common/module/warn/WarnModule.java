/*
 * Turns incoming warning events into at most one played warning per call. Proto events are keyed
 * by position and name, and type events by a type string. Each kind goes from processProxy to
 * getEvents, then to a selection loop that keeps the configured EventCell with the lowest priority
 * number, and finally into processEvent(EventCell). That method applies the sound switches, a
 * per-priority interval throttle backed by mLastHappenTimes, and the EventSelector's priority
 * slot. It reports to WarningEventManager only when the selector accepts. init and release just
 * forward to the selector.
 */
package com.eltador.nebula.common.module.warn;

import android.content.Context;
import android.util.Log;

import com.eltador.nebula.common.manager.EventConfigManager;
import com.eltador.nebula.common.manager.WarningEventManager;
import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.model.EventTypeInfo;
import com.eltador.nebula.common.module.base.BaseModule;
import com.eltador.nebula.common.module.base.IProtocolProcess;
import com.eltador.nebula.common.module.base.ITypeProcess;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.proxy.EventTypeProxy;
import com.eltador.nebula.common.unit.EventCell;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 警告提示模块
 */

public class WarnModule extends BaseModule implements IProtocolProcess, ITypeProcess {

    private static final String TAG = WarnModule.class.getSimpleName();

    /**
     * Last accepted timestamp for each priority value. It is read and written only inside the
     * synchronized(this) block of processEvent(EventCell).
     */
    private Map<Integer, Long> mLastHappenTimes = new HashMap<>();
    private EventSelector mEventSelector;


    public WarnModule() {
        mEventSelector = new EventSelector();
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public void init(Context context) {
        mEventSelector.init(context);
    }

    @Override
    public void release() {
        // Frees the selector and resets its slot. mLastHappenTimes is left as it is, so interval
        // checks after a new init still compare against times from before release.
        mEventSelector.release();
    }

    @Override
    public ProcessResult processProxy(EventProtoProxy proxy) {
        Log.d(TAG, "processProxy: proxy = " + proxy);
        // A null proxy fails at once, with no event cell in the result.
        if (proxy == null) {
            return new ProcessResult.Builder().isSuccess(false).build();
        }
        List<EventProtoInfo> events = getEvents(proxy);
        // If getEvents filtered out every event, the empty list makes processProtocolEvents fail.
        return processProtocolEvents(events);
    }

    @Override
    public ProcessResult processProtocolEvents(List<EventProtoInfo> protos) {
        if (protos == null || protos.size() == 0) {
            Log.e(TAG, "processProtocolEvents: protos is illegal.");
            return new ProcessResult.Builder().isSuccess(false).build();
        }
        Log.d(TAG, "processProtocolEvents: event size = " + protos.size());
        // DEFAULT_PRIORITY is the selector's idle value. On ties the later cell wins, as == also
        // holds for equal priorities: priorities [3, 1, 1] pick the third. Cells with a negative
        // priority are skipped. If no cell resolves, null is passed on and the result fails.
        int minPriority = DEFAULT_PRIORITY;
        EventCell minEventCell = null;
        for (EventProtoInfo proto : protos) {
            int pos = proto.getProtoPos();
            String protoName = proto.getProtoName();
            // Each proto is looked up again by position and name. The cell found here, not the
            // proto, supplies the priority that is compared.
            EventCell eventCell = getEventCell(pos, protoName);
            if (eventCell == null || eventCell.getPriority() < 0) {
                continue;
            }
            minPriority = Math.min(minPriority, eventCell.getPriority());
            if (minPriority == eventCell.getPriority()) {
                minEventCell = eventCell;
                // copy writes this proto's frame id, time, speed, distance, path and JSON into the
                // chosen cell, so the later interval check uses this proto's time.
                minEventCell.copy(proto);
            }
        }
        // A null minEventCell, which happens when every cell was missing or negative, comes back
        // from processEvent(EventCell) as a failure.
        return processEvent(minEventCell);
    }

    @Override
    public ProcessResult processEvent(EventProtoInfo proto) {
        // Handles one proto without the selection loop. A negative priority is not filtered here
        // but is rejected later in processEvent(EventCell).
        Log.d(TAG, "processEvent: protoInfo = " + proto);
        ProcessResult.Builder result = new ProcessResult.Builder();
        if (proto == null) {
            return result.isSuccess(false).build();
        }
        int pos = proto.getProtoPos();
        String protoName = proto.getProtoName();
        EventCell eventCell = getEventCell(pos, protoName);
        if (eventCell == null) {
            return result.isSuccess(false).build();
        }
        // This is where the cell gets the proto's timestamp. Without it, the interval check would
        // compare whatever time the cell last held.
        eventCell.copy(proto);
        return processEvent(eventCell);
    }

    /**
     * 获取事件的数据模型
     *
     * @param proxy
     * @return
     */
    @Override
    public List<EventProtoInfo> getEvents(EventProtoProxy proxy) {
        List<EventProtoInfo> events = new ArrayList<>();
        // Drops events with no configured cell or with priority -1. Other negative priorities pass
        // here and are skipped when processProtocolEvents selects one.
        for (int i = 0; i < proxy.eventNum(); i++) {
            Log.d(TAG, "getEvents: pos = " + proxy.eventProtoPos(i) + "--- name: " + proxy.eventProtoName(i));
            EventCell eventCell = getEventCell(proxy.eventProtoPos(i), proxy.eventProtoName(i));
            if (eventCell == null) {
                continue;
            }
            int priority = eventCell.getPriority();
            if (priority == -1) {
                Log.e(TAG, "getEvents: error priority.");
                continue;
            }

            // 根据 proxy 构建事件数据模型
            EventProtoInfo.Builder builder = new EventProtoInfo.Builder();
            // Builds the info for index i from the proxy, so the returned list keeps proxy order,
            // which the tie rule in processProtocolEvents depends on.
            builder.copy(proxy, i);
            events.add(builder.build());
        }
        return events;
    }

    @Override
    public ProcessResult processTypeEvents(List<EventTypeInfo> types) {
        if (types == null || types.size() == 0) {
            Log.e(TAG, "processTypeEvents: types is illegal.");
            return new ProcessResult.Builder().isSuccess(false).build();
        }
        Log.d(TAG, "processTypeEvents: event size = " + types.size());
        // Same selection as the proto path. A priority above DEFAULT_PRIORITY is never chosen: min
        // keeps DEFAULT_PRIORITY, the == test fails, and the cell is passed over.
        int minPriority = DEFAULT_PRIORITY;
        EventCell minEventCell = null;
        for (EventTypeInfo type : types) {
            String eventType = type.getEventType();
            // Type events are looked up by the type string alone, with no position.
            EventCell eventCell = getEventCell(eventType);
            if (eventCell == null || eventCell.getPriority() < 0) {
                continue;
            }
            minPriority = Math.min(minPriority, eventCell.getPriority());
            if (minPriority == eventCell.getPriority()) {
                minEventCell = eventCell;
                minEventCell.copy(type);
            }
        }
        // As in the proto path, null is passed on and gives a failed result when no cell resolves.
        return processEvent(minEventCell);
    }

    @Override
    public ProcessResult processEvent(EventTypeInfo typeInfo) {
        Log.d(TAG, "processEvent: typeInfo = " + typeInfo);
        ProcessResult.Builder result = new ProcessResult.Builder();
        if (typeInfo == null) {
            return result.isSuccess(false).build();
        }
        String eventType = typeInfo.getEventType();
        // Mirrors processEvent(EventProtoInfo): look up by type, copy in the occurrence data, then
        // run the shared checks.
        EventCell eventCell = getEventCell(eventType);
        if (eventCell == null) {
            return result.isSuccess(false).build();
        }
        eventCell.copy(typeInfo);
        return processEvent(eventCell);
    }

    @Override
    public ProcessResult processProxy(EventTypeProxy proxy) {
        Log.d(TAG, "processProxy: proxy = " + proxy);
        if (proxy == null) {
            return new ProcessResult.Builder().isSuccess(false).build();
        }
        List<EventTypeInfo> events = getEvents(proxy);
        return processTypeEvents(events);
    }

    @Override
    public List<EventTypeInfo> getEvents(EventTypeProxy proxy) {
        // Uses the same filter as the proto getEvents: an event with no cell or with priority -1
        // is dropped, and other negatives pass on to processTypeEvents.
        List<EventTypeInfo> events = new ArrayList<>();
        for (int i = 0; i < proxy.eventNum(); i++) {
            Log.d(TAG, "getEvents: type = " + proxy.eventType(i));
            EventCell eventCell = getEventCell(proxy.eventType(i));
            if (eventCell == null) {
                continue;
            }
            int priority = eventCell.getPriority();
            if (priority == -1) {
                Log.e(TAG, "getEvents: error priority.");
                continue;
            }
            // 根据 proxy 构建事件数据模型
            EventTypeInfo.Builder builder = new EventTypeInfo.Builder();
            builder.copy(proxy, i);
            events.add(builder.build());
        }
        return events;
    }

    /**
     * 根据配置实体类处理预警事件, 主要是根据时间间隔等做二次确认
     *
     * @param eventCell
     */
    @Override
    public ProcessResult processEvent(EventCell eventCell) {
        // The checks run in this order: global sound switch, the cell's own switch, negative
        // priority, per-priority interval, then the selector. Each failure returns isSuccess false
        // with the cell attached.
        Log.d(TAG, "processEvent: eventCell = " + eventCell);
        ProcessResult.Builder result = new ProcessResult.Builder();
        if (eventCell == null) {
            return result.isSuccess(false).build();
        }

        // 获取音频总开关
        boolean sound = EventConfigManager.getInstance().getSoundSwitch();
        // The global switch is read on every call, so turning it off stops warnings here without
        // changing any per-event setting.
        if (!sound) {
            Log.d(TAG, "not open sound switch for whole: " + eventCell.getName());
            return result.isSuccess(false).eventCell(eventCell).build();
        }

        // 音频开关未开启, 则忽略当前事件
        if (!eventCell.isSoundSwitch()) {
            Log.d(TAG, "processEvent: ignore the event by the switch.");
            return result.isSuccess(false).eventCell(eventCell).build();
        }

        // All events sharing a priority share one interval throttle.
        int priority = eventCell.getPriority();
        if (priority < 0) {
            Log.e(TAG, "processEvent: ignore the event by the priority.");
            return result.isSuccess(false).eventCell(eventCell).build();
        }

        // copy wrote this time into the cell from the proto or type info. It is compared directly
        // against both intervals.
        long now = eventCell.getTimestamp();

        // 判定同一优先级的事件是否满足间隔时间大小
        synchronized (this) {
            // The first event of a priority always passes. Otherwise the larger interval decides:
            // last 1000, now 1800, global 500, event 1000 gives diff 800, so the event is dropped.
            // An earlier timestamp gives a negative diff and is dropped whenever an interval is
            // zero or more.
            if (mLastHappenTimes.containsKey(priority)) {
                long lastTime = mLastHappenTimes.get(priority);
                long diff = now - lastTime;
                long soundInterval = EventConfigManager.getInstance().getSoundInterval(); // 全局音频播放间隔
                long cellInterval = eventCell.getSoundInterval(); // 单个事件音频播放间隔
                if (diff < soundInterval || diff < cellInterval) {
                    Log.e(TAG, "processEvent: ignore the event by the interval, diff = " + diff + ", interval = " + soundInterval + ", eventInterval = " + cellInterval + ".");
                    return result.isSuccess(false).eventCell(eventCell).build();
                }
            }

            // The time is recorded before the selector runs. An event that passes the interval but
            // loses to a higher-priority event still blocks its priority for the next interval.
            mLastHappenTimes.put(priority, now);
        }

        // 根据优先级控制播放流程
        boolean isSelected = mEventSelector.selector(eventCell);

        // 上报事件
        if (isSelected) {
            // Only a selected event is reported. Throttled, switched-off or outranked events are
            // returned without a report.
            WarningEventManager.getInstance().onWarningEvent(eventCell);
        }
        return result.isSuccess(isSelected).eventCell(eventCell).build();
    }

}
