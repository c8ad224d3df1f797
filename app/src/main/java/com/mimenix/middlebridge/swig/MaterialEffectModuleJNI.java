/*
 * Declares the JNI functions behind MaterialEffect: getters for identifiers, paths, platform data,
 * intensity and a numeric value, pointer getters for nested parameter blocks and time range, a
 * dirty reset, a diff restore, an upcast and a delete. registerCleaner hands MaterialEffect's
 * cleanup runnable to sun.misc.Cleaner so that the native effect is freed after the proxy becomes
 * phantom reachable. The static initializer loads the middle-bridge library that every native
 * declaration binds to. The constructor, registerCleaner and the initializer each offer their call
 * to the static patch redirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialEffectModuleJNI {
   /**
    * Patch redirect read before each non-native body here; while it is null, that body always
    * runs.
    */
   public static ChangeQuickRedirect quickRedirect;

   public MaterialEffectModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 231599).a) {
         return;
      }
   }

   /**
    * Long results such as this one are native addresses for nested parts, not Java objects, so
    * wrapping them is left to the caller.
    */
   public static final native long MaterialEffect_getAdjustParams(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getAlgorithmArtifactPath(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getBeautyFaceAutoPresetId(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getBloomParams(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getCategoryId(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getCategoryName(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getColorMatchInfo(long handle, MaterialEffect self);

   /**
    * Int results come back from native code as plain values, with no handle to manage.
    */
   public static final native int MaterialEffect_getCoveringRelationChange(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getEffectId(long handle, MaterialEffect self);

   public static final native boolean MaterialEffect_getEnableSkinToneCorrection(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getExclusionGroup(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getFaceAdjustParams(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getFormulaId(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getIntensityKey(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getItemEffectType(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getLumiHubPath(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getName(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getNodeName(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getPanelId(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getPath(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getPlatform(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getRequestId(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getResourceId(long handle, MaterialEffect self);

   public static final native int MaterialEffect_getSourcePlatform(long handle, MaterialEffect self);

   public static final native int MaterialEffect_getSubType(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getThirdResourceId(long handle, MaterialEffect self);

   public static final native long MaterialEffect_getTimeRange(long handle, MaterialEffect self);

   /**
    * Returns the native double unchanged.
    */
   public static final native double MaterialEffect_getValue(long handle, MaterialEffect self);

   public static final native String MaterialEffect_getVersion(long handle, MaterialEffect self);

   public static final native void MaterialEffect_resetIsDirty(long handle, MaterialEffect self);

   /**
    * Takes six extra raw handles alongside the effect's own handle and proxy; all of them are
    * passed through to native code untouched.
    */
   public static final native void MaterialEffect_restoreByDiff(long handle, MaterialEffect self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * Used inside the MaterialEffect constructor's super call to turn the effect handle into the
    * base Material's handle form.
    */
   public static final native long MaterialEffect_SWIGSmartPtrUpcast(long handle);

   /**
    * Called only through MaterialEffect.deleteHandle, which the cleanup runnable reaches at most
    * once for each owned handle.
    */
   public static final native void delete_MaterialEffect(long handle);

   /**
    * The runnable must not reference obj, or obj never becomes unreachable and the cleanup never
    * runs.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = quickRedirect;
      // If a patch handles the call, no cleaner is attached, and the native effect is not freed
      // through this path.
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 231597).a) {
         // Cleaner invokes the runnable once obj is phantom reachable.
         Cleaner.create(obj, runnable);
      }
   }

   // Loads the native bridge unless a hotfix patch intercepts the initializer.
   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 231598).a) {
         try {
            // The load error is caught and ignored, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
