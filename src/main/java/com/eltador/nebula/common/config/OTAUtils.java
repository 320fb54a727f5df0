package com.eltador.nebula.common.config;

/**
 * Static lookup tables linking numeric normal keys, event type names and OTA config key names.
 * Each event type owns four normal keys, one per FUNCTION, and no single offset links them, so any
 * key added or changed must be edited in every table below by hand. Lookups that find nothing
 * return null for String results and -1 for numeric ones.
 */
public class OTAUtils implements OTAConstant {
    /**
     * Selects which of an event's four keys eventType2normalKey returns. No method here reads the
     * int code; the switches match the constant itself, so the keys do not depend on this code or
     * on declaration order.
     */
    public enum FUNCTION {
        SOUND_SWITCH(0),
        SOUND_INTERVAL(1),
        UPLOAD_SWITCH(2),
        UPLOAD_INTERVAL(3);

        private int function;

        FUNCTION(int function) {
            this.function = function;
        }

        public int getFunction() {
            return function;
        }
    }

    /**
     * normal key → eventType.
     */
    public static String normalKey2eventType(int normalKey) {
        // Stays null for any key not listed, including the general keys 1 to 4, so callers must
        // check for null before use.
        String eventType = null;
        // Each event type lists its keys as upload switch, sound switch, upload interval, sound
        // interval. Only the event name comes back, so it cannot tell which of the four functions
        // the key was.
        switch (normalKey) {
            // First group: sound switch 256 to 262 (257 is unused), sound interval 768 to 773,
            // upload switch 1280 to 1285, upload interval 1792 to 1797. FCW's 256, 768, 1280 and
            // 1792 are its sound switch plus 0, 512, 1024 and 1536. HMW's 258, 769, 1281 and 1793
            // do not follow that pattern, so keys cannot be derived from the sound switch.
            case 1280:
            case 256:
            case 1792:
            case 768:
                eventType = "FCW";
                break;
            case 1282:
            case 259:
            case 1794:
            case 770:
                eventType = "LDW_LEFT";
                break;
            case 1283:
            case 260:
            case 1795:
            case 771:
                eventType = "LDW_RIGHT";
                break;
            case 1281:
            case 258:
            case 1793:
            case 769:
                eventType = "HMW";
                break;
            case 1284:
            case 261:
            case 1796:
            case 772:
                eventType = "FVSA";
                break;
            case 1285:
            case 262:
            case 1797:
            case 773:
                eventType = "PCW";
                break;
            // Second group: sound switch 512 to 526, sound interval 1024 to 1038, upload switch
            // 1537 to 1551, upload interval 2048 to 2062. For DDW_LEFT this gives 512, 1024
            // (+512), 1537 (+1025) and 2048 (+1536).
            case 1537:
            case 512:
            case 2048:
            case 1024:
                eventType = "DDW_LEFT";
                break;
            case 1548:
            case 523:
            case 2059:
            case 1035:
                eventType = "DDW_RIGHT";
                break;
            case 1549:
            case 524:
            case 2060:
            case 1036:
                eventType = "DDW_UP";
                break;
            case 1550:
            case 525:
            case 2061:
            case 1037:
                eventType = "DDW_DOWN";
                break;
            case 1539:
            case 514:
            case 2050:
            case 1027:
                eventType = "DYA";
                break;
            // DCA's sound interval is 1026 and DYA's is 1027, the reverse of their sound switch
            // order (515 and 514). Keep these pairings the same in all four tables.
            case 1540:
            case 515:
            case 2051:
            case 1026:
                eventType = "DCA";
                break;
            case 1542:
            case 517:
            case 2053:
            case 1029:
                eventType = "DFW";
                break;
            case 1541:
            case 516:
            case 2052:
            case 1028:
                eventType = "DAA";
                break;
            case 1544:
            case 519:
            case 2055:
            case 1031:
                eventType = "DDRA";
                break;
            case 1543:
            case 518:
            case 2054:
            case 1030:
                eventType = "DOA";
                break;
            case 1545:
            case 520:
            case 2056:
            case 1032:
                eventType = "DUA";
                break;
            case 1547:
            case 522:
            case 2058:
            case 1034:
                eventType = "DSWA";
                break;
            case 1546:
            case 521:
            case 2057:
            case 1033:
                eventType = "DSBA";
                break;
            case 1538:
            case 513:
            case 2049:
            case 1025:
                eventType = "DSA";
                break;
            case 1551:
            case 526:
            case 2062:
            case 1038:
                eventType = "DEBA";
                break;
            default:
                break;
        }
        return eventType;
    }

