/*
 * Native entry points for the text-animation parameter object, covering creation, the upcast to
 * the base-class pointer, deletion, and a getter/setter pair for each field. The covered fields
 * are a sync-to-all flag, segment ids, a material, a single segment id, a karaoke-style flag and
 * its colour string. UpdateTextAnimParam calls the create, upcast and delete functions with its
 * raw pointer. Loading the middle-bridge library in the static initializer has to happen before
 * any of these are called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextAnimParamModuleJNI {
   public final static native long new_UpdateTextAnimParam();
   public final static native long UpdateTextAnimParam_SWIGUpcast(long jarg1);
   /**
    * Every accessor takes the raw pointer followed by the Java wrapper that owns it.
    */
   public final static native boolean UpdateTextAnimParam_sync_to_all_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_sync_to_all_set(long jarg1, UpdateTextAnimParam jarg1_, boolean jarg2);
   /**
    * Struct-valued fields such as segment_ids and material come back as raw native pointers, not
    * Java objects, and 0 stands for no object.
    */
   public final static native long UpdateTextAnimParam_segment_ids_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_segment_ids_set(long jarg1, UpdateTextAnimParam jarg1_, long jarg2, VectorOfString jarg2_);
   public final static native long UpdateTextAnimParam_material_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_material_set(long jarg1, UpdateTextAnimParam jarg1_, long jarg2, AnimMaterialParam jarg2_);
   public final static native String UpdateTextAnimParam_seg_id_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_seg_id_set(long jarg1, UpdateTextAnimParam jarg1_, String jarg2);
   public final static native boolean UpdateTextAnimParam_is_ktv_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_is_ktv_set(long jarg1, UpdateTextAnimParam jarg1_, boolean jarg2);
   public final static native String UpdateTextAnimParam_ktv_color_get(long jarg1, UpdateTextAnimParam jarg1_);
   public final static native void UpdateTextAnimParam_ktv_color_set(long jarg1, UpdateTextAnimParam jarg1_, String jarg2);
   public final static native void delete_UpdateTextAnimParam(long jarg1);
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParamModuleJNI.changeQuickRedirect;
         // When a redirect is installed and reports the call handled, the library is not loaded
         // here.
         if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273141).a) {
            try {
               // A load failure is swallowed, so it surfaces later as an UnsatisfiedLinkError on
               // the first native call.
               System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
         }
      }

      public UpdateTextAnimParamModuleJNI() {
         ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParamModuleJNI.changeQuickRedirect;
         // The body is empty; the constructor only gives the redirect a chance to intercept.
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273142).a) {
         }
      }

   // Frees the native object through the runnable once obj becomes unreachable.
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateTextAnimParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273140).a) {
         // The runnable passed in must not reference obj, otherwise obj stays reachable and the
         // action never runs.
         Cleaner.create(obj, runnable);
      }
   }
}
