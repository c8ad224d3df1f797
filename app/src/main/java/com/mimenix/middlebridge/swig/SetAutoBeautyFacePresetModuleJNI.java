/*
 * Declares the natives that create, free and upcast the SetAutoBeautyFacePreset request and
 * response structs, plus the get/set pairs for the request's five String fields. Every accessor
 * takes the struct's address together with its Java object. The static block loads middle-bridge
 * on first use of the class, before any of these natives can be called. registerCleaner lets a
 * struct wrapper hand a cleanup task to Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAutoBeautyFacePresetModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long SetAutoBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * face_id, preset_id, preset_name, preset_rate_map and seg_id each cross JNI as Java Strings,
   * read and written by address.
   */
  public static final native String SetAutoBeautyFacePresetReqStruct_face_id_get(long cPtr, SetAutoBeautyFacePresetReqStruct self);

  public static final native void SetAutoBeautyFacePresetReqStruct_face_id_set(long cPtr, SetAutoBeautyFacePresetReqStruct self, String value);

  public static final native String SetAutoBeautyFacePresetReqStruct_preset_id_get(long cPtr, SetAutoBeautyFacePresetReqStruct self);

  public static final native void SetAutoBeautyFacePresetReqStruct_preset_id_set(long cPtr, SetAutoBeautyFacePresetReqStruct self, String value);

  public static final native String SetAutoBeautyFacePresetReqStruct_preset_name_get(long cPtr, SetAutoBeautyFacePresetReqStruct self);

  public static final native void SetAutoBeautyFacePresetReqStruct_preset_name_set(long cPtr, SetAutoBeautyFacePresetReqStruct self, String value);

  public static final native String SetAutoBeautyFacePresetReqStruct_preset_rate_map_get(long cPtr, SetAutoBeautyFacePresetReqStruct self);

  public static final native void SetAutoBeautyFacePresetReqStruct_preset_rate_map_set(long cPtr, SetAutoBeautyFacePresetReqStruct self, String value);

  public static final native String SetAutoBeautyFacePresetReqStruct_seg_id_get(long cPtr, SetAutoBeautyFacePresetReqStruct self);

  public static final native void SetAutoBeautyFacePresetReqStruct_seg_id_set(long cPtr, SetAutoBeautyFacePresetReqStruct self, String value);

  public static final native long SetAutoBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kSetAutoBeautyFacePreset_get();

  public static final native void delete_SetAutoBeautyFacePresetReqStruct(long cPtr);

  public static final native void delete_SetAutoBeautyFacePresetRespStruct(long cPtr);

  public static final native long new_SetAutoBeautyFacePresetReqStruct();

  public static final native long new_SetAutoBeautyFacePresetRespStruct();

  /**
   * Cleaner.create runs cleanup once owner is phantom reachable, so cleanup must not refer back to
   * owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 253345).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  public SetAutoBeautyFacePresetModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 253347).a) {
      ;
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253346).a) {
      // Catching the error lets class initialisation finish even when the library cannot be
      // loaded.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        ;
      }

    }
  }
}
