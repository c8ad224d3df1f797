// Stand-in for the network SDK's BaseHttpRequestInfo (com.bytedance.frameworks.baselib.network.http), which
// no registry serves: what a monitor reads of one request (remote ip, per-request context, timings, extra
// info), filled by whoever made the request.
package com.bytedance.frameworks.baselib.network.http;

import com.bytedance.retrofit2.RetrofitMetrics;

import org.json.JSONObject;

public class BaseHttpRequestInfo<T> {
    public T reqContext;
    public String remoteIp;
    public boolean downloadFile;
    public JSONObject extraInfo = new JSONObject();
    public RetrofitMetrics metrics;
    public long completeReadResponse;
    public long requestEnd;
    public boolean isSocketReused;
    public long sentByteCount;
    public long receivedByteCount;
}
