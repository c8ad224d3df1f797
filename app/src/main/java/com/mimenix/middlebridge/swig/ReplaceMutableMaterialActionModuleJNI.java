/*
 * Static native entry points for the replace-mutable-material-action request and response objects,
 * plus the helper their proxies use to register cleanup. The static initialiser loads the shared
 * library once, before any native method of this class is first called. Field accessors take the
 * raw pointer together with the Java proxy. The new_ and delete_ pairs allocate and free the
 * native objects whose addresses the proxies hold.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceMutableMaterialActionModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library load is skipped only when the patch hook reports that it handled the
    // initialiser.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245918).a) {
      try {
        // A load failure is swallowed, so a missing library shows up later as UnsatisfiedLinkError
        // on the first native call rather than at class initialisation.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public ReplaceMutableMaterialActionModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245919);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  /**
   * Arranges for paramRunnable to run once paramObject becomes phantom-reachable. The runnable
   * must not refer to paramObject, or the object never becomes unreachable and the cleanup never
   * runs.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 245917);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Passing the proxy alongside its pointer keeps the proxy reachable, and so its native object
   * alive, for the length of the native call.
   */
  public static final native String ReplaceMutableMaterialActionReqStruct_material_id_get(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct);
  
  public static final native void ReplaceMutableMaterialActionReqStruct_material_id_set(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct, String paramString);
  
  public static final native String ReplaceMutableMaterialActionReqStruct_platform_get(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct);
  
  public static final native void ReplaceMutableMaterialActionReqStruct_platform_set(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct, String paramString);
  
  public static final native boolean ReplaceMutableMaterialActionReqStruct_record_get(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct);
  
  public static final native void ReplaceMutableMaterialActionReqStruct_record_set(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct, boolean paramBoolean);
  
  /**
   * Maps a request pointer to the pointer that is handed to the ReqStruct base-class constructor.
   */
  public static final native long ReplaceMutableMaterialActionReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native String ReplaceMutableMaterialActionReqStruct_target_material_id_get(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct);
  
  public static final native void ReplaceMutableMaterialActionReqStruct_target_material_id_set(long paramLong, ReplaceMutableMaterialActionReqStruct paramReplaceMutableMaterialActionReqStruct, String paramString);
  
  public static final native long ReplaceMutableMaterialActionRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Frees a request object; the request proxy's deleteNative reaches it through the cleanup
   * wrapper.
   */
  public static final native void delete_ReplaceMutableMaterialActionReqStruct(long paramLong);
  
  public static final native void delete_ReplaceMutableMaterialActionRespStruct(long paramLong);
  
  /**
   * Native getter for a string value; it takes no object pointer.
   */
  public static final native String kReplaceMutableMaterialAction_get();
  
  /**
   * Returns the address of a newly allocated request object, which the default proxy constructor
   * then owns.
   */
  public static final native long new_ReplaceMutableMaterialActionReqStruct();
  
  public static final native long new_ReplaceMutableMaterialActionRespStruct();
}
