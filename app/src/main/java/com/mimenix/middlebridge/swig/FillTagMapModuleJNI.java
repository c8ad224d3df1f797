/*
 * Declares the native calls for a request/response pair. The request carries segment_id and tag
 * strings, read and written through its raw pointer. Both structs can be created, deleted and
 * upcast, and kFillTagMap_get returns a native string constant. The static initializer loads
 * middle-bridge, and registerCleaner ties a cleanup Runnable to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FillTagMapModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String FillTagMapReqStruct_segment_id_get(long jarg1, FillTagMapReqStruct jarg1_);
  public final static native void FillTagMapReqStruct_segment_id_set(long jarg1, FillTagMapReqStruct jarg1_, String jarg2);
  public final static native String FillTagMapReqStruct_tag_get(long jarg1, FillTagMapReqStruct jarg1_);
  public final static native void FillTagMapReqStruct_tag_set(long jarg1, FillTagMapReqStruct jarg1_, String jarg2);
  /**
   * Returns the pointer converted to the native base type; wrapper constructors pass this result
   * to their superclass while keeping the derived pointer for themselves.
   */
  public final static native long FillTagMapReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_FillTagMapReqStruct(long jarg1);
  public final static native long new_FillTagMapReqStruct();
  public final static native long FillTagMapRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_FillTagMapRespStruct(long jarg1);
  public final static native long new_FillTagMapRespStruct();
  public final static native String kFillTagMap_get();

  public static void registerCleaner(Object obj, Runnable $cleaner) {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, $cleaner, null, changeQuickRedirect, true, 212092).a)
      return; 
    // Cleaner.create keeps the Runnable registered until obj is phantom reachable, then runs it
    // once.
    Cleaner.create(obj, $cleaner);
  }


  static {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212093).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public FillTagMapModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212094).a) {
    } 
  }
}
