/*
 * Holds one event that is keyed by a protocol position and name, together with its event time,
 * file path, speed, distance, frame id and a custom JSON string. Instances come only from the
 * nested Builder. The Builder is either set field by field or filled in one step from a proxy row
 * with copy, and then build creates the object. The object stays mutable through its setters after
 * it is built. toString lists every field, and the upload module's debug logs print it.
 */
package com.eltador.nebula.common.model;

import com.eltador.nebula.common.proxy.EventProtoProxy;

/**
 * The constructor is private, so the Builder is the only way to create one; fields left unset on
 * the builder stay 0 or null.
 */
public class EventProtoInfo {
    private int protoPos;
    private String protoName;
    private long eventTime;
    private String filePath;
    private float speed;
    private float distance;
    private int frameId;
    private String customJsonStr;

    /**
     * Copies each builder field once, so later changes to the builder do not reach this instance,
     * though the String fields share the same references.
     */
    private EventProtoInfo(Builder builder) {
        this.protoPos = builder.protoPos;
        this.protoName = builder.protoName;
        this.eventTime = builder.eventTime;
        this.filePath = builder.filePath;
        this.speed = builder.speed;
        this.distance = builder.distance;
        this.frameId = builder.frameId;
        this.customJsonStr = builder.customJsonStr;
    }

    public int getProtoPos() {
        return protoPos;
    }

    public void setProtoPos(int protoPos) {
        this.protoPos = protoPos;
    }

    public String getProtoName() {
        return protoName;
    }

    public void setProtoName(String protoName) {
        this.protoName = protoName;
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
        return "EventProtoInfo{" +
                "protoPos=" + protoPos +
                ", protoName='" + protoName + '\'' +
                ", eventTime=" + eventTime +
                ", filePath='" + filePath + '\'' +
                ", speed=" + speed +
                ", distance=" + distance +
                ", frameId=" + frameId +
                ", customJsonStr='" + customJsonStr + '\'' +
                '}';
    }

    /**
     * Collects the values for one EventProtoInfo; each setter returns the same builder so calls
     * can be chained in any order, and one builder can produce several instances.
     */
    public static class Builder {
        private int protoPos;
        private String protoName;
        private long eventTime;
        private String filePath;
        private float speed;
        private float distance;
        private int frameId;
        private String customJsonStr;

        public Builder() {
        }

        public Builder protoPos(int protoPos) {
            this.protoPos = protoPos;
            return this;
        }

        public Builder protoName(String protoName) {
            this.protoName = protoName;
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
         * Reads the eight values at position index from the proxy and stores them in this builder,
         * overwriting anything set before. The index must lie within the proxy's rows, which
         * UploadModule.getEvents keeps to 0 up to eventNum minus one. The custom JSON string comes
         * from the proxy's customJson accessor.
         */
        public Builder copy(EventProtoProxy proxy, int index) {
            return protoPos(proxy.eventProtoPos(index))
                    .protoName(proxy.eventProtoName(index))
                    .frameId(proxy.frameId(index))
                    .eventTime(proxy.eventTime(index))
                    .speed(proxy.speed(index))
                    .distance(proxy.distance(index))
                    .filePath(proxy.filePath(index))
                    .customJsonStr(proxy.customJson(index));
        }

        /**
         * Each call makes a new instance from the builder's current values, so calling it twice
         * gives two separate objects.
         */
        public EventProtoInfo build() {
            return new EventProtoInfo(this);
        }
    }
}
