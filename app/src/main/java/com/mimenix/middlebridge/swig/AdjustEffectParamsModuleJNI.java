/*
 * Declares the JNI entry points for the native effect-adjust parameter object: paired get and set
 * calls for each field, plus construction, destruction and the upcast to its base pointer. Every
 * field call takes the object's raw pointer first and its Java wrapper second. Class
 * initialization loads the middle-bridge native library so these natives can link on first use.
 * registerCleaner ties a cleanup Runnable to an owner's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustEffectParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String AdjustEffectParams_material_id_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_material_id_set(long cPtr, AdjustEffectParams self, String value);

   public static final native String AdjustEffectParams_seg_id_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_seg_id_set(long cPtr, AdjustEffectParams self, String value);

   /**
    * Returns the address of the adjust_params vector as a long rather than as a Java object.
    */
   public static final native long AdjustEffectParams_adjust_params_get(long cPtr, AdjustEffectParams self);

   /**
    * Vector setters take both the vector's native address and its Java wrapper.
    */
   public static final native void AdjustEffectParams_adjust_params_set(long cPtr, AdjustEffectParams self, long valuePtr, VectorOfAdjustSingleParam value);

   /**
    * The effect sub-type crosses JNI as a plain int.
    */
   public static final native int AdjustEffectParams_video_effect_sub_type_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_video_effect_sub_type_set(long cPtr, AdjustEffectParams self, int value);

   public static final native String AdjustEffectParams_transparent_params_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_transparent_params_set(long cPtr, AdjustEffectParams self, String value);

   public static final native void AdjustEffectParams_reset_set(long cPtr, AdjustEffectParams self, boolean value);

   public static final native boolean AdjustEffectParams_reset_get(long cPtr, AdjustEffectParams self);

   public static final native boolean AdjustEffectParams_is_keyframe_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_is_keyframe_set(long cPtr, AdjustEffectParams self, boolean value);

   public static final native String AdjustEffectParams_keyframe_id_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_keyframe_id_set(long cPtr, AdjustEffectParams self, String value);

   /**
    * Like adjust_params, single_params comes back as a raw vector address.
    */
   public static final native long AdjustEffectParams_single_params_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_single_params_set(long cPtr, AdjustEffectParams self, long valuePtr, VectorOfAdjustSingleParam value);

   public static final native String AdjustEffectParams_bind_audio_id_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_bind_audio_id_set(long cPtr, AdjustEffectParams self, String value);

   public static final native boolean AdjustEffectParams_is_auto_fill_keyframe_get(long cPtr, AdjustEffectParams self);

   public static final native void AdjustEffectParams_is_auto_fill_keyframe_set(long cPtr, AdjustEffectParams self, boolean value);

   /**
    * Returns the address of a newly allocated native object; AdjustEffectParams() takes ownership
    * of it.
    */
   public static final native long new_AdjustEffectParams();

   /**
    * Frees the object at cPtr; it is reached through AdjustEffectParams.deleteInner.
    */
   public static final native void delete_AdjustEffectParams(long cPtr);

   /**
    * Converts a derived-object pointer into the base pointer that the AdjustEffectParams
    * constructor passes to ActionParam.
    */
   public static final native long AdjustEffectParams_SWIGUpcast(long cPtr);

   public AdjustEffectParamsModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 187735).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 187733).a) {
         // The cleaner runs cleanup once, after owner becomes phantom reachable. If cleanup held a
         // reference to owner, owner would never be collected.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 187734).a) {
         try {
            // Java finishes class initialization before any static native here can run, so the
            // library is loaded ahead of the first call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
