/*
 * Two playback callbacks: one carries the EventCell whose pattern loop finished, the other carries
 * nothing.
 */
package com.eltador.nebula.common.listener;

import com.eltador.nebula.common.unit.EventCell;

public interface IPlayListener {

    /**
     * 一次循环播放结束
     */
    void playPatternOver(EventCell cell);

    /**
     * 提示音播放结束
     */
    void playAudioOver();
}
