/*
 * Turns a list of metric records into protocol metric entries and sends them together in one
 * report request on the given inbox. The server's reply is accepted when it carries a report body
 * but is otherwise not processed.
 */
package com.bytedance.im.core.report;

import com.bytedance.im.core.internal.link.handler.IMBaseHandler;
import com.bytedance.im.core.internal.queue.RequestItem;
import com.bytedance.im.core.model.MetricsInfo;
import com.bytedance.im.core.proto.ClientMetric;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.ReportClientMetricsRequestBody;
import com.bytedance.im.core.proto.RequestBody;

import java.util.ArrayList;
import java.util.List;

public class ClientMetricsHandler extends IMBaseHandler {

    public ClientMetricsHandler() {
        super(IMCMD.REPORT_CLIENT_METRICS.getValue());
    }

    /**
     * A null or empty list sends nothing. Null entries are skipped, so a list holding only nulls
     * still sends a request with an empty metric list.
     */
    public void reportMetrics(int inbox, List<MetricsInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        List<ClientMetric> clientMetricList = new ArrayList<>();
        for (MetricsInfo metric : list) {
            if (metric == null) {
                continue;
            }
            ClientMetric.Builder builder = new ClientMetric.Builder().metric_type(metric.metricType).k(metric.key).v(metric.value);
            // Tags are set only when present.
            if (metric.tags != null) {
                builder.tags(metric.tags);
            }
            ClientMetric clientMetric = builder.build();
            clientMetricList.add(clientMetric);
        }

        ReportClientMetricsRequestBody body = new ReportClientMetricsRequestBody.Builder()
                .report_metrics_list(clientMetricList)
                .build();

        sendRequest(inbox, new RequestBody.Builder().report_client_metrics_body(body).build(), null, new Object[0]);
    }

    @Override
    protected boolean isValidResponse(RequestItem item) {
        return item != null && item.getResponse() != null && item.getResponse().body != null && item.getResponse().body.report_client_metrics_body != null;
    }

    /**
     * Responses are ignored, and the callback argument is not run here.
     */
    @Override
    protected void handleResponse(RequestItem item, Runnable callback) {
        //do nothing
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }
}
