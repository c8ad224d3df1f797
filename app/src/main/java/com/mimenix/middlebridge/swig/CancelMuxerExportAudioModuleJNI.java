/*
 * Declares the native entry points for creating, upcasting and deleting cancel-muxer-export-audio
 * request and response objects, plus a getter for a string constant. It also provides a helper
 * that ties a cleanup Runnable to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelMuxerExportAudioModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public CancelMuxerExportAudioModuleJNI() {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199665).a)) {
      return;
    }
  }

  public static final native long CancelMuxerExportAudioReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native long CancelMuxerExportAudioRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_CancelMuxerExportAudioReqStruct(long paramLong);

  public static final native void delete_CancelMuxerExportAudioRespStruct(long paramLong);

  public static final native String kCancelMuxerExportAudio_get();

  public static final native long new_CancelMuxerExportAudioReqStruct();

  public static final native long new_CancelMuxerExportAudioRespStruct();

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 199663).a)) {
      return;
    }
    // sun.misc.Cleaner runs the Runnable once, after paramObject becomes phantom reachable.
    Cleaner.create(paramObject, paramRunnable);
  }

  static {
    // A failed load of middle-bridge is swallowed, so the problem surfaces later as
    // UnsatisfiedLinkError on the first native call.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 199664).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
        // a failed load is ignored here
      }
    }
  }
}