    /**
     * eventType → normal key.
     */
    public static int eventType2normalKey(String eventType, FUNCTION module) {
        // Stays -1 when the event type is not listed. Every real key is positive, so -1 cannot be
        // mistaken for one.
        int normalKey = -1;
        // A switch on a String calls hashCode first, so a null eventType throws
        // NullPointerException. Matching is exact and case-sensitive, so "fcw" gives -1.
        switch (eventType) {
            case "FCW":
                // A null module also throws NullPointerException here. The inner default is
                // reached only if a constant is added to FUNCTION, and that returns -1 for every
                // event.
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1280;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1792;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 256;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 768;
                        break;
                    default:
                        break;
                }
                break;
            case "LDW_LEFT":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1282;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1794;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 259;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 770;
                        break;
                    default:
                        break;
                }
                break;
            case "LDW_RIGHT":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1283;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1795;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 260;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 771;
                        break;
                    default:
                        break;
                }
                break;
            case "HMW":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1281;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1793;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 258;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 769;
                        break;
                    default:
                        break;
                }
                break;
            case "FVSA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1284;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1796;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 261;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 772;
                        break;
                    default:
                        break;
                }
                break;
            case "PCW":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1285;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 1797;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 262;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 773;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_LEFT":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1537;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2048;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 512;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1024;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_RIGHT":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1548;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2059;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 523;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1035;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_UP":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1549;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2060;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 524;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1036;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_DOWN":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1550;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2061;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 525;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1037;
                        break;
                    default:
                        break;
                }
                break;
            case "DYA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1539;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2050;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 514;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1027;
                        break;
                    default:
                        break;
                }
                break;
            case "DCA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1540;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2051;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 515;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1026;
                        break;
                    default:
                        break;
                }
                break;
            case "DFW":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1542;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2053;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 517;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1029;
                        break;
                    default:
                        break;
                }
                break;
            case "DOA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1543;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2054;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 518;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1030;
                        break;
                    default:
                        break;
                }
                break;
            case "DUA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1545;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2056;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 520;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1032;
                        break;
                    default:
                        break;
                }
                break;
            case "DDRA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1544;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2055;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 519;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1031;
                        break;
                    default:
                        break;
                }
                break;
            case "DSBA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1546;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2057;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 521;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1033;
                        break;
                    default:
                        break;
                }
                break;
            case "DSWA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1547;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2058;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 522;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1034;
                        break;
                    default:
                        break;
                }
                break;
            case "DSA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1538;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2049;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 513;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1025;
                        break;
                    default:
                        break;
                }
                break;
            case "DEBA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1551;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2062;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 526;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1038;
                        break;
                    default:
                        break;
                }
                break;
            case "DAA":
                switch (module) {
                    case UPLOAD_SWITCH:
                        normalKey = 1541;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = 2052;
                        break;
                    case SOUND_SWITCH:
                        normalKey = 516;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = 1028;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return normalKey;
    }

    /**
     * Normal key → ota key
     */
    public static String normalKey2otaKey(Integer normalKey) {
        // Stays null for any key not listed.
        String key = null;
        // The Integer is unboxed for the switch, so a null argument throws NullPointerException.
        switch (normalKey) {
            // First group sound keys. Each switch key is followed by its interval key, as in FCW's
            // 256 and 768.
            case 256:
                key = "COMMON_WARNING_FCW_SOUND_SWITCH";
                break;
            case 768:
                key = "COMMON_WARNING_FCW_SOUND_INTERVAL";
                break;
            case 258:
                key = "COMMON_WARNING_HMW_SOUND_SWITCH";
                break;
            case 769:
                key = "COMMON_WARNING_HMW_SOUND_INTERVAL";
                break;
            case 259:
                key = "COMMON_WARNING_LDW_LEFT_SOUND_SWITCH";
                break;
            case 770:
                key = "COMMON_WARNING_LDW_LEFT_SOUND_INTERVAL";
                break;
            case 260:
                key = "COMMON_WARNING_LDW_RIGHT_SOUND_SWITCH";
                break;
            case 771:
                key = "COMMON_WARNING_LDW_RIGHT_SOUND_INTERVAL";
                break;
            case 261:
                key = "COMMON_WARNING_FVSA_SOUND_SWITCH";
                break;
            case 772:
                key = "COMMON_WARNING_FVSA_SOUND_INTERVAL";
                break;
            case 262:
                key = "COMMON_WARNING_PCW_SOUND_SWITCH";
                break;
            case 773:
                key = "COMMON_WARNING_PCW_SOUND_INTERVAL";
                break;
            // Second group sound keys, in order of switch value. DCA's interval 1026 comes after
            // DYA's 1027 because each interval follows its own switch.
            case 512:
                key = "COMMON_WARNING_DDW_LEFT_SOUND_SWITCH";
                break;
            case 1024:
                key = "COMMON_WARNING_DDW_LEFT_SOUND_INTERVAL";
                break;
            case 513:
                key = "COMMON_WARNING_DSA_SOUND_SWITCH";
                break;
            case 1025:
                key = "COMMON_WARNING_DSA_SOUND_INTERVAL";
                break;
            case 514:
                key = "COMMON_WARNING_DYA_SOUND_SWITCH";
                break;
            case 1027:
                key = "COMMON_WARNING_DYA_SOUND_INTERVAL";
                break;
            case 515:
                key = "COMMON_WARNING_DCA_SOUND_SWITCH";
                break;
            case 1026:
                key = "COMMON_WARNING_DCA_SOUND_INTERVAL";
                break;
            case 516:
                key = "COMMON_WARNING_DAA_SOUND_SWITCH";
                break;
            case 1028:
                key = "COMMON_WARNING_DAA_SOUND_INTERVAL";
                break;
            case 517:
                key = "COMMON_WARNING_DFW_SOUND_SWITCH";
                break;
            case 1029:
                key = "COMMON_WARNING_DFW_SOUND_INTERVAL";
                break;
            case 518:
                key = "COMMON_WARNING_DOA_SOUND_SWITCH";
                break;
            case 1030:
                key = "COMMON_WARNING_DOA_SOUND_INTERVAL";
                break;
            case 519:
                key = "COMMON_WARNING_DDRA_SOUND_SWITCH";
                break;
            case 1031:
                key = "COMMON_WARNING_DDRA_SOUND_INTERVAL";
                break;
            case 520:
                key = "COMMON_WARNING_DUA_SOUND_SWITCH";
                break;
            case 1032:
                key = "COMMON_WARNING_DUA_SOUND_INTERVAL";
                break;
            case 521:
                key = "COMMON_WARNING_DSBA_SOUND_SWITCH";
                break;
            case 1033:
                key = "COMMON_WARNING_DSBA_SOUND_INTERVAL";
                break;
            case 522:
                key = "COMMON_WARNING_DSWA_SOUND_SWITCH";
                break;
            case 1034:
                key = "COMMON_WARNING_DSWA_SOUND_INTERVAL";
                break;
            case 523:
                key = "COMMON_WARNING_DDW_RIGHT_SOUND_SWITCH";
                break;
            case 1035:
                key = "COMMON_WARNING_DDW_RIGHT_SOUND_INTERVAL";
                break;
            case 524:
                key = "COMMON_WARNING_DDW_UP_SOUND_SWITCH";
                break;
            case 1036:
                key = "COMMON_WARNING_DDW_UP_SOUND_INTERVAL";
                break;
            case 525:
                key = "COMMON_WARNING_DDW_DOWN_SOUND_SWITCH";
                break;
            case 1037:
                key = "COMMON_WARNING_DDW_DOWN_SOUND_INTERVAL";
                break;
            case 526:
                key = "COMMON_WARNING_DEBA_SOUND_SWITCH";
                break;
            case 1038:
                key = "COMMON_WARNING_DEBA_SOUND_INTERVAL";
                break;
            // Upload keys, in the same event order as the sound keys above.
            case 1280:
                key = "COMMON_WARNING_FCW_UPLOAD_SWITCH";
                break;
            case 1792:
                key = "COMMON_WARNING_FCW_UPLOAD_INTERVAL";
                break;
            case 1281:
                key = "COMMON_WARNING_HMW_UPLOAD_SWITCH";
                break;
            case 1793:
                key = "COMMON_WARNING_HMW_UPLOAD_INTERVAL";
                break;
            case 1282:
                key = "COMMON_WARNING_LDW_LEFT_UPLOAD_SWITCH";
                break;
            case 1794:
                key = "COMMON_WARNING_LDW_LEFT_UPLOAD_INTERVAL";
                break;
            case 1283:
                key = "COMMON_WARNING_LDW_RIGHT_UPLOAD_SWITCH";
                break;
            case 1795:
                key = "COMMON_WARNING_LDW_RIGHT_UPLOAD_INTERVAL";
                break;
            case 1284:
                key = "COMMON_WARNING_FVSA_UPLOAD_SWITCH";
                break;
            case 1796:
                key = "COMMON_WARNING_FVSA_UPLOAD_INTERVAL";
                break;
            case 1285:
                key = "COMMON_WARNING_PCW_UPLOAD_SWITCH";
                break;
            case 1797:
                key = "COMMON_WARNING_PCW_UPLOAD_INTERVAL";
                break;
            case 1537:
                key = "COMMON_WARNING_DDW_LEFT_UPLOAD_SWITCH";
                break;
            case 2048:
                key = "COMMON_WARNING_DDW_LEFT_UPLOAD_INTERVAL";
                break;
            case 1538:
                key = "COMMON_WARNING_DSA_UPLOAD_SWITCH";
                break;
            case 2049:
                key = "COMMON_WARNING_DSA_UPLOAD_INTERVAL";
                break;
            case 1539:
                key = "COMMON_WARNING_DYA_UPLOAD_SWITCH";
                break;
            case 2050:
                key = "COMMON_WARNING_DYA_UPLOAD_INTERVAL";
                break;
            case 1540:
                key = "COMMON_WARNING_DCA_UPLOAD_SWITCH";
                break;
            case 2051:
                key = "COMMON_WARNING_DCA_UPLOAD_INTERVAL";
                break;
            case 1541:
                key = "COMMON_WARNING_DAA_UPLOAD_SWITCH";
                break;
            case 2052:
                key = "COMMON_WARNING_DAA_UPLOAD_INTERVAL";
                break;
            case 1542:
                key = "COMMON_WARNING_DFW_UPLOAD_SWITCH";
                break;
            case 2053:
                key = "COMMON_WARNING_DFW_UPLOAD_INTERVAL";
                break;
            case 1543:
                key = "COMMON_WARNING_DOA_UPLOAD_SWITCH";
                break;
            case 2054:
                key = "COMMON_WARNING_DOA_UPLOAD_INTERVAL";
                break;
            case 1544:
                key = "COMMON_WARNING_DDRA_UPLOAD_SWITCH";
                break;
            case 2055:
                key = "COMMON_WARNING_DDRA_UPLOAD_INTERVAL";
                break;
            case 1545:
                key = "COMMON_WARNING_DUA_UPLOAD_SWITCH";
                break;
            case 2056:
                key = "COMMON_WARNING_DUA_UPLOAD_INTERVAL";
                break;
            case 1546:
                key = "COMMON_WARNING_DSBA_UPLOAD_SWITCH";
                break;
            case 2057:
                key = "COMMON_WARNING_DSBA_UPLOAD_INTERVAL";
                break;
            case 1547:
                key = "COMMON_WARNING_DSWA_UPLOAD_SWITCH";
                break;
            case 2058:
                key = "COMMON_WARNING_DSWA_UPLOAD_INTERVAL";
                break;
            case 1548:
                key = "COMMON_WARNING_DDW_RIGHT_UPLOAD_SWITCH";
                break;
            case 2059:
                key = "COMMON_WARNING_DDW_RIGHT_UPLOAD_INTERVAL";
                break;
            case 1549:
                key = "COMMON_WARNING_DDW_UP_UPLOAD_SWITCH";
                break;
            case 2060:
                key = "COMMON_WARNING_DDW_UP_UPLOAD_INTERVAL";
                break;
            case 1550:
                key = "COMMON_WARNING_DDW_DOWN_UPLOAD_SWITCH";
                break;
            case 2061:
                key = "COMMON_WARNING_DDW_DOWN_UPLOAD_INTERVAL";
                break;
            case 1551:
                key = "COMMON_WARNING_DEBA_UPLOAD_SWITCH";
                break;
            case 2062:
                key = "COMMON_WARNING_DEBA_UPLOAD_INTERVAL";
                break;
            // General keys 1 to 4 apply to all events, not to a single event. normalKey2eventType
            // returns null for them.
            case 1:
                key = "COMMON_WARNING_INTERVAL_WARNING";
                break;
            case 2:
                key = "COMMON_WARNING_INTERVAL_UPLOAD";
                break;
            case 3:
                key = "COMMON_WARNING_SWITCH_WARNING";
                break;
            case 4:
                key = "COMMON_WARNING_SWITCH_UPLOAD";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * ota key → normal key
     */
    public static Integer otaKey2normalKey(String otaKey) {
        // Boxed on return, so the result is never null. -1 means the name is not listed.
        int normalKey = -1;
        // A null otaKey throws NullPointerException. Event names such as LDW_LEFT and DDW_UP
        // contain underscores, so a name cannot be split on "_" to get its event and function.
        // Each full name is listed and must match exactly, including case.
        switch (otaKey) {
            case "COMMON_WARNING_FCW_SOUND_SWITCH":
                normalKey = 256;
                break;
            case "COMMON_WARNING_FCW_SOUND_INTERVAL":
                normalKey = 768;
                break;
            case "COMMON_WARNING_HMW_SOUND_SWITCH":
                normalKey = 258;
                break;
            case "COMMON_WARNING_HMW_SOUND_INTERVAL":
                normalKey = 769;
                break;
            case "COMMON_WARNING_LDW_LEFT_SOUND_SWITCH":
                normalKey = 259;
                break;
            case "COMMON_WARNING_LDW_LEFT_SOUND_INTERVAL":
                normalKey = 770;
                break;
            case "COMMON_WARNING_LDW_RIGHT_SOUND_SWITCH":
                normalKey = 260;
                break;
            case "COMMON_WARNING_LDW_RIGHT_SOUND_INTERVAL":
                normalKey = 771;
                break;
            case "COMMON_WARNING_FVSA_SOUND_SWITCH":
                normalKey = 261;
                break;
            case "COMMON_WARNING_FVSA_SOUND_INTERVAL":
                normalKey = 772;
                break;
            case "COMMON_WARNING_PCW_SOUND_SWITCH":
                normalKey = 262;
                break;
            case "COMMON_WARNING_PCW_SOUND_INTERVAL":
                normalKey = 773;
                break;
            case "COMMON_WARNING_DDW_LEFT_SOUND_SWITCH":
                normalKey = 512;
                break;
            case "COMMON_WARNING_DDW_LEFT_SOUND_INTERVAL":
                normalKey = 1024;
                break;
            case "COMMON_WARNING_DDW_RIGHT_SOUND_SWITCH":
                normalKey = 523;
                break;
            case "COMMON_WARNING_DDW_RIGHT_SOUND_INTERVAL":
                normalKey = 1035;
                break;
            case "COMMON_WARNING_DDW_UP_SOUND_SWITCH":
                normalKey = 524;
                break;
            case "COMMON_WARNING_DDW_UP_SOUND_INTERVAL":
                normalKey = 1036;
                break;
            case "COMMON_WARNING_DDW_DOWN_SOUND_SWITCH":
                normalKey = 525;
                break;
            case "COMMON_WARNING_DDW_DOWN_SOUND_INTERVAL":
                normalKey = 1037;
                break;
            case "COMMON_WARNING_DYA_SOUND_SWITCH":
                normalKey = 514;
                break;
            case "COMMON_WARNING_DYA_SOUND_INTERVAL":
                normalKey = 1027;
                break;
            case "COMMON_WARNING_DCA_SOUND_SWITCH":
                normalKey = 515;
                break;
            case "COMMON_WARNING_DCA_SOUND_INTERVAL":
                normalKey = 1026;
                break;
            case "COMMON_WARNING_DAA_SOUND_SWITCH":
                normalKey = 516;
                break;
            case "COMMON_WARNING_DAA_SOUND_INTERVAL":
                normalKey = 1028;
                break;
            case "COMMON_WARNING_DFW_SOUND_SWITCH":
                normalKey = 517;
                break;
            case "COMMON_WARNING_DFW_SOUND_INTERVAL":
                normalKey = 1029;
                break;
            case "COMMON_WARNING_DOA_SOUND_SWITCH":
                normalKey = 518;
                break;
            case "COMMON_WARNING_DOA_SOUND_INTERVAL":
                normalKey = 1030;
                break;
            case "COMMON_WARNING_DSA_SOUND_SWITCH":
                normalKey = 513;
                break;
            case "COMMON_WARNING_DSA_SOUND_INTERVAL":
                normalKey = 1025;
                break;
            case "COMMON_WARNING_DEBA_SOUND_SWITCH":
                normalKey = 526;
                break;
            case "COMMON_WARNING_DEBA_SOUND_INTERVAL":
                normalKey = 1038;
                break;
            case "COMMON_WARNING_DUA_SOUND_SWITCH":
                normalKey = 520;
                break;
            case "COMMON_WARNING_DUA_SOUND_INTERVAL":
                normalKey = 1032;
                break;
            case "COMMON_WARNING_DDRA_SOUND_SWITCH":
                normalKey = 519;
                break;
            case "COMMON_WARNING_DDRA_SOUND_INTERVAL":
                normalKey = 1031;
                break;
            case "COMMON_WARNING_DSBA_SOUND_SWITCH":
                normalKey = 521;
                break;
            case "COMMON_WARNING_DSBA_SOUND_INTERVAL":
                normalKey = 1033;
                break;
            case "COMMON_WARNING_DSWA_SOUND_SWITCH":
                normalKey = 522;
                break;
            case "COMMON_WARNING_DSWA_SOUND_INTERVAL":
                normalKey = 1034;
                break;
            // Upload names map to the same keys that eventType2normalKey gives for UPLOAD_SWITCH
            // and UPLOAD_INTERVAL. Change both tables together.
            case "COMMON_WARNING_FCW_UPLOAD_SWITCH":
                normalKey = 1280;
                break;
            case "COMMON_WARNING_FCW_UPLOAD_INTERVAL":
                normalKey = 1792;
                break;
            case "COMMON_WARNING_HMW_UPLOAD_SWITCH":
                normalKey = 1281;
                break;
            case "COMMON_WARNING_HMW_UPLOAD_INTERVAL":
                normalKey = 1793;
                break;
            case "COMMON_WARNING_LDW_LEFT_UPLOAD_SWITCH":
                normalKey = 1282;
                break;
            case "COMMON_WARNING_LDW_LEFT_UPLOAD_INTERVAL":
                normalKey = 1794;
                break;
            case "COMMON_WARNING_LDW_RIGHT_UPLOAD_SWITCH":
                normalKey = 1283;
                break;
            case "COMMON_WARNING_LDW_RIGHT_UPLOAD_INTERVAL":
                normalKey = 1795;
                break;
            case "COMMON_WARNING_FVSA_UPLOAD_SWITCH":
                normalKey = 1284;
                break;
            case "COMMON_WARNING_FVSA_UPLOAD_INTERVAL":
                normalKey = 1796;
                break;
            case "COMMON_WARNING_PCW_UPLOAD_SWITCH":
                normalKey = 1285;
                break;
            case "COMMON_WARNING_PCW_UPLOAD_INTERVAL":
                normalKey = 1797;
                break;
            case "COMMON_WARNING_DDW_LEFT_UPLOAD_SWITCH":
                normalKey = 1537;
                break;
            case "COMMON_WARNING_DDW_LEFT_UPLOAD_INTERVAL":
                normalKey = 2048;
                break;
            case "COMMON_WARNING_DDW_RIGHT_UPLOAD_SWITCH":
                normalKey = 1548;
                break;
            case "COMMON_WARNING_DDW_RIGHT_UPLOAD_INTERVAL":
                normalKey = 2059;
                break;
            case "COMMON_WARNING_DDW_UP_UPLOAD_SWITCH":
                normalKey = 1549;
                break;
            case "COMMON_WARNING_DDW_UP_UPLOAD_INTERVAL":
                normalKey = 2060;
                break;
            case "COMMON_WARNING_DDW_DOWN_UPLOAD_SWITCH":
                normalKey = 1550;
                break;
            case "COMMON_WARNING_DDW_DOWN_UPLOAD_INTERVAL":
                normalKey = 2061;
                break;
            case "COMMON_WARNING_DYA_UPLOAD_SWITCH":
                normalKey = 1539;
                break;
            case "COMMON_WARNING_DYA_UPLOAD_INTERVAL":
                normalKey = 2050;
                break;
            case "COMMON_WARNING_DCA_UPLOAD_SWITCH":
                normalKey = 1540;
                break;
            case "COMMON_WARNING_DCA_UPLOAD_INTERVAL":
                normalKey = 2051;
                break;
            case "COMMON_WARNING_DAA_UPLOAD_SWITCH":
                normalKey = 1541;
                break;
            case "COMMON_WARNING_DAA_UPLOAD_INTERVAL":
                normalKey = 2052;
                break;
            case "COMMON_WARNING_DFW_UPLOAD_SWITCH":
                normalKey = 1542;
                break;
            case "COMMON_WARNING_DFW_UPLOAD_INTERVAL":
                normalKey = 2053;
                break;
            case "COMMON_WARNING_DOA_UPLOAD_SWITCH":
                normalKey = 1543;
                break;
            case "COMMON_WARNING_DOA_UPLOAD_INTERVAL":
                normalKey = 2054;
                break;
            case "COMMON_WARNING_DUA_UPLOAD_SWITCH":
                normalKey = 1545;
                break;
            case "COMMON_WARNING_DUA_UPLOAD_INTERVAL":
                normalKey = 2056;
                break;
            case "COMMON_WARNING_DDRA_UPLOAD_SWITCH":
                normalKey = 1544;
                break;
            case "COMMON_WARNING_DDRA_UPLOAD_INTERVAL":
                normalKey = 2055;
                break;
            case "COMMON_WARNING_DSBA_UPLOAD_SWITCH":
                normalKey = 1546;
                break;
            case "COMMON_WARNING_DSBA_UPLOAD_INTERVAL":
                normalKey = 2057;
                break;
            case "COMMON_WARNING_DSA_UPLOAD_SWITCH":
                normalKey = 1538;
                break;
            case "COMMON_WARNING_DSA_UPLOAD_INTERVAL":
                normalKey = 2049;
                break;
            case "COMMON_WARNING_DEBA_UPLOAD_SWITCH":
                normalKey = 1551;
                break;
            case "COMMON_WARNING_DEBA_UPLOAD_INTERVAL":
                normalKey = 2062;
                break;
            case "COMMON_WARNING_DSWA_UPLOAD_SWITCH":
                normalKey = 1547;
                break;
            case "COMMON_WARNING_DSWA_UPLOAD_INTERVAL":
                normalKey = 2058;
                break;
            case "COMMON_WARNING_INTERVAL_WARNING":
                normalKey = 1;
                break;
            case "COMMON_WARNING_INTERVAL_UPLOAD":
                normalKey = 2;
                break;
            case "COMMON_WARNING_SWITCH_WARNING":
                normalKey = 3;
                break;
            case "COMMON_WARNING_SWITCH_UPLOAD":
                normalKey = 4;
                break;
            default:
                break;
        }
        return normalKey;
    }
}
