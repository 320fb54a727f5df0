/*
 * Converts configuration keys between three forms: the integer keys in ConfigConst, a short event
 * name such as "FCW" or "DDW_LEFT", and the "COMMON_WARNING_..." strings used as OTA keys. Each
 * event owns four integer keys (upload switch, upload interval, warning switch, warning interval),
 * and four general keys belong to no event. normalKey2eventType and eventType2normalKey together
 * move from any event key to a sibling key of the same event, with FUNCTION choosing which of the
 * four. normalKey2otaKey and otaKey2normalKey are inverse tables over the same 88 integer keys.
 * Every method is static, keeps no state and may be called in any order.
 */
package com.eltador.nebula.common.config;

/**
 * Declares no fields of its own; each method reads only its arguments and ConfigConst constants,
 * so results depend on nothing but the input and no instance is ever needed.
 */
public class OTAUtils implements OTAConstant {
    /**
     * Chooses which of an event's four settings eventType2normalKey returns. That method switches
     * on the constant itself, so the int each constant carries plays no part in picking the key,
     * and renumbering or reordering the constants leaves its results unchanged.
     */
    public enum FUNCTION {
        /**
         * SOUND_SWITCH and SOUND_INTERVAL select the ConfigConst keys whose names say WARNING, not
         * SOUND; normalKey2otaKey then spells those keys with SOUND again, so
         * TYPE_FCW_WARNING_SWITCH becomes "COMMON_WARNING_FCW_SOUND_SWITCH".
         */
        SOUND_SWITCH(0),
        SOUND_INTERVAL(1),
        /**
         * UPLOAD_SWITCH and UPLOAD_INTERVAL select the ConfigConst keys with UPLOAD in their
         * names, so UPLOAD_INTERVAL with "PCW" yields TYPE_PCW_UPLOAD_INTERVAL.
         */
        UPLOAD_SWITCH(2),
        UPLOAD_INTERVAL(3);

        /**
         * Only the constructor assigns this. For each constant it equals the constant's position
         * in the declaration, 0 to 3, which is the same number ordinal() would return.
         */
        private int function;

        /**
         * Runs once per constant when FUNCTION is first initialized, so each of the four instances
         * keeps the number written in its parentheses.
         */
        FUNCTION(int function) {
            this.function = function;
        }

        /**
         * Returns the fixed number from the declaration, e.g. UPLOAD_SWITCH gives 2; the switches
         * in this class do not read it.
         */
        public int getFunction() {
            return function;
        }
    }

