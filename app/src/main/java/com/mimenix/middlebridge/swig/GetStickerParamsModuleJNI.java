/*
 * Declares the native entry points for the sticker-params request and response structs and loads
 * the library they live in. Each struct has a creator, a destructor, an upcast and get/set pairs
 * per field, and every accessor takes the raw pointer together with its Java wrapper.
 * registerCleaner ties a Runnable to an object through sun.misc.Cleaner and is what the struct
 * constructors call for memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerParamsModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Converts a request struct pointer into the pointer the ReqStruct base class is given.
   */
  public static final native long GetStickerParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String GetStickerParamsReqStruct_filterId_get(long cPtr, GetStickerParamsReqStruct getStickerParamsReqStruct);

  public static final native void GetStickerParamsReqStruct_filterId_set(long cPtr, GetStickerParamsReqStruct getStickerParamsReqStruct, String value);

  public static final native long GetStickerParamsReqStruct_param_get(long cPtr, GetStickerParamsReqStruct getStickerParamsReqStruct);

  /**
   * Takes the parameter both as a raw pointer and as its Java wrapper, matching the other
   * accessors.
   */
  public static final native void GetStickerParamsReqStruct_param_set(long cPtr, GetStickerParamsReqStruct getStickerParamsReqStruct, long paramPtr, StickerEditRichTextParam stickerEditRichTextParam);

  public static final native long GetStickerParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long GetStickerParamsRespStruct_param_get(long cPtr, GetStickerParamsRespStruct getStickerParamsRespStruct);

  public static final native void GetStickerParamsRespStruct_param_set(long cPtr, GetStickerParamsRespStruct getStickerParamsRespStruct, long paramPtr, StickerEditRichTextParam stickerEditRichTextParam);

  /**
   * The result field crosses as a plain int.
   */
  public static final native int GetStickerParamsRespStruct_result_get(long cPtr, GetStickerParamsRespStruct getStickerParamsRespStruct);

  public static final native void GetStickerParamsRespStruct_result_set(long cPtr, GetStickerParamsRespStruct getStickerParamsRespStruct, int value);

  public static final native void delete_GetStickerParamsReqStruct(long cPtr);

  public static final native void delete_GetStickerParamsRespStruct(long cPtr);

  public static final native String kGetStickerParams_get();

  /**
   * Each new_ call returns a pointer that the caller must later release with the matching delete_
   * call.
   */
  public static final native long new_GetStickerParamsReqStruct();

  public static final native long new_GetStickerParamsRespStruct();

  static {
    // quickRedirect is still null while this class initializer runs, because assigning it would
    // first trigger this initialization, so the library load is attempted on first use; native
    // methods here throw UnsatisfiedLinkError if it did not load.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 220016).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // A failed load is ignored here.
      }
    }
  }

  public GetStickerParamsModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 220017).a) {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 220015).a) {
      return;
    } else {
      // Cleaner.create runs the Runnable once after obj becomes phantom-reachable; the Runnable
      // must not hold obj, or that never happens.
      Cleaner.create(obj, runnable);
    }
  }
}
