/*
 * Routes dynamic-proxy calls to native code through a stored pointer. invoke describes the called
 * method as JNI type codes plus Kotlin nullability flags and passes both, with the arguments, to
 * nativeInvoke. Native release and scheduled tasks are posted to one shared Handler.
 */
package com.branevan;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Native wrapper for Invocation handler
 */
public class RelaxNativeInvocationHandler implements InvocationHandler {
  private long nativePtr;

  protected void finalize() throws Throwable {
    // Lets a handler that was never destroyed explicitly still release its native side when
    // collected.
    destroy();
    super.finalize();
  }

  /**
   * Bound to the looper of the thread that first initializes this class; every posted destroy and
   * task runs there.
   */
  static Handler mHandler = new Handler(Looper.myLooper());

  public void destroy() {
    // The pointer is copied and the field zeroed before the deferred release, so a later destroy
    // or finalize posts nothing again.
    if (nativePtr != 0L) {
      final long ptr = nativePtr;
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          nativeDestroy(ptr);
        }
      });
      nativePtr = 0L;
    }
  }

  public native void nativeDestroy(long ptr);

  private static native void nativePrepareProps(Object protocol);

  public static void prepareProps(Object protocol) {
    nativePrepareProps(protocol);
  }

  public RelaxNativeInvocationHandler(long ptr) {
    this.nativePtr = ptr;
  }

  public native static void nativeCallTask(long ptr);

  public static void runTask(final long ptr) {
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        nativeCallTask(ptr);
      }
    });
  }

  /**
   * Parameter types come first in declaration order and the return type last, e.g. int f(String,
   * boolean) gives ["java/lang/String", "Z", "I"].
   */
  public static String[] getJNISignature(Method method) {
    List<String> signature = new ArrayList<String>();
    Class<?>[] parameterTypes = method.getParameterTypes();
    for (Class<?> type : parameterTypes) {
      signature.add(getJNIType(type));
    }
    signature.add(getJNIType(method.getReturnType()));
    return signature.toArray(new String[0]);
  }

  private static String getJNIType(Class<?> type) {
    if (type == void.class) return "V";
    else if (type == int.class) return "I";
    else if (type == boolean.class) return "Z";
    else if (type == byte.class) return "B";
    else if (type == char.class) return "C";
    else if (type == short.class) return "S";
    else if (type == long.class) return "J";
    else if (type == float.class) return "F";
    else if (type == double.class) return "D";
    else if (type.isArray()) {
      // For arrays getName already has descriptor form such as "[I", so only dots become slashes.
      return type.getName().replace('.', '/');
    }
    return type.getName().replace('.', '/');
  }

  @Override
  public Object invoke(Object object, final Method method, final Object[] objects) throws Throwable {
    final boolean[] nullableList = KotlinNullabilityHelper.buildNullableFlags(method);
    final String[] signature = getJNISignature(method);
    // Once destroy has run, nativePtr is 0 and is passed on as is.
    return nativeInvoke(nativePtr, method.getName(), signature, nullableList, objects);
  }

  private native Object nativeInvoke(long ptr, String methodName, String[] types, boolean[] nullableList, Object[] args);
}
