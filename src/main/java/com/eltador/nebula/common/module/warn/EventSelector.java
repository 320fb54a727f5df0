/*
 * Decides whether a warning event may start playing, using one shared priority slot in which a
 * smaller number outranks a larger one. selector claims the slot only for a priority strictly
 * below the one held, then starts the pattern on PlayEvent. As PlayEvent's listener, this class
 * starts the audio when playPatternOver arrives and frees the slot when playAudioOver arrives.
 * release also frees the slot.
 */
package com.eltador.nebula.common.module.warn;

import android.content.Context;
import android.util.Log;

import com.eltador.nebula.common.action.PlayEvent;
import com.eltador.nebula.common.listener.IPlayListener;
import com.eltador.nebula.common.unit.EventCell;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @description: 事件选择类. 负责判定当前事件选择播放哪个优先级的事件
 */

public class EventSelector implements IPlayListener {

    private static final String TAG = "EventSelector";

    /**
     * Idle value of the slot. selector rejects any priority greater than or equal to the held
     * value, so an event with priority 255 or more never plays, even when nothing is playing.
     */
    private static final int LOWEST_PRIORITY = 255;

    // 当前播放的事件的优先级. 初始情况下设为最低优先级, 表示没有事件在播放
    private AtomicInteger mCurrentEventPriority = new AtomicInteger(LOWEST_PRIORITY);
    private PlayEvent mPlayEvent;


    public EventSelector() {
        mPlayEvent = new PlayEvent();
    }

    /**
     * 初始化播放器播放任务
     *
     * @param context
     */
    public void init(Context context) {
        // The listener is set before PlayEvent is initialised with the context, so both play-over
        // callbacks come back to this selector.
        mPlayEvent.setListener(this);
        mPlayEvent.init(context);
    }

    /**
     * 释放
     */
    public void release() {
        mPlayEvent.release();
        mPlayEvent.setListener(null);
        mCurrentEventPriority.set(LOWEST_PRIORITY);
    }

    /**
     * 图案特效播放结束后, 播放提示音
     *
     * @param eventCell
     */
    @Override
    public void playPatternOver(EventCell eventCell) {
        // 播放提示音
        mPlayEvent.playAudio(eventCell);
    }

    /**
     * 语音播放结束回调. 回收事件优先级
     */
    @Override
    public void playAudioOver() {
        // 播放结束后, 回收优先级, 以便后续相同事件在优先级一致的情况下, 播放新的事件
        mCurrentEventPriority.set(LOWEST_PRIORITY);
    }

    /**
     * 根据优先级选择可播放的事件
     *
     * @param eventCell
     * @return
     */
    public synchronized boolean selector(EventCell eventCell) {
        if (eventCell == null) {
            return false;
        }
        // Example: with slot 3 held, priority 3 or 5 is ignored and returns false, while priority
        // 2 takes the slot and starts playing.
        int priority = eventCell.getPriority();
        Log.e(TAG, "selector:  priority = " + priority + ", mCurrentEventPriority = " + mCurrentEventPriority);
        // 根据优先级控制播放流程
        if (priority >= mCurrentEventPriority.get()) {
            Log.e(TAG, "selector: ignore the event by the priority, priority = " + priority + ", mCurrentEventPriority = " + mCurrentEventPriority);
            return false;
        }

        // 更新当前新的优先级
        mCurrentEventPriority.set(priority);
        // 播放特效图案, 结束后播放提示音
        Log.d(TAG, "selector: play the event = " + eventCell);
        // The slot stays held until playAudioOver or release. Until then only lower-number events can play.
        mPlayEvent.playPattern(eventCell);
        return true;
    }
}
