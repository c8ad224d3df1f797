// Stand-in for the monitoring SDK's EventData (com.bytedance.apm.data.type), which no registry
// serves: one monitoring event: service name, status, and its category, metric, extra and filter
// values.
package com.bytedance.apm.data.type;

import org.json.JSONObject;

public class EventData {
    public final String serviceName;
    public final int status;
    public final JSONObject category;
    public final JSONObject metric;
    public final JSONObject extra;
    public final JSONObject filters;

    public EventData(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject extra,
            JSONObject filters) {
        this.serviceName = serviceName;
        this.status = status;
        this.category = category;
        this.metric = metric;
        this.extra = extra;
        this.filters = filters;
    }
}
