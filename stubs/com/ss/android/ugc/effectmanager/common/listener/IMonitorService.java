// Stand-in for the effect manager SDK's monitor hook (com.ss.android.ugc.effectmanager.common.listener),
// which no registry serves: where the SDK reports its logs, rates and timings.
package com.ss.android.ugc.effectmanager.common.listener;

import org.json.JSONObject;

public interface IMonitorService {
    void monitorCommonLog(String logType, String serviceName, JSONObject logExtra);

    void monitorCommonLog(String logType, JSONObject logExtra);

    void monitorStatusRate(String serviceName, int status, JSONObject logExtra);

    void monitorStatusAndDuration(String serviceName, int status, JSONObject categories, JSONObject metrics);

    void monitorOnTimer(String type, String service, float time);

    void monitorDirectOnTimer(String type, String service, float time);
}
