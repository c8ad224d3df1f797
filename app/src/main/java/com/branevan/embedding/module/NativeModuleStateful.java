/*
 * Binds one reflected method to a class and calls it on a single instance per class. That instance
 * is created with the no-argument constructor on first use and kept in a static map keyed by
 * canonical class name. All modules built for the same class therefore share that instance and its
 * state. invoke decodes the bytes with the standard codec before calling, while invokeNoCodec
 * passes the argument through.
 */
package com.branevan.embedding.module;

import com.branevan.embedding.StandardNativeModuleValueCodec;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;

/** Invokes an annotated method on a lazily created instance shared per class. */
public class NativeModuleStateful extends NativeModule {

  private Method statefulMethod;
  private Class<?> statefulClazz;
  private String statefulMethodName;
  private static final Object lock = new Object();
  /**
   * Entries are never removed, so each instance lives for the life of the process.
   */
  private static HashMap<String, Object> registry = new HashMap<>();

  @Override
  public String getName() {
    return statefulMethodName;
  }

  public NativeModuleStateful(Class<?> clazz, Method method, String name) throws NoSuchMethodException {
    statefulMethod = method;
    statefulMethodName = name;
    statefulClazz = clazz;
  }

  @Override
  public void invokeNoCodec(String name, Object args, NativeModuleCallback callback) {
    try {
      Object instance = registry.get(statefulClazz.getCanonicalName());
      if (instance == null) {
        // newInstance needs an accessible no-argument constructor; otherwise the exception is
        // rethrown as a RuntimeException.
        instance = statefulClazz.newInstance();
        registry.put(statefulClazz.getCanonicalName(), instance);
      }
      statefulMethod.invoke(instance, name, args, callback);
    } catch (Exception ex) {
      throw new RuntimeException("Error invoking static method", ex);
    }
  }

  @Override
  public void invoke(String name, byte[] data, NativeModuleCallback callback) {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      Object object = StandardNativeModuleValueCodec.INSTANCE.decodeMessage(buffer);
      Object instance = registry.get(statefulClazz.getCanonicalName());
      if (instance == null) {
        instance = statefulClazz.newInstance();
        registry.put(statefulClazz.getCanonicalName(), instance);
      }
      statefulMethod.invoke(instance, name, object, callback);
    } catch (Exception ex) {
      throw new RuntimeException("Error invoking static method", ex);
    }
  }
}
