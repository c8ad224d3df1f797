/*
 * Declares the JNI functions for a request and response pair for removing an auto beauty face
 * preset. Each has a native constructor, destructor and smart-pointer upcast. The request also
 * exposes seg_id and face_id as Strings, read and written through its pointer and its wrapper.
 * kRemoveAutoBeautyFacePreset_get returns a String constant held natively. The static initializer
 * loads "middle-bridge", and registerCleaner ties a cleanup Runnable to an owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAutoBeautyFacePresetModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long new_RemoveAutoBeautyFacePresetReqStruct();

  public static final native void delete_RemoveAutoBeautyFacePresetReqStruct(long cPtr);

  public static final native String RemoveAutoBeautyFacePresetReqStruct_seg_id_get(long cPtr, RemoveAutoBeautyFacePresetReqStruct self);

  public static final native void RemoveAutoBeautyFacePresetReqStruct_seg_id_set(long cPtr, RemoveAutoBeautyFacePresetReqStruct self, String value);

  public static final native String RemoveAutoBeautyFacePresetReqStruct_face_id_get(long cPtr, RemoveAutoBeautyFacePresetReqStruct self);

  public static final native void RemoveAutoBeautyFacePresetReqStruct_face_id_set(long cPtr, RemoveAutoBeautyFacePresetReqStruct self, String value);

  public static final native long RemoveAutoBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RemoveAutoBeautyFacePresetRespStruct();

  public static final native void delete_RemoveAutoBeautyFacePresetRespStruct(long cPtr);

  public static final native long RemoveAutoBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String kRemoveAutoBeautyFacePreset_get();

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(owner, cleanup, null, redirect, true, 243226).a)) {
      return;
    }
    // The cleanup Runnable must not hold owner; otherwise owner stays reachable and the Runnable
    // never runs.
    Cleaner.create(owner, cleanup);
  }

  public RemoveAutoBeautyFacePresetModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 243228).a)) {
      return;
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 243227).a)) {
      try {
        // On failure, every native method in this class throws UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }

    }
  }
}
