/*
 * Declares the native functions behind the keyframe-process callback structs. These cover
 * constructors, smart-pointer upcasts and deleters for both request and response, plus a name
 * constant. They also include set/get pairs for the response fields parent_id, time, json,
 * sub_type, type and keyframe_type. Each accessor takes the raw pointer together with the Java
 * wrapper it came from. The static initializer loads the middle-bridge library once, on first use
 * of the class, and registerCleaner lets each owning wrapper free its native object after
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterKeyframeProcessCallbackModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long new_RegisterKeyframeProcessCallbackReqStruct();
  public final static native long RegisterKeyframeProcessCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterKeyframeProcessCallbackReqStruct(long jarg1);
  public final static native long new_RegisterKeyframeProcessCallbackRespStruct();
  public final static native long RegisterKeyframeProcessCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterKeyframeProcessCallbackRespStruct(long jarg1);
  public final static native String kRegisterKeyframeProcessCallback_get();
  public final static native void RegisterKeyframeProcessCallbackRespStruct_parent_id_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, String jarg2);
  public final static native String RegisterKeyframeProcessCallbackRespStruct_parent_id_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);
  public final static native void RegisterKeyframeProcessCallbackRespStruct_time_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, long jarg2);
  /**
   * time travels as a Java long, while sub_type, type and keyframe_type use int.
   */
  public final static native long RegisterKeyframeProcessCallbackRespStruct_time_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);
  public final static native void RegisterKeyframeProcessCallbackRespStruct_json_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, String jarg2);
  public final static native String RegisterKeyframeProcessCallbackRespStruct_json_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);
  public final static native void RegisterKeyframeProcessCallbackRespStruct_sub_type_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, int jarg2);
  public final static native int RegisterKeyframeProcessCallbackRespStruct_sub_type_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);
  public final static native void RegisterKeyframeProcessCallbackRespStruct_type_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, int jarg2);
  public final static native int RegisterKeyframeProcessCallbackRespStruct_type_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);
  public final static native void RegisterKeyframeProcessCallbackRespStruct_keyframe_type_set(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_, int jarg2);
  public final static native int RegisterKeyframeProcessCallbackRespStruct_keyframe_type_get(long jarg1, RegisterKeyframeProcessCallbackRespStruct jarg1_);

  static {
    if(quickRedirect == null || !PatchProxy.a(new Object[0], null, quickRedirect, true, 241817).a) {
      try {
          // An UnsatisfiedLinkError is caught and dropped here; if loading failed, the first call
          // to any native method above throws it instead.
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public RegisterKeyframeProcessCallbackModuleJNI() {
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241818).a) {
    }
  }

  // Runs the given cleanup when the object becomes unreachable.
  public static void registerCleaner(Object o, Runnable r) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{o,r}, null, quickRedirect, true, 241816).a) {
          return;
        }
        // Cleaner keeps the returned instance reachable itself, so it need not be stored. r runs
        // after o becomes phantom reachable and must hold no reference to o.
        Cleaner.create(o, r);
  }

}
