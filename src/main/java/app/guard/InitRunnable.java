package app.guard;

import android.content.Context;
import android.os.Handler;

public final class InitRunnable implements Runnable {
  public InitRunnable(DeviceIdLoader deviceIdLoader, Context context, Handler handler) {
    this.initializer = deviceIdLoader;
    this.context = context;
    this.handler = handler;
  }

  public final Context context;
  public final Handler handler;
  public final DeviceIdLoader initializer;

  @Override public final void run() {
    try {
      DeviceIdLoader.fetchWithFallbacks(initializer, context);
      initializer.retryLoad(context, handler);
    } catch (Throwable ignored) {
    }
  }
}
