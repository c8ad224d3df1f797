// Stand-in for the network SDK's TTNetInit (com.bytedance.ttnet), which no registry serves: keeps the
// app's ITTNetDepend. Requests run on OkHttp (see retrofit.SsRetrofitClient), so there is no Cronet
// kernel to start, and the connection type is only known as none or unknown.
package com.bytedance.ttnet;

import com.bytedance.common.utility.NetworkUtils;

public class TTNetInit {
    public static final int ECT_UNKNOWN = 0;
    public static final int ECT_OFFLINE = 1;

    private static volatile ITTNetDepend ttNetDepend;

    public static void setTTNetDepend(ITTNetDepend depend) {
        ttNetDepend = depend;
    }

    public static ITTNetDepend getTTNetDepend() {
        return ttNetDepend;
    }

    public static void preInitCronetKernel() {
    }

    public static int getEffectiveConnectionType() {
        ITTNetDepend depend = ttNetDepend;
        if (depend != null && !NetworkUtils.isNetworkAvailable(depend.a())) {
            return ECT_OFFLINE;
        }
        return ECT_UNKNOWN;
    }
}
