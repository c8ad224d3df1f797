package com.bytedance.common.wschannel.client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the WebSocket channel SDK (com.bytedance.common.wschannel.client), which no registry serves: a service with no server behind it;
// it binds to nothing and does no work when started.
public class WsClientService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
