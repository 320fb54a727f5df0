package com.eltador.nebula.common.manager;

import android.database.Observable;

import com.eltador.nebula.common.listener.IEventUpdateListener;
import com.eltador.nebula.common.listener.IWarningEventListener;
import com.eltador.nebula.common.unit.EventCell;

/**
 * Singleton hub. Callers push EventCells, and every registered listener receives them on the
 * caller's thread.
 */
public class WarningEventManager {

    private static final String TAG = "WarningEventManager";

    private static WarningEventManager sInstance;

    private WarningEventObservable mWaningEventObservable = new WarningEventObservable();
    private EventUpdateObservable mEventUpdateObservable = new EventUpdateObservable();

    private WarningEventManager() {
    }

    public static WarningEventManager getInstance() {
        if (sInstance == null) {
            synchronized (WarningEventManager.class) {
                if (sInstance == null) {
                    sInstance = new WarningEventManager();
                }
            }
        }
        return sInstance;
    }


    public void registWarningEventListener(IWarningEventListener listener) {
        mWaningEventObservable.registerObserver(listener);
    }

    public void unregistWarningEventListener(IWarningEventListener listener) {
        mWaningEventObservable.unregisterObserver(listener);
    }

    public void registEventUpdateListener(IEventUpdateListener listener) {
        mEventUpdateObservable.registerObserver(listener);
    }

    public void unregistEventUpdateListener(IEventUpdateListener listener) {
        mEventUpdateObservable.unregisterObserver(listener);
    }


    public void onWarningEvent(EventCell event) {
        mWaningEventObservable.onWarningEvent(event);
    }

    public void onEventUpdate(EventCell event) {
        mEventUpdateObservable.onEventUpdate(event);
    }


    private class WarningEventObservable extends Observable<IWarningEventListener> implements IWarningEventListener {

        @Override
        public void registerObserver(IWarningEventListener observer) {
            // Registering a listener twice does nothing, where the base Observable would throw for
            // a duplicate.
            if (!mObservers.contains(observer)) {
                super.registerObserver(observer);
            }
        }

        @Override
        public void unregisterObserver(IWarningEventListener observer) {
            // Unregistering a listener that is not registered does nothing, where the base
            // Observable would throw.
            if (mObservers.contains(observer)) {
                super.unregisterObserver(observer);
            }
        }

        @Override
        public void onWarningEvent(EventCell event) {
            // Listeners are called by index while the lock is held. If a listener unregisters
            // itself from inside its callback, the listener after it is skipped for that event.
            synchronized (mObservers) {
                for (int i = 0; i < mObservers.size(); i++) {
                    mObservers.get(i).onWarningEvent(event);
                }
            }
        }
    }

    private class EventUpdateObservable extends Observable<IEventUpdateListener> implements IEventUpdateListener {

        @Override
        public void registerObserver(IEventUpdateListener observer) {
            if (!mObservers.contains(observer)) {
                super.registerObserver(observer);
            }
        }

        @Override
        public void unregisterObserver(IEventUpdateListener observer) {
            if (mObservers.contains(observer)) {
                super.unregisterObserver(observer);
            }
        }

        @Override
        public void onEventUpdate(EventCell cell) {
            // Same dispatch rule as warning events: callers are called in order under the lock,
            // and removing a listener during a callback skips the next one.
            synchronized (mObservers) {
                for (int i = 0; i < mObservers.size(); i++) {
                    mObservers.get(i).onEventUpdate(cell);
                }
            }
        }
    }

}
