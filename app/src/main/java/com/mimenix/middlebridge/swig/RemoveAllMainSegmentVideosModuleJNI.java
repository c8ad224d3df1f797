/*
 * Declares the native entry points for the remove-all-main-segment-videos request and response
 * structs: a getter for the command's name constant, plus a create, a delete and a smart-pointer
 * upcast for each struct. A static block loads the middle-bridge library before any native method
 * is used, unless the patch redirect handles the initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAllMainSegmentVideosModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveAllMainSegmentVideos_get();
  public final static native long new_RemoveAllMainSegmentVideosReqStruct();
  public final static native void delete_RemoveAllMainSegmentVideosReqStruct(long jarg1);
  public final static native long RemoveAllMainSegmentVideosReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_RemoveAllMainSegmentVideosRespStruct();
  public final static native void delete_RemoveAllMainSegmentVideosRespStruct(long jarg1);
  public final static native long RemoveAllMainSegmentVideosRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllMainSegmentVideosModuleJNI.changeQuickRedirect;
    // The library loads when no redirect is set or the redirect reports it did not handle this
    // call. A load failure is swallowed, so a missing library only shows up later, as
    // UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243015).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public RemoveAllMainSegmentVideosModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllMainSegmentVideosModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243016).a) {
    }
  }
}
