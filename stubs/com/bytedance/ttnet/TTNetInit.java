// Stand-in for the network SDK's TTNetInit (com.bytedance.ttnet), which no registry serves: keeps the
// app's ITTNetDepend. Requests run on OkHttp (see retrofit.SsRetrofitClient), so there is no Cronet
// kernel to start, and the connection type is only known as none or unknown.
package com.bytedance.ttnet;

import android.app.Application;
import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public class TTNetInit {
    public static final int ECT_UNKNOWN = 0;
    public static final int ECT_OFFLINE = 1;

    private static volatile ITTNetDepend ttNetDepend;
    private static volatile AbsCronetDependAdapter cronetDepend;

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

    public static void setCronetDepend(AbsCronetDependAdapter depend) {
        cronetDepend = depend;
    }

    public static AbsCronetDependAdapter getCronetDepend() {
        return cronetDepend;
    }

    /**
     * Installs the app's hooks (common parameters and request results; monitoring) and tells the
     * api hook that the stack is initialising. commandListener and the two flags have no use here.
     */
    public static void tryInitTTNet(Context context, Application application, NetworkParams.ApiProcessHook apiHook,
                                    NetworkParams.MonitorProcessHook monitorHook, Object commandListener,
                                    boolean isMainProcess, boolean delayInit) {
        NetworkParams.setApiProcessHook(apiHook);
        NetworkParams.setMonitorProcessHook(monitorHook);
        if (apiHook != null) {
            apiHook.onTryInit();
        }
    }
}
