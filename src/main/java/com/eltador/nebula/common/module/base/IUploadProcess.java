/*
 * Declares upload entry points over protocol-keyed events; UploadModule implements them by picking
 * one event from a list, checking switches and intervals, and reporting a ProcessResult.
 */
package com.eltador.nebula.common.module.base;

import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

public interface IUploadProcess {

    ProcessResult processUploadEvents(List<EventProtoInfo> protoInfos);

    ProcessResult processEvent(EventProtoInfo protoInfo);

    ProcessResult processProxy(EventProtoProxy protoProxy);

    List<EventProtoInfo> getEvents(EventProtoProxy protoProxy);

}
