/*
 * Declares the native accessors for the image-sticker parameter's fields, plus its constructor,
 * destructor and base-pointer conversion, and loads the middle-bridge library in a static
 * initializer. Boolean and int fields cross as plain values. The segment-info and
 * track-type-vector fields are set with a raw pointer plus the Java object and read back as a raw
 * pointer. registerCleaner lets the param wrapper tie freeing of its native memory to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddImageStickerParamModuleJNI {
  public static ChangeQuickRedirect redirector;

  public AddImageStickerParamModuleJNI() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185251);
      if (result.a) {
        return;
      }
    }

  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 185249);
      if (result.a) {
        return;
      }
    }

    // The cleanup runs on a JVM-internal thread once owner is phantom-reachable, so it must not
    // touch owner.
    Cleaner.create(owner, cleanup);
  }

  public static final native void AddImageStickerParam_need_insert_target_track_set(long cPtr, AddImageStickerParam self, boolean value);

  public static final native boolean AddImageStickerParam_need_insert_target_track_get(long cPtr, AddImageStickerParam self);

  /**
   * valuePtr carries the native address of value; the Java object is passed with it, which keeps
   * it reachable during the call.
   */
  public static final native void AddImageStickerParam_seg_info_set(long cPtr, AddImageStickerParam self, long valuePtr, ImageStickerSegParam value);

  public static final native long AddImageStickerParam_seg_info_get(long cPtr, AddImageStickerParam self);

  public static final native void AddImageStickerParam_adaption_model_set(long cPtr, AddImageStickerParam self, int value);

  public static final native int AddImageStickerParam_adaption_model_get(long cPtr, AddImageStickerParam self);

  public static final native void AddImageStickerParam_in_track_types_set(long cPtr, AddImageStickerParam self, long valuePtr, VectorOfLVVETrackType value);

  public static final native long AddImageStickerParam_in_track_types_get(long cPtr, AddImageStickerParam self);

  public static final native void AddImageStickerParam_track_index_set(long cPtr, AddImageStickerParam self, int value);

  public static final native int AddImageStickerParam_track_index_get(long cPtr, AddImageStickerParam self);

  public static final native void AddImageStickerParam_type_set(long cPtr, AddImageStickerParam self, int value);

  public static final native int AddImageStickerParam_type_get(long cPtr, AddImageStickerParam self);

  public static final native long new_AddImageStickerParam();

  public static final native void delete_AddImageStickerParam(long cPtr);

  /**
   * Used by the AddImageStickerParam constructor to get the pointer its ActionParam base stores.
   */
  public static final native long AddImageStickerParam_SWIGUpcast(long cPtr);

  static {
    ChangeQuickRedirect redirect = redirector;
    // Loading is bypassed only when the redirector's result flag is set; otherwise it runs when
    // this class is first initialized.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 185250).a) {
      try {
        // Failures are swallowed so initialization succeeds; if the library is absent, calls to
        // these natives fail later instead of here.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
        // loading failures are ignored
      }
    }

  }
}
