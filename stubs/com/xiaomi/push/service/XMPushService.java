package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the Xiaomi push SDK (com.xiaomi.push.service), which no registry serves: a service with no server behind it;
// it binds to nothing and does no work when started.
public class XMPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
