/*
 * Declares the JNI entry points for the text-content parameter and loads the native library they
 * bind to when the class initializes, unless an installed patch handles that step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextContentParamModuleJNI{
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateTextContentParamModuleJNI() {
    if (changeQuickRedirect == null) {
      return;
    }
    PatchProxy.a(this, changeQuickRedirect, false, 273285);
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273284).a) {
      try {
        // A load failure is caught, so class initialization still completes, and the native
        // methods below are then left unbound.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273283).a) {
      return;
    }
    // Runs the runnable once obj becomes phantom reachable, so the runnable must not reference
    // obj.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateTextContentParam();
  public final static native void delete_UpdateTextContentParam(long cPtr);
  public final static native long UpdateTextContentParam_SWIGUpcast(long cPtr);
  /**
   * Field accessors take the raw pointer plus the wrapper itself, which keeps the wrapper
   * reachable, and so its native object unfreed, for the duration of the call.
   */
  public final static native String UpdateTextContentParam_seg_id_get(long cPtr, UpdateTextContentParam self);
  public final static native void UpdateTextContentParam_seg_id_set(long cPtr, UpdateTextContentParam self, String value);
  public final static native String UpdateTextContentParam_content_get(long cPtr, UpdateTextContentParam self);
  public final static native void UpdateTextContentParam_content_set(long cPtr, UpdateTextContentParam self, String value);
  public final static native boolean UpdateTextContentParam_is_editing_get(long cPtr, UpdateTextContentParam self);
  public final static native void UpdateTextContentParam_is_editing_set(long cPtr, UpdateTextContentParam self, boolean value);


}
