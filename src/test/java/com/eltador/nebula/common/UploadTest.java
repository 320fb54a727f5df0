/*
 * Tests uploads of single events, batches and app proxies, and how the global and per-event upload
 * switches and intervals throttle them and survive an init without reload. Each case is checked
 * against updated, which the base listener fills only for accepted uploads.
 */
package com.eltador.nebula.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltador.nebula.common.proxy.EventProtoProxy;
import com.eltador.nebula.common.unit.ProcessResult;

import java.util.List;

import org.junit.Test;

/**
 * Uploads and the upload settings that throttle them.
 */
public class UploadTest extends SdkTestCase {

    @Test
    public void uploadsAnEventABatchOrAProxysEventsThrottled() {
        long t = later(1);
        // ADAS 0 is FCW; this starts FCW's upload interval at t.
        assertTrue(sdk.upload(proto("ADAS", 0, t)).isSuccess());
        // FCW's own upload interval is 10000 ms, longer than the global 5000 ms.
        assertFalse(sdk.upload(type("FCW", t + 9999)).isSuccess());
        // Exactly 10000 ms later is accepted, so the interval's end counts as passed.
        assertTrue(sdk.upload(type("FCW", t + 10_000)).isSuccess());

        // One event of the batch is uploaded: PCW at ADAS 6 is chosen over HMW at ADAS 2, and the
        // undefined ADAS 1 is ignored.
        ProcessResult protos = sdk.uploadProtos(List.of(proto("ADAS", 2, t), proto("ADAS", 6, t), proto("ADAS", 1, t)));
        assertEquals("PCW", protos.getEventCell().getEventType());
        // DDW_LEFT is chosen over DSA.
        ProcessResult types = sdk.uploadTypes(List.of(type("DSA", t), type("DDW_LEFT", t)));
        assertEquals("DDW_LEFT", types.getEventCell().getEventType());

        EventProtoProxy proxy = adasProxy(t, 2, 1);
        // Positions 2 and 1 give HMW and nothing; HMW lost in the batch above, so it is uploaded
        // now.
        assertEquals("HMW", sdk.upload(proxy).getEventCell().getEventType());
        // The same proxy at the same time falls inside HMW's interval.
        assertFalse(sdk.upload(proxy).isSuccess());
        // INR_1 is not configured, so DSA, which lost to DDW_LEFT before, is uploaded.
        assertEquals("DSA", sdk.upload(typeProxy(t, "INR_1", "DSA")).getEventCell().getEventType());
        assertFalse(sdk.upload(type("INR_1", t)).isSuccess());
        assertEquals(List.of("FCW", "FCW", "PCW", "DDW_LEFT", "HMW", "DSA"), updated);
        // Uploads never reach the warning listeners.
        assertEquals(List.of(), warned);
    }

    @Test
    public void globalUploadSettingsDecideAndSurviveARestart() {
        assertTrue(sdk.setUploadInterval(20_000));
        sdk.setUploadSwitch(false);
        sdk.init(ctx, false);
        assertFalse(sdk.getUploadSwitch());
        assertEquals(20_000, sdk.getUploadInterval());
        // With the switch off, even an upload past every interval is refused.
        assertFalse(sdk.upload(type("FCW", later(1))).isSuccess());

        sdk.setUploadSwitch(true);
        long t = later(1);
        assertTrue(sdk.upload(type("FCW", t)).isSuccess());
        // 19999 ms is inside the global 20000 ms, which here exceeds FCW's own 10000.
        assertFalse(sdk.upload(type("FCW", t + 19_999)).isSuccess());
        assertEquals(List.of("FCW"), updated);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void perEventUploadSettingsDecideAndSurviveARestart() {
        assertTrue(sdk.setUploadSwitch("HMW", false));
        assertTrue(sdk.setUploadInterval("FCW", 30_000));
        // The deprecated by-type setter still works, and its value survives the restart too.
        assertTrue(sdk.setUploadSwitchByType("DSA", false));
        sdk.init(ctx, false);
        assertFalse(sdk.getUploadSwitch("HMW"));
        assertFalse(sdk.getUploadSwitchByType("DSA"));
        assertTrue(sdk.getUploadSwitch("FCW"));
        assertEquals(30_000, sdk.getUploadInterval("FCW"));
        // -1 is the answer for an event the configuration lacks.
        assertEquals(-1, sdk.getUploadInterval("INR_1"));

        assertFalse(sdk.upload(type("HMW", later(1))).isSuccess());
        long t = later(1);
        assertTrue(sdk.upload(type("FCW", t)).isSuccess());
        assertFalse(sdk.upload(type("FCW", t + 29_999)).isSuccess());
        assertEquals(List.of("FCW"), updated);
    }
}
