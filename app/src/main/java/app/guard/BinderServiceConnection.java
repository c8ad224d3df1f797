package app.guard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BinderServiceConnection implements ServiceConnection {
    public final ServiceConnectionHolder host;

    public BinderServiceConnection(ServiceConnectionHolder connectionHolder) {
        this.host = connectionHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binderObj) {
        try {
            host.queue.put(binderObj);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
