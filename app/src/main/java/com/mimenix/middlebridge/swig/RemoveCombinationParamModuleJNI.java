/*
 * Declares the native entry points for RemoveCombinationParam: upcast, field getters and setters,
 * construction and destruction. It loads the native library they bind to when the class is
 * initialised. registerCleaner attaches a cleanup action to a Java object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCombinationParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RemoveCombinationParam_SWIGUpcast(long cPtr);

   /**
    * Accessors take the raw pointer together with the Java wrapper. Setters for object-typed
    * fields also take the value's pointer beside the value object.
    */
   public static final native boolean RemoveCombinationParam_need_set_template_id_get(long cPtr, RemoveCombinationParam self);

   public static final native void RemoveCombinationParam_need_set_template_id_set(long cPtr, RemoveCombinationParam self, boolean value);

   public static final native long RemoveCombinationParam_placeholder_video_get(long cPtr, RemoveCombinationParam self);

   public static final native void RemoveCombinationParam_placeholder_video_set(long cPtr, RemoveCombinationParam self, long valuePtr, VideoParam value);

   public static final native long RemoveCombinationParam_seg_ids_get(long cPtr, RemoveCombinationParam self);

   public static final native void RemoveCombinationParam_seg_ids_set(long cPtr, RemoveCombinationParam self, long valuePtr, VectorOfString value);

   /**
    * Returns the address of a newly created native object, which the no-argument constructor then
    * owns.
    */
   public static final native long new_RemoveCombinationParam();

   public static final native void delete_RemoveCombinationParam(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243537).a) {
         try {
            // A load failure is swallowed here, so it only appears later as UnsatisfiedLinkError
            // when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // loading failures are ignored
         }

      }
   }

   /**
    * Only runs the patch hook; every other member is static.
    */
   public RemoveCombinationParamModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243538);
      }
   }

   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 243536).a) {
         // Cleaner runs the action at most once, after the object becomes phantom-reachable. The
         // returned Cleaner is discarded, so the action cannot be triggered early through it.
         Cleaner.create(object, cleanup);
      }
   }
}
