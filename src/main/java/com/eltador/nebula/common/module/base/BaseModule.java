/*
 * Gives upload-style modules a shared lifecycle of no-op init and release hooks, a TAG name, and
 * cell lookups that defer to the EventConfigManager singleton while holding the module's own lock;
 * subclasses supply processEvent for a resolved cell.
 */
package com.eltador.nebula.common.module.base;

import android.content.Context;

import com.eltador.nebula.common.manager.EventConfigManager;
import com.eltador.nebula.common.unit.EventCell;
import com.eltador.nebula.common.unit.ProcessResult;

public abstract class BaseModule {

    /**
     * Starting bound for priority selection in UploadModule, where a lower number ranks higher.
     */
    protected static final int DEFAULT_PRIORITY = 255;

    public void init(Context context) { }

    public void release() { }

    public abstract String TAG();

    public synchronized EventCell getEventCell(int protoPos, String protoName) {
        return EventConfigManager.getInstance().getEventCell(protoPos, protoName);
    }

    public synchronized EventCell getEventCell(String eventType) {
        return EventConfigManager.getInstance().getEventCell(eventType);
    }

    public abstract ProcessResult processEvent(EventCell eventCell);

}
