/*
 * Declares the native functions behind the ReplaceSticker request and response structs:
 * allocation, upcasting to the base address, freeing, and accessors for the request's seg_id
 * string and params struct. It also provides registerCleaner and loads the native library when the
 * class initialises. Accessors take the request's raw address together with its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceStickerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kReplaceSticker_get();

  public static final native long new_ReplaceStickerReqStruct();

  public static final native long ReplaceStickerReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_ReplaceStickerReqStruct(long jarg1);

  public static final native void ReplaceStickerReqStruct_seg_id_set(long jarg1,
      ReplaceStickerReqStruct jarg1_, String jarg2);

  public static final native String ReplaceStickerReqStruct_seg_id_get(long jarg1,
      ReplaceStickerReqStruct jarg1_);

  /**
   * params crosses as the StickerMaterialParam address plus that object.
   */
  public static final native void ReplaceStickerReqStruct_params_set(long jarg1,
      ReplaceStickerReqStruct jarg1_, long jarg2, StickerMaterialParam jarg2_);

  /**
   * ReplaceStickerReqStruct.getParams maps a 0 result to null.
   */
  public static final native long ReplaceStickerReqStruct_params_get(long jarg1,
      ReplaceStickerReqStruct jarg1_);

  public static final native long new_ReplaceStickerRespStruct();

  public static final native long ReplaceStickerRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_ReplaceStickerRespStruct(long jarg1);

  // Runs the cleaner once the referent becomes phantom reachable.
  public static void registerCleaner(Object reference, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(reference, cleaner, null, changeQuickRedirect, true, 246185).a) {
      return;
    }
    // The cleaner Runnable must not reference the referent, or the referent stays reachable and
    // the cleaner never runs.
    Cleaner.create(reference, cleaner);
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerModuleJNI.changeQuickRedirect;
    // Unless the hook handles it, the library is loaded here; an UnsatisfiedLinkError is
    // swallowed, so class initialisation succeeds and unlinked native methods throw only when
    // called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246186).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ReplaceStickerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ReplaceStickerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246187).a) {
      return;
    }
  }
}
