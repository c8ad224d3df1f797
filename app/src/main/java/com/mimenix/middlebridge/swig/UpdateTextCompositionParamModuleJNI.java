/*
 * Native method table for UpdateTextCompositionParam: allocation, deletion, the upcast to the
 * ActionParam base pointer, and a getter and setter for each field (audio_param,
 * is_auto_fill_keyframe, is_keyframe, is_need_to_set_offset, keyframe_id, modify_flags, seg_id,
 * text_material). The static initializer loads the middle-bridge library when the class is first
 * initialized, and createCleaner registers cleanup for owning handles.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextCompositionParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateTextCompositionParam_SWIGUpcast(long cPtr);

   /**
    * Struct-valued getters return a raw pointer, not a Java object; the caller wraps it.
    */
   public static final native long UpdateTextCompositionParam_audio_param_get(long cPtr, UpdateTextCompositionParam self);

   /**
    * Struct-valued setters take the receiver's pointer and Java object plus the value's raw
    * pointer and its Java wrapper.
    */
   public static final native void UpdateTextCompositionParam_audio_param_set(long cPtr, UpdateTextCompositionParam self, long audioParamPtr, ReplaceAudioParam audioParam);

   /**
    * Boolean fields are passed directly as Java booleans.
    */
   public static final native boolean UpdateTextCompositionParam_is_auto_fill_keyframe_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_is_auto_fill_keyframe_set(long cPtr, UpdateTextCompositionParam self, boolean value);

   public static final native boolean UpdateTextCompositionParam_is_keyframe_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_is_keyframe_set(long cPtr, UpdateTextCompositionParam self, boolean value);

   public static final native boolean UpdateTextCompositionParam_is_need_to_set_offset_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_is_need_to_set_offset_set(long cPtr, UpdateTextCompositionParam self, boolean value);

   /**
    * String fields are exchanged as Java Strings rather than pointers.
    */
   public static final native String UpdateTextCompositionParam_keyframe_id_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_keyframe_id_set(long cPtr, UpdateTextCompositionParam self, String value);

   public static final native long UpdateTextCompositionParam_modify_flags_get(long cPtr, UpdateTextCompositionParam self);

   /**
    * modify_flags is exchanged as a pointer to a VectorOfLVVETextModifyFlag together with its Java
    * wrapper.
    */
   public static final native void UpdateTextCompositionParam_modify_flags_set(long cPtr, UpdateTextCompositionParam self, long flagsPtr, VectorOfLVVETextModifyFlag flags);

   public static final native String UpdateTextCompositionParam_seg_id_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_seg_id_set(long cPtr, UpdateTextCompositionParam self, String value);

   public static final native long UpdateTextCompositionParam_text_material_get(long cPtr, UpdateTextCompositionParam self);

   public static final native void UpdateTextCompositionParam_text_material_set(long cPtr, UpdateTextCompositionParam self, long materialPtr, TextMaterialParam material);

   /**
    * Reached from UpdateTextCompositionParam.deleteInner when an owning wrapper runs.
    */
   public static final native void delete_UpdateTextCompositionParam(long cPtr);

   public static final native long new_UpdateTextCompositionParam();

   static {
      // A missing library is caught here, so class initialization still completes.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273246).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public UpdateTextCompositionParamModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273247).a) {
      }

   }

   public static void createCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 273245).a) {
         // Cleaner.create runs cleanup once owner becomes phantom reachable; a cleanup holding
         // owner strongly would never run.
         Cleaner.create(owner, cleanup);
      }

   }
}
