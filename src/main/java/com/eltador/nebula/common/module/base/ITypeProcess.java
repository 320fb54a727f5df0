/*
 * Declares the same four entry points for events keyed by an event type string: list, single
 * event, proxy, and proxy-to-list conversion.
 */
package com.eltador.nebula.common.module.base;

import com.eltador.nebula.common.model.EventTypeInfo;
import com.eltador.nebula.common.proxy.EventTypeProxy;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

public interface ITypeProcess {

    ProcessResult processTypeEvents(List<EventTypeInfo> types);

    ProcessResult processEvent(EventTypeInfo type);

    ProcessResult processProxy(EventTypeProxy proxy);

    List<EventTypeInfo> getEvents(EventTypeProxy proxy);

}
