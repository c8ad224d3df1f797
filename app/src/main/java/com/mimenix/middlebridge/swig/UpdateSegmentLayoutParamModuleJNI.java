/*
 * Declares the JNI entry points for UpdateSegmentLayoutParam: construction, deletion, upcast, and
 * get and set of seg_id, modify_flag and segment_layout. The static block loads the middle-bridge
 * native library, and registerCleaner ties a cleanup action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentLayoutParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateSegmentLayoutParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272063).a) {
    }
}

  /**
   * Cleaner.create runs the action once obj becomes phantom reachable. The action must not
   * reference obj, or it will never run.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentLayoutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272061).a) {
        Cleaner.create(obj, runnable);
    }
}

  public static final native void UpdateSegmentLayoutParam_modify_flag_set(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam, int value);

  /**
   * Returns a native address, not a Java object.
   */
  public static final native long UpdateSegmentLayoutParam_segment_layout_get(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam);

  public static final native String UpdateSegmentLayoutParam_seg_id_get(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam);

  /**
   * Takes the layout both as its native address and as its Java wrapper.
   */
  public static final native void UpdateSegmentLayoutParam_segment_layout_set(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam, long layoutPtr, SegmentLayoutParam segmentLayoutParam);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentLayoutParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272062).a) {
        try {
            // A load failure is swallowed here, so it shows up only later as an
            // UnsatisfiedLinkError from the first native call.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
    }
}

  public static final native long UpdateSegmentLayoutParam_SWIGUpcast(long cPtr);

  public static final native void UpdateSegmentLayoutParam_seg_id_set(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam, String str);

  public static final native int UpdateSegmentLayoutParam_modify_flag_get(long cPtr, UpdateSegmentLayoutParam updateSegmentLayoutParam);

  public static final native void delete_UpdateSegmentLayoutParam(long cPtr);

  public static final native long new_UpdateSegmentLayoutParam();
}
