package com.eltador.nebula.common.proxy;

/**
 * @description: 预警事件协议Proxy抽象类.
 */

public abstract class EventProtoProxy {

    /**
     * 获取具体事件的pos
     * @param pos
     * @return
     */
    public abstract int eventProtoPos(int pos);

    /**
     * 获取具体事件的名称
     * @param pos
     * @return
     */
    public abstract String eventProtoName(int pos);

    /**
     * 获取事件数量
     * @return
     */
    public abstract int eventNum();

    /**
     * 获取事件触发帧id
     * @param pos
     * @return
     */
    public int frameId(int pos) {
        // WarnModule.getEvents calls these per-index methods with 0 to eventNum()-1. Unless
        // overridden they give frame 0, distance 0 and empty custom JSON.
        return 0;
    }

    /**
     * 获取事件触发时间
     * @param pos
     * @return
     */
    public abstract long eventTime(int pos);

    /**
     * 获取事件关联文件路径
     * @param pos
     * @return
     */
    public String filePath(int pos) {
        // The default is null, not an empty string.
        return null;
    }

    /**
     * 获取车辆速度
     * @param pos
     * @return
     */
    public float speed(int pos) {
        // Non-zero default: a subclass without a speed source reports -3.6f.
        return -3.6f;
    }

    /**
     * 获取当前事件的检测距离
     * @param pos
     * @return
     */
    public float distance(int pos) {
        return 0;
    }
    /**
     * {@link com.eltador.nebula.common.model.EventProtoInfo}
     * 事件的custom json字符串
     */
    public String customJson(int pos) {
        return "";
    }
}
