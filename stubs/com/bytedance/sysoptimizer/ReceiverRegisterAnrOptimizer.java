// Stand-in for the system-optimizer SDK's ReceiverRegisterAnrOptimizer (com.bytedance.sysoptimizer),
// which no registry serves: the screen-receiver optimization is off; if asked anyway, it tells the
// caller to register (result 1) and to unregister every receiver.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class ReceiverRegisterAnrOptimizer {
    public static class ResultWrapper {
        public int result;
        public Intent intent;
    }

    public static boolean isEnableScreenReceiverOptimize() {
        return false;
    }

    public static boolean hasScreenActions(IntentFilter filter) {
        return filter != null && (filter.hasAction(Intent.ACTION_SCREEN_ON)
                || filter.hasAction(Intent.ACTION_SCREEN_OFF) || filter.hasAction(Intent.ACTION_USER_PRESENT));
    }

    public static ResultWrapper handleScreenActionRegistration(BroadcastReceiver receiver, IntentFilter filter,
            int flags, String permission, Handler handler, int type, Context context) {
        ResultWrapper wrapper = new ResultWrapper();
        wrapper.result = 1;
        return wrapper;
    }

    public static boolean unregisterReceiverHasNonScreenFilter(BroadcastReceiver receiver, Context context) {
        return true;
    }
}
