/*
 * Binds one reflected method to a fixed receiver object so native code can call it by name. invoke
 * first decodes the incoming bytes with the standard codec, while invokeNoCodec passes the
 * argument object through unchanged. Both call the method with the name, the argument and the
 * callback, so the target method must accept those three parameters.
 */
package com.branevan.embedding.module;

import com.branevan.embedding.LLog;
import com.branevan.embedding.StandardNativeModuleValueCodec;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/** Invokes an annotated method on a held target object. */
public class NativeModuleObjectHolder extends NativeModule {

  private Object target;
  private String name;
  private Method method;

  @Override
  public String getName() {
    return name;
  }

  public NativeModuleObjectHolder(Object target, Method method, String reflectName) {
    this.target = target;
    this.name = reflectName;
    this.method = method;
  }


  @Override
  public void invoke(String name, byte[] data, NativeModuleCallback callback) {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(data);
      Object object = StandardNativeModuleValueCodec.INSTANCE.decodeMessage(buffer);
      method.invoke(target, name, object, callback);
    } catch (Exception ex) {
      // Any failure, including decode errors and exceptions from the target method, is logged and
      // then rethrown unchecked.
      LLog.e("Error invoking proxy method: " + name);
      throw new RuntimeException("Error invoking proxy method", ex);
    }
  }

  @Override
  public void invokeNoCodec(String name, Object args, NativeModuleCallback callback) {
    try {
      method.invoke(target, name, args, callback);
    } catch (Exception ex) {
      LLog.e("Error invoking proxy method: " + name);
      throw new RuntimeException("Error invoking proxy method", ex);
    }
  }
}
