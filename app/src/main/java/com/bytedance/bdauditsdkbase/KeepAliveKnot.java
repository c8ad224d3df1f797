/*
 * Static state and entry points through which the app's service starts and bindings are tracked,
 * blocked, or redirected. trackService and trackConnection record started intents and bound
 * connections. forceStopAll sets serviceClosed, then unbinds each recorded connection through the
 * stored activityManager and stops each recorded intent. After that, shouldIntercept reports true
 * for any later start aimed at a component in this app's own package. redirectService rewrites
 * listed component classes to keepalive classes in this package, and every entry point returns
 * early when the policy is disabled.
 */
package com.bytedance.bdauditsdkbase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 负责保活的插入代码
 */
public class KeepAliveKnot {
  /**
   * Receiver for the reflective unbindService calls in forceStopAll, which clears it to null only
   * after a pass with no exceptions.
   */
  public static Object activityManager = null;
  public static Set<Intent> trackedServices = new CopyOnWriteArraySet<>();
  public static Map<String, Object> trackedConnections = new ConcurrentHashMap<>();
  /**
   * Once forceStopAll sets this, no shown code clears it, so interception stays on for the rest of
   * the process.
   */
  public static boolean serviceClosed = false;

  /**
   * Sets serviceClosed even when there is nothing to stop. Iteration runs over copies, so entries
   * can be removed while looping. If one call throws, the exception is logged, the remaining
   * entries stay tracked, and activityManager stays set, so a later call can retry.
   */
  public static synchronized void forceStopAll() {
    if (!AntiSurvivalPolicy.INSTANCE.isEnabled()) {
      return;
    }
    serviceClosed = true;
    if (activityManager == null) {
      return;
    }
    if (trackedConnections.isEmpty() && trackedServices.isEmpty()) {
      return;
    }
    try {
      Class<?> IServiceConnectionClass = Class.forName("android.app.IServiceConnection");
      Class<?> IActivityManagerClass = Class.forName("android.app.IActivityManager");
      // Resolves IActivityManager.unbindService(IServiceConnection) by reflection; each tracked
      // connection object is passed as its argument.
      Method unbindService =
          IActivityManagerClass.getDeclaredMethod("unbindService", IServiceConnectionClass);
      Map<String, Object> bindingClone = new HashMap<>(trackedConnections);
      Set<String> bindings = bindingClone.keySet();
      for (String key : bindings) {
        if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
          AntiSurvivalPolicy.INSTANCE.log("force unbind service " + key);
        }
        Object binder = bindingClone.get(key);
        unbindService.invoke(activityManager, binder);
        trackedConnections.remove(key);
      }
      Set<Intent> clone = new HashSet<>(trackedServices);
      for (Intent intent : clone) {
        if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
          AntiSurvivalPolicy.INSTANCE.log("force stop service " + intent);
        }
        AntiSurvivalPolicy.INSTANCE.getContext().stopService(intent);
        trackedServices.remove(intent);
      }
      activityManager = null;
    } catch (ClassNotFoundException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    } catch (NoSuchMethodException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    } catch (InvocationTargetException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    } catch (IllegalAccessException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    }
  }

  public static synchronized void trackService(Intent intent) {
    if (!AntiSurvivalPolicy.INSTANCE.isEnabled()) {
      return;
    }
    trackedServices.add(intent);
  }

  /**
   * The key looks like the intent's toString, then "@", then an identity hash such as 12345; the
   * same connection bound twice to one intent overwrites its entry.
   */
  public static synchronized void trackConnection(Intent intent, Object iConnection) {
    if (!AntiSurvivalPolicy.INSTANCE.isEnabled()) {
      return;
    }
    // Keyed by intent.toString() and the connection's identity, so each connection bound to the
    // same intent is tracked separately.
    trackedConnections.put(intent.toString() + "@" + System.identityHashCode(iConnection),
        iConnection);
  }

  /**
   * Returns true only when enabled, the intent names a component in the caller's own package, and
   * forceStopAll has already run; it logs the caller's stack trace when logging is on.
   */
  public static boolean shouldIntercept(Context context, Intent service) {
    if (!AntiSurvivalPolicy.INSTANCE.isEnabled()) {
      return false;
    }
    if (context == null || service == null || service.getComponent() == null) {
      return false;
    }
    ComponentName componentName = service.getComponent();
    if (componentName == null) {
      return false;
    }
    String className = componentName.getClassName();
    boolean isWhiteListed = componentName != null//仅处理本应用包名下的组件
        && TextUtils.equals(context.getPackageName(), componentName.getPackageName());
    if (!isWhiteListed) {
      return false;
    }
    if (serviceClosed) {
      if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
        AntiSurvivalPolicy.INSTANCE.log(
            "intercept closedService " + className + " " + Log.getStackTraceString(
                new RuntimeException()));
      }
      return true;
    }
    return false;
  }

  /**
   * Mutates the intent in place. A listed class in the caller's package is pointed at the matching
   * MainProcess class under this package, and any other class is left untouched.
   */
  public static void redirectService(Context sContext, Intent intent) {
    if (!AntiSurvivalPolicy.INSTANCE.isEnabled()) {
      return;
    }
    if (sContext == null || intent == null || intent.getComponent() == null) {
      return;
    }
    ComponentName componentName = intent.getComponent();
    String className = componentName.getClassName();
    boolean isWhiteListed = componentName != null//仅处理本应用包名下的组件
        && TextUtils.equals(sContext.getPackageName(), componentName.getPackageName());
    if (!isWhiteListed) {
      return;
    }
    // Starts true so that only the final else branch needs to clear it; it controls just the log
    // line.
    boolean replaced = true;
    if (TextUtils.equals(className, "com.bytedance.common.wschannel.server.WsChannelService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessWsChannelService"));
    } else if (TextUtils.equals(className, "com.bytedance.common.wschannel.server.WsClientService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessWsClientService"));
    } else if (TextUtils.equals(className, "com.taobao.accs.ChannelService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessChannelService"));
    } else if (TextUtils.equals(className, "com.bytedance.common.process.service" +
        ".CrossProcessServiceForPushService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessCrossProcessServiceForPushService"));
    } else if (TextUtils.equals(className, "com.ss.android.message.NotifyService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessNotifyService"));
    } else if (TextUtils.equals(className, "com.taobao.accs.data.MsgDistributeService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessMsgDistributeService"));
    } else if (TextUtils.equals(className, "com.xiaomi.push.service.XMPushService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessXMPushService"));
    } else if (TextUtils.equals(className, "com.ss.android.message.log.LogService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessLogService"));
    } else if (TextUtils.equals(className, "com.umeng.message.UmengIntentService")) {
      intent.setComponent(new ComponentName(sContext,
          "com.bytedance.bdauditsdkbase.keepalive.MainProcessUmengIntentService"));
    } else {
      replaced = false;
    }
    if (replaced) {
      if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
        AntiSurvivalPolicy.INSTANCE.log("redirect service " + className);
      }
    }
  }
}
