/*
 * Declares the native functions behind the live-photo split request and response handles, after
 * loading the shared native bridge library in a static initializer. The request side has three
 * string fields, cover path, live path and video path, each with a native setter and getter. The
 * response side has a single boolean success flag. The handle constructors call registerCleaner so
 * that owned native objects are freed after their handles become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitLivePhotoModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260291).a) {
      // If the library cannot be loaded, the error is dropped here and resurfaces as
      // UnsatisfiedLinkError on the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SplitLivePhotoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
              changeQuickRedirect,
              false, 260292);
      if (proxy.a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object targetObject, Runnable cleanerAction) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(targetObject, cleanerAction,
              null,
              changeQuickRedirect, true, 260290);
      if (proxy.a) {
        return;
      }
    }
    // The Cleaner keeps the action reachable by itself and runs it at most once, after
    // targetObject becomes phantom reachable.
    Cleaner.create(targetObject, cleanerAction);
  }

  public final static native long new_SplitLivePhotoReqStruct();

  /**
   * Converts a request address into the address its superclass expects; the handle constructor
   * passes the result to super.
   */
  public final static native long SplitLivePhotoReqStruct_SWIGSmartPtrUpcast(long cptr);

  public final static native void delete_SplitLivePhotoReqStruct(long cptr);

  public final static native void SplitLivePhotoReqStruct_cover_path_set(long cptr,
          SplitLivePhotoReqStruct obj, String value);

  public final static native String SplitLivePhotoReqStruct_cover_path_get(long cptr,
          SplitLivePhotoReqStruct obj);

  public final static native void SplitLivePhotoReqStruct_live_path_set(long cptr,
          SplitLivePhotoReqStruct obj, String value);

  public final static native String SplitLivePhotoReqStruct_live_path_get(long cptr,
          SplitLivePhotoReqStruct obj);

  public final static native void SplitLivePhotoReqStruct_video_path_set(long cptr,
          SplitLivePhotoReqStruct obj, String value);

  public final static native String SplitLivePhotoReqStruct_video_path_get(long cptr,
          SplitLivePhotoReqStruct obj);

  /**
   * Returns a string from native code that needs no object address.
   */
  public final static native String kSplitLivePhoto_get();

  public final static native long new_SplitLivePhotoRespStruct();

  public final static native long SplitLivePhotoRespStruct_SWIGSmartPtrUpcast(long cptr);

  public final static native void delete_SplitLivePhotoRespStruct(long cptr);

  public final static native void SplitLivePhotoRespStruct_success_set(long cptr,
          SplitLivePhotoRespStruct obj, boolean value);

  public final static native boolean SplitLivePhotoRespStruct_success_get(long cptr,
          SplitLivePhotoRespStruct obj);
}
