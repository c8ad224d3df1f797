// Stand-in for the system-optimizer SDK's ReceiverRegisterCrashOptimizer (com.bytedance.sysoptimizer),
// which no registry serves: the receiver-registration workarounds are off, so callers register
// receivers the plain way; registerReceiver registers on the application context.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ReceiverRegisterCrashOptimizer {
    public interface ReceiverRegisterHandler {
        boolean needHookFilter(IntentFilter filter);
    }

    private static ReceiverRegisterHandler sHandler;

    public static boolean fixedOpen() {
        return false;
    }

    public static boolean doRegisterHandler() {
        return false;
    }

    public static void doHWReceiverFix() {
    }

    public static ReceiverRegisterHandler getReceiverRegisterHandler() {
        return sHandler;
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(receiver, filter, 0);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : app.registerReceiver(receiver, filter, flags);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
