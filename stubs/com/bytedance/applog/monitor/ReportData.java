// Stand-in for AppLog's ReportData (com.bytedance.applog.monitor): one monitor record, event name a with params b.
package com.bytedance.applog.monitor;

import org.json.JSONObject;

public final class ReportData {
    public final String a;
    public final JSONObject b;

    public ReportData(String event, JSONObject params) {
        a = event;
        b = params;
    }
}
