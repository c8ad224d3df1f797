/*
 * Installs in-process hooks that limit how long the app's own background services survive, behind
 * one singleton entry point. init runs once: it points KeepAliveThreadPoolProxy at
 * AntiSurvivalThreadPool's executors, then replaces the activity manager binder and the "alarm"
 * service fetcher with dynamic proxies through reflection on framework fields. The handler classes
 * that do the per-call work come from the keepalive package, and every failure is routed to
 * whatever AntiSurvivalPolicy.INSTANCE holds at that moment. The stored context is later read by
 * AntiSurvivalPolicy.getContext.
 */
package com.bytedance.bdauditsdkbase;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.bytedance.bdauditsdkbase.keepalive.ActivityManagerHandler;
import com.bytedance.bdauditsdkbase.keepalive.AlarmManagerHandler;
import com.bytedance.bdauditsdkbase.keepalive.KeepAliveThreadPoolProxy;
import com.bytedance.bdauditsdkbase.keepalive.ProxyHandlerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 防保活相关功能的统一入口。
 */
public final class AntiSurvivalManager {
  /**
   * Set once by init and returned by getContext, which is null until init runs; KeepAliveKnot
   * reaches it through the policy to stop services.
   */
  Context appContext;
  /**
   * Guarded by init's monitor so that a second init call is a no-op.
   */
  boolean initialized;

  private AntiSurvivalManager() {
  }

  /**
   * The holder class is initialised on the first call, and class initialisation makes that
   * creation thread-safe without locking here.
   */
  public static AntiSurvivalManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private static class SingletonHolder {
    public static final AntiSurvivalManager INSTANCE = new AntiSurvivalManager();
  }

  /**
   * 设置 KeepAliveThreadPoolProxy 使用的线程池
   */
  public void installThreadPoolProxy() {
    // Each call replaces the static proxy with a new delegate; executors are still created lazily,
    // on the first getSingleExecutor or getMultiExecutor request.
    KeepAliveThreadPoolProxy.instance = new KeepAliveThreadPoolProxy() {
      @Override
      public ThreadPoolExecutor getSingleExecutor() {
        return AntiSurvivalThreadPool.getInstance().getSingleExecutor();
      }

      @Override
      public ThreadPoolExecutor getMultiExecutor() {
        return AntiSurvivalThreadPool.getInstance().getMultiExecutor();
      }
    };
  }

  /**
   * Used on O and above. Reads the static IActivityManagerSingleton holder; any reflection failure
   * is logged and yields null, which makes hookActivityManager skip the hook.
   */
  private Object getActivityManagerSingleton() {
    try {
      Class<?> ActivityManager = Class.forName("android.app.ActivityManager");
      Field IActivityManagerSingleton_field =
          ActivityManager.getDeclaredField("IActivityManagerSingleton");
      IActivityManagerSingleton_field.setAccessible(true);
      return IActivityManagerSingleton_field.get(null);
    } catch (Exception e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    }
    return null;
  }

  /**
   * Below O, the same holder lives in ActivityManagerNative's static gDefault field; failures are
   * logged and return null.
   */
  private Object getActivityManagerNative() {
    try {
      Class<?> ActivityManagerNative = Class.forName("android.app.ActivityManagerNative");
      Field gDefault_field = ActivityManagerNative.getDeclaredField("gDefault");
      gDefault_field.setAccessible(true);
      return gDefault_field.get(null);

    } catch (Exception e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    }
    return null;
  }

  /**
   * Below M it returns without changes. Otherwise it wraps the fetcher registered under "alarm" in
   * a FetcherProxy, so the manager built by that fetcher gets its binder proxied. Only the three
   * listed reflection exceptions are logged here; other runtime exceptions reach init.
   */
  private static void hookAlarmManager() {
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return;
      }

      Class<?> SystemServiceRegistryClass = Class.forName("android.app.SystemServiceRegistry");
      Field SYSTEM_SERVICE_FETCHERS_field =
          SystemServiceRegistryClass.getDeclaredField("SYSTEM_SERVICE_FETCHERS");
      SYSTEM_SERVICE_FETCHERS_field.setAccessible(true);
      Map<?, ?> SYSTEM_SERVICE_FETCHERS =
          (Map<?, ?>) SYSTEM_SERVICE_FETCHERS_field.get(null);
      Object alarmFetcher = SYSTEM_SERVICE_FETCHERS.get("alarm");

      Class<?> ServiceFetcherClass =
          Class.forName("android.app.SystemServiceRegistry$ServiceFetcher");
      InvocationHandler invocationHandler =
          new FetcherProxy(alarmFetcher,
              new AlarmManagerHandler.AlarmManagerProxyHandlerFactory());

      // The proxy implements only the ServiceFetcher interface and is defined in the framework
      // class's loader, so it can replace the real fetcher in the registry map.
      Object ServiceFetcherProxy =
          Proxy.newProxyInstance(SystemServiceRegistryClass.getClassLoader(),
              new Class<?>[] { ServiceFetcherClass }, invocationHandler);