    /**
     * normal key → eventType.
     */
    public static String normalKey2eventType(int normalKey) {
        // Reduces any one of an event's four keys to that event's name, so
        // TYPE_HMW_UPLOAD_INTERVAL and TYPE_HMW_WARNING_SWITCH both give "HMW". The 21 names
        // returned are exactly the outer case labels of eventType2normalKey, so passing the result
        // there with a FUNCTION reaches a sibling key of the same event. Any value outside the 84
        // event keys leaves this local at null, and null is returned.
        String eventType = null;
        // Because they are case labels, every ConfigConst key listed must be a compile-time int
        // constant and no two may share a value, or the class does not compile; this also ensures
        // each key belongs to only one event name.
        switch (normalKey) {
            // All four labels of a group fall through to the single assignment, so their order
            // inside the group does not matter; the break after the assignment keeps control from
            // reaching the next event's assignment.
            case ConfigConst.TYPE_FCW_UPLOAD_SWITCH:
            case ConfigConst.TYPE_FCW_WARNING_SWITCH:
            case ConfigConst.TYPE_FCW_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_FCW_WARNING_INTERVAL:
                eventType = "FCW";
                break;
            // LDW_LEFT and LDW_RIGHT are separate events with separate key sets; a LDW_LEFT key
            // never yields "LDW_RIGHT", and each side needs its own entries in all four methods.
            case ConfigConst.TYPE_LDW_LEFT_UPLOAD_SWITCH:
            case ConfigConst.TYPE_LDW_LEFT_WARNING_SWITCH:
            case ConfigConst.TYPE_LDW_LEFT_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_LDW_LEFT_WARNING_INTERVAL:
                eventType = "LDW_LEFT";
                break;
            case ConfigConst.TYPE_LDW_RIGHT_UPLOAD_SWITCH:
            case ConfigConst.TYPE_LDW_RIGHT_WARNING_SWITCH:
            case ConfigConst.TYPE_LDW_RIGHT_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_LDW_RIGHT_WARNING_INTERVAL:
                eventType = "LDW_RIGHT";
                break;
            case ConfigConst.TYPE_HMW_UPLOAD_SWITCH:
            case ConfigConst.TYPE_HMW_WARNING_SWITCH:
            case ConfigConst.TYPE_HMW_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_HMW_WARNING_INTERVAL:
                eventType = "HMW";
                break;
            case ConfigConst.TYPE_FVSA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_FVSA_WARNING_SWITCH:
            case ConfigConst.TYPE_FVSA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_FVSA_WARNING_INTERVAL:
                eventType = "FVSA";
                break;
            case ConfigConst.TYPE_PCW_UPLOAD_SWITCH:
            case ConfigConst.TYPE_PCW_WARNING_SWITCH:
            case ConfigConst.TYPE_PCW_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_PCW_WARNING_INTERVAL:
                eventType = "PCW";
                break;
            // DDW is split into four events, DDW_LEFT, DDW_RIGHT, DDW_UP and DDW_DOWN, each with
            // its own four keys. No plain "DDW" is ever returned, and eventType2normalKey has no
            // "DDW" case either, so passing "DDW" there returns -1.
            case ConfigConst.TYPE_DDW_LEFT_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DDW_LEFT_WARNING_SWITCH:
            case ConfigConst.TYPE_DDW_LEFT_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DDW_LEFT_WARNING_INTERVAL:
                eventType = "DDW_LEFT";
                break;
            case ConfigConst.TYPE_DDW_RIGHT_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DDW_RIGHT_WARNING_SWITCH:
            case ConfigConst.TYPE_DDW_RIGHT_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DDW_RIGHT_WARNING_INTERVAL:
                eventType = "DDW_RIGHT";
                break;
            case ConfigConst.TYPE_DDW_UP_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DDW_UP_WARNING_SWITCH:
            case ConfigConst.TYPE_DDW_UP_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DDW_UP_WARNING_INTERVAL:
                eventType = "DDW_UP";
                break;
            case ConfigConst.TYPE_DDW_DOWN_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DDW_DOWN_WARNING_SWITCH:
            case ConfigConst.TYPE_DDW_DOWN_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DDW_DOWN_WARNING_INTERVAL:
                eventType = "DDW_DOWN";
                break;
            // Trace: normalKey2eventType(TYPE_DYA_WARNING_INTERVAL) skips every earlier group,
            // matches here, stores "DYA" and breaks, so the later groups are never tested.
            case ConfigConst.TYPE_DYA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DYA_WARNING_SWITCH:
            case ConfigConst.TYPE_DYA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DYA_WARNING_INTERVAL:
                eventType = "DYA";
                break;
            case ConfigConst.TYPE_DCA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DCA_WARNING_SWITCH:
            case ConfigConst.TYPE_DCA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DCA_WARNING_INTERVAL:
                eventType = "DCA";
                break;
            case ConfigConst.TYPE_DFW_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DFW_WARNING_SWITCH:
            case ConfigConst.TYPE_DFW_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DFW_WARNING_INTERVAL:
                eventType = "DFW";
                break;
            // DAA sits after DFW here, while eventType2normalKey places "DAA" last; order of cases
            // has no effect on either lookup, so a new event may go anywhere as long as it is
            // added to all four methods.
            case ConfigConst.TYPE_DAA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DAA_WARNING_SWITCH:
            case ConfigConst.TYPE_DAA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DAA_WARNING_INTERVAL:
                eventType = "DAA";
                break;
            case ConfigConst.TYPE_DDRA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DDRA_WARNING_SWITCH:
            case ConfigConst.TYPE_DDRA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DDRA_WARNING_INTERVAL:
                eventType = "DDRA";
                break;
            case ConfigConst.TYPE_DOA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DOA_WARNING_SWITCH:
            case ConfigConst.TYPE_DOA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DOA_WARNING_INTERVAL:
                eventType = "DOA";
                break;
            case ConfigConst.TYPE_DUA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DUA_WARNING_SWITCH:
            case ConfigConst.TYPE_DUA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DUA_WARNING_INTERVAL:
                eventType = "DUA";
                break;
            case ConfigConst.TYPE_DSWA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DSWA_WARNING_SWITCH:
            case ConfigConst.TYPE_DSWA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DSWA_WARNING_INTERVAL:
                eventType = "DSWA";
                break;
            case ConfigConst.TYPE_DSBA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DSBA_WARNING_SWITCH:
            case ConfigConst.TYPE_DSBA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DSBA_WARNING_INTERVAL:
                eventType = "DSBA";
                break;
            // Adding an event means four new ConfigConst keys in a group like this one, a matching
            // outer case in eventType2normalKey, and eight string entries split between
            // normalKey2otaKey and otaKey2normalKey; leaving one out makes that method return null
            // or -1 for it.
            case ConfigConst.TYPE_DSA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DSA_WARNING_SWITCH:
            case ConfigConst.TYPE_DSA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DSA_WARNING_INTERVAL:
                eventType = "DSA";
                break;
            case ConfigConst.TYPE_DEBA_UPLOAD_SWITCH:
            case ConfigConst.TYPE_DEBA_WARNING_SWITCH:
            case ConfigConst.TYPE_DEBA_UPLOAD_INTERVAL:
            case ConfigConst.TYPE_DEBA_WARNING_INTERVAL:
                eventType = "DEBA";
                break;
            // Unknown values end here, including a -1 produced by the other methods and the four
            // general keys, leaving eventType null. Callers must check for null before passing it
            // on, because eventType2normalKey throws on a null name.
            default:
                break;
        }
        // The value is one of the 21 fixed event names or null.
        return eventType;
    }

