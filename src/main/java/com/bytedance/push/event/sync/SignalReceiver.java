/*
 * Broadcast receiver that screens HMS Awareness barrier updates and passes the intent on to the
 * push signal service. Barrier states equal to 2 (UNKNOWN) are dropped. Every other intent goes to
 * the signal service through a callback given to BDPush.runAfterProcessInit.
 */
package com.bytedance.push.event.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bytedance.android.service.manager.alliance.SmpProcessInitCallback;
import com.bytedance.push.BDPush;
import com.bytedance.push.PushSupporter;
import com.bytedance.push.utils.Logger;
import com.huawei.hms.kit.awareness.barrier.BarrierStatus;

public class SignalReceiver extends BroadcastReceiver {
    private final String signalTag;

    public SignalReceiver() {
        signalTag = "signal";
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        try {
            BarrierStatus barrierStatus = BarrierStatus.extract(intent);
            // 2 is the UNKNOWN barrier status
            if (barrierStatus.getLastStatus() == 2) {
                //不做预期外的信息接受
                Logger.d("SignalReceiver","do nothing because cur BarrierStatus is UNKNOWN");
                return;
            }
        } catch (Throwable e) {
            // A parse failure is only logged, so intents that carry no barrier data still reach
            // the signal service.
            Logger.e("SignalReceiver","error when parse BarrierStatus:" + e.getLocalizedMessage());
        }

        // The intent is final so the deferred callback can pass it on after init finishes.
        BDPush.getInstance().runAfterProcessInit(context, this, "signal", new SmpProcessInitCallback() {
            @Override
            public void onFinishInit() {
                PushSupporter.get().getSignalService().onSignalReceived(intent);
            }
        });
    }
}
