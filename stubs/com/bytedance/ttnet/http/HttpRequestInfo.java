// Stand-in for the network SDK's HttpRequestInfo (com.bytedance.ttnet.http), which no registry
// serves: the timings and log of one request, as a monitor reads them (ms; 0 when not measured).
package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo;

public class HttpRequestInfo extends BaseHttpRequestInfo<RequestContext> {
    public String requestLog;
    public int httpClientType;
    public long appLevelRequestStart;
    public long beforeAllInterceptors;
    public long requestStart;
    public long responseBack;
    public long dnsTime;
    public long connectTime;
    public long sslTime;
    public long sendTime;
    public long ttfbMs;
    public long receiveTime;
    public long totalTime;
    public int recycleCount;
}
