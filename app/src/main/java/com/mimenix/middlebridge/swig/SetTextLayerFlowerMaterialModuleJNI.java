/*
 * Declares the native entry points for the SetTextLayerFlowerMaterial request and response
 * structs, with get and set calls for the request's params. When the class initializes, it loads
 * the middle-bridge library unless quickRedirect handles that step. If loading fails, the error is
 * caught and ignored, and each native method would then throw UnsatisfiedLinkError when called.
 * registerCleaner ties a cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextLayerFlowerMaterialModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static{ ChangeQuickRedirect redirect = quickRedirect; if (redirect == null || !PatchProxy.a(null, redirect, true, 258497).a) { try { System.loadLibrary("middle-bridge");} catch(UnsatisfiedLinkError e) {} } }


  public static final native long SetTextLayerFlowerMaterialReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns an address for a SetMaterialFlowerParam; the setter takes that address together with
   * its Java wrapper.
   */
  public static final native long SetTextLayerFlowerMaterialReqStruct_params_get(long jarg1, SetTextLayerFlowerMaterialReqStruct jarg1_);
  public static final native void SetTextLayerFlowerMaterialReqStruct_params_set(long jarg1, SetTextLayerFlowerMaterialReqStruct jarg1_, long jarg2, SetMaterialFlowerParam jarg2_);
  public static final native long new_SetTextLayerFlowerMaterialReqStruct();
  public static final native void delete_SetTextLayerFlowerMaterialReqStruct(long jarg1);
  public static final native long SetTextLayerFlowerMaterialRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_SetTextLayerFlowerMaterialRespStruct(long jarg1);
  /**
   * Returns a String constant kept on the native side.
   */
  public static final native String kSetTextLayerFlowerMaterial_get();
  public static final native long new_SetTextLayerFlowerMaterialRespStruct();

    public SetTextLayerFlowerMaterialModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(this, redirect, false, 258498).a;
        if (isSupport) {
        }
    }

    /**
     * The runnable runs once, after object becomes phantom reachable, and must not hold a
     * reference to object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        boolean isSupport = redirect != null && PatchProxy.a(object, runnable, null, redirect, true, 258496).a;
        if (isSupport) {
            return;
        }
        Cleaner.create(object, runnable); // Register a cleaner.
    }
}
