/*
 * Declares a handler for events keyed by protocol position and name: accept a list, a single event
 * or a proxy, and turn a proxy into a list.
 */
package com.eltador.nebula.common.module.base;

import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

public interface IProtocolProcess {

    ProcessResult processProtocolEvents(List<EventProtoInfo> protos);

    ProcessResult processEvent(EventProtoInfo proto);

    ProcessResult processProxy(EventProtoProxy proxy);

    List<EventProtoInfo> getEvents(EventProtoProxy proxy);

}
