/*
 * Defines integer type codes that label configuration items. A few global sound and upload
 * settings use 1 to 4, and the per-event switch and interval codes are built from a base of set
 * bits between 8 and 11 plus a small event offset. Bases are far enough apart, and offsets small
 * enough, that no two constants share a value. The class only holds static constants, so callers
 * compare or switch on these ints directly.
 */
package com.eltador.nebula.common.config;

public class ConfigConst {

    /**
     * The four global items use plain small values 1 to 4, which stay below every shifted base
     * used further down.
     */
    public static final int TYPE_SOUND_INTERVAL = 1;
    public static final int TYPE_UPLOAD_INTERVAL = 2;
    public static final int TYPE_SOUND_SWITCH = 3;
    public static final int TYPE_UPLOAD_SWITCH = 4;

    /**
     * Warning switches use base 256 for the FCW to PCW events, giving 256 and 258 to 262, since
     * HMW adds 2 while FCW adds nothing.
     */
    public static final int TYPE_FCW_WARNING_SWITCH = 1 << 8;
    public static final int TYPE_HMW_WARNING_SWITCH = (1 << 8) + 2;
    public static final int TYPE_LDW_LEFT_WARNING_SWITCH = (1 << 8) + 3;
    public static final int TYPE_LDW_RIGHT_WARNING_SWITCH = (1 << 8) + 4;
    public static final int TYPE_FVSA_WARNING_SWITCH = (1 << 8) + 5;
    public static final int TYPE_PCW_WARNING_SWITCH = (1 << 8) + 6;
    /**
     * Second warning-switch group starts at base 512, so DDW_LEFT is 512 and offsets 1 to 14 run
     * DSA 513 through DEBA 526.
     */
    public static final int TYPE_DDW_LEFT_WARNING_SWITCH = 1 << 9;
    public static final int TYPE_DSA_WARNING_SWITCH = (1 << 9) + 1;
    public static final int TYPE_DYA_WARNING_SWITCH = (1 << 9) + 2;
    public static final int TYPE_DCA_WARNING_SWITCH = (1 << 9) + 3;
    public static final int TYPE_DAA_WARNING_SWITCH = (1 << 9) + 4;
    public static final int TYPE_DFW_WARNING_SWITCH = (1 << 9) + 5;
    public static final int TYPE_DOA_WARNING_SWITCH = (1 << 9) + 6;
    public static final int TYPE_DDRA_WARNING_SWITCH = (1 << 9) + 7;
    public static final int TYPE_DUA_WARNING_SWITCH = (1 << 9) + 8;
    public static final int TYPE_DSBA_WARNING_SWITCH = (1 << 9) + 9;
    public static final int TYPE_DSWA_WARNING_SWITCH = (1 << 9) + 10;
    public static final int TYPE_DDW_RIGHT_WARNING_SWITCH = (1 << 9) + 11;
    public static final int TYPE_DDW_UP_WARNING_SWITCH = (1 << 9) + 12;
    public static final int TYPE_DDW_DOWN_WARNING_SWITCH = (1 << 9) + 13;
    public static final int TYPE_DEBA_WARNING_SWITCH = (1 << 9) + 14;

    /**
     * Warning intervals for the FCW to PCW events use base 512 + 256 = 768, giving 768 to 773.
     */
    public static final int TYPE_FCW_WARNING_INTERVAL = (1 << 9) + (1 << 8);
    public static final int TYPE_HMW_WARNING_INTERVAL = (1 << 9) + (1 << 8) + 1;
    public static final int TYPE_LDW_LEFT_WARNING_INTERVAL = (1 << 9) + (1 << 8) + 2;
    public static final int TYPE_LDW_RIGHT_WARNING_INTERVAL = (1 << 9) + (1 << 8) + 3;
    public static final int TYPE_FVSA_WARNING_INTERVAL = (1 << 9) + (1 << 8) + 4;
    public static final int TYPE_PCW_WARNING_INTERVAL = (1 << 9) + (1 << 8) + 5;
    /**
     * Second warning-interval group starts at base 1024 (1024 to 1038), and here DCA takes offset
     * 2 and DYA offset 3, the reverse of their switch offsets, so an offset cannot be reused
     * between categories without checking each constant.
     */
    public static final int TYPE_DDW_LEFT_WARNING_INTERVAL = 1 << 10;
    public static final int TYPE_DSA_WARNING_INTERVAL = (1 << 10) + 1;
    public static final int TYPE_DCA_WARNING_INTERVAL = (1 << 10) + 2;
    public static final int TYPE_DYA_WARNING_INTERVAL = (1 << 10) + 3;
    public static final int TYPE_DAA_WARNING_INTERVAL = (1 << 10) + 4;
    public static final int TYPE_DFW_WARNING_INTERVAL = (1 << 10) + 5;
    public static final int TYPE_DOA_WARNING_INTERVAL = (1 << 10) + 6;
    public static final int TYPE_DDRA_WARNING_INTERVAL = (1 << 10) + 7;
    public static final int TYPE_DUA_WARNING_INTERVAL = (1 << 10) + 8;
    public static final int TYPE_DSBA_WARNING_INTERVAL = (1 << 10) + 9;
    public static final int TYPE_DSWA_WARNING_INTERVAL = (1 << 10) + 10;
    public static final int TYPE_DDW_RIGHT_WARNING_INTERVAL = (1 << 10) + 11;
    public static final int TYPE_DDW_UP_WARNING_INTERVAL = (1 << 10) + 12;
    public static final int TYPE_DDW_DOWN_WARNING_INTERVAL = (1 << 10) + 13;
    public static final int TYPE_DEBA_WARNING_INTERVAL = (1 << 10) + 14;

