/*
 * Mutable record of one warning event. It joins configured settings with data from a single
 * occurrence. The configured settings are position, name, priority, pattern, type, group, sound
 * name, switch and interval, and upload switch and interval; they come in through the Builder,
 * usually from an EventUnit. The occurrence data is frame id, timestamp, speed, distance, path and
 * custom JSON; copy fills it from an EventProtoInfo or EventTypeInfo before the cell is checked
 * and played. The constructor is private, so cells are made only by Builder.build.
 */
package com.eltador.nebula.common.unit;

import com.eltador.nebula.common.model.EventProtoInfo;
import com.eltador.nebula.common.model.EventTypeInfo;

/**
 * @description: 预警事件单元数据类型
 */

public class EventCell {

    // 预警事件pos
    private int position;
    // 预警事件名称. 与客户端pos一一对应.客户端需配置事件名与pos对应关系
    private String name;
    // 预警事件优先级
    private int priority;
    // 预警事件特效图案
    private int pattern;
    // 鸟瞰自定义事件type
    private String eventType;
    // 预警事件分组
    private String eventGroup;
    // 预警事件触发时间
    private long timestamp;
    // 预警事件触发帧id
    private int frameId;
    // 预警事件提示音
    private String sound;
    // 预警事件提示音开关
    private boolean soundSwitch;
    // 预警事件提示音间隔时间
    private long soundInterval;
    // 预警事件上报开关
    private boolean uploadSwitch;
    // 预警事件上报间隔时间
    private long uploadInterval;
    // 车辆速度
    private float speed;
    // 车辆精确距离
    private float distance;
    // 关联路径
    private String path;
    // 自定义Json字符串内容
    private String customJsonStr;

