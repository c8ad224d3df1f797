/*
 * Scans a class or object for public methods carrying InvokeMethod and hands one NativeModule per
 * match to native code under a key. registerFunction wraps the class so that an instance is
 * created on first call, and registers with a zero pointer. registerObject wraps an existing
 * object and passes the caller's pointer. Errors are logged rather than thrown, so a failed
 * registration is silent to the caller.
 */
package com.branevan.embedding.module;

import com.branevan.embedding.InvokeMethod;
import com.branevan.embedding.LLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NativeModuleRegistry {

  private static native void nativeRegisterObject(long mPtr, String key, Object[] objects);
  private static native void nativeUnregisterObject(long mPtr, String key);

  public static void unregisterFunction(
      long mPtr,
      String key
  ) {
    try {
      nativeUnregisterObject(mPtr, key);
    } catch (Exception ex) {
      LLog.e("unregisterFunction error: " + key + " , exception: " + ex);
    }
  }

  public static void registerFunction(
      String key,
      Class<?> proxy
  ) {
    List<NativeModule> objects = new ArrayList<>();
    // getMethods returns public methods including inherited ones, so annotated public methods of
    // superclasses are registered too.
    Method[] methods = proxy.getMethods();
    try {
      for (int i = 0; i < methods.length; i++) {
        String name = methods[i].getName();
        if (methods[i].isAnnotationPresent(InvokeMethod.class)) {
          objects.add(new NativeModuleStateful(proxy, methods[i], name));
        }
      }
      // An empty array is still passed when no method is annotated.
      nativeRegisterObject(0, key, objects.toArray());
    } catch (Exception e) {
      LLog.e("registerFunction error: " + key + " , exception: " + e);
    }
  }


  public static void registerObject(
      long mPtr,
      String key,
      Object proxy
  ) {
    List<NativeModule> objects = new ArrayList<>();
    Method[] methods = proxy.getClass().getMethods();
    try {
      for (int i = 0; i < methods.length; i++) {
        String name = methods[i].getName();
        if (methods[i].isAnnotationPresent(InvokeMethod.class)) {
          objects.add(new NativeModuleObjectHolder(proxy, methods[i], name));
        }
      }
      nativeRegisterObject(mPtr, key, objects.toArray());
    } catch (Exception e) {
      LLog.e("registerFunction error: " + key + " , exception: " + e);
    }
  }

}
