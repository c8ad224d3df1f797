/*
 * Declares the JNI entry points for the native UpdateStickerMaterialParam: construction, deletion,
 * get/set pairs for seg_id, sticker_material and modify_flag, and the upcast to its base type. The
 * static initializer loads the native library on first use of the class, and registerCleaner ties
 * a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateStickerMaterialParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds. Each native
    // method below then throws UnsatisfiedLinkError only when it is called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 272635).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateStickerMaterialParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 272636).a) {
        return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 272634).a) {
        return;
    }
    // sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable.
    Cleaner.create(obj, runnable);
  }

  public final static native long new_UpdateStickerMaterialParam();
  public final static native void delete_UpdateStickerMaterialParam(long jarg1);
  /**
   * Each accessor takes the raw pointer plus the Java proxy. Passing the proxy keeps it reachable,
   * so its Cleaner cannot free the memory during the native call.
   */
  public final static native String UpdateStickerMaterialParam_seg_id_get(long jarg1, UpdateStickerMaterialParam jarg1_);
  public final static native void UpdateStickerMaterialParam_seg_id_set(long jarg1, UpdateStickerMaterialParam jarg1_, String jarg2);
  public final static native long UpdateStickerMaterialParam_sticker_material_get(long jarg1, UpdateStickerMaterialParam jarg1_);
  public final static native void UpdateStickerMaterialParam_sticker_material_set(long jarg1, UpdateStickerMaterialParam jarg1_, long jarg2, StickerMaterialParam jarg2_);
  public final static native int UpdateStickerMaterialParam_modify_flag_get(long jarg1, UpdateStickerMaterialParam jarg1_);
  public final static native void UpdateStickerMaterialParam_modify_flag_set(long jarg1, UpdateStickerMaterialParam jarg1_, int jarg2);
  public final static native long UpdateStickerMaterialParam_SWIGUpcast(long jarg1);
}
