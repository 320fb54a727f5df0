/*
 * Collects warning event type names as string constants inside an annotation type, where fields
 * are implicitly public, static and final. Each value equals its constant name without the TYPE_
 * prefix, and the LDW and DDW groups split into direction-specific entries.
 */
package com.eltador.nebula.common.module.base;

public @interface WarningEventType {
    String TYPE_PCW = "PCW";
    String TYPE_FCW = "FCW";
    String TYPE_HMW = "HMW";
    String TYPE_LDW_LEFT = "LDW_LEFT";
    String TYPE_LDW_RIGHT = "LDW_RIGHT";
    String TYPE_FVSA = "FVSA";
    String TYPE_DAA = "DAA";
    String TYPE_DOA = "DOA";
    String TYPE_DSWA = "DSWA";
    String TYPE_DEBA = "DEBA";
    String TYPE_DDW_LEFT = "DDW_LEFT";
    String TYPE_DDW_RIGHT = "DDW_RIGHT";
    String TYPE_DDW_UP = "DDW_UP";
    String TYPE_DDW_DOWN = "DDW_DOWN";
    String TYPE_DFW = "DFW";
    String TYPE_DYA = "DYA";
    String TYPE_DCA = "DCA";
    String TYPE_DSA = "DSA";
    String TYPE_DSBA = "DSBA";
    String TYPE_DUA = "DUA";
    String TYPE_DDRA = "DDRA";
    String TYPE_INR_1 = "INR_1";
    String TYPE_INR_2 = "INR_2";
    String TYPE_INR_3 = "INR_3";
    String TYPE_INR_4 = "INR_4";
}
