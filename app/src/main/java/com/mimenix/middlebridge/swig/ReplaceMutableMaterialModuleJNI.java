/*
 * Native bindings for the replace-mutable-material request and response objects, with the same
 * load-once initialiser and cleaner helper as the sibling module classes. The request exposes
 * string accessors keyed by the raw pointer plus its Java proxy. The response exposes only
 * construction, destruction and upcast entry points.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceMutableMaterialModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The patch hook can take over the initialiser, in which case the library is not loaded here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245949).a) {
      try {
        // A failed load is ignored, so the error appears on the first native call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public ReplaceMutableMaterialModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245950);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  /**
   * Registers paramRunnable to run after paramObject becomes phantom-reachable; the runnable must
   * not hold paramObject.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 245948);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * The proxy is passed with its pointer so it stays reachable while native code reads the field.
   */
  public static final native String ReplaceMutableMaterialReqStruct_material_id_get(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct);
  
  public static final native void ReplaceMutableMaterialReqStruct_material_id_set(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct, String paramString);
  
  public static final native String ReplaceMutableMaterialReqStruct_platform_get(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct);
  
  public static final native void ReplaceMutableMaterialReqStruct_platform_set(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct, String paramString);
  
  /**
   * Gives the pointer that the request proxy hands to its ReqStruct base.
   */
  public static final native long ReplaceMutableMaterialReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String ReplaceMutableMaterialReqStruct_target_material_id_get(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct);
  
  public static final native void ReplaceMutableMaterialReqStruct_target_material_id_set(long paramLong, ReplaceMutableMaterialReqStruct paramReplaceMutableMaterialReqStruct, String paramString);
  
  public static final native long ReplaceMutableMaterialRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Frees a request; it is reached through the request proxy's deleteNative.
   */
  public static final native void delete_ReplaceMutableMaterialReqStruct(long paramLong);
  
  public static final native void delete_ReplaceMutableMaterialRespStruct(long paramLong);
  
  /**
   * String getter with no object argument.
   */
  public static final native String kReplaceMutableMaterial_get();
  
  /**
   * Returns a new request's address; the default proxy constructor takes ownership of it.
   */
  public static final native long new_ReplaceMutableMaterialReqStruct();
  
  public static final native long new_ReplaceMutableMaterialRespStruct();
}
