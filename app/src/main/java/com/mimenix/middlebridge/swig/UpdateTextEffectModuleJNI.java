/*
 * Declares the JNI entry points for update-text-effect request and response structures, and loads
 * the native library when the class initializes unless an installed patch handles that step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextEffectModuleJNI{
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateTextEffectModuleJNI() {
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273290);
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273289).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273288).a) {
      return;
    }
    // Registers the runnable to run once obj is phantom reachable.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateTextEffectReqStruct();
  public final static native void delete_UpdateTextEffectReqStruct(long cPtr);
  public final static native long UpdateTextEffectReqStruct_params_get(long cPtr, UpdateTextEffectReqStruct self);
  /**
   * The setter takes the param's raw pointer and the param wrapper, so the wrapper stays reachable
   * during the native call.
   */
  public final static native void UpdateTextEffectReqStruct_params_set(long cPtr, UpdateTextEffectReqStruct self, long valuePtr, UpdateTextEffectParam value);
  /**
   * Converts a request pointer to the pointer the base class stores.
   */
  public final static native long UpdateTextEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_UpdateTextEffectRespStruct();
  public final static native void delete_UpdateTextEffectRespStruct(long cPtr);
  public final static native long UpdateTextEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Returns a string constant supplied by the native library.
   */
  public final static native String kUpdateTextEffect_get();

}
