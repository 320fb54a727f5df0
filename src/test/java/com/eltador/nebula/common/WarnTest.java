/*
 * Tests which event of a single report, a batch or an app proxy is played, how the global and
 * per-event sound switches and intervals refuse repeats, and how a more urgent warning blocks a
 * less urgent one while its sound plays. Also covers the deprecated aliases. The base listener's
 * warned list records what was actually played, and awaitPlayback frees the player between
 * warnings.
 */
package com.eltador.nebula.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

import org.junit.Test;

/**
 * Warnings and the sound settings that decide them.
 */
public class WarnTest extends SdkTestCase {

    @Test
    public void warnsOfAnEventOnlyOutsideItsInterval() {
        long t = later(1);
        ProcessResult first = sdk.warn(proto("ADAS", 0, t));
        assertTrue(first.isSuccess());
        assertEquals("FCW", first.getEventCell().getEventType());
        // The cell carries the event's own time, from which later intervals are measured.
        assertEquals(t, first.getEventCell().getTimestamp());
        // Frees the player, so the next FCW is judged by its interval alone.
        awaitPlayback();

        // FCW's own interval is 3000 ms, longer than the global 2000 ms.
        assertFalse(sdk.warn(type("FCW", t + 2999)).isSuccess());
        // At exactly 3000 ms the interval has passed.
        assertTrue(sdk.warn(type("FCW", t + 3000)).isSuccess());
        assertEquals(List.of("FCW", "FCW"), warned);

        // An unconfigured type and an undefined ADAS position are refused and tell no listener.
        assertFalse(sdk.warn(type("INR_1", later(10_000))).isSuccess());
        assertFalse(sdk.warn(proto("ADAS", 1, later(10_000))).isSuccess());
        assertEquals(2, warned.size());
    }

    @Test
    public void aMoreUrgentWarningHoldsThePlayerUntilItsSoundIsOver() {
        List<Looper> players = playerLoopers();
        // Paused loopers keep PCW's playback queued, so the player stays busy for the warnings
        // that follow.
        players.forEach(looper -> shadowOf(looper).pause());
        assertTrue(sdk.warn(type("PCW", later(1))).isSuccess());
        // HMW is refused while PCW holds the player, yet FCW is accepted because it outranks PCW.
        assertFalse(sdk.warn(type("HMW", later(1))).isSuccess());
        assertTrue(sdk.warn(type("FCW", later(1))).isSuccess());

        // Resuming lets the queued playback run and frees the player.
        players.forEach(looper -> shadowOf(looper).unPause());
        awaitPlayback();
        // The refused HMW still started HMW's interval.
        assertFalse(sdk.warn(type("HMW", later(1))).isSuccess());
        // 3000 ms after the HMW just above and 3002 ms after the first one, past HMW's 3000 ms
        // interval.
        assertTrue(sdk.warn(type("HMW", later(3000))).isSuccess());
        assertEquals(List.of("PCW", "FCW", "HMW"), warned);
    }

    @Test
    public void warnsOfTheMostUrgentEventOfABatch() {
        ProcessResult protos = sdk.warnProtos(List.of(
                proto("ADAS", 2, later(1)), proto("ADAS", 0, later(1)), proto("DMS", 0, later(1))));
        assertEquals("FCW", protos.getEventCell().getEventType());
        awaitPlayback();
        ProcessResult types = sdk.warnTypes(List.of(type("DSA", later(1)), type("INR_1", later(1)), type("DDW_LEFT", later(1))));
        // INR_1 is unconfigured and DSA loses to DDW_LEFT.
        assertEquals("DDW_LEFT", types.getEventCell().getEventType());
        assertEquals(List.of("FCW", "DDW_LEFT"), warned);

        assertFalse(sdk.warnTypes(List.of(type("INR_1", later(1)))).isSuccess());
        // An empty batch is refused rather than throwing.
        assertFalse(sdk.warnProtos(List.of()).isSuccess());
    }

    @Test
    public void warnsThroughTheAppsProxies() {
        long t = later(1);
        ProcessResult result = sdk.warn(adasProxy(t, 2, 1, 0));
        assertTrue(result.isSuccess());
        assertEquals("FCW", result.getEventCell().getEventType());
        // The helper's proxy gives no speed, and the cell holds -3.6 for it.
        assertEquals(-3.6f, result.getEventCell().getSpeed(), 0);
        awaitPlayback();

        // This uses the same time t as the first proxy but picks a different event, so FCW's
        // interval does not apply.
        assertEquals("DDW_LEFT", sdk.warn(typeProxy(t, "DSA", "INR_1", "DDW_LEFT")).getEventCell().getEventType());
        assertEquals(List.of("FCW", "DDW_LEFT"), warned);
    }

    @Test
    public void globalSoundSettingsDecideAndSurviveARestart() {
        assertTrue(sdk.setSoundInterval(5000));
        assertTrue(sdk.setSoundSwitch(false));
        sdk.init(ctx, false);
        assertFalse(sdk.getSoundSwitch());
        assertEquals(5000, sdk.getSoundInterval());
        // With sound off, even a warning past every interval is refused.
        assertFalse(sdk.warn(type("FCW", later(1))).isSuccess());

        sdk.setSoundSwitch(true);
        long t = later(1);
        assertTrue(sdk.warn(type("FCW", t)).isSuccess());
        awaitPlayback();
        // 4999 ms is inside the global 5000 ms, which here exceeds FCW's own 3000.
        assertFalse(sdk.warn(type("FCW", t + 4999)).isSuccess());
        assertTrue(sdk.warn(type("FCW", t + 5000)).isSuccess());
        assertEquals(List.of("FCW", "FCW"), warned);
    }

    @Test
    public void perEventSoundSettingsDecideAndSurviveARestart() {
        assertTrue(sdk.setSoundSwitch("HMW", false));
        assertTrue(sdk.setSoundInterval("FCW", 8000));
        // False: INR_1 is not in the configuration, so there is no switch to set.
        assertFalse(sdk.setSoundSwitch("INR_1", false));
        sdk.init(ctx, false);
        assertFalse(sdk.getSoundSwitch("HMW"));
        assertTrue(sdk.getSoundSwitch("FCW"));
        assertEquals(8000, sdk.getSoundInterval("FCW"));
        // PCW keeps its bundled 3000 ms, so the FCW change touched only FCW.
        assertEquals(3000, sdk.getSoundInterval("PCW"));

        // HMW's switch is off, so it is refused although no interval applies.
        assertFalse(sdk.warn(type("HMW", later(1))).isSuccess());
        long t = later(1);
        assertTrue(sdk.warn(type("FCW", t)).isSuccess());
        awaitPlayback();
        assertFalse(sdk.warn(type("FCW", t + 7999)).isSuccess());
        assertEquals(List.of("FCW"), warned);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void deprecatedSoundAliasesReachTheEventOrTheGlobalSwitch() {
        assertTrue(sdk.setSoundSwitchByType("DSA", false));
        assertFalse(sdk.getSoundSwitch("DSA"));
        assertFalse(sdk.getSoundSwitchByType("DSA"));
        // The group getter is unaffected by the DSA change.
        assertTrue(sdk.getSoundSwitchByGroup("DMS"));

        // The group setter turns off the global switch, not the switches of the group's events:
        // DDW_LEFT, a DMS event, stays on.
        assertTrue(sdk.setSoundSwitchByGroup("DMS", false));
        assertFalse(sdk.getSoundSwitch());
        assertTrue(sdk.getSoundSwitch("DDW_LEFT"));
    }
}
