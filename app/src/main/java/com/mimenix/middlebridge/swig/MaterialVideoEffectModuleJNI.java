/*
 * Native entry points for video effect materials, plus the Cleaner hook that MaterialVideoEffect
 * uses. Loading middle-bridge in the static initializer links the native methods. They all take
 * the effect's raw address followed by the Java wrapper, except the upcast and delete calls, which
 * take the address alone. The getters return strings, numbers and flags straight from native
 * memory, while restoreByDiff and resetIsDirty change native state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialVideoEffectModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // Calling System.loadLibrary again for a library this class loader has already loaded does
      // nothing, so sharing middle-bridge with the other module classes is harmless. A failed load
      // is caught here and only surfaces when a native method is first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 232986).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored here.
         }
      }
   }

   public MaterialVideoEffectModuleJNI() {
      // The patch dispatch is only run for its effect.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 232987).a) {
      }
   }

   /**
    * Wraps the referent in a sun.misc.Cleaner, which runs cleanupAction once after referent
    * becomes phantom reachable. cleanupAction must not reach referent, which is why the effect's
    * cleanup wrapper is a static nested class.
    */
   public static void registerCleaner(Object referent, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(referent, cleanupAction, null, patchRedirect, true, 232985).a) {
         Cleaner.create(referent, cleanupAction);
      }
   }

   /**
    * Returns the address that MaterialVideoEffect passes to its Material superclass.
    */
   public static final native long MaterialVideoEffect_SWIGSmartPtrUpcast(long nativePointer);

   /**
    * Several getters return a bare long rather than a wrapped object. Building a Java object from
    * it is left to the caller.
    */
   public static final native long MaterialVideoEffect_getAdjustParams(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getAlgorithmArtifactPath(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getApplyTimeRange(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getBindSegmentId(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getCategoryId(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getCategoryName(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getCommonKeyframes(long nativePointer, MaterialVideoEffect self);

   /**
    * Int-returning getters such as this one hand back the native value unchanged. Any mapping to a
    * Java enum is left to the caller.
    */
   public static final native int MaterialVideoEffect_getCoveringRelationChange(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getDisableEffectFaces(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getEffectId(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getEffectMask(long nativePointer, MaterialVideoEffect self);

   public static final native boolean MaterialVideoEffect_getEnableMask(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getFormulaId(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getItemEffectType(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getName(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getNodeName(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getPath(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getPlatform(long nativePointer, MaterialVideoEffect self);

   public static final native int MaterialVideoEffect_getRenderIndex(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getRequestId(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getResourceId(long nativePointer, MaterialVideoEffect self);

   public static final native int MaterialVideoEffect_getSourcePlatform(long nativePointer, MaterialVideoEffect self);

   public static final native int MaterialVideoEffect_getSubType(long nativePointer, MaterialVideoEffect self);

   public static final native long MaterialVideoEffect_getTimeRange(long nativePointer, MaterialVideoEffect self);

   public static final native int MaterialVideoEffect_getTrackRenderIndex(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getTransparentParams(long nativePointer, MaterialVideoEffect self);

   public static final native double MaterialVideoEffect_getValue(long nativePointer, MaterialVideoEffect self);

   public static final native String MaterialVideoEffect_getVersion(long nativePointer, MaterialVideoEffect self);

   /**
    * Changes native state through the given address. The Java wrapper keeps no copy of effect
    * fields, so the next getter call sees the change.
    */
   public static final native void MaterialVideoEffect_resetIsDirty(long nativePointer, MaterialVideoEffect self);

   public static final native void MaterialVideoEffect_restoreByDiff(
      long nativePointer, MaterialVideoEffect self, long pointer1, long pointer2, long pointer3, long pointer4, long pointer5, long pointer6
   );

   /**
    * Frees the native object at the given address. Its Java caller is
    * MaterialVideoEffect.deleteNative, which the cleanup wrapper reaches.
    */
   public static final native void delete_MaterialVideoEffect(long nativePointer);
}
