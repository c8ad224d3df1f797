/*
 * Declares the JNI entry points for the finish-gameplay-preprocess request and response native
 * objects: creation, deletion, base-pointer upcast, the request's segment_id field and a constant
 * string getter. The static block loads the middle-bridge library when the class is first
 * initialized. If that load failed, the native methods throw UnsatisfiedLinkError when called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FinishGameplayPreprocessModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public FinishGameplayPreprocessModuleJNI() {
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212255).a) {
    }
  }

  /**
   * The cleanup runs once owner becomes phantom reachable, so cleanup must not refer to owner, or
   * it never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 212253).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  public static final native String kFinishGameplayPreprocess_get();

  public static final native long new_FinishGameplayPreprocessReqStruct();

  public static final native void delete_FinishGameplayPreprocessReqStruct(long cPtr);

  /**
   * Each accessor takes the raw address along with the Java wrapper it belongs to.
   */
  public static final native String FinishGameplayPreprocessReqStruct_segment_id_get(long cPtr, FinishGameplayPreprocessReqStruct self);

  public static final native void FinishGameplayPreprocessReqStruct_segment_id_set(long cPtr, FinishGameplayPreprocessReqStruct self, String value);

  public static final native long FinishGameplayPreprocessReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_FinishGameplayPreprocessRespStruct();

  public static final native void delete_FinishGameplayPreprocessRespStruct(long cPtr);

  public static final native long FinishGameplayPreprocessRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 212254).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }

  }
}
