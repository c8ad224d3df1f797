package com.bytedance.common.process.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the push SDK's cross-process service (com.bytedance.common.process.service), which no registry serves: a service with no server behind it;
// it binds to nothing and does no work when started.
public class CrossProcessServiceForPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
