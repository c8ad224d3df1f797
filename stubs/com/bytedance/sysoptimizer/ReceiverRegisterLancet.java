// Stand-in for the system-optimizer SDK's ReceiverRegisterLancet (com.bytedance.sysoptimizer), which
// no registry serves: the handlers receivers may be registered on, each a background thread's.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public class ReceiverRegisterLancet {
    public static Handler sReceiverHandler;
    public static Handler sProxyHandler;

    public static synchronized void initHandler() {
        if (sReceiverHandler == null) {
            sReceiverHandler = newHandler("receiver-register");
        }
    }

    public static synchronized void initProxyHandler() {
        if (sProxyHandler == null) {
            sProxyHandler = newHandler("receiver-register-proxy");
        }
    }

    private static Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void loge(BroadcastReceiver receiver, boolean register) {
        Log.d("ReceiverRegisterLancet", (register ? "register " : "unregister ") + receiver);
    }
}
