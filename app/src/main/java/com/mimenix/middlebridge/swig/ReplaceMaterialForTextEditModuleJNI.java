/*
 * Declares the JNI entry points for the replace-material-for-text-edit request and response
 * structures. They cover constructors, deleters, pointer upcasts, a native string getter, and
 * field getters and setters that take a raw native pointer together with its Java wrapper. The
 * static initializer loads the native library before any of these can be called. register()
 * attaches a cleanup runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceMaterialForTextEditModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    // The library load is skipped only when a patch redirect is installed and reports the static
    // initializer as handled.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 245887).a) {
      try {
        // A load failure is swallowed, so the class still initializes, but each native method here
        // then throws UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e) {
        // A missing native library is ignored here
      }
    }
  }

  public ReplaceMaterialForTextEditModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245888).a) {
      return;
    }
  }

  public static final native long new_ReplaceMaterialForTextEditRespStruct();

  public static final native boolean ReplaceMaterialForTextEditRespStruct_is_success_get(long paramLong, ReplaceMaterialForTextEditRespStruct paramReplaceMaterialForTextEditRespStruct);

  public static final native void ReplaceMaterialForTextEditRespStruct_is_success_set(long paramLong, ReplaceMaterialForTextEditRespStruct paramReplaceMaterialForTextEditRespStruct, boolean paramBoolean);

  public static final native String ReplaceMaterialForTextEditRespStruct_error_message_get(long paramLong, ReplaceMaterialForTextEditRespStruct paramReplaceMaterialForTextEditRespStruct);

  public static final native void ReplaceMaterialForTextEditRespStruct_error_message_set(long paramLong, ReplaceMaterialForTextEditRespStruct paramReplaceMaterialForTextEditRespStruct, String paramString);

  /**
   * Converts a response pointer into the pointer its base-class wrapper expects.
   */
  public static final native long ReplaceMaterialForTextEditRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_ReplaceMaterialForTextEditRespStruct(long paramLong);

  public static final native long new_ReplaceMaterialForTextEditReqStruct();

  public static final native String ReplaceMaterialForTextEditReqStruct_path_get(long paramLong, ReplaceMaterialForTextEditReqStruct paramReplaceMaterialForTextEditReqStruct);

  public static final native void ReplaceMaterialForTextEditReqStruct_path_set(long paramLong, ReplaceMaterialForTextEditReqStruct paramReplaceMaterialForTextEditReqStruct, String paramString);

  public static final native long ReplaceMaterialForTextEditReqStruct_segment_get(long paramLong, ReplaceMaterialForTextEditReqStruct paramReplaceMaterialForTextEditReqStruct);

  /**
   * Takes the target struct's pointer and wrapper first, then the segment's pointer and wrapper.
   */
  public static final native void ReplaceMaterialForTextEditReqStruct_segment_set(long paramLong1, ReplaceMaterialForTextEditReqStruct paramReplaceMaterialForTextEditReqStruct, long paramLong2, Segment paramSegment);

  public static final native long ReplaceMaterialForTextEditReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_ReplaceMaterialForTextEditReqStruct(long paramLong);

  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kReplaceMaterialForTextEdit_get();

  public static void register(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 245886).a) {
      return;
    }
    // The cleaner runs the runnable once obj becomes phantom reachable, so the runnable must not
    // reference obj or it would never run.
    Cleaner.create(obj, runnable);
  }
}
