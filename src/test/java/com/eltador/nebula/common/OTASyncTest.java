/*
 * Tests how the OTA syncs layer three sources: the bundled configuration loaded by init, OTA
 * values in a SharedPreferences file, and the changes made through the SDK's setters. A soft sync
 * puts those recorded changes back over the OTA values, a force sync drops them, and a version
 * check decides whether autoInit syncs at all. otaValues plays the part of the OTA service by
 * writing the file.
 */
package com.eltador.nebula.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

/**
 * Starting by configuration version and the OTA syncs. The test writes the OTA values as
 * the device's OTA service does: a SharedPreferences file of OTA key → value.
 */
public class OTASyncTest extends SdkTestCase {

    @Test
    public void autoInitReloadsAndSoftSyncsOnlyWhenTheVersionChanged() {
        assertEquals("1.0.0", sdk.getVersion(ctx));
        otaValues("WARNING", "COMMON_WARNING_FCW_SOUND_INTERVAL", "4000");
        sdk.setSoundSwitch("HMW", false);

        // This first autoInit applies the OTA FCW interval of 4000 and keeps the HMW switch-off
        // made above, as a soft sync does.
        sdk.autoInit(ctx);
        assertEquals(4000, sdk.getSoundInterval("FCW"));
        assertFalse(sdk.getSoundSwitch("HMW"));

        otaValues("WARNING", "COMMON_WARNING_FCW_SOUND_INTERVAL", "5000");
        // The version was stored by the autoInit above, so the check reports no change.
        assertFalse(sdk.checkVersion(ctx));
        sdk.autoInit(ctx);
        // With the version unchanged, autoInit does not sync: the new OTA 5000 is ignored and 4000
        // stays.
        assertEquals(4000, sdk.getSoundInterval("FCW"));
    }

    @Test
    public void theUsersChangesWinASoftSyncAndAForceSyncDropsThem() {
        sdk.setSoundInterval(1500);
        sdk.setSoundSwitch("DOA", false);
        sdk.setUploadInterval("DSWA", 20_000);
        // A key with no meaning to the SDK sits among the real ones; the syncs below still return
        // true.
        otaValues("WARNING", "COMMON_WARNING_INTERVAL_WARNING", "2500",
                "COMMON_WARNING_DOA_SOUND_SWITCH", "true",
                "COMMON_WARNING_FCW_SOUND_INTERVAL", "4000",
                "COMMON_WARNING_NONE", "1");

        // Reload drops the applied changes from the live configuration, shown by the interval
        // returning to 2000, but the record of them stays for the soft sync to restore.
        sdk.init(ctx, true);
        assertEquals(2000, sdk.getSoundInterval());
        assertTrue(sdk.softSyncByOTAConfig());
        // The recorded 1500, DOA switch and DSWA interval win over the OTA values; FCW's 4000
        // applies because FCW's interval was never changed through a setter.
        assertEquals(1500, sdk.getSoundInterval());
        assertFalse(sdk.getSoundSwitch("DOA"));
        assertEquals(20_000, sdk.getUploadInterval("DSWA"));
        assertEquals(4000, sdk.getSoundInterval("FCW"));

        // Forgets the recorded changes, so the OTA values take effect.
        assertTrue(sdk.forceSyncByOTAConfig());
        assertEquals(2500, sdk.getSoundInterval());
        assertTrue(sdk.getSoundSwitch("DOA"));
        // A reload and a soft sync now give the OTA values, so the record really was cleared. DSWA
        // falls back to its bundled 10000 because no OTA key sets it.
        sdk.init(ctx, true);
        sdk.softSyncByOTAConfig();
        assertEquals(2500, sdk.getSoundInterval());
        assertEquals(10_000, sdk.getUploadInterval("DSWA"));
    }

    @Test
    public void aTestSyncAppliesTheExampleButRecordsNoUserChange() {
        // Applies the bundled example values, which per these asserts are 2500 global, 4000 for
        // FCW, DOA off and DSWA 20000.
        assertTrue(sdk.softSyncByTestOTAConfig());
        assertEquals(2500, sdk.getSoundInterval());
        assertEquals(4000, sdk.getSoundInterval("FCW"));
        assertFalse(sdk.getSoundSwitch("DOA"));
        assertEquals(20_000, sdk.getUploadInterval("DSWA"));

        sdk.init(ctx, true);
        // False: the WARNING file is empty here and the example sync recorded no changes, so
        // nothing applies and the bundled values stay.
        assertFalse(sdk.softSyncByOTAConfig());
        assertEquals(2000, sdk.getSoundInterval());
        assertTrue(sdk.getSoundSwitch("DOA"));
    }

    @Test
    public void syncAppliesAPrefsFileOncePerVersionAndSyncAllAgain() {
        otaValues("ota_update", "COMMON_WARNING_SWITCH_UPLOAD", "false", "COMMON_WARNING_DUA_SOUND_INTERVAL", "9000");
        // The first sync of ota_update at version 2 applies its values.
        assertTrue(sdk.sync("ota_update", "2"));
        assertFalse(sdk.getUploadSwitch());
        assertEquals(9000, sdk.getSoundInterval("DUA"));

        sdk.init(ctx, true);
        // The same version again is skipped, so the reloaded upload switch stays on.
        assertFalse(sdk.sync("ota_update", "2"));
        assertTrue(sdk.getUploadSwitch());
        // Ignores versions and applies again every file synced before.
        assertTrue(sdk.syncAll());
        assertFalse(sdk.getUploadSwitch());
        assertEquals(9000, sdk.getSoundInterval("DUA"));
    }

    /**
     * Writes the arguments in key, value pairs. commit writes synchronously, so the SDK sees the
     * values at once. An odd count throws on the missing value.
     */
    private void otaValues(String prefsName, String... keysAndValues) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }
}
