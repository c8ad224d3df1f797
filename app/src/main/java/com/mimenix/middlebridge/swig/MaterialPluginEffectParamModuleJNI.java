/*
 * Declares the JNI entry points for the native plugin-effect parameter: a getter and setter for
 * each of six string fields, plus creation, deletion and upcasting of the native object. The
 * static initializer loads the middle-bridge library that backs these native methods.
 * registerCleaner attaches a cleanup Runnable to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialPluginEffectParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static void registerCleaner(Object src, Runnable cleaner) {
      if (changeQuickRedirect == null || !PatchProxy.a(src, cleaner, null, changeQuickRedirect, true, 232372).a) {
         // Cleaner.create runs the Runnable once src becomes phantom reachable; the Runnable must
         // not refer to src, or src never becomes unreachable.
         Cleaner.create(src, cleaner);
      }
   }

   /**
    * Each accessor takes both the raw native pointer and the owning Java object; passing the
    * object keeps it reachable for the duration of the native call, so its cleaner cannot free the
    * pointer mid-call.
    */
   public static final native String MaterialPluginEffectParam_effect_name_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_effect_name_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   public static final native String MaterialPluginEffectParam_effect_abs_path_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_effect_abs_path_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   public static final native String MaterialPluginEffectParam_plugin_id_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_plugin_id_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   public static final native String MaterialPluginEffectParam_plugin_version_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_plugin_version_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   public static final native String MaterialPluginEffectParam_dir_name_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_dir_name_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   public static final native String MaterialPluginEffectParam_effect_params_get(long jarg1, MaterialPluginEffectParam jarg1_);

   public static final native void MaterialPluginEffectParam_effect_params_set(long jarg1, MaterialPluginEffectParam jarg1_, String jarg2);

   /**
    * Returns the address of a newly created native object, which the no-argument constructor of
    * the wrapper then owns.
    */
   public static final native long new_MaterialPluginEffectParam();

   public static final native void delete_MaterialPluginEffectParam(long jarg1);

   /**
    * Converts a pointer of this type into the pointer passed to the ActionParam base constructor.
    */
   public static final native long MaterialPluginEffectParam_SWIGUpcast(long jarg1);

   public MaterialPluginEffectParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 232374).a) {
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232373).a) {
         try {
            // An UnsatisfiedLinkError is caught and ignored, so class initialization still
            // succeeds; the native methods then throw UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
