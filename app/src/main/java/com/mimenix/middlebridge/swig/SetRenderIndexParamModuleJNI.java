/*
 * Declares the native functions for the render-index parameter object and loads middle-bridge when
 * the class is initialised. They cover allocation, deletion, the upcast used by
 * SetRenderIndexParam's constructor, and get/set pairs for its three fields. Each accessor takes
 * the raw pointer together with the Java wrapper it belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetRenderIndexParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * SetRenderIndexParam passes this call's result, not its own pointer, to its superclass.
   */
  public static final native long SetRenderIndexParam_SWIGUpcast(long cPtr);

  public static final native boolean SetRenderIndexParam_record_undo_get(long cPtr, SetRenderIndexParam setRenderIndexParam);

  public static final native void SetRenderIndexParam_record_undo_set(long cPtr, SetRenderIndexParam setRenderIndexParam, boolean value);

  public static final native int SetRenderIndexParam_render_index_get(long cPtr, SetRenderIndexParam setRenderIndexParam);

  public static final native void SetRenderIndexParam_render_index_set(long cPtr, SetRenderIndexParam setRenderIndexParam, int value);

  public static final native String SetRenderIndexParam_seg_id_get(long cPtr, SetRenderIndexParam setRenderIndexParam);

  public static final native void SetRenderIndexParam_seg_id_set(long cPtr, SetRenderIndexParam setRenderIndexParam, String value);

  /**
   * Called only through SetRenderIndexParam.deleteInner, which the cleanup wrapper invokes for
   * owned objects.
   */
  public static final native void delete_SetRenderIndexParam(long cPtr);

  public static final native long new_SetRenderIndexParam();

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 257770).a) {
      try {
        // A failed load is caught and ignored, so class initialisation still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SetRenderIndexParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 257771).a) {
      // Hotfix dispatch only; nothing else to do here.
    }
  }

  /**
   * SetRenderIndexParam's constructor uses this for owned objects; the runnable fires once obj is
   * phantom reachable and must not reference obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 257769).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
