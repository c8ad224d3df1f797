/*
 * No-op MonitorDelegate: the report methods do nothing and the info getters return null, so
 * subclasses such as SdkMonitorImpl override only what they use.
 */
package cn.lorriren.utils.monitor;

import org.json.JSONObject;

/**
 * 简单实现
 */
public class SimpleMonitorDelegate implements MonitorDelegate {

    @Override
    public void reportEvent(String message) {

    }

    @Override
    public void reportEventWithParams(String tag, JSONObject params) {

    }

    @Override
    public MemoryInfo getMemoryInfo() {
        return null;
    }

    @Override
    public CpuInfo getCpuInfo() {
        return null;
    }

    @Override
    public DiskInfo getDiskInfo() {
        return null;
    }

    @Override
    public void reportEventWithMetrics(String tag, JSONObject metrics, JSONObject category) {

    }
}
