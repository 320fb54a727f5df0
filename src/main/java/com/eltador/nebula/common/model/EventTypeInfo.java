/*
 * Holds one event that is keyed by an event type string, with its event time, file path, speed,
 * distance, frame id and custom JSON string. It matches the protocol-keyed event record except
 * that the type replaces the position and name pair. Instances come only from the nested Builder,
 * which can be filled field by field or in one step from a proxy row with copy. The built object
 * stays mutable through its setters.
 */
package com.eltador.nebula.common.model;

import com.eltador.nebula.common.proxy.EventTypeProxy;

/**
 * The private constructor leaves the Builder as the only way in; unset numeric fields default to 0
 * and unset strings to null.
 */
public class EventTypeInfo {
    private String eventType;
    private long eventTime;
    private String filePath;
    private float speed;
    private float distance;
    private int frameId;
    private String customJsonStr;

    /**
     * Copies the builder's seven values once, so the instance does not follow later builder
     * changes.
     */
    private EventTypeInfo(Builder builder) {
        this.eventType = builder.eventType;
        this.eventTime = builder.eventTime;
        this.filePath = builder.filePath;
        this.speed = builder.speed;
        this.distance = builder.distance;
        this.frameId = builder.frameId;
        this.customJsonStr = builder.customJsonStr;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public String getCustomJsonStr() {
        return customJsonStr;
    }

    public void setCustomJsonStr(String customJsonStr) {
        this.customJsonStr = customJsonStr;
    }

    @Override
    public String toString() {
        return "EventTypeInfo{" +
                "eventType='" + eventType + '\'' +
                ", eventTime=" + eventTime +
                ", filePath='" + filePath + '\'' +
                ", speed=" + speed +
                ", distance=" + distance +
                ", frameId=" + frameId +
                ", customJsonStr='" + customJsonStr + '\'' +
                '}';
    }

    /**
     * Chainable setters each return this builder, so one builder can be filled in any order and
     * built more than once.
     */
    public static class Builder {
        private String eventType;
        private long eventTime;
        private String filePath;
        private float speed;
        private float distance;
        private int frameId;
        private String customJsonStr;

        public Builder() {
        }

        public Builder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder eventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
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

        public Builder frameId(int frameId) {
            this.frameId = frameId;
            return this;
        }

        public Builder customJsonStr(String customJsonStr) {
            this.customJsonStr = customJsonStr;
            return this;
        }

        /**
         * Fills seven fields from the proxy row at index, replacing earlier values;
         * UploadModule.getEvents calls it only for rows whose type has a config cell with a
         * priority other than -1.
         */
        public Builder copy(EventTypeProxy proxy, int index) {
            return this.eventType(proxy.eventType(index))
                    .frameId(proxy.frameId(index))
                    .eventTime(proxy.eventTime(index))
                    .speed(proxy.speed(index))
                    .distance(proxy.distance(index))
                    .filePath(proxy.filePath(index))
                    .customJsonStr(proxy.customJson(index));
        }

        /**
         * Creates a fresh instance from the current builder values on every call.
         */
        public EventTypeInfo build() {
            return new EventTypeInfo(this);
        }
    }
}
