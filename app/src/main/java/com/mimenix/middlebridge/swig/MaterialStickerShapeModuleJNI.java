/*
 * Declares native entry points for a sticker shape, each taking the raw native pointer: an upcast,
 * getters for custom points, node name, roundness, size and type, a diff restore and deletion. The
 * class initializer loads middle-bridge unless a hotfix patch claims that step. Unlike the sibling
 * module classes, it offers no cleanup registration.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialStickerShapeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long MaterialStickerShape_SWIGSmartPtrUpcast(long cPtr);

  public static final native long MaterialStickerShape_getCustomPoints(long cPtr, MaterialStickerShape self);

  public static final native String MaterialStickerShape_getNodeName(long cPtr, MaterialStickerShape self);

  public static final native long MaterialStickerShape_getRoundness(long cPtr, MaterialStickerShape self);

  public static final native long MaterialStickerShape_getShapeSize(long cPtr, MaterialStickerShape self);

  public static final native int MaterialStickerShape_getShapeType(long cPtr, MaterialStickerShape self);

  public static final native void MaterialStickerShape_restoreByDiff(long cPtr, MaterialStickerShape self, long diffArg0, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5);

  public static final native void delete_MaterialStickerShape(long cPtr);

  static {
    // Load the native bridge unless a hotfix patch takes over
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232629).a) {
      // Load failures are swallowed here, so any error shows up at the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public MaterialStickerShapeModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232630).a) {
    }
  }
}