      putServiceFetcher(SYSTEM_SERVICE_FETCHERS_field, "alarm", ServiceFetcherProxy);
    } catch (IllegalAccessException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    } catch (NoSuchFieldException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    } catch (ClassNotFoundException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    }
  }

  /**
   * Copies the current registry into a fresh map (ArrayMap from Q, HashMap below), adds or
   * overwrites the named entry, and stores the copy back into the static field instead of editing
   * the original map. The instanceof test also skips the update when the field is null.
   */
  private static void putServiceFetcher(Field serviceFetchField, String serviceName,
                                        Object serviceProxy) {
    try {
      Map<Object, Object> serviceFetcherMap =
          (Map<Object, Object>) serviceFetchField.get(null);
      if (serviceFetcherMap instanceof Map) {
        Map<Object, Object> serviceFetcherHashMap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          serviceFetcherHashMap = new ArrayMap<>();

        } else {
          serviceFetcherHashMap = new HashMap<>();
        }
        serviceFetcherHashMap.putAll(serviceFetcherMap);
        serviceFetcherHashMap.put(serviceName, serviceProxy);
        serviceFetchField.set(null, serviceFetcherHashMap);
      }
    } catch (IllegalAccessException e) {
      AntiSurvivalPolicy.INSTANCE.logError(e);
    }
  }

  /**
   * Forwards every fetcher call to the real fetcher. On the first getService call it swaps the
   * returned manager's mService for a proxy made by handlerFactory, and then sets hooked so later
   * calls are plain pass-through.
   */
  public static class FetcherProxy implements InvocationHandler {
    boolean hooked;
    ProxyHandlerFactory handlerFactory;
    Object target;

    public FetcherProxy(Object instance, ProxyHandlerFactory handlerFactory) {
      this.target = instance;
      this.handlerFactory = handlerFactory;
    }

    /**
     * Synchronized so that two threads cannot both perform the swap. The reflective
     * InvocationTargetException is unwrapped so callers see the fetcher's own exception.
     */
    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

      Object invoke;
      try {
        invoke = method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String method_name = method.getName();
      if (!method_name.equals("getService")) {
        return invoke;
      }
      if (hooked) {
        return invoke;
      }

      try {
        // Reads the manager's private mService, takes its binder through asBinder, and writes the
        // factory's proxy back into the same field.
        Field mService_field = invoke.getClass().getDeclaredField("mService");
        mService_field.setAccessible(true);
        Object mService = mService_field.get(invoke);
        Method asBinder = mService.getClass().getDeclaredMethod("asBinder");
        Object obj = asBinder.invoke(mService);
        Object hookedObj = handlerFactory.createProxy(obj);//binder
        mService_field.set(invoke, hookedObj);
      } catch (NoSuchFieldException e) {
        AntiSurvivalPolicy.INSTANCE.logError(e);
      } catch (NoSuchMethodException e) {
        AntiSurvivalPolicy.INSTANCE.logError(e);
      }
      // Set even after a logged NoSuchField or NoSuchMethod failure, so the lookup is not retried
      // on every getService call.
      hooked = true;
      return invoke;
    }
  }

  /**
   * Picks the singleton holder by SDK level, obtains its instance, and writes back a dynamic proxy
   * implementing IActivityManager that delegates to ActivityManagerHandler. Any exception is
   * logged as a stack trace and leaves the original instance in place.
   */
  private void hookActivityManager() {
    Object mInstance = null;
    try {
      Object AIDLObj = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AIDLObj = getActivityManagerSingleton();
      } else {
        AIDLObj = getActivityManagerNative();
      }
      if (AIDLObj != null) {
        Class<?> SingletonClass = Class.forName("android.util.Singleton");
        Field mInstance_field = SingletonClass.getDeclaredField("mInstance");
        mInstance_field.setAccessible(true);
        mInstance = mInstance_field.get(AIDLObj);
        // The holder fills mInstance lazily, so when it is still null, calling get forces creation
        // before wrapping.
        if (mInstance == null) {
          mInstance = SingletonClass.getDeclaredMethod("get").invoke(AIDLObj);
        }
        if (mInstance != null) {
          Class<?> IActivityManagerClass = Class.forName("android.app.IActivityManager");
          Object activityManagerProxy =
              Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                  new Class<?>[] { IActivityManagerClass }, new ActivityManagerHandler(mInstance));
          mInstance_field.set(AIDLObj, activityManagerProxy);
        }
      }
    } catch (Exception e) {
      AntiSurvivalPolicy.INSTANCE.log("hookActivityManager failed: " + Log.getStackTraceString(e));
    }
  }

  /**
   * Replaces the global policy; init and the hooks log through whichever policy is installed when
   * they run, so set it before init.
   */
  public void setPolicy(AntiSurvivalPolicy policy) {
    AntiSurvivalPolicy.INSTANCE = policy;
  }

  /**
   * Order matters: the thread-pool delegate is installed before the hooks, which may need
   * executors through KeepAliveThreadPoolProxy.
   */
  public synchronized void init(Context context) {
    if (initialized) {
      return;
    }
    initialized = true;
    appContext = context;
    installThreadPoolProxy();
    hookActivityManager();
    hookAlarmManager();
  }

  public Context getContext() {
    return appContext;
  }
}
