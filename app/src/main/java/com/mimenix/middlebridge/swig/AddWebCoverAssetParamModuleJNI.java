/*
 * Declares the native entry points for the web cover asset struct and loads the shared library
 * that holds them when the class initializes. Each struct field is reached through a getter and
 * setter pair that takes the raw pointer plus the Java wrapper. Another pair allocates and frees
 * the struct. createCleaner ties a cleanup runnable to a wrapper object, so the struct is freed
 * after that wrapper is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddWebCoverAssetParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 187572)
      .a) ;
    else {
      try {
        // A load failure is swallowed here, so it surfaces later as an UnsatisfiedLinkError on the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AddWebCoverAssetParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 187573)
      .a)
      ;
  }

  public static void createCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = AddWebCoverAssetParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 187571)
      .a) ;
    else {
      // The Cleaner runs the runnable once, on the reference handler thread, after obj becomes
      // phantom reachable. The runnable must not refer back to obj.
      Cleaner.create(obj, runnable);
    }
  }

  /**
   * Converts a derived-struct pointer to a pointer of its base type, which is what the superclass
   * wrapper stores.
   */
  public final static native long AddWebCoverAssetParam_SWIGUpcast(long jarg1);
  /**
   * Passing the wrapper next to its pointer keeps the wrapper reachable for the length of the
   * call, so its Cleaner cannot free the struct mid-call.
   */
  public final static native String AddWebCoverAssetParam_file_name_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_file_name_set(long jarg1, AddWebCoverAssetParam jarg1_, String jarg2);
  public final static native String AddWebCoverAssetParam_asset_path_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_asset_path_set(long jarg1, AddWebCoverAssetParam jarg1_, String jarg2);
  public final static native String AddWebCoverAssetParam_md5_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_md5_set(long jarg1, AddWebCoverAssetParam jarg1_, String jarg2);
  public final static native int AddWebCoverAssetParam_thumbnail_width_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_thumbnail_width_set(long jarg1, AddWebCoverAssetParam jarg1_, int jarg2);
  public final static native int AddWebCoverAssetParam_thumbnail_height_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_thumbnail_height_set(long jarg1, AddWebCoverAssetParam jarg1_, int jarg2);
  public final static native String AddWebCoverAssetParam_extra_info_get(long jarg1, AddWebCoverAssetParam jarg1_);
  public final static native void AddWebCoverAssetParam_extra_info_set(long jarg1, AddWebCoverAssetParam jarg1_, String jarg2);
  public final static native long new_AddWebCoverAssetParam();
  public final static native void delete_AddWebCoverAssetParam(long jarg1);
}
