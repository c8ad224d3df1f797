/*
 * Declares the native entry points for the ReplaceSegmentAudio request and response structs and
 * loads the middle-bridge library at class initialization. The request exposes a record flag, a
 * params struct and a segment id through get and set pairs that take the raw pointer and the
 * owning Java object. The response has only creation, upcast and deletion functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceSegmentAudioModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // An UnsatisfiedLinkError from a missing library is swallowed, so class loading still
    // succeeds.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246122).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public static final native long new_ReplaceSegmentAudioReqStruct();
  public static final native long ReplaceSegmentAudioReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native boolean ReplaceSegmentAudioReqStruct_record_get(long jarg1, ReplaceSegmentAudioReqStruct jarg1_);
  public static final native void ReplaceSegmentAudioReqStruct_record_set(long jarg1, ReplaceSegmentAudioReqStruct jarg1_, boolean jarg2);
  /**
   * params is read back as a bare pointer and is set with a raw pointer plus a ReplaceAudioParams
   * object.
   */
  public static final native long ReplaceSegmentAudioReqStruct_params_get(long jarg1, ReplaceSegmentAudioReqStruct jarg1_);
  public static final native void ReplaceSegmentAudioReqStruct_params_set(long jarg1, ReplaceSegmentAudioReqStruct jarg1_, long jarg2, ReplaceAudioParams jarg2_);
  public static final native String ReplaceSegmentAudioReqStruct_seg_id_get(long jarg1, ReplaceSegmentAudioReqStruct jarg1_);
  public static final native void ReplaceSegmentAudioReqStruct_seg_id_set(long jarg1, ReplaceSegmentAudioReqStruct jarg1_, String jarg2);
  public static final native void delete_ReplaceSegmentAudioReqStruct(long jarg1);
  public static final native String kReplaceSegmentAudio_get();
  public static final native long new_ReplaceSegmentAudioRespStruct();
  public static final native long ReplaceSegmentAudioRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void delete_ReplaceSegmentAudioRespStruct(long jarg1);

  /**
   * Cleaner.create runs r once parent becomes phantom reachable, so r must hold no reference to
   * parent.
   */
  public static void registerCleaner(Object parent, Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 246121).a)
      return;
    Cleaner.create(parent, r);
  }

  public ReplaceSegmentAudioModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246123).a)
      return;
  }
}
