/*
 * Base class for the SDK's Robolectric tests. Before each test it reloads the singleton from the
 * bundled configuration and registers two listeners that record event types. After each test it
 * lets playback finish, removes the listeners and releases the SDK. Static helpers build events
 * and app proxies whose times come from one shared clock, and they drive the player's loopers so
 * queued playback runs.
 */
package com.eltador.nebula.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.eltador.nebula.common.listener.IEventUpdateListener;
import com.eltador.nebula.common.listener.IWarningEventListener;
import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.model.EventTypeInfo;
import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.proxy.EventTypeProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the SDK as an app does, from the bundled configuration, and records what its listeners
 * are told. The SDK's singletons outlive a test, so each test's events come later than the last
 * test's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestCase {

    /**
     * Shared by all tests in the process and only ever grows, so intervals held by the long-lived
     * singleton never cover a new test's events.
     */
    private static long sClock = 0;

    protected final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The same instance in every test, so setup and teardown must undo whatever a test leaves in
     * it.
     */
    protected final EltadorWarningSDK sdk = EltadorWarningSDK.getInstance();
    /**
     * Event types, in the order the listeners were told of them.
     */
    protected final List<String> warned = new ArrayList<>();
    protected final List<String> updated = new ArrayList<>();

    /**
     * Kept as fields so the very same instances can be unregistered after the test.
     */
    private final IWarningEventListener warningListener = event -> warned.add(event.getEventType());
    private final IEventUpdateListener updateListener = cell -> updated.add(cell.getEventType());

    @Before
    public void startSdk() {
        // Jumps 1,000,000 ms past anything an earlier test used, far beyond the longest interval
        // used here (30000 ms).
        sClock += 1_000_000;
        sdk.init(ctx, true);
        sdk.registWarningListener(warningListener);
        sdk.registEventUpdateListener(updateListener);
    }

    @After
    public void releaseSdk() {
        // Drains pending playback first, so the next test's first warning does not meet a busy
        // player.
        awaitPlayback();
        sdk.unregistWarningListener(warningListener);
        sdk.unregistEventUpdateListener(updateListener);
        sdk.release();
    }

    /**
     * An event time ms after the last one.
     */
    protected static long later(long ms) {
        // Advances the clock and returns the new value, so times strictly increase: two calls to
        // later(1) give events 1 ms apart.
        return sClock += ms;
    }

    protected static EventProtoInfo proto(String protoName, int protoPos, long time) {
        return new EventProtoInfo.Builder().protoName(protoName).protoPos(protoPos).eventTime(time).build();
    }

    /**
     * An app's proxy for ADAS events at these protocol positions, all at one time.
     */
    protected static EventProtoProxy adasProxy(long time, int... positions) {
        // pos indexes positions, from 0 to eventNum() - 1; a larger index throws
        // ArrayIndexOutOfBoundsException.
        return new EventProtoProxy() {
            public int eventProtoPos(int pos) {
                return positions[pos];
            }

            public String eventProtoName(int pos) {
                return "ADAS";
            }

            public int eventNum() {
                return positions.length;
            }

            // All events of the proxy share this one time.
            public long eventTime(int pos) {
                return time;
            }
        };
    }

    /**
     * An app's proxy for events of these types, all at one time.
     */
    protected static EventTypeProxy typeProxy(long time, String... types) {
        return new EventTypeProxy() {
            public String eventType(int pos) {
                return types[pos];
            }

            public int eventNum() {
                return types.length;
            }

            public long eventTime(int pos) {
                return time;
            }
        };
    }

    protected static EventTypeInfo type(String eventType, long time) {
        return new EventTypeInfo.Builder().eventType(eventType).eventTime(time).build();
    }

    /**
     * Lets the player's thread finish the pattern and the sound, which frees the selector for the
     * next warning.
     */
    protected static void awaitPlayback() {
        // Runs what each player looper has queued; with no player looper alive it does nothing.
        playerLoopers().forEach(looper -> shadowOf(looper).idle());
    }

    /**
     * The loopers of the player's threads: all but the main one.
     */
    protected static List<Looper> playerLoopers() {
        List<Looper> loopers = new ArrayList<>();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Skips the main looper and the loopers of ended threads, such as a player stopped by
            // release.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                loopers.add(looper);
            }
        }
        return loopers;
    }
}
