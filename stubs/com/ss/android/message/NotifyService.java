// Stand-in for the push SDK (com.ss.android.message), which no registry serves: a service with no server behind it;
// it binds to nothing and does no work when started.
package com.ss.android.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NotifyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