    /**
     * Copies every builder field. frameId and customJsonStr have no builder field, so a new cell
     * holds 0 and null for them until copy or a setter fills them.
     */
    private EventCell(Builder builder) {
        position = builder.position;
        name = builder.name;
        priority = builder.priority;
        pattern = builder.pattern;
        eventType = builder.eventType;
        eventGroup = builder.eventGroup;
        timestamp = builder.timestamp;
        sound = builder.sound;
        soundSwitch = builder.soundSwitch;
        soundInterval = builder.soundInterval;
        uploadSwitch = builder.uploadSwitch;
        uploadInterval = builder.uploadInterval;
        speed = builder.speed;
        path = builder.path;
        distance = builder.distance;

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A smaller number outranks a larger one in WarnModule and EventSelector. -1 drops the event
     * in getEvents, other negatives are skipped or rejected later, and 255 or more never plays.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventGroup() {
        return eventGroup;
    }

    public void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    /**
     * Overwritten by each copy. WarnModule's interval check compares it with the last accepted
     * time for the same priority.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Not set by the constructor or Builder; only copy or setFrameId gives it a value.
     */
    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * Checked after the global sound switch. When it is false, WarnModule returns a failed result
     * without playing or reporting.
     */
    public boolean isSoundSwitch() {
        return soundSwitch;
    }

    public void setSoundSwitch(boolean soundSwitch) {
        this.soundSwitch = soundSwitch;
    }

    /**
     * Compared together with the global interval. The event passes only when the time since the
     * last same-priority event reaches both intervals, so the larger one decides.
     */
    public long getSoundInterval() {
        return soundInterval;
    }

    public void setSoundInterval(long soundInterval) {
        this.soundInterval = soundInterval;
    }

    public boolean isUploadSwitch() {
        return uploadSwitch;
    }

    public void setUploadSwitch(boolean uploadSwitch) {
        this.uploadSwitch = uploadSwitch;
    }

    public long getUploadInterval() {
        return uploadInterval;
    }

    public void setUploadInterval(long uploadInterval) {
        this.uploadInterval = uploadInterval;
    }

    /**
     * Comes from the occurrence info through copy, not from the EventUnit.
     */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Set only by copy or this setter, and left out of toString.
     */
    public String getCustomJsonStr() {
        return customJsonStr;
    }

    public void setCustomJsonStr(String customJsonStr) {
        this.customJsonStr = customJsonStr;
    }

    /**
     * Fills the six per-occurrence fields from a proto event and returns this same cell.
     * Configured fields such as priority, switches and intervals keep their built values.
     */
    public EventCell copy(EventProtoInfo protoInfo) {
        setFrameId(protoInfo.getFrameId());
        setTimestamp(protoInfo.getEventTime());
        setSpeed(protoInfo.getSpeed());
        setDistance(protoInfo.getDistance());
        setPath(protoInfo.getFilePath());
        setCustomJsonStr(protoInfo.getCustomJsonStr());
        return this;
    }

    /**
     * Same six fields as the proto copy, taken from a type event. Position, name and eventType are
     * not changed.
     */
    public EventCell copy(EventTypeInfo typeInfo) {
        setFrameId(typeInfo.getFrameId());
        setTimestamp(typeInfo.getEventTime());
        setPath(typeInfo.getFilePath());
        setSpeed(typeInfo.getSpeed());
        setDistance(typeInfo.getDistance());
        setCustomJsonStr(typeInfo.getCustomJsonStr());
        return this;
    }

    /**
     * Lists every field except customJsonStr.
     */
    @Override
    public String toString() {
        return "EventCell{" +
                "position=" + position +
                ", name='" + name + '\'' +
                ", priority=" + priority +
                ", pattern=" + pattern +
                ", eventType='" + eventType + '\'' +
                ", eventGroup='" + eventGroup + '\'' +
                ", timestamp=" + timestamp +
                ", frameId=" + frameId +
                ", sound='" + sound + '\'' +
                ", soundSwitch=" + soundSwitch +
                ", soundInterval=" + soundInterval +
                ", uploadSwitch=" + uploadSwitch +
                ", uploadInterval=" + uploadInterval +
                ", speed=" + speed +
                ", distance=" + distance +
                ", path='" + path + '\'' +
                '}';
    }

    /**
     * Collects configured values, either from an EventUnit or field by field. It has no setters
     * for frameId or customJsonStr.
     */
    public static class Builder {
        // 预警事件pos
        private int position;
        // 预警事件名称. 与客户端pos一一对应.客户端需配置事件名与pos对应关系
        private String name;
        // 预警事件优先级
        private int priority;
        // 预警事件特效图案
        private int pattern;
        // 鸟瞰自定义事件type
        private String eventType;
        // 预警事件分组
        private String eventGroup;
        // 预警事件触发时间
        private long timestamp;
        // 预警事件提示音
        private String sound;
        // 预警事件提示音开关
        private boolean soundSwitch;
        // 预警事件提示音间隔时间
        private long soundInterval;
        // 预警事件上报开关
        private boolean uploadSwitch;
        // 预警事件上报间隔时间
        private long uploadInterval;
        // 车辆速度
        private float speed;
        // 车辆精确距离
        private float distance;
        // 关联路径
        private String path;

        /**
         * Every field starts at its Java default: 0, false or null.
         */
        public Builder() {
        }

        /**
         * Takes the configured fields from an EventUnit. Timestamp, speed, distance and path stay
         * at their defaults until they are set.
         */
        public Builder(EventUnit eventUnit) {
            position = eventUnit.getProtoPos();
            name = eventUnit.getProtoName();
            priority = eventUnit.getPriority();
            pattern = eventUnit.getPattern();
            eventGroup = eventUnit.getEventGroup();
            eventType = eventUnit.getEventType();
            // getSound and getUpload must return non-null units, or the getter calls on them throw
            // NullPointerException.
            SoundUnit soundUnit = eventUnit.getSound();
            sound = soundUnit.getName();
            soundSwitch = soundUnit.getSwitch();
            soundInterval = soundUnit.getInterval();
            UploadUnit uploadUnit = eventUnit.getUpload();
            uploadSwitch = uploadUnit.getSwitch();
            uploadInterval = uploadUnit.getInterval();
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder pattern(int pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder eventGroup(String eventGroup) {
            this.eventGroup = eventGroup;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder sound(String sound) {
            this.sound = sound;
            return this;
        }

        public Builder soundSwitch(boolean soundSwitch) {
            this.soundSwitch = soundSwitch;
            return this;
        }

        public Builder soundInterval(long soundInterval) {
            this.soundInterval = soundInterval;
            return this;
        }

        public Builder uploadSwitch(boolean uploadSwitch) {
            this.uploadSwitch = uploadSwitch;
            return this;
        }

        public Builder uploadInterval(long uploadInterval) {
            this.uploadInterval = uploadInterval;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder distance(float distance) {
            this.distance = distance;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /**
         * Each call makes a new EventCell from the builder's current values, so one builder can
         * produce several independent cells.
         */
        public EventCell build() {
            return new EventCell(this);
        }
    }
}
