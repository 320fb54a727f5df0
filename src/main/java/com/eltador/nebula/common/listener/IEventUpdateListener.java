/*
 * Callback that receives an updated EventCell, fanned out by WarningEventManager.
 */
package com.eltador.nebula.common.listener;

import com.eltador.nebula.common.unit.EventCell;

public interface IEventUpdateListener {

    void onEventUpdate(EventCell cell);
}
