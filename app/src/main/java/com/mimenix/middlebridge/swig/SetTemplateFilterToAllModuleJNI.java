/*
 * Declares the JNI entry points for the template-filter-to-all request and response: a string
 * constant, pointer upcasts, create and delete pairs, and getter and setter pairs for seg_id,
 * category_name, category_id and time_in_us. The static block loads the middle-bridge library, and
 * SwigCleaner_new binds a cleanup runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTemplateFilterToAllModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kSetTemplateFilterToAll_get();
  public final static native long SetTemplateFilterToAllReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetTemplateFilterToAllReqStruct();
  public final static native void delete_SetTemplateFilterToAllReqStruct(long jarg1);
  /**
   * Each accessor takes the raw native pointer together with the Java wrapper it belongs to;
   * seg_id, category_name and category_id cross as Java Strings.
   */
  public final static native String SetTemplateFilterToAllReqStruct_seg_id_get(long jarg1, SetTemplateFilterToAllReqStruct jarg1_);
  public final static native void SetTemplateFilterToAllReqStruct_seg_id_set(long jarg1, SetTemplateFilterToAllReqStruct jarg1_, String jarg2);
  public final static native String SetTemplateFilterToAllReqStruct_category_name_get(long jarg1, SetTemplateFilterToAllReqStruct jarg1_);
  public final static native void SetTemplateFilterToAllReqStruct_category_name_set(long jarg1, SetTemplateFilterToAllReqStruct jarg1_, String jarg2);
  /**
   * time_in_us crosses as a 64-bit Java long in both directions.
   */
  public final static native long SetTemplateFilterToAllReqStruct_time_in_us_get(long jarg1, SetTemplateFilterToAllReqStruct jarg1_);
  public final static native void SetTemplateFilterToAllReqStruct_time_in_us_set(long jarg1, SetTemplateFilterToAllReqStruct jarg1_, long jarg2);
  public final static native String SetTemplateFilterToAllReqStruct_category_id_get(long jarg1, SetTemplateFilterToAllReqStruct jarg1_);
  public final static native void SetTemplateFilterToAllReqStruct_category_id_set(long jarg1, SetTemplateFilterToAllReqStruct jarg1_, String jarg2);
  public final static native long SetTemplateFilterToAllRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetTemplateFilterToAllRespStruct();
  public final static native void delete_SetTemplateFilterToAllRespStruct(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = SetTemplateFilterToAllModuleJNI.changeQuickRedirect;
    // A hotfix may take over this initializer; otherwise a failed load is swallowed, leaving the
    // natives unbound until the first call throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258317).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SetTemplateFilterToAllModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = SetTemplateFilterToAllModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258318).a) {
    }
  }

  // Registers the runnable to free the native object once the owner is collected
  public static void SwigCleaner_new(Object o, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = SetTemplateFilterToAllModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 258316).a) {
      return;
    }
    // The returned Cleaner is dropped, so cleanup fires only when o becomes phantom-reachable, and
    // the runnable must hold no reference to o for that ever to happen.
    Cleaner.create(o, runnable);
  }
}
