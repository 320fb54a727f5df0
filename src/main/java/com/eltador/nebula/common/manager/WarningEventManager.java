/*
 * Singleton dispatcher with two independent listener lists, one for warning events and one for
 * event updates. Callers register listeners, then push an EventCell through onWarningEvent or
 * onEventUpdate, which hands it to the matching inner Observable. That Observable calls each
 * listener synchronously on the caller's thread. A repeat register, or an unregister of an absent
 * listener, is ignored instead of reaching android.database.Observable, which throws
 * IllegalStateException in those cases.
 */
package com.eltador.nebula.common.manager;

import android.database.Observable;

import com.eltador.nebula.common.listener.IEventUpdateListener;
import com.eltador.nebula.common.listener.IWarningEventListener;
import com.eltador.nebula.common.unit.EventCell;

import java.util.ArrayList;

public class WarningEventManager {

    private static final String TAG = "WarningEventManager";

    /**
     * Volatile for the double-checked lock in getInstance.
     */
    private static volatile WarningEventManager sInstance;

    /**
     * Separate observables, so a warning listener never receives updates and an update listener
     * never receives warnings.
     */
    private WarningEventObservable mWarningEventObservable = new WarningEventObservable();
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
        mWarningEventObservable.registerObserver(listener);
    }

    public void unregistWarningEventListener(IWarningEventListener listener) {
        mWarningEventObservable.unregisterObserver(listener);
    }

    public void registEventUpdateListener(IEventUpdateListener listener) {
        mEventUpdateObservable.registerObserver(listener);
    }

    public void unregistEventUpdateListener(IEventUpdateListener listener) {
        mEventUpdateObservable.unregisterObserver(listener);
    }


    /**
     * Returns only after every registered warning listener has run; an exception thrown by one
     * listener stops the ones after it.
     */
    public void onWarningEvent(EventCell event) {
        mWarningEventObservable.onWarningEvent(event);
    }

    public void onEventUpdate(EventCell event) {
        mEventUpdateObservable.onEventUpdate(event);
    }


    /**
     * Implements the listener interface itself, so the manager forwards with a call of the same
     * name.
     */
    private class WarningEventObservable extends Observable<IWarningEventListener> implements IWarningEventListener {

        @Override
        public void registerObserver(IWarningEventListener observer) {
            // mObservers is the list inherited from Observable; this check makes a second
            // registration of the same listener a no-op instead of an IllegalStateException.
            if (!mObservers.contains(observer)) {
                super.registerObserver(observer);
            }
        }

        @Override
        public void unregisterObserver(IWarningEventListener observer) {
            // Unregistering a listener that was never added is likewise ignored.
            if (mObservers.contains(observer)) {
                super.unregisterObserver(observer);
            }
        }

        @Override
        public void onWarningEvent(EventCell event) {
            // Listeners are called in order, from a copy taken under the lock, so a listener that
            // unregisters itself from inside its callback does not skip the one after it.
            synchronized (mObservers) {
                // The lock stays held while listeners run, so registering from another thread
                // waits until dispatch finishes.
                for (IWarningEventListener observer : new ArrayList<>(mObservers)) {
                    observer.onWarningEvent(event);
                }
            }
        }
    }

    /**
     * Mirror of WarningEventObservable for IEventUpdateListener, with the same tolerant register
     * and unregister.
     */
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
            // Same dispatch rule as warning events: listeners are called in order from a copy, so
            // removing a listener during a callback skips none.
            synchronized (mObservers) {
                for (IEventUpdateListener observer : new ArrayList<>(mObservers)) {
                    observer.onEventUpdate(cell);
                }
            }
        }
    }

}
