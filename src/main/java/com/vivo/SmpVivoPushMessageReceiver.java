/*
 * Logs each received registration id under the receiver tag, then passes the context and id
 * unchanged to the parent receiver's handling.
 */
package com.vivo;

import android.content.Context;

import com.bytedance.push.PushSupporter;

public class SmpVivoPushMessageReceiver extends VivoPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String str) {
        PushSupporter.c().c("VivoPushMessageReceiver", "SmpVivoPushMessageReceiver#onReceiveRegId token = " + str);
        super.onReceiveRegId(context, str);
    }
}
