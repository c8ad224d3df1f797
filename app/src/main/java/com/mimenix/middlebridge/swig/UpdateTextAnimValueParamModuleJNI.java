/*
 * Native entry points for the text-animation value parameter object, covering creation, the upcast
 * to the base-class pointer, deletion, and a getter/setter pair for each field. The covered fields
 * are a sync-to-all flag, segment ids, adjust params, a single segment id, a duration as a double,
 * and an animation type as an int. UpdateTextAnimValueParam uses the create, upcast and delete
 * functions with its raw pointer. The static initializer must load the middle-bridge library
 * before any of these can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextAnimValueParamModuleJNI {
   public final static native long new_UpdateTextAnimValueParam();
   public final static native long UpdateTextAnimValueParam_SWIGUpcast(long jarg1);
   /**
    * Each accessor takes the raw pointer first, followed by the Java wrapper it belongs to.
    */
   public final static native boolean UpdateTextAnimValueParam_sync_to_all_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_sync_to_all_set(long jarg1, UpdateTextAnimValueParam jarg1_, boolean jarg2);
   /**
    * Struct-valued fields such as segment_ids and adjust_params are exchanged as raw native
    * pointers; setters take both the pointer and its wrapper.
    */
   public final static native long UpdateTextAnimValueParam_segment_ids_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_segment_ids_set(long jarg1, UpdateTextAnimValueParam jarg1_, long jarg2, VectorOfString jarg2_);
   public final static native long UpdateTextAnimValueParam_adjust_params_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_adjust_params_set(long jarg1, UpdateTextAnimValueParam jarg1_, long jarg2, AnimAdjustParam jarg2_);
   public final static native String UpdateTextAnimValueParam_seg_id_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_seg_id_set(long jarg1, UpdateTextAnimValueParam jarg1_, String jarg2);
   public final static native double UpdateTextAnimValueParam_duration_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_duration_set(long jarg1, UpdateTextAnimValueParam jarg1_, double jarg2);
   public final static native int UpdateTextAnimValueParam_anim_type_get(long jarg1, UpdateTextAnimValueParam jarg1_);
   public final static native void UpdateTextAnimValueParam_anim_type_set(long jarg1, UpdateTextAnimValueParam jarg1_, int jarg2);
   public final static native void delete_UpdateTextAnimValueParam(long jarg1);
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParamModuleJNI.changeQuickRedirect;
         // An installed redirect that reports the call handled skips the library load.
         if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273191).a) {
            try {
               // A failure to load is swallowed here and shows up later as an UnsatisfiedLinkError
               // at the first native call.
               System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
         }
      }

      public UpdateTextAnimValueParamModuleJNI() {
         ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParamModuleJNI.changeQuickRedirect;
         // Empty body; construction only passes through the redirect check.
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273192).a) {
         }
      }

   // Frees the native object through the runnable once obj becomes unreachable.
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimValueParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273190).a) {
         // The runnable must not hold obj, or obj stays reachable and the runnable never runs.
         Cleaner.create(obj, runnable);
      }
   }
}