    /**
     * eventType → normal key.
     */
    public static int eventType2normalKey(String eventType, FUNCTION function) {
        // The outer switch picks the event by name and the inner one picks by FUNCTION. Example:
        // ("HMW", SOUND_SWITCH) gives TYPE_HMW_WARNING_SWITCH, and ("HMW", UPLOAD_INTERVAL) gives
        // TYPE_HMW_UPLOAD_INTERVAL. A name that matches no case leaves the -1 set here, an int
        // sentinel where normalKey2eventType uses null.
        int normalKey = -1;
        // A String switch matches with equals, so matching is exact and case-sensitive: "fcw" or
        // "FCW " returns -1. A null eventType throws NullPointerException before any case is
        // tested.
        switch (eventType) {
            case "FCW":
                // A null function also throws NullPointerException here. The inner default is
                // reached only if a constant is added to FUNCTION, and that returns -1 for every
                // event.
                switch (function) {
                    // The inner cases list upload before sound, unlike the FUNCTION declaration;
                    // each label matches one constant, so this order has no effect.
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_FCW_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_FCW_UPLOAD_INTERVAL;
                        break;
                    // SOUND_SWITCH maps to the WARNING_SWITCH key, and SOUND_INTERVAL to
                    // WARNING_INTERVAL; every event block below keeps this pairing, and a new
                    // block must keep it too.
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_FCW_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_FCW_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                // This outer break is required: without it control would fall into the "LDW_LEFT"
                // case, whose inner switch would overwrite normalKey with an LDW_LEFT key, so
                // "FCW" would return the wrong event's key. Every outer break below does the same
                // job.
                break;
            // Each event block repeats the same inner switch with only the constants changed; a
            // block whose constants carry another event's prefix would send one event's name to
            // another event's keys without any error, so the prefix must match the label.
            case "LDW_LEFT":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_LDW_LEFT_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_LDW_LEFT_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_LDW_LEFT_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_LDW_LEFT_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            // The name is matched as a whole string, not as a prefix; "LDW" alone matches neither
            // side and returns -1.
            case "LDW_RIGHT":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_LDW_RIGHT_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_LDW_RIGHT_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_LDW_RIGHT_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_LDW_RIGHT_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "HMW":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_HMW_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_HMW_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_HMW_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_HMW_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "FVSA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_FVSA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_FVSA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_FVSA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_FVSA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "PCW":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_PCW_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_PCW_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_PCW_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_PCW_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            // Trace: ("DDW_LEFT", SOUND_INTERVAL) enters here, the inner switch stores
            // TYPE_DDW_LEFT_WARNING_INTERVAL, the outer break exits, and that key is returned;
            // normalKey2eventType on it gives "DDW_LEFT" back.
            case "DDW_LEFT":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_LEFT_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_LEFT_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_LEFT_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_LEFT_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_RIGHT":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_RIGHT_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_RIGHT_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_RIGHT_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_RIGHT_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            // The DDW direction names carry an underscore and a direction word, so the caller must
            // pass "DDW_UP" exactly; "DDWUP" or "DDW-UP" reach the default and return -1.
            case "DDW_UP":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_UP_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_UP_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_UP_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_UP_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DDW_DOWN":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_DOWN_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_DOWN_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DDW_DOWN_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDW_DOWN_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DYA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DYA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DYA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DYA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DYA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DCA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DCA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DCA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DCA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DCA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DFW":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DFW_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DFW_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DFW_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DFW_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DOA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DOA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DOA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DOA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DOA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DUA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DUA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DUA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DUA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DUA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DDRA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DDRA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDRA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DDRA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DDRA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DSBA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DSBA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSBA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DSBA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSBA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DSWA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DSWA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSWA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DSWA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSWA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DSA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DSA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DSA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DSA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            case "DEBA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DEBA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DEBA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DEBA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DEBA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            // "DAA" is last here but uses the same constants normalKey2eventType maps to "DAA", so
            // the round trip holds: normalKey2eventType(TYPE_DAA_UPLOAD_SWITCH) is "DAA", and
            // ("DAA", UPLOAD_SWITCH) returns TYPE_DAA_UPLOAD_SWITCH.
            case "DAA":
                switch (function) {
                    case UPLOAD_SWITCH:
                        normalKey = ConfigConst.TYPE_DAA_UPLOAD_SWITCH;
                        break;
                    case UPLOAD_INTERVAL:
                        normalKey = ConfigConst.TYPE_DAA_UPLOAD_INTERVAL;
                        break;
                    case SOUND_SWITCH:
                        normalKey = ConfigConst.TYPE_DAA_WARNING_SWITCH;
                        break;
                    case SOUND_INTERVAL:
                        normalKey = ConfigConst.TYPE_DAA_WARNING_INTERVAL;
                        break;
                    default:
                        break;
                }
                break;
            // Any other name, including an empty string, ends here and leaves normalKey at -1. The
            // inner switch is not reached on this path, so a null function passes without error
            // when the name is unknown.
            default:
                break;
        }
        // The result is one of the 84 event keys or -1; the four general keys are never returned,
        // because no event name leads to them.
        return normalKey;
    }

    /**
     * Normal key → ota key
     */
    public static String normalKey2otaKey(Integer normalKey) {
        // Maps each of the 84 event keys and the four general keys to a fixed string; anything
        // else leaves key at null. Event strings follow "COMMON_WARNING_" + event + "_SOUND_" or
        // "_UPLOAD_" + "SWITCH" or "INTERVAL", with WARNING keys spelled SOUND, so
        // TYPE_DDW_UP_WARNING_INTERVAL gives "COMMON_WARNING_DDW_UP_SOUND_INTERVAL".
        String key = null;
        // The switch unboxes normalKey, so a null argument throws NullPointerException rather than
        // returning null; a -1 from eventType2normalKey unboxes normally and simply reaches the
        // default.
        switch (normalKey) {
            // The 42 warning keys come first, then the 42 upload keys, then the general keys; this
            // grouping is for reading only, since each case matches a single value.
            case ConfigConst.TYPE_FCW_WARNING_SWITCH:
                key = "COMMON_WARNING_FCW_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_FCW_WARNING_INTERVAL:
                key = "COMMON_WARNING_FCW_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_HMW_WARNING_SWITCH:
                key = "COMMON_WARNING_HMW_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_HMW_WARNING_INTERVAL:
                key = "COMMON_WARNING_HMW_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_LDW_LEFT_WARNING_SWITCH:
                key = "COMMON_WARNING_LDW_LEFT_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_LDW_LEFT_WARNING_INTERVAL:
                key = "COMMON_WARNING_LDW_LEFT_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_LDW_RIGHT_WARNING_SWITCH:
                key = "COMMON_WARNING_LDW_RIGHT_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_LDW_RIGHT_WARNING_INTERVAL:
                key = "COMMON_WARNING_LDW_RIGHT_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_FVSA_WARNING_SWITCH:
                key = "COMMON_WARNING_FVSA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_FVSA_WARNING_INTERVAL:
                key = "COMMON_WARNING_FVSA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_PCW_WARNING_SWITCH:
                key = "COMMON_WARNING_PCW_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_PCW_WARNING_INTERVAL:
                key = "COMMON_WARNING_PCW_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_LEFT_WARNING_SWITCH:
                key = "COMMON_WARNING_DDW_LEFT_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_LEFT_WARNING_INTERVAL:
                key = "COMMON_WARNING_DDW_LEFT_SOUND_INTERVAL";
                break;
            // Each string here must stay character for character equal to the matching case in
            // otaKey2normalKey, or the reverse lookup of that string returns -1 instead of this
            // key.
            case ConfigConst.TYPE_DSA_WARNING_SWITCH:
                key = "COMMON_WARNING_DSA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DSA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DSA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DYA_WARNING_SWITCH:
                key = "COMMON_WARNING_DYA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DYA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DYA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DCA_WARNING_SWITCH:
                key = "COMMON_WARNING_DCA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DCA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DCA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DAA_WARNING_SWITCH:
                key = "COMMON_WARNING_DAA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DAA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DAA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DFW_WARNING_SWITCH:
                key = "COMMON_WARNING_DFW_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DFW_WARNING_INTERVAL:
                key = "COMMON_WARNING_DFW_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DOA_WARNING_SWITCH:
                key = "COMMON_WARNING_DOA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DOA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DOA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DDRA_WARNING_SWITCH:
                key = "COMMON_WARNING_DDRA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DDRA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DDRA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DUA_WARNING_SWITCH:
                key = "COMMON_WARNING_DUA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DUA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DUA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DSBA_WARNING_SWITCH:
                key = "COMMON_WARNING_DSBA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DSBA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DSBA_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DSWA_WARNING_SWITCH:
                key = "COMMON_WARNING_DSWA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DSWA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DSWA_SOUND_INTERVAL";
                break;
            // The DDW_RIGHT, DDW_UP and DDW_DOWN entries sit apart from DDW_LEFT in this table;
            // only the pairing of each constant with its string affects the result.
            case ConfigConst.TYPE_DDW_RIGHT_WARNING_SWITCH:
                key = "COMMON_WARNING_DDW_RIGHT_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_RIGHT_WARNING_INTERVAL:
                key = "COMMON_WARNING_DDW_RIGHT_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_UP_WARNING_SWITCH:
                key = "COMMON_WARNING_DDW_UP_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_UP_WARNING_INTERVAL:
                key = "COMMON_WARNING_DDW_UP_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_DOWN_WARNING_SWITCH:
                key = "COMMON_WARNING_DDW_DOWN_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_DOWN_WARNING_INTERVAL:
                key = "COMMON_WARNING_DDW_DOWN_SOUND_INTERVAL";
                break;
            case ConfigConst.TYPE_DEBA_WARNING_SWITCH:
                key = "COMMON_WARNING_DEBA_SOUND_SWITCH";
                break;
            case ConfigConst.TYPE_DEBA_WARNING_INTERVAL:
                key = "COMMON_WARNING_DEBA_SOUND_INTERVAL";
                break;
            // Upload keys keep the word UPLOAD in both the constant and the string, unlike the
            // warning keys above; e.g. TYPE_FCW_UPLOAD_INTERVAL gives
            // "COMMON_WARNING_FCW_UPLOAD_INTERVAL".
            case ConfigConst.TYPE_FCW_UPLOAD_SWITCH:
                key = "COMMON_WARNING_FCW_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_FCW_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_FCW_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_HMW_UPLOAD_SWITCH:
                key = "COMMON_WARNING_HMW_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_HMW_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_HMW_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_LDW_LEFT_UPLOAD_SWITCH:
                key = "COMMON_WARNING_LDW_LEFT_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_LDW_LEFT_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_LDW_LEFT_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_LDW_RIGHT_UPLOAD_SWITCH:
                key = "COMMON_WARNING_LDW_RIGHT_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_LDW_RIGHT_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_LDW_RIGHT_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_FVSA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_FVSA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_FVSA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_FVSA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_PCW_UPLOAD_SWITCH:
                key = "COMMON_WARNING_PCW_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_PCW_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_PCW_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_LEFT_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DDW_LEFT_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_LEFT_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DDW_LEFT_UPLOAD_INTERVAL";
                break;
            // Trace: TYPE_DSA_UPLOAD_SWITCH matches here, key becomes
            // "COMMON_WARNING_DSA_UPLOAD_SWITCH", and otaKey2normalKey on that string gives
            // TYPE_DSA_UPLOAD_SWITCH back.
            case ConfigConst.TYPE_DSA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DSA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DSA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DSA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DYA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DYA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DYA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DYA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DCA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DCA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DCA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DCA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DAA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DAA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DAA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DAA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DFW_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DFW_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DFW_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DFW_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DOA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DOA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DOA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DOA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DDRA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DDRA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DDRA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DDRA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DUA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DUA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DUA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DUA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DSBA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DSBA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DSBA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DSBA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DSWA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DSWA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DSWA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DSWA_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_RIGHT_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DDW_RIGHT_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_RIGHT_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DDW_RIGHT_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_UP_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DDW_UP_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_UP_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DDW_UP_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DDW_DOWN_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DDW_DOWN_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DDW_DOWN_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DDW_DOWN_UPLOAD_INTERVAL";
                break;
            case ConfigConst.TYPE_DEBA_UPLOAD_SWITCH:
                key = "COMMON_WARNING_DEBA_UPLOAD_SWITCH";
                break;
            case ConfigConst.TYPE_DEBA_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_DEBA_UPLOAD_INTERVAL";
                break;
            // General keys 1 to 4 apply to all events, not to a single event. normalKey2eventType
            // returns null for them.
            case ConfigConst.TYPE_SOUND_INTERVAL:
                // The general strings take another shape: INTERVAL or SWITCH comes before WARNING
                // or UPLOAD, and WARNING is not turned into SOUND, so
                // "COMMON_WARNING_INTERVAL_WARNING" cannot be built from the event pattern and
                // must be written out.
                key = "COMMON_WARNING_INTERVAL_WARNING";
                break;
            case ConfigConst.TYPE_UPLOAD_INTERVAL:
                key = "COMMON_WARNING_INTERVAL_UPLOAD";
                break;
            case ConfigConst.TYPE_SOUND_SWITCH:
                key = "COMMON_WARNING_SWITCH_WARNING";
                break;
            case ConfigConst.TYPE_UPLOAD_SWITCH:
                key = "COMMON_WARNING_SWITCH_UPLOAD";
                break;
            // Unlisted values, -1 among them, leave key at null; the method never returns an empty
            // string.
            default:
                break;
        }
        return key;
    }

    /**
     * ota key → normal key
     */
    public static Integer otaKey2normalKey(String otaKey) {
        // Reverse table. Each string here equals the one normalKey2otaKey returns for the same
        // constant, so otaKey2normalKey(normalKey2otaKey(k)) gives k back for each of the 88
        // listed keys. Example: "COMMON_WARNING_DSBA_SOUND_SWITCH" gives TYPE_DSBA_WARNING_SWITCH.
        // The local is a primitive int, so a miss returns a boxed -1, never null.
        int normalKey = -1;
        // Matching uses String.equals and is exact and case-sensitive. A null otaKey throws
        // NullPointerException, so the null that normalKey2otaKey returns for an unknown key makes
        // this method throw rather than return -1.
        switch (otaKey) {
            // SOUND in the string turns back into a WARNING constant, undoing the renaming done by
            // normalKey2otaKey.
            case "COMMON_WARNING_FCW_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_FCW_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_FCW_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_FCW_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_HMW_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_HMW_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_HMW_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_HMW_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_LDW_LEFT_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_LDW_LEFT_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_LDW_LEFT_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_LDW_LEFT_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_LDW_RIGHT_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_LDW_RIGHT_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_LDW_RIGHT_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_LDW_RIGHT_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_FVSA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_FVSA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_FVSA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_FVSA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_PCW_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_PCW_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_PCW_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_PCW_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_LEFT_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_LEFT_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DDW_LEFT_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_LEFT_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_RIGHT_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_RIGHT_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DDW_RIGHT_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_RIGHT_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_UP_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_UP_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DDW_UP_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_UP_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_DOWN_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_DOWN_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DDW_DOWN_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_DOWN_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DYA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DYA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DYA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DYA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DCA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DCA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DCA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DCA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DAA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DAA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DAA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DAA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DFW_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DFW_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DFW_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DFW_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DOA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DOA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DOA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DOA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DSA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DSA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DSA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DSA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DEBA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DEBA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DEBA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DEBA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DUA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DUA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DUA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DUA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DDRA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DDRA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DDRA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DDRA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DSBA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DSBA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DSBA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DSBA_WARNING_INTERVAL;
                break;
            case "COMMON_WARNING_DSWA_SOUND_SWITCH":
                normalKey = ConfigConst.TYPE_DSWA_WARNING_SWITCH;
                break;
            case "COMMON_WARNING_DSWA_SOUND_INTERVAL":
                normalKey = ConfigConst.TYPE_DSWA_WARNING_INTERVAL;
                break;
            // Upload strings map to the UPLOAD constants of the same event and setting, with no
            // renaming in either direction.
            case "COMMON_WARNING_FCW_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_FCW_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_FCW_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_FCW_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_HMW_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_HMW_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_HMW_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_HMW_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_LDW_LEFT_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_LDW_LEFT_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_LDW_LEFT_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_LDW_LEFT_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_LDW_RIGHT_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_LDW_RIGHT_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_LDW_RIGHT_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_LDW_RIGHT_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_FVSA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_FVSA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_FVSA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_FVSA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_PCW_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_PCW_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_PCW_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_PCW_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_LEFT_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_LEFT_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DDW_LEFT_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_LEFT_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_RIGHT_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_RIGHT_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DDW_RIGHT_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_RIGHT_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_UP_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_UP_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DDW_UP_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_UP_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DDW_DOWN_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DDW_DOWN_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DDW_DOWN_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DDW_DOWN_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DYA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DYA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DYA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DYA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DCA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DCA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DCA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DCA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DAA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DAA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DAA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DAA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DFW_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DFW_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DFW_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DFW_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DOA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DOA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DOA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DOA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DUA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DUA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DUA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DUA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DDRA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DDRA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DDRA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DDRA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DSBA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DSBA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DSBA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DSBA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DSA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DSA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DSA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DSA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DEBA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DEBA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DEBA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DEBA_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_DSWA_UPLOAD_SWITCH":
                normalKey = ConfigConst.TYPE_DSWA_UPLOAD_SWITCH;
                break;
            case "COMMON_WARNING_DSWA_UPLOAD_INTERVAL":
                normalKey = ConfigConst.TYPE_DSWA_UPLOAD_INTERVAL;
                break;
            // The four general strings map back to the general keys. normalKey2eventType gives
            // null for these and eventType2normalKey never yields them, so they only pass between
            // this method and normalKey2otaKey.
            case "COMMON_WARNING_INTERVAL_WARNING":
                normalKey = ConfigConst.TYPE_SOUND_INTERVAL;
                break;
            case "COMMON_WARNING_INTERVAL_UPLOAD":
                normalKey = ConfigConst.TYPE_UPLOAD_INTERVAL;
                break;
            case "COMMON_WARNING_SWITCH_WARNING":
                normalKey = ConfigConst.TYPE_SOUND_SWITCH;
                break;
            case "COMMON_WARNING_SWITCH_UPLOAD":
                normalKey = ConfigConst.TYPE_UPLOAD_SWITCH;
                break;
            // Any other string, including an empty one, leaves normalKey at -1.
            default:
                break;
        }
        // The int is autoboxed on return. Comparing two returned Integer objects with == tests
        // identity, not value, so callers should use equals or unbox first.
        return normalKey;
    }
}
