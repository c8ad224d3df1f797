/*
 * On API 26 and later, creates one notification channel and records the outcome in a shared store
 * so that later runs can skip the work. initNotificationChannel hands a Runnable to
 * TaskRunner.execute. The Runnable checks the store's flag, takes the channel name from a string
 * resource with a fixed fallback, and calls createChannel, whose boolean result is written back to
 * the store.
 */
package com.heytap.mcssdk.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.utils.ChannelStateStore;
import com.heytap.mcssdk.utils.TaskRunner;

public class NotificationChannelHelper {
  private boolean createChannel(Context context, String id, String name, int importance) {
    if (context == null) {
      return false;
    }
    NotificationManager nm = (NotificationManager) context.getSystemService("notification");
    if (nm == null) {
      return false;
    }
    NotificationChannel channel = new NotificationChannel(id, name, importance);
    nm.createNotificationChannel(channel);
    return true;
  }

  public void initNotificationChannel(final Context context) {
    // NotificationChannel exists only from API 26 (Android O), so older devices return without
    // scheduling anything.
    if (Build.VERSION.SDK_INT < 26) {
      return;
    }
    TaskRunner.execute(
        new Runnable() {
          @Override
          public void run() {
            if (ChannelStateStore.getInstance().isChannelCreated()) {
              return;
            }
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String channelName = context.getString(2130906539);
            // An empty resource string falls back to a fixed English channel name.
            if (TextUtils.isEmpty(channelName)) {
              channelName = "System Default Channel";
            }
            boolean result = createChannel(context, "Heytap PUSH", channelName, importance);
            // Stores createChannel's outcome, which is false when the context or the
            // NotificationManager is missing.
            ChannelStateStore.getInstance().setChannelCreated(result);
          }
        });
  }
}
