package app.guard;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceConnectionHolder {

    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(1);
    public final BinderServiceConnection connection;
    public final String serviceName = (String) NativeBridge2.call(16777217, 0, 0L, "", new byte[]{});
    public final Context context;

    public ServiceConnectionHolder(Context context) {
        this.connection = new BinderServiceConnection(this);

        this.context = context;
    }
}
