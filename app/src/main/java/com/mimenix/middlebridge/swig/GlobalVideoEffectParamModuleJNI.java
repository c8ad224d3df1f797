/*
 * Holds the JNI surface for GlobalVideoEffectParam. A static block loads middle-bridge, and
 * registerCleaner attaches a cleanup Runnable to an object through sun.misc.Cleaner. Native
 * accessors read and write the object's fields by raw pointer. Scalar and string fields cross as
 * Java values. The track-type vector, target time range and material cross as raw pointers, with
 * setters taking both the pointer and the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GlobalVideoEffectParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221727).a) {
         try {
            // UnsatisfiedLinkError is caught and ignored, so a missing library surfaces only when
            // a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }

      }
   }

   public GlobalVideoEffectParamModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221728).a) {

      }
   }

   public static void registerCleaner(Object referent, Runnable action) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 221726).a) {
         // Cleaner.create must be given a Runnable that does not reach the referent, or the
         // referent would never become collectable.
         Cleaner.create(referent, action);
      }
   }

   public static final native long GlobalVideoEffectParam_SWIGUpcast(long cPtr);

   /**
    * Passing the Java object with its pointer keeps it reachable for the call, so its Cleaner
    * cannot free the native memory mid-call.
    */
   public static final native String GlobalVideoEffectParam_segment_id_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_segment_id_set(long cPtr, GlobalVideoEffectParam self, String value);

   public static final native int GlobalVideoEffectParam_apply_type_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_apply_type_set(long cPtr, GlobalVideoEffectParam self, int value);

   public static final native String GlobalVideoEffectParam_apply_segment_id_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_apply_segment_id_set(long cPtr, GlobalVideoEffectParam self, String value);

   /**
    * Returns the address of the native vector rather than a Java object.
    */
   public static final native long GlobalVideoEffectParam_in_track_types_get(long cPtr, GlobalVideoEffectParam self);

   /**
    * The setter takes the vector's pointer plus its Java wrapper.
    */
   public static final native void GlobalVideoEffectParam_in_track_types_set(long cPtr, GlobalVideoEffectParam self, long valuePtr, VectorOfLVVETrackType value);

   public static final native boolean GlobalVideoEffectParam_need_insert_target_track_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_need_insert_target_track_set(long cPtr, GlobalVideoEffectParam self, boolean value);

   public static final native int GlobalVideoEffectParam_track_index_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_track_index_set(long cPtr, GlobalVideoEffectParam self, int value);

   public static final native long GlobalVideoEffectParam_target_time_range_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_target_time_range_set(long cPtr, GlobalVideoEffectParam self, long valuePtr, TimeRangeParam value);

   public static final native long GlobalVideoEffectParam_material_get(long cPtr, GlobalVideoEffectParam self);

   public static final native void GlobalVideoEffectParam_material_set(long cPtr, GlobalVideoEffectParam self, long valuePtr, MaterialEffectParam value);

   /**
    * GlobalVideoEffectParam.destroyNative calls this to free the native object.
    */
   public static final native void delete_GlobalVideoEffectParam(long cPtr);

   /**
    * Returns the address of a freshly allocated native object; the no-argument
    * GlobalVideoEffectParam constructor takes ownership of it.
    */
   public static final native long new_GlobalVideoEffectParam();
}
