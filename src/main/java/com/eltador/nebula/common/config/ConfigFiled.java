/*
 * Holds the string constants for configuration storage: file paths, a name, a record type and the
 * key names for global settings and per-event entries.
 */
package com.eltador.nebula.common.config;

import java.io.File;

public interface ConfigFiled {

    String SP_EVENT_CONFIG = "sp_event_config";
    /**
     * The JSON paths are relative and joined with File.separator, so they follow the host's path
     * separator, for example warning/event_config.json on Unix.
     */
    String JSON_EVENT_CONFIG = "warning" + File.separator + "event_config.json";
    String JSON_EVENT_CONFIG_TEST = "warning" + File.separator + "event_config_test.json";
    String JSON_OTA_RECORD = "warning" + File.separator + "ota" + File.separator + "ota_record.json";
    String RECORD_TYPE = "WARNING";

    String SOUND_INTERVAL = "sound_interval";
    String UPLOAD_INTERVAL = "upload_interval";
    String SOUND_SWITCH = "sound_switch";
    String UPLOAD_SWITCH = "upload_switch";

    /**
     * These per-event key names are separate from the four global setting keys above.
     */
    String EVENT_PARAMS = "event_params";
    String PROTO_NAME = "proto_name";
    String PROTO_POS = "proto_pos";
    String PRIORITY = "priority";
    String EVENT_GROUP = "event_group";
    String EVENT_TYPE = "event_type";
    String PATTERN = "pattern";
    String SOUND = "sound";
    String UPLOAD = "upload";
    String SOUND_NAME = "sound_name";
    String SWITCH = "switch";
    String UNIT_INTERVAL = "interval";

}
