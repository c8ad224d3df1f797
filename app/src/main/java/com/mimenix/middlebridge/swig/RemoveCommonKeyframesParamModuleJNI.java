/*
 * Declares the native constructor, destructor, upcast and field accessors for the keyframes
 * parameter block: material_id and seg_id as strings, keyframe_types as a VectorOfString passed by
 * pointer, and play_head as a long. Each accessor takes the native pointer together with its Java
 * object. The class also registers cleaners for parameter wrappers and loads the native library on
 * first initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCommonKeyframesParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public RemoveCommonKeyframesParamModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243632).a) {
      }
   }

   public static final native long RemoveCommonKeyframesParam_SWIGUpcast(long cPtr);

   public static final native long new_RemoveCommonKeyframesParam();

   public static final native void delete_RemoveCommonKeyframesParam(long cPtr);

   public static final native void RemoveCommonKeyframesParam_material_id_set(long cPtr, RemoveCommonKeyframesParam obj, String value);

   public static final native String RemoveCommonKeyframesParam_material_id_get(long cPtr, RemoveCommonKeyframesParam obj);

   /**
    * The vector goes across both as its raw pointer and as its Java object. The matching getter
    * returns only a raw pointer.
    */
   public static final native void RemoveCommonKeyframesParam_keyframe_types_set(long cPtr, RemoveCommonKeyframesParam obj, long valuePtr, VectorOfString value);

   public static final native long RemoveCommonKeyframesParam_keyframe_types_get(long cPtr, RemoveCommonKeyframesParam obj);

   public static final native void RemoveCommonKeyframesParam_seg_id_set(long cPtr, RemoveCommonKeyframesParam obj, String value);

   public static final native String RemoveCommonKeyframesParam_seg_id_get(long cPtr, RemoveCommonKeyframesParam obj);

   /**
    * play_head crosses the boundary as a Java long in both directions.
    */
   public static final native void RemoveCommonKeyframesParam_play_head_set(long cPtr, RemoveCommonKeyframesParam obj, long value);

   public static final native long RemoveCommonKeyframesParam_play_head_get(long cPtr, RemoveCommonKeyframesParam obj);

   public static void registerCleaner(Object obj, Runnable runnable) {
      // No cleaner is registered when PatchProxy reports the call handled.
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243630).a) {
         Cleaner.create(obj, runnable);
      }

   }

   static {
      // A load failure is ignored, so any later call to a native method here throws
      // UnsatisfiedLinkError instead.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243631).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }

   }
}