    /**
     * Upload switches for the FCW to PCW events use base 1024 + 256 = 1280, giving 1280 to 1285.
     */
    public static final int TYPE_FCW_UPLOAD_SWITCH = (1 << 10) + (1 << 8);
    public static final int TYPE_HMW_UPLOAD_SWITCH = (1 << 10) + (1 << 8) + 1;
    public static final int TYPE_LDW_LEFT_UPLOAD_SWITCH = (1 << 10) + (1 << 8) + 2;
    public static final int TYPE_LDW_RIGHT_UPLOAD_SWITCH = (1 << 10) + (1 << 8) + 3;
    public static final int TYPE_FVSA_UPLOAD_SWITCH = (1 << 10) + (1 << 8) + 4;
    public static final int TYPE_PCW_UPLOAD_SWITCH = (1 << 10) + (1 << 8) + 5;
    /**
     * Second upload-switch group starts its offsets at 1 on base 1024 + 512 = 1536, so DDW_LEFT is
     * 1537 and DEBA is 1551, which keeps the top value below the next base of 1792.
     */
    public static final int TYPE_DDW_LEFT_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 1;
    public static final int TYPE_DSA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 2;
    public static final int TYPE_DYA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 3;
    public static final int TYPE_DCA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 4;
    public static final int TYPE_DAA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 5;
    public static final int TYPE_DFW_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 6;
    public static final int TYPE_DOA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 7;
    public static final int TYPE_DDRA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 8;
    public static final int TYPE_DUA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 9;
    public static final int TYPE_DSBA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 10;
    public static final int TYPE_DSWA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 11;
    public static final int TYPE_DDW_RIGHT_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 12;
    public static final int TYPE_DDW_UP_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 13;
    public static final int TYPE_DDW_DOWN_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 14;
    public static final int TYPE_DEBA_UPLOAD_SWITCH = (1 << 10) + (1 << 9) + 15;

    /**
     * Upload intervals for the FCW to PCW events use base 1024 + 512 + 256 = 1792, giving 1792 to
     * 1797.
     */
    public static final int TYPE_FCW_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8);
    public static final int TYPE_HMW_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8) + 1;
    public static final int TYPE_LDW_LEFT_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8) + 2;
    public static final int TYPE_LDW_RIGHT_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8) + 3;
    public static final int TYPE_FVSA_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8) + 4;
    public static final int TYPE_PCW_UPLOAD_INTERVAL = (1 << 10) + (1 << 9) + (1 << 8) + 5;
    /**
     * 1024 + 1024 equals 1 << 11, so this last group spans 2048 (DDW_LEFT) to 2062 (DEBA), the
     * highest codes in the class.
     */
    public static final int TYPE_DDW_LEFT_UPLOAD_INTERVAL = (1 << 10) + (1 << 10);
    public static final int TYPE_DSA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 1;
    public static final int TYPE_DYA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 2;
    public static final int TYPE_DCA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 3;
    public static final int TYPE_DAA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 4;
    public static final int TYPE_DFW_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 5;
    public static final int TYPE_DOA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 6;
    public static final int TYPE_DDRA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 7;
    public static final int TYPE_DUA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 8;
    public static final int TYPE_DSBA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 9;
    public static final int TYPE_DSWA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 10;
    public static final int TYPE_DDW_RIGHT_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 11;
    public static final int TYPE_DDW_UP_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 12;
    public static final int TYPE_DDW_DOWN_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 13;
    public static final int TYPE_DEBA_UPLOAD_INTERVAL = (1 << 10) + (1 << 10) + 14;
}
