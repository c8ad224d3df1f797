// Stand-in for the network SDK's NetworkParams (com.bytedance.frameworks.baselib.network.http),
// which no registry serves: the hooks the app gives the network stack. The ApiProcessHook adds
// common parameters to requests and hears each request's result; the MonitorProcessHook reports
// results to monitoring. The stack calls whichever hooks are set.
package com.bytedance.frameworks.baselib.network.http;

import java.util.Map;

public class NetworkParams {
    public interface ApiProcessHook {
        void onTryInit();

        void putCommonParams(Map<?, ?> queryParams, boolean post);

        String addCommonParams(String url, boolean isApi);

        Map<String, String> getCommonParamsByLevel(int level);

        void handleApiOk(String url, long duration, BaseHttpRequestInfo<?> info);

        void handleApiError(String url, Throwable ex, long duration, BaseHttpRequestInfo<?> info);

        String addRequestVertifyParams(String url, boolean post, Object... params);
    }

    public interface MonitorProcessHook {
        void monitorApiOk(long status, long duration, String url, String requestId, BaseHttpRequestInfo<?> request);

        void monitorApiError(long status, long duration, String url, String requestId, BaseHttpRequestInfo<?> request,
                             Throwable ex);
    }

    /** Decides which CDN urls are sampled for bandwidth. */
    public interface CdnConnectionQualitySamplerHook {
        boolean cdnShouldSampling(String url);
    }

    private static volatile ApiProcessHook apiProcessHook;
    private static volatile MonitorProcessHook monitorProcessHook;
    private static volatile CdnConnectionQualitySamplerHook cdnConnectionQualitySamplerHook;

    public static void setCdnConnectionQualitySamplerHook(CdnConnectionQualitySamplerHook hook) {
        cdnConnectionQualitySamplerHook = hook;
    }

    public static CdnConnectionQualitySamplerHook getCdnConnectionQualitySamplerHook() {
        return cdnConnectionQualitySamplerHook;
    }

    /** Reports a request that succeeded to the monitor hook, if one is set. */
    public static void monitorApiSample(long duration, long sendTime, String url, String traceCode,
                                        BaseHttpRequestInfo<?> info) {
        MonitorProcessHook hook = monitorProcessHook;
        if (hook != null) {
            hook.monitorApiOk(duration, sendTime, url, traceCode, info);
        }
    }

    /** Reports a request that failed to the monitor hook, if one is set. */
    public static void monitorApiError(long duration, long sendTime, String url, String traceCode,
                                       BaseHttpRequestInfo<?> info, Throwable ex) {
        MonitorProcessHook hook = monitorProcessHook;
        if (hook != null) {
            hook.monitorApiError(duration, sendTime, url, traceCode, info, ex);
        }
    }

    /** Adds the common parameters through the api hook, if one is set. */
    public static void putCommonParams(Map<?, ?> queryParams, boolean post) {
        ApiProcessHook hook = apiProcessHook;
        if (hook != null) {
            hook.putCommonParams(queryParams, post);
        }
    }

    public static void setApiProcessHook(ApiProcessHook hook) {
        apiProcessHook = hook;
    }

    public static ApiProcessHook getApiProcessHook() {
        return apiProcessHook;
    }

    public static void setMonitorProcessHook(MonitorProcessHook hook) {
        monitorProcessHook = hook;
    }

    public static MonitorProcessHook getMonitorProcessHook() {
        return monitorProcessHook;
    }
}
