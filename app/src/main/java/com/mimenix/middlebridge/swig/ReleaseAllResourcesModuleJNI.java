/*
 * Declares the native constructors, destructors and upcast helpers for the release-all-resources
 * request and response structs, plus a name constant read from native code. The library is loaded
 * once in the static initializer, unless the patch hook handles the load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleaseAllResourcesModuleJNI {

  public static ChangeQuickRedirect patchRedirect;

  static {
    // A missing library is ignored here and surfaces later as an UnsatisfiedLinkError from the
    // first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 242555).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public ReleaseAllResourcesModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242556).a) {
      return;
    }
  }

  public final static native String kReleaseAllResources_get();

  /**
   * Returns the address of a new native struct; the caller is responsible for deleting it or
   * handing it to a wrapper that owns it.
   */
  public final static native long new_ReleaseAllResourcesReqStruct();

  public final static native long new_ReleaseAllResourcesRespStruct();

  public final static native void delete_ReleaseAllResourcesReqStruct(long idThis);

  public final static native void delete_ReleaseAllResourcesRespStruct(long idThis);

  /**
   * Returns the base-type address that the struct's superclass wrapper expects.
   */
  public final static native long ReleaseAllResourcesReqStruct_SWIGSmartPtrUpcast(long idThis);

  public final static native long ReleaseAllResourcesRespStruct_SWIGSmartPtrUpcast(long idThis);

}
