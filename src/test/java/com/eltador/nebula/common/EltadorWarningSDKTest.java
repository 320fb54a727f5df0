/*
 * Tests on the shared SDK singleton: which configuration each kind of init loads, how events are
 * looked up, how listeners are told, and how release stops the player thread and init starts a new
 * one. Each test starts from the base class's reload, so the bundled normal configuration of 21
 * events is in place on entry. Event times come from later, so no interval left by an earlier test
 * covers them.
 */
package com.eltador.nebula.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eltador.nebula.common.listener.IEventUpdateListener;
import com.eltador.nebula.common.listener.IWarningEventListener;
import com.eltador.nebula.common.unit.EventCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Starting, looking up events, listeners and release.
 */
public class EltadorWarningSDKTest extends SdkTestCase {

    @Test
    public void startsFromTheBundledConfigurationThenFromTheSavedOne() {
        // The base class's init(ctx, true) loaded the bundled normal configuration: 21 events and
        // a global sound interval of 2000 ms.
        assertEquals(21, sdk.getEventConfigCell().getEventsSize());
        assertEquals(2000, sdk.getSoundInterval());

        // The three-argument init loads a configuration of 5 events with a global interval of 0,
        // the bundled test one.
        sdk.init(ctx, true, true);
        assertEquals(5, sdk.getEventConfigCell().getEventsSize());
        assertEquals(0, sdk.getSoundInterval());
        // 1234 matches neither asset (2000 or 0), so the inits below show whether they read the
        // saved copy.
        sdk.setSoundInterval(1234);

        // A restart without reload, test or not, takes the saved configuration with its change.
        sdk.init(ctx, false);
        assertEquals(5, sdk.getEventConfigCell().getEventsSize());
        assertEquals(1234, sdk.getSoundInterval());
        // initTest without reload gives the saved 1234 too, not the test asset's 0.
        sdk.initTest(ctx);
        assertEquals(1234, sdk.getSoundInterval());

        // Reload skips the saved copy and brings back the bundled normal values.
        sdk.init(ctx, true);
        assertEquals(21, sdk.getEventConfigCell().getEventsSize());
        assertEquals(2000, sdk.getSoundInterval());
    }

    @Test
    public void looksUpAnEventByProtocolPositionOrType() {
        // The protocol name and position select a configured event. ADAS position 2 is HMW, with
        // priority 3, sound "hmw" and its own 3000 ms interval.
        EventCell hmw = sdk.getEventCell(2, "ADAS");
        assertEquals("HMW", hmw.getEventType());
        assertEquals(3, hmw.getPriority());
        assertEquals("hmw", hmw.getSound());
        assertEquals(3000, hmw.getSoundInterval());
        // Protocol names and types match in any case.
        assertEquals("DDW_LEFT", sdk.getEventCell(0, "dms").getEventType());
        assertEquals("DSWA", sdk.getEventCell("dswa").getEventType());

        // An undefined position, an undefined protocol position and an unconfigured type all give
        // null rather than throwing.
        assertNull(sdk.getEventCell(1, "ADAS"));
        assertNull(sdk.getEventCell(2, "BSD"));
        assertNull(sdk.getEventCell("INR_1"));
    }

    @Test
    public void listenersAreToldOnceUntilUnregistered() {
        // Collects what this test's own listeners hear, kept apart from the base class's warned
        // and updated lists.
        List<String> second = new ArrayList<>();
        // A one-shot listener that leaves from inside its callback; the listener after it is
        // still told.
        sdk.registWarningListener(new IWarningEventListener() {
            @Override
            public void onWarningEvent(EventCell event) {
                second.add("once");
                // Leaving from inside the callback does not stop delivery to the listeners
                // registered after this one, as the asserted order shows.
                sdk.unregistWarningListener(this);
            }
        });
        sdk.registEventUpdateListener(new IEventUpdateListener() {
            @Override
            public void onEventUpdate(EventCell cell) {
                second.add("once upload");
                sdk.unregistEventUpdateListener(this);
            }
        });
        IWarningEventListener warningListener = event -> second.add(event.getEventType());
        IEventUpdateListener updateListener = cell -> second.add("upload " + cell.getEventType());
        sdk.registWarningListener(warningListener);
        // The second registration of the same instance adds nothing: it is told once per event, as
        // the list below shows.
        sdk.registWarningListener(warningListener);
        sdk.registEventUpdateListener(updateListener);
        sdk.registEventUpdateListener(updateListener);

        // 1 ms after the last event, so no earlier interval applies.
        assertTrue(sdk.warn(type("FCW", later(1))).isSuccess());
        assertTrue(sdk.upload(type("FCW", later(1))).isSuccess());
        assertEquals(List.of("once", "FCW", "once upload", "upload FCW"), second);
        // Frees the player, so the second FCW below is judged only by its interval.
        awaitPlayback();

        sdk.unregistWarningListener(warningListener);
        sdk.unregistEventUpdateListener(updateListener);
        // Unregistering a listener that is already gone does not throw.
        sdk.unregistWarningListener(warningListener);
        // 20000 ms on, past FCW's 3000 ms sound interval, so it is accepted and only the base
        // listeners remain to hear it.
        assertTrue(sdk.warn(type("FCW", later(20_000))).isSuccess());
        // 20001 ms after the first upload, past FCW's 10000 ms upload interval.
        assertTrue(sdk.upload(type("FCW", later(1))).isSuccess());
        // Still 4: neither the unregistered listeners nor the one-shot ones heard the second
        // round.
        assertEquals(4, second.size());
        assertEquals(List.of("FCW", "FCW"), warned);
        assertEquals(List.of("FCW", "FCW"), updated);
    }

    @Test
    public void releaseStopsThePlayerAndInitStartsItAgain() throws InterruptedException {
        // Snapshot of the live player threads before the restart, so the new one can be told
        // apart.
        Set<Thread> before = playerThreads();
        sdk.release();
        sdk.init(ctx, true);
        Set<Thread> started = playerThreads();
        started.removeAll(before);
        // A release and a reload leave exactly one new player thread.
        assertEquals(1, started.size());
        Thread player = started.iterator().next();
        // Released while FCW plays: the next start takes any warning, a less urgent one too.
        assertTrue(sdk.warn(proto("ADAS", 0, later(1))).isSuccess());

        // The join waits up to 5 s for the thread to end, so the check below does not race its
        // shutdown.
        sdk.release();
        player.join(5000);
        assertFalse(player.isAlive());

        sdk.init(ctx, true);
        // ADAS 2 is HMW; the 100000 ms gap keeps any HMW interval from earlier out of the way.
        assertTrue(sdk.warn(proto("ADAS", 2, later(100_000))).isSuccess());
        // The base listener was registered before both restarts and still hears both warnings, so
        // registrations outlive release and init.
        assertEquals(List.of("FCW", "HMW"), warned);
    }

    /**
     * Matches player threads by the name PlayEvent and counts only live ones, so a thread ended by
     * release is not mistaken for the new one.
     */
    private static Set<Thread> playerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("PlayEvent") && thread.isAlive())
                .collect(Collectors.toSet());
    }
}
