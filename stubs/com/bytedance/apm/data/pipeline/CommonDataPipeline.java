// Stand-in for the monitoring SDK's CommonDataPipeline (com.bytedance.apm.data.pipeline), which no
// registry serves: hands each event to the monitor (ApmAgent's status-and-event log). c() is the
// instance, a(EventData) sends.
package com.bytedance.apm.data.pipeline;

import com.bytedance.apm.ApmAgent;
import com.bytedance.apm.data.type.EventData;

public class CommonDataPipeline {
    private static final CommonDataPipeline INSTANCE = new CommonDataPipeline();

    public static CommonDataPipeline c() {
        return INSTANCE;
    }

    public void a(EventData data) {
        ApmAgent.monitorStatusAndEvent(data.serviceName, data.status, data.category, data.metric, data.extra);
    }
}
