/*
 * Hands XMPushService's onStartCommand to the shared multi-thread pool and returns
 * START_NOT_STICKY at once, so the parent's return value is discarded.
 */
package com.bytedance.bdauditsdkbase.keepalive;

import android.app.Service;
import android.content.Intent;

import com.xiaomi.push.service.XMPushService;

public class MainProcessXMPushService extends XMPushService {
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        KeepAliveThreadPoolProxy.getInstance().getMultiExecutor().execute(new Runnable() {
            @Override
            public void run() {
                MainProcessXMPushService.super.onStartCommand(intent, flags, startId);
            }
        });
        return Service.START_NOT_STICKY;
    }
}
