/*
 * Declares the native entry points for a native VideoFreezeParam: creation, freeing, get/set pairs
 * for its fields, and the upcast used by VideoFreezeParam's constructor. seg_id, draft_path,
 * freeze_photo_path and freeze_photo_name are exchanged as Java Strings, while freeze_time and
 * freeze_duration are exchanged as longs. Each accessor takes the raw pointer as jarg1 plus the
 * Java wrapper. Loading middle-bridge in the static initializer must succeed before any of these
 * natives can be called. The static initializer, registerCleanup and the constructor each return
 * early when redirector is set and PatchProxy.a yields a true a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoFreezeParamModuleJNI {
  public static ChangeQuickRedirect redirector;
  public final static native long new_VideoFreezeParam();
  public final static native void delete_VideoFreezeParam(long jarg1);
  public final static native void VideoFreezeParam_seg_id_set(long jarg1, VideoFreezeParam jarg1_, String jarg2);
  public final static native String VideoFreezeParam_seg_id_get(long jarg1, VideoFreezeParam jarg1_);
  public final static native void VideoFreezeParam_draft_path_set(long jarg1, VideoFreezeParam jarg1_, String jarg2);
  public final static native String VideoFreezeParam_draft_path_get(long jarg1, VideoFreezeParam jarg1_);
  public final static native void VideoFreezeParam_freeze_photo_path_set(long jarg1, VideoFreezeParam jarg1_, String jarg2);
  public final static native String VideoFreezeParam_freeze_photo_path_get(long jarg1, VideoFreezeParam jarg1_);
  public final static native void VideoFreezeParam_freeze_photo_name_set(long jarg1, VideoFreezeParam jarg1_, String jarg2);
  public final static native String VideoFreezeParam_freeze_photo_name_get(long jarg1, VideoFreezeParam jarg1_);
  /**
   * freeze_time and freeze_duration are plain longs at this boundary; nothing here fixes their
   * unit.
   */
  public final static native void VideoFreezeParam_freeze_time_set(long jarg1, VideoFreezeParam jarg1_, long jarg2);
  public final static native long VideoFreezeParam_freeze_time_get(long jarg1, VideoFreezeParam jarg1_);
  public final static native void VideoFreezeParam_freeze_duration_set(long jarg1, VideoFreezeParam jarg1_, long jarg2);
  public final static native long VideoFreezeParam_freeze_duration_get(long jarg1, VideoFreezeParam jarg1_);
  /**
   * Its result is what VideoFreezeParam passes to the ActionParam constructor, not the raw pointer
   * itself.
   */
  public final static native long VideoFreezeParam_SWIGUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 288544).a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  static public void registerCleanup(Object object, Runnable runnable)
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288543).a)) {
      return;
    }
    // The Runnable runs once after the object becomes phantom reachable, so it must not reference
    // that object.
    Cleaner.create(object, runnable);
  }
  public VideoFreezeParamModuleJNI()
  {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 288545).a)) {
      return;
    }
  }
}
