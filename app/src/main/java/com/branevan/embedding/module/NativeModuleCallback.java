/*
 * Wraps a native callback pointer and forwards an invocation's outcome to it, either as
 * codec-encoded bytes or as a raw object depending on the constructor flag. destroy, called
 * directly or from finalize, queues the native release on the main looper and then zeroes the
 * pointer, so a second call does nothing.
 */
package com.branevan.embedding.module;

import android.os.Handler;
import android.os.Looper;

import com.branevan.embedding.StandardNativeModuleValueCodec;

import java.nio.ByteBuffer;

/**
 * Delivers the result of a module invocation back to the native side.
 * The native peer is released on the main thread.
 */
public class NativeModuleCallback {
  private long mPtr;

  private boolean mWithCodec = true;

  private Handler mainHandler = new Handler(Looper.getMainLooper());

  private native void nativeOnInvokeSucceeded(long ptr, byte[] data);
  private native void nativeOnInvokeSucceededNoCodec(long ptr, Object object);
  private native void nativeOnInvokeFailed(long ptr, int code, String error);

  public native void nativeDestroyNativeModuleCallback(long ptr);

  @Override
  protected void finalize() throws Throwable {
    destroy();
    super.finalize();
  }

  public void destroy() {
    if (mPtr != 0) {
      // Copied to a local because mPtr is zeroed before the posted task runs.
      final long ptr = mPtr;
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          nativeDestroyNativeModuleCallback(ptr);
        }
      });

      mPtr = 0;
    }
  }

  // success
  public void onSucceeded(Object object) {
    if (mWithCodec) {
      ByteBuffer encodeBuf = StandardNativeModuleValueCodec.INSTANCE.encodeMessage(object);
      // flip sets the limit to the write position and rewinds to zero, so remaining() equals the
      // number of bytes encodeMessage wrote.
      encodeBuf.flip();
      byte[] data = new byte[encodeBuf.remaining()];
      encodeBuf.get(data);

      nativeOnInvokeSucceeded(mPtr, data);
    } else {
      nativeOnInvokeSucceededNoCodec(mPtr, object);
    }
  }

  // failed
  public void onFailed(int errorCode, String errorInfo) {
    nativeOnInvokeFailed(mPtr, errorCode, errorInfo);
  }

  public NativeModuleCallback(long mPtr, boolean withCodec) {
    this.mPtr = mPtr;
    mWithCodec = withCodec;
  }
}
