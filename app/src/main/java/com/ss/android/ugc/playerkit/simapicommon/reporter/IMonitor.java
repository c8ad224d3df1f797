/*
 * Declares an injectable monitoring sink. It covers metric/category/extra events, common logs
 * keyed by log type, per-service status-rate reports and ensureNotReachHere reports of throwables.
 * Every default body does nothing, so implementers override only what they use.
 */
package com.ss.android.ugc.playerkit.simapicommon.reporter;

import com.ss.android.ugc.playerkit.injector.InjectedConfig;

import org.json.JSONObject;

public interface IMonitor extends InjectedConfig {

    /**
     * 通用监控接口
     * @param eventName           事件名称
     * @param metricJSONObject    metric
     * @param categoryJSONObject  category
     * @param extraJSONObject     extra
     *
     */
    default void monitorEvent(String eventName, JSONObject metricJSONObject, JSONObject categoryJSONObject, JSONObject extraJSONObject) {

    }

    default void monitorCommonLog(String category, String log_type, JSONObject params) {

    }

    default void monitorCommonLog (String log_type, JSONObject params) {

    }

    default void monitorStatusRate (String serviceName, int status, JSONObject jsonObject) {}

    default void ensureNotReachHere(Throwable throwable, String debugMsg) {

    }

    /**
     * A variant without a debug message; its default does not forward to the two-argument form.
     */
    default void ensureNotReachHere(Throwable throwable) {
    }
}
