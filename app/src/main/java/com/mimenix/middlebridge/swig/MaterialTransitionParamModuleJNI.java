/*
 * Native entry points for transition parameter blocks, plus the helper that ties a native release
 * to the garbage collector. The static initializer loads middle-bridge.
 * new_MaterialTransitionParam allocates a native object, the get/set pairs read and write each
 * field, and delete_MaterialTransitionParam frees it. MaterialTransitionParam calls
 * registerCleaner from its owning constructor and frees through its CustomCleanupWrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialTransitionParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // Uses the same load rule as the other module classes: loading is skipped if a patch claims
      // the initializer, and a link failure is caught so the class still initializes.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 232885).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored here.
         }
      }
   }

   public MaterialTransitionParamModuleJNI() {
      // The patch dispatch is only run for its effect.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 232886).a) {
      }
   }

   /**
    * Uses sun.misc.Cleaner, which runs cleanupAction once after referent becomes phantom
    * reachable. cleanupAction must not reach referent, or it will never run. The Cleaner class
    * keeps each instance it creates reachable until it runs, so the return value need not be
    * stored.
    */
   public static void registerCleaner(Object referent, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(referent, cleanupAction, null, patchRedirect, true, 232884).a) {
         Cleaner.create(referent, cleanupAction);
      }
   }

   /**
    * Converts a parameter-block address into the address that the ActionParam superclass is given.
    */
   public static final native long MaterialTransitionParam_SWIGUpcast(long nativePointer);

   /**
    * Each field comes as a get/set pair keyed by the raw address. Nothing is cached on the Java
    * side, so every read and write crosses into native code.
    */
   public static final native String MaterialTransitionParam_category_id_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_category_id_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native String MaterialTransitionParam_category_name_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_category_name_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native long MaterialTransitionParam_duration_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_duration_set(long nativePointer, MaterialTransitionParam self, long value);

   public static final native String MaterialTransitionParam_effect_id_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_effect_id_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native String MaterialTransitionParam_id_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_id_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native boolean MaterialTransitionParam_is_overlap_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_is_overlap_set(long nativePointer, MaterialTransitionParam self, boolean value);

   public static final native String MaterialTransitionParam_name_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_name_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native String MaterialTransitionParam_path_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_path_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native String MaterialTransitionParam_platform_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_platform_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native String MaterialTransitionParam_resource_id_get(long nativePointer, MaterialTransitionParam self);

   public static final native void MaterialTransitionParam_resource_id_set(long nativePointer, MaterialTransitionParam self, String value);

   public static final native void delete_MaterialTransitionParam(long nativePointer);

   /**
    * Returns the address of a new native object. A caller that wraps it with ownership true
    * becomes responsible for freeing it.
    */
   public static final native long new_MaterialTransitionParam();
}
