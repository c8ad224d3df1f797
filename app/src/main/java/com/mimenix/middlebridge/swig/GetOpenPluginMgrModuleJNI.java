/*
 * Declares the native calls for the open-plugin-manager request and response structs: allocation,
 * free and an upcast for each, an openfx_mgr field on the response, and a string constant. The
 * static block loads the middle-bridge library. registerCleaner lets a struct wrapper's native
 * free run once that wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetOpenPluginMgrModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public GetOpenPluginMgrModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 218155).a) {}
  }

  public static final native long new_GetOpenPluginMgrReqStruct();

  public static final native void delete_GetOpenPluginMgrReqStruct(long ptr);

  public static final native long GetOpenPluginMgrReqStruct_SWIGSmartPtrUpcast(long ptr);

  public static final native long new_GetOpenPluginMgrRespStruct();

  public static final native void delete_GetOpenPluginMgrRespStruct(long ptr);

  public static final native long GetOpenPluginMgrRespStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * openfx_mgr crosses as a bare long address, with no Java wrapper passed for the value.
   */
  public static final native long GetOpenPluginMgrRespStruct_openfx_mgr_get(long ptr, GetOpenPluginMgrRespStruct self);

  public static final native void GetOpenPluginMgrRespStruct_openfx_mgr_set(long ptr, GetOpenPluginMgrRespStruct self, long value);

  public static final native String kGetOpenPluginMgr_get();

  static {
    // Load the native bridge; a failed load is ignored here.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218154).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  
  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 218153).a)
      return; 
    Cleaner.create(object, runnable);
  }
}
