/*
 * Declares the native entry points for the add-text-space callback request and response structs,
 * implemented in the middle-bridge library that the static initializer loads. The response struct
 * has accessors for two string fields and a boolean, and each accessor takes the raw pointer plus
 * the Java wrapper it belongs to. createCleaner ties a cleanup task to an object's reachability
 * for the struct wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAddTextSpaceCallbackModuleJNI {
  // @Nullable
  public static ChangeQuickRedirect changeQuickRedirect;

  public SetAddTextSpaceCallbackModuleJNI() {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            253030
        ).a) {
    }
  }

  /**
   * Returns a newly allocated native request struct; whoever wraps it with ownership true is
   * responsible for freeing it.
   */
  public static final native long new_SetAddTextSpaceCallbackReqStruct();

  /**
   * Converts a struct pointer to the pointer form the base wrapper class expects.
   */
  public static final native long SetAddTextSpaceCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetAddTextSpaceCallbackReqStruct(long cPtr);

  public static final native long new_SetAddTextSpaceCallbackRespStruct();

  public static final native String SetAddTextSpaceCallbackRespStruct_pre_text_get(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self
  );

  public static final native void SetAddTextSpaceCallbackRespStruct_pre_text_set(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self,
      String value
  );

  public static final native String SetAddTextSpaceCallbackRespStruct_next_text_get(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self
  );

  public static final native void SetAddTextSpaceCallbackRespStruct_next_text_set(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self,
      String value
  );

  public static final native boolean SetAddTextSpaceCallbackRespStruct_need_space_get(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self
  );

  public static final native void SetAddTextSpaceCallbackRespStruct_need_space_set(
      long cPtr,
      SetAddTextSpaceCallbackRespStruct self,
      boolean value
  );

  public static final native long SetAddTextSpaceCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetAddTextSpaceCallbackRespStruct(long cPtr);

  /**
   * Reads a string constant defined on the native side.
   */
  public static
  final native String kSetAddTextSpaceCallback_get();

  static {
    if (changeQuickRedirect == null
        || !PatchProxy.a(
            null,
            changeQuickRedirect,
            true,
            253029
        ).a) {
      // A load failure is caught, so class initialization still completes; the native methods then
      // work only if the library gets loaded some other way.
      try {
        System.loadLibrary(
            "middle-bridge");
      } catch (
          UnsatisfiedLinkError unused) {
      }
    }
  }

  public static
  void createCleaner(
      Object obj,
      Runnable runnable
  ) {
    if (changeQuickRedirect != null
        && PatchProxy.a(
            obj,
            runnable,
            null,
            changeQuickRedirect,
            true,
            253028
        ).a) {
      return;
    }
    // sun.misc.Cleaner runs the task once obj becomes phantom reachable; the task must not
    // reference obj, or it will never run.
    Cleaner.create(
        obj,
        runnable);
  }
}
