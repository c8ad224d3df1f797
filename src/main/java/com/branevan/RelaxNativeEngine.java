/*
 * Extends RelaxEngine with factories for generated runtime bindings. Each factory returns null
 * until the worker reports ready, and also when no JNI bridge exists. Otherwise it wraps the raw
 * engine pointer in a new binding object.
 */
package com.branevan;

import android.content.Context;

import com.branevan.runtime.gen.AnimationFrame;
import com.branevan.runtime.gen.GlobalEventEmitter;
import com.branevan.runtime.gen.MediaQuery;
import com.branevan.runtime.gen.NativeLayoutProxy;
import com.branevan.runtime.gen.RendererFunction;

/**
 * <p>
 * The Android.Engine impl
 */
public final class RelaxNativeEngine extends RelaxEngine {

  @Deprecated
  public RelaxNativeEngine(Context context) {
    // Defaults to the native runtime type and a highWidthDpi of 1.
    this(context, RuntimeType.RuntimeTypeNative, 1);
  }

  public RelaxNativeEngine(Context context, RuntimeType runtimeType, float highWidthDpi) {
    super(context, runtimeType, highWidthDpi);
  }

  public RendererFunction createRendererFunction() {
    if (!this.worker.isReady()) {
      return null;
    }
    if (this.jni != null) {
      // A new wrapper is created on every call, so callers that need a single binding must keep
      // the returned reference.
      return new RendererFunction(this.jni.getRawEnginePtr());
    }
    return null;
  }

  public AnimationFrame createAnimationFrame() {
    if (!this.worker.isReady()) {
      return null;
    }
    if (this.jni != null) {
      return new AnimationFrame(this.jni.getRawEnginePtr());
    }
    return null;
  }

  public GlobalEventEmitter createGlobalEventEmitter() {
    if (!this.worker.isReady()) {
      return null;
    }
    if (this.jni != null) {
      return new GlobalEventEmitter(this.jni.getRawEnginePtr());
    }
    return null;
  }

  public MediaQuery createMediaQuery() {
    if (!this.worker.isReady()) {
      return null;
    }
    if (this.jni != null) {
      return new MediaQuery(this.jni.getRawEnginePtr());
    }
    return null;
  }

  /**
   * Like the other factories, this can return null, so callers must check the result before use.
   */
  public NativeLayoutProxy createNativeLayoutProxy() {
    if (!this.worker.isReady()) {
      return null;
    }
    if (this.jni != null) {
      return new NativeLayoutProxy(this.jni.getRawEnginePtr());
    }
    return null;
  }

}
