/*
 * Reads every public field of ConfigConst by reflection and checks that OTAUtils' tables agree.
 * Each int key must map to an OTA key and back. Each per-event key must also map to and from its
 * event type and function.
 */
package com.eltador.nebula.common.config;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * OTAUtils' four tables have to meet, or a setting is lost when it is applied back.
 */
public class OTAUtilsTest {

    /**
     * Group 1 is the event type, group 2 WARNING or UPLOAD, and group 3 SWITCH or INTERVAL. The
     * greedy .+ backtracks, so types with underscores such as DDW_LEFT still match.
     */
    private static final Pattern EVENT_KEY = Pattern.compile("TYPE_(.+)_(WARNING|UPLOAD)_(SWITCH|INTERVAL)");

    @Test
    public void everyKeyOfConfigConstRoundTripsThroughAllFourTables() throws IllegalAccessException {
        int events = 0;
        for (Field field : ConfigConst.class.getFields()) {
            // getInt(null) reads a static int field, so any other public field in ConfigConst
            // makes this throw.
            int key = field.getInt(null);
            String otaKey = OTAUtils.normalKey2otaKey(key);
            assertEquals(field.getName(), Integer.valueOf(key), OTAUtils.otaKey2normalKey(otaKey));

            Matcher matcher = EVENT_KEY.matcher(field.getName());
            if (!matcher.matches()) {
                continue;
            }
            String eventType = matcher.group(1);
            // WARNING becomes SOUND in OTA keys: TYPE_FCW_WARNING_INTERVAL gives
            // COMMON_WARNING_FCW_SOUND_INTERVAL.
            String function = ("WARNING".equals(matcher.group(2)) ? "SOUND" : "UPLOAD") + "_" + matcher.group(3);
            assertEquals("COMMON_WARNING_" + eventType + "_" + function, otaKey);
            assertEquals(field.getName(), eventType, OTAUtils.normalKey2eventType(key));
            assertEquals(field.getName(), key, OTAUtils.eventType2normalKey(eventType, OTAUtils.FUNCTION.valueOf(function)));
            events++;
        }
        // 21 events, each with a sound switch, a sound interval, an upload switch and an upload
        // interval.
        assertEquals(21 * 4, events);
    }
}
