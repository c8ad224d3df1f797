/*
 * Declares the JNI entry points for the native draft definitions. They cover string identifiers
 * for materials, beauty and color features, predicates that classify an id or a flag, keyframe
 * flag constants, and create, free and field accessors for small geometry structs such as sizes,
 * points, rects and 3D vectors. Every native method is static and passes native addresses as long,
 * so proxy classes hand their pointer in and wrap what comes back. The static initializer loads
 * the native library before any of these can link, and registerCleaner is the one helper written
 * in Java, which attaches a free action to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public class DraftDefineModuleJNI {
  /**
   * Hook for PatchProxy; while it stays null, every method below runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each _get returns the native string constant as a Java String; where a matching _set exists,
   * the native variable is writable and later reads return what was set.
   */
  public final static native String kMultiFaceVideoEffectRelativeDir_get();
  public final static native String kManualDeformationRelativeDir_get();
  public final static native String kManualDeformationId_get();
  /**
   * Only some ids have setters; the relative dirs, placeholder paths and category ids have getters
   * only, so treat those as read-only from Java.
   */
  public final static native void kManualDeformationId_set(String jarg1);
  public final static native String kManualDeformationVertexPrefix_get();
  public final static native String kPlaceHolderMaterialPath_get();
  public final static native String kCoverPlaceHolderMaterialPath_get();
  public final static native String kPlaceHolderStreamMaterialPath_get();
  public final static native String kPlaceHolderReadyStreamMaterialPath_get();
  public final static native String kAigcGeneratePlaceHolderMaterialPath_get();
  public final static native String kInvalidCopyrightMaterial_get();
  public final static native String kAudioPlaceHolderMaterialPath_get();
  public final static native String kBeautyId_get();
  public final static native void kBeautyId_set(String jarg1);
  public final static native String kSmoothSkinId_get();
  public final static native void kSmoothSkinId_set(String jarg1);
  public final static native String kManualBeautySmoothId_get();
  public final static native void kManualBeautySmoothId_set(String jarg1);
  public final static native String kSkinWhiteningId_get();
  public final static native void kSkinWhiteningId_set(String jarg1);
  public final static native String kTeethWhiteningId_get();
  public final static native void kTeethWhiteningId_set(String jarg1);
  public final static native String kSlimNoseId_get();
  public final static native void kSlimNoseId_set(String jarg1);
  public final static native String kSmallHeadId_get();
  public final static native void kSmallHeadId_set(String jarg1);
  public final static native String kReshapeId_get();
  public final static native void kReshapeId_set(String jarg1);
  public final static native String kReshapeMergeId_get();
  public final static native void kReshapeMergeId_set(String jarg1);
  public final static native String kSlimWaistId_get();
  public final static native void kSlimWaistId_set(String jarg1);
  public final static native String kLongLegsId_get();
  public final static native void kLongLegsId_set(String jarg1);
  public final static native String kSlimBodyId_get();
  public final static native void kSlimBodyId_set(String jarg1);
  public final static native String kBigEyesId_get();
  public final static native void kBigEyesId_set(String jarg1);
  public final static native String kLevel1BeautyCategoryId_get();
  public final static native String kLevel2BeautyCategoryId_get();
  public final static native String kLevel2BeautyReshapeCategoryId_get();
  public final static native String kLevel2BeautyBodyCategoryId_get();
  public final static native String kLevel1EyeCorrectCategoryId_get();
  /**
   * String predicates classify an id against groups held on the native side, so membership is
   * decided there rather than in Java.
   */
  public final static native boolean isEyeCorrectGroupItem(String jarg1);
  /**
   * Flag predicates take the flag value as a Java long and return whether it matches the named
   * flag.
   */
  public final static native boolean isMaskKeyframeFlag(long jarg1);
  public final static native boolean isBeautyGroupItem(String jarg1);
  public final static native boolean isBeautyReshapeGroupItem(String jarg1);
  public final static native boolean isBeautyBodyGroupItem(String jarg1);
  public final static native boolean isBeautyFiveScenesGroupItem(String jarg1);
  public final static native boolean isBeautySkinManagementGroupItem(String jarg1);
  public final static native boolean isBeautyMakeupGroupItem(String jarg1);
  public final static native boolean isBeautyFaceShapeGroupItem(String jarg1);
  public final static native boolean isManualFigureGroupItem(String jarg1);
  public final static native boolean isPlaceHolderMaterialPath(String jarg1);
  public final static native boolean isConverPlaceHolderMaterialPath(String jarg1);
  public final static native boolean isFigureZoomFlag(long jarg1);
  public final static native boolean isFigureSlimFlag(long jarg1);
  public final static native boolean isFigureStretchFlag(long jarg1);
  public final static native boolean isFigureKeyframeFlag(long jarg1);
  /**
   * SWIG maps unsigned 64-bit values to BigInteger so the top bit is not read as a sign; to pass
   * one to a long predicate, longValue() keeps the low 64 bits, e.g. a value of 2^63 becomes
   * Long.MIN_VALUE.
   */
  public final static native BigInteger gMaskKeyframeFlag_get();
  public final static native BigInteger gEffectAdjustKeyframeFlag_get();
  public final static native double gLutInitValue_get();
  /**
   * new_ allocates a native struct and returns its address; nothing in this class frees it, so the
   * proxy that adopts it must call the matching delete_ once and must not use the address
   * afterwards.
   */
  public final static native long new_LVVESizeF();
  public final static native void delete_LVVESizeF(long jarg1);
  /**
   * Field accessors take the struct address followed by its proxy object; passing the proxy keeps
   * it reachable during the native call, so a cleaner cannot free the address mid-call.
   */
  public final static native void LVVESizeF_width_set(long jarg1, LVVESizeF jarg1_, float jarg2);
  public final static native float LVVESizeF_width_get(long jarg1, LVVESizeF jarg1_);
  public final static native void LVVESizeF_height_set(long jarg1, LVVESizeF jarg1_, float jarg2);
  public final static native float LVVESizeF_height_get(long jarg1, LVVESizeF jarg1_);
  public final static native long new_LVVESizeI();
  public final static native void delete_LVVESizeI(long jarg1);
  public final static native void LVVESizeI_width_set(long jarg1, LVVESizeI jarg1_, int jarg2);
  public final static native int LVVESizeI_width_get(long jarg1, LVVESizeI jarg1_);
  public final static native void LVVESizeI_height_set(long jarg1, LVVESizeI jarg1_, int jarg2);
  public final static native int LVVESizeI_height_get(long jarg1, LVVESizeI jarg1_);
  public final static native long new_LVVEPointF();
  public final static native void delete_LVVEPointF(long jarg1);
  public final static native void LVVEPointF_x_set(long jarg1, LVVEPointF jarg1_, float jarg2);
  public final static native float LVVEPointF_x_get(long jarg1, LVVEPointF jarg1_);
  public final static native void LVVEPointF_y_set(long jarg1, LVVEPointF jarg1_, float jarg2);
  public final static native float LVVEPointF_y_get(long jarg1, LVVEPointF jarg1_);
  public final static native long new_LVVEPointD();
  public final static native void delete_LVVEPointD(long jarg1);
  public final static native void LVVEPointD_x_set(long jarg1, LVVEPointD jarg1_, double jarg2);
  public final static native double LVVEPointD_x_get(long jarg1, LVVEPointD jarg1_);
  public final static native void LVVEPointD_y_set(long jarg1, LVVEPointD jarg1_, double jarg2);
  public final static native double LVVEPointD_y_get(long jarg1, LVVEPointD jarg1_);
  public final static native long new_LVVERectF();
  public final static native void delete_LVVERectF(long jarg1);
  public final static native void LVVERectF_left_set(long jarg1, LVVERectF jarg1_, float jarg2);
  public final static native float LVVERectF_left_get(long jarg1, LVVERectF jarg1_);
  public final static native void LVVERectF_top_set(long jarg1, LVVERectF jarg1_, float jarg2);
  public final static native float LVVERectF_top_get(long jarg1, LVVERectF jarg1_);
  public final static native void LVVERectF_right_set(long jarg1, LVVERectF jarg1_, float jarg2);
  public final static native float LVVERectF_right_get(long jarg1, LVVERectF jarg1_);
  public final static native void LVVERectF_bottom_set(long jarg1, LVVERectF jarg1_, float jarg2);
  public final static native float LVVERectF_bottom_get(long jarg1, LVVERectF jarg1_);
  public final static native long new_LVVEVec3D();
  public final static native void delete_LVVEVec3D(long jarg1);
  public final static native void LVVEVec3D_x_set(long jarg1, LVVEVec3D jarg1_, double jarg2);
  public final static native double LVVEVec3D_x_get(long jarg1, LVVEVec3D jarg1_);
  public final static native void LVVEVec3D_y_set(long jarg1, LVVEVec3D jarg1_, double jarg2);
  public final static native double LVVEVec3D_y_get(long jarg1, LVVEVec3D jarg1_);
  public final static native void LVVEVec3D_z_set(long jarg1, LVVEVec3D jarg1_, double jarg2);
  public final static native double LVVEVec3D_z_get(long jarg1, LVVEVec3D jarg1_);
  public final static native boolean isVideoBeautyBodyItem(String jarg1);
  public final static native boolean isVideoBeautyHeadItem(String jarg1);
  public final static native boolean isVideoBeautyReshapeItem(String jarg1);
  /**
   * More category id getters, read-only like the earlier ones.
   */
  public final static native String kLevel1BeautyFaceShapeCategoryId_get();
  public final static native String kLevel1BeautySkinManagementCategoryId_get();
  public final static native String kLevel1BeautyFiveScenesCategoryId_get();
  public final static native String kLevel1BeautyMakeupCategoryId_get();
  public final static native String kLevel1BeautyBodyCategoryId_get();
  public final static native String kLevel1BeautyReshapeCategoryId_get();
  public final static native String kLevel1ManualFigureCategoryId_get();
  /**
   * Every wheel, curve, mask, face box and root pack id from here on has a _set pair and is
   * writable.
   */
  public final static native String kLogWheelId_get();
  public final static native void kLogWheelId_set(String jarg1);
  public final static native String kPrimaryWheelId_get();
  public final static native void kPrimaryWheelId_set(String jarg1);
  public final static native String kCurvesColorId_get();
  public final static native void kCurvesColorId_set(String jarg1);
  public final static native String kAdjustColorWheelPanelId_get();
  public final static native void kAdjustColorWheelPanelId_set(String jarg1);
  public final static native String kVideoMasksJSId_get();
  public final static native void kVideoMasksJSId_set(String jarg1);
  public final static native String kEffectMaskJSId_get();
  public final static native void kEffectMaskJSId_set(String jarg1);
  public final static native String kFaceBoxId_get();
  public final static native void kFaceBoxId_set(String jarg1);
  public final static native String kRootPackId_get();
  public final static native void kRootPackId_set(String jarg1);
  public final static native String kRootVimoPackId_get();
  public final static native void kRootVimoPackId_set(String jarg1);
  public final static native long kTextAnimTypes_get();

  /**
   * Registers action to run once after obj becomes phantom reachable. The returned Cleaner is
   * dropped here, which works because sun.misc.Cleaner keeps pending instances referenced itself.
   * action must not reference obj, or obj never becomes unreachable and action never runs.
   */
  public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 208652).a) {
          return;
      }
      Cleaner.create(obj, action);
  }

  static {
      // load the native library unless a hotfix patch takes over
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      // Runs once at class initialization, before any native method in this class can be called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 208653).a) {
          // A failed load is caught, so initialization finishes; any native method then throws
          // UnsatisfiedLinkError when first called. Loading the same library again from another
          // module class in the same class loader is ignored.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * Callers only use the static members; the instance constructor does nothing beyond the patch
   * hook.
   */
  public DraftDefineModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208654).a) {
          return;
      }
  }

}
