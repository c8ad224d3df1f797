/*
 * Declares the native getters, setters, constructor and destructor for GameplayAdjustableInfo's
 * three long fields, and loads "middle-bridge" on class initialization. It also provides
 * registerCleaner, which owning wrappers use to tie their cleanup runnable to their own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayAdjustableInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long GameplayAdjustableInfo_lightwave_repeat_duration_get(long swigCPtr, GameplayAdjustableInfo info);

   public static final native void GameplayAdjustableInfo_lightwave_repeat_duration_set(long swigCPtr, GameplayAdjustableInfo info, long value);

   public static final native long GameplayAdjustableInfo_stopmotion_first_render_time_get(long swigCPtr, GameplayAdjustableInfo info);

   public static final native void GameplayAdjustableInfo_stopmotion_first_render_time_set(long swigCPtr, GameplayAdjustableInfo info, long value);

   public static final native long GameplayAdjustableInfo_stopmotion_gap_duration_get(long swigCPtr, GameplayAdjustableInfo info);

   public static final native void GameplayAdjustableInfo_stopmotion_gap_duration_set(long swigCPtr, GameplayAdjustableInfo info, long value);

   /**
    * Returns the pointer of a newly allocated record; GameplayAdjustableInfo wraps it with
    * ownership true.
    */
   public static final native long new_GameplayAdjustableInfo();

   public static final native void delete_GameplayAdjustableInfo(long swigCPtr);

   static {

      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213032)
              .a) {
         // A failed load is ignored, so a missing library shows up only at the first native call,
         // as UnsatisfiedLinkError.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public GameplayAdjustableInfoModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213033).a) {
         return;
      }
   }

   /**
    * Cleaner.create ties the runnable to the object: the runnable runs once, after the object
    * becomes phantom reachable. For that reason the runnable must not refer back to the object.
    */
   public static void registerCleaner(Object object, Runnable runnable) {
      if (changeQuickRedirect == null
              || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 213031).a) {
         Cleaner.create(object, runnable);
      }
   }
}
