/*
 * Receives a warning EventCell, which WarningEventManager passes to each registered listener.
 */
package com.eltador.nebula.common.listener;

import com.eltador.nebula.common.unit.EventCell;

public interface IWarningEventListener {

    void onWarningEvent(EventCell event);
}
