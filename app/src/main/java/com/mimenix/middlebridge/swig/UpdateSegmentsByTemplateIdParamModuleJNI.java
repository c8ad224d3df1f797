/*
 * Declares the native entry points for the by-template-id parameter object: create, delete,
 * upcast, and getter/setter pairs for the template id string and the segment id vector. The vector
 * crosses as a native address with its Java wrapper alongside. registerCleaner attaches a free
 * action to a wrapper's reachability, and the static block loads the native library when the class
 * initialises.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsByTemplateIdParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_UpdateSegmentsByTemplateIdParam();
  public static final native void delete_UpdateSegmentsByTemplateIdParam(long jarg1);
  public static final native String UpdateSegmentsByTemplateIdParam_template_id_get(long jarg1, UpdateSegmentsByTemplateIdParam jarg1_);
  public static final native void UpdateSegmentsByTemplateIdParam_template_id_set(long jarg1, UpdateSegmentsByTemplateIdParam jarg1_, String jarg2);
  /**
   * The getter returns only an address, while the setter takes the vector's address plus its
   * wrapper.
   */
  public static final native long UpdateSegmentsByTemplateIdParam_seg_ids_get(long jarg1, UpdateSegmentsByTemplateIdParam jarg1_);
  public static final native void UpdateSegmentsByTemplateIdParam_seg_ids_set(long jarg1, UpdateSegmentsByTemplateIdParam jarg1_, long jarg2, VectorOfString jarg2_);
  public static final native long UpdateSegmentsByTemplateIdParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272297).a) {
      return;
    }
    // The Cleaner runs the runnable at most once, after obj has become phantom reachable.
    Cleaner.create(obj, runnable);
  }

  public UpdateSegmentsByTemplateIdParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272299).a) {
    }
  }

  static {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsByTemplateIdParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272298).a) {
          try {
              // A failed load is caught, leaving the native methods unbound while the class still
              // initialises.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }
}
