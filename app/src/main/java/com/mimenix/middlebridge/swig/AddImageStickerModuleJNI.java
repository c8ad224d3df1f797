/*
 * Declares the native functions for the image-sticker request and response structs: constructors,
 * destructors, base-pointer conversions, the response's string segment-id accessors, the request's
 * params accessors, and a no-argument string getter. Its static initializer loads the
 * middle-bridge library when the class is first initialized. registerCleaner ties a cleanup
 * Runnable to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddImageStickerModuleJNI {
  public static ChangeQuickRedirect redirector;

  public AddImageStickerModuleJNI() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185226);
      if (result.a) {
        return;
      }
    }

  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 185224);
      if (result.a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  public static final native void AddImageStickerRespStruct_seg_id_set(long cPtr, AddImageStickerRespStruct self, String value);

  public static final native String AddImageStickerRespStruct_seg_id_get(long cPtr, AddImageStickerRespStruct self);

  public static final native long new_AddImageStickerRespStruct();

  public static final native void delete_AddImageStickerRespStruct(long cPtr);

  public static final native long AddImageStickerRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The setter takes the raw param pointer together with its Java object; the getter returns only
   * a raw pointer, not a wrapper.
   */
  public static final native void AddImageStickerReqStruct_params_set(long cPtr, AddImageStickerReqStruct self, long valuePtr, AddImageStickerParam value);

  public static final native long AddImageStickerReqStruct_params_get(long cPtr, AddImageStickerReqStruct self);

  public static final native long new_AddImageStickerReqStruct();

  public static final native void delete_AddImageStickerReqStruct(long cPtr);

  public static final native long AddImageStickerReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kAddImageSticker_get();

  static {
    ChangeQuickRedirect redirect = redirector;
    // The load is skipped only when a redirector is set and its result flag is set.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 185225).a) {
      try {
        // A load failure is swallowed, so class initialization still completes; if no loaded
        // library provides these natives, they throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // loading failures are ignored
      }
    }

  }
}
