/*
 * Declares the native functions behind UpdateGlobalAdjustParam and loads the middle-bridge library
 * on class initialisation. Each field of the native param has a get and a set function that take
 * the param's raw pointer plus the Java object. These fields are adjust, the adjust preset
 * resource id, the two keyframe flags, the keyframe id, name and segment id. The adjust field is a
 * MaterialEffectParam exchanged by pointer. new_ and delete_ allocate and free the struct, and the
 * upcast converts its pointer for ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGlobalAdjustParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270141).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public UpdateGlobalAdjustParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270142);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(owner, cleanup, null, redirect, true, 270140).a) {
            return;
         }
      }

      // The cleanup runs once the owner is phantom reachable, so the Runnable must not refer back
      // to the owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native void delete_UpdateGlobalAdjustParam(long ptr);

   public static final native long new_UpdateGlobalAdjustParam();

   /**
    * Returns the adjust field as a raw pointer, not as a Java object.
    */
   public static final native long UpdateGlobalAdjustParam_adjust_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native String UpdateGlobalAdjustParam_adjust_preset_resource_id_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_adjust_preset_resource_id_set(long ptr, UpdateGlobalAdjustParam self, String value);

   /**
    * Takes the new value both as its raw pointer and as its Java wrapper.
    */
   public static final native void UpdateGlobalAdjustParam_adjust_set(long ptr, UpdateGlobalAdjustParam self, long adjustPtr, MaterialEffectParam adjust);

   public static final native long UpdateGlobalAdjustParam_SWIGUpcast(long ptr);

   public static final native boolean UpdateGlobalAdjustParam_is_auto_fill_keyframe_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_is_auto_fill_keyframe_set(long ptr, UpdateGlobalAdjustParam self, boolean value);

   public static final native boolean UpdateGlobalAdjustParam_is_keyframe_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_is_keyframe_set(long ptr, UpdateGlobalAdjustParam self, boolean value);

   public static final native String UpdateGlobalAdjustParam_keyframe_id_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_keyframe_id_set(long ptr, UpdateGlobalAdjustParam self, String value);

   public static final native String UpdateGlobalAdjustParam_name_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_name_set(long ptr, UpdateGlobalAdjustParam self, String value);

   public static final native String UpdateGlobalAdjustParam_segment_id_get(long ptr, UpdateGlobalAdjustParam self);

   public static final native void UpdateGlobalAdjustParam_segment_id_set(long ptr, UpdateGlobalAdjustParam self, String value);
}
