/*
 * Declares natives that allocate and free a native delete-web-cover-asset parameter, set and read
 * its md5 string, and upcast it. The static block loads middle-bridge so these natives can be
 * linked, and registerCleaner hands a cleanup runnable for owning wrappers to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeleteWebCoverAssetParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DeleteWebCoverAssetParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206851).a);
  }

  /**
   * The runnable runs after object becomes phantom reachable, so it must not refer to object.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, runnable,
      null, changeQuickRedirect, true, 206849).a)
      Cleaner.create(object, runnable);
  }

  public static final native long new_DeleteWebCoverAssetParam();

  public static final native void delete_DeleteWebCoverAssetParam(long ptr);

  public static final native void DeleteWebCoverAssetParam_md5_set(long ptr, DeleteWebCoverAssetParam param, String value);

  public static final native String DeleteWebCoverAssetParam_md5_get(long ptr, DeleteWebCoverAssetParam param);

  /**
   * Converts the address to the parent-type view passed to ActionParam's constructor.
   */
  public static final native long DeleteWebCoverAssetParam_SWIGUpcast(long ptr);

  static {
    ChangeQuickRedirect changeQuickRedirect = DeleteWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206850).a)
      try {
        // A load failure is caught, so initialization of this class still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
  }
}
