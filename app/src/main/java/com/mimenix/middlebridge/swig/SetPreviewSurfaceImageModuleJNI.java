/*
 * Declares the JNI entry points for the surface-image request and response structs, and loads the
 * native library that implements them. SetPreviewSurfaceImageReqStruct calls the new, delete,
 * upcast and field functions with its raw pointer, and calls registerCleaner to tie a release
 * Runnable to an owning object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewSurfaceImageModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // This runs once, during class initialization, so the library is loaded before any native
    // method of this class can be called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257426).a)
      try {
        // A load failure is swallowed here. It surfaces later as an UnsatisfiedLinkError from the
        // first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public SetPreviewSurfaceImageModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257427).a)
      return; 
  }
  
  public static final native long SetPreviewSurfaceImageReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Each accessor takes the raw pointer plus the Java proxy. height and width are ints, and image
   * is carried as a long.
   */
  public static final native int SetPreviewSurfaceImageReqStruct_height_get(long ptr, SetPreviewSurfaceImageReqStruct struct);
  
  public static final native void SetPreviewSurfaceImageReqStruct_height_set(long ptr, SetPreviewSurfaceImageReqStruct struct, int value);
  
  public static final native long SetPreviewSurfaceImageReqStruct_image_get(long ptr, SetPreviewSurfaceImageReqStruct struct);
  
  public static final native void SetPreviewSurfaceImageReqStruct_image_set(long ptr, SetPreviewSurfaceImageReqStruct struct, long value);
  
  public static final native int SetPreviewSurfaceImageReqStruct_width_get(long ptr, SetPreviewSurfaceImageReqStruct struct);
  
  public static final native void SetPreviewSurfaceImageReqStruct_width_set(long ptr, SetPreviewSurfaceImageReqStruct struct, int value);
  
  public static final native long SetPreviewSurfaceImageRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_SetPreviewSurfaceImageReqStruct(long ptr);
  
  public static final native void delete_SetPreviewSurfaceImageRespStruct(long ptr);
  
  /**
   * Reads a string constant held on the native side.
   */
  public static final native String kSetPreviewSurfaceImage_get();
  
  public static final native long new_SetPreviewSurfaceImageReqStruct();
  
  public static final native long new_SetPreviewSurfaceImageRespStruct();
  
  /**
   * sun.misc.Cleaner runs cleanup once obj becomes phantom reachable. The Runnable must not
   * reference obj, or obj can never be collected. Cleaner keeps its own list of live cleaners, so
   * dropping the returned object does not unregister it.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 257425).a)
      return; 
    Cleaner.create(obj, cleanup);
  }
}
