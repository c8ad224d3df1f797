/*
 * Declares static native entry points for a native volume-adjustment parameter object. They create
 * and delete it, upcast its pointer, and get and set each field, taking the raw pointer together
 * with its Java wrapper. The static initializer loads the middle-bridge library so these natives
 * can bind. registerCleaner ties a cleanup Runnable to a wrapper's reachability. The constructor,
 * registerCleaner and the initializer first offer the call to the changeQuickRedirect hook, and
 * run their own body only when no hook is installed or the hook declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustVolumeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public AdjustVolumeParamModuleJNI() {
      // Only hands the call to an installed hotfix patch; nothing else to do.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188122).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must not refer
    * back to owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 188120).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long AdjustVolumeParam_SWIGUpcast(long cPtr);

   /**
    * Each accessor passes the wrapper along with its pointer, which keeps the wrapper reachable
    * for the native call, so its Cleaner cannot free the memory mid-call.
    */
   public static final native boolean AdjustVolumeParam_is_auto_fill_keyframe_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_is_auto_fill_keyframe_set(long cPtr, AdjustVolumeParam self, boolean value);

   public static final native boolean AdjustVolumeParam_is_keyframe_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_is_keyframe_set(long cPtr, AdjustVolumeParam self, boolean value);

   public static final native boolean AdjustVolumeParam_is_record_action_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_is_record_action_set(long cPtr, AdjustVolumeParam self, boolean value);

   public static final native String AdjustVolumeParam_keyframe_id_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_keyframe_id_set(long cPtr, AdjustVolumeParam self, String value);

   /**
    * Returns an address of the native segment-id vector rather than Java strings; the setter below
    * takes such an address plus its VectorOfString wrapper.
    */
   public static final native long AdjustVolumeParam_seg_ids_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_seg_ids_set(long cPtr, AdjustVolumeParam self, long valuePtr, VectorOfString value);

   public static final native double AdjustVolumeParam_volume_get(long cPtr, AdjustVolumeParam self);

   public static final native void AdjustVolumeParam_volume_set(long cPtr, AdjustVolumeParam self, double value);

   public static final native void delete_AdjustVolumeParam(long cPtr);

   public static final native long new_AdjustVolumeParam();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188121).a) {
         try {
            // A load failure is swallowed so class initialization still succeeds; the native
            // methods then throw UnsatisfiedLinkError on their first call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
