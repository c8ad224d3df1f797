/*
 * Gives the material request and response structs access to their native implementations: it loads
 * the shared native library once at class initialization, offers a Cleaner registration helper,
 * and declares the native entry points those wrappers call with raw long pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

public class AddTextToVideoMaterialModuleJNI {
  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  static {
    com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialModuleJNI.changeQuickRedirect;
    // Because the load error is swallowed, a missing library only surfaces later as an
    // UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187027).a) {
      // A missing native library is tolerated here.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

    public AddTextToVideoMaterialModuleJNI() {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187028).a) {
      }
  }

  public static void registerCleaner(Object o, Runnable runnable) {
      com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = AddTextToVideoMaterialModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 187026).a) {
          // The Cleaner runs the runnable once after o becomes phantom reachable; the runnable
          // must not hold o, or o is never collected.
          sun.misc.Cleaner.create(o, runnable);
      }
  }

  /**
   * Each accessor takes the struct's pointer together with its Java proxy; the setter also takes
   * the value's pointer and proxy.
   */
  public final static native long AddTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long AddTextToVideoMaterialReqStruct_params_get(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialReqStruct jarg1_);
  public final static native void AddTextToVideoMaterialReqStruct_params_set(long jarg1, com.mimenix.middlebridge.swig.AddTextToVideoMaterialReqStruct jarg1_, long jarg2, com.mimenix.middlebridge.swig.AddTextToVideoMaterialParam jarg2_);
  public final static native long new_AddTextToVideoMaterialReqStruct();
  public final static native void delete_AddTextToVideoMaterialReqStruct(long jarg1);
  public final static native long AddTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_AddTextToVideoMaterialRespStruct();
  public final static native void delete_AddTextToVideoMaterialRespStruct(long jarg1);
  public final static native String kAddTextToVideoMaterial_get();
}
