/*
 * Declares the JNI accessors for every field of the native driver parameter, plus its allocation,
 * deletion and upcast. Scalar and string fields use a plain value argument, while object fields
 * take both the value's native pointer and its Java wrapper, and their getters return a long
 * instead of an object. registerCleaner connects owned wrappers to a Cleaner. The static block
 * loads the middle-bridge library during class initialization, before any native here is first
 * called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MouthShapeDriverParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public MouthShapeDriverParamModuleJNI() {
      if(patchRedirect != null) {
         PatchProxy.a(new Object[0], this, patchRedirect, false, 234758);
      }
   }

   public static final native long new_MouthShapeDriverParam();

   /**
    * Returns a long; the matching setter takes a VectorOfString together with its pointer.
    */
   public static final native long MouthShapeDriverParam_segment_id_get(long cPtr, MouthShapeDriverParam self);

   /**
    * Object-field setters take the pointer to read from and the wrapper itself, which stays
    * reachable until the call returns.
    */
   public static final native void MouthShapeDriverParam_segment_id_set(long cPtr, MouthShapeDriverParam self, long valuePtr, VectorOfString value);

   /**
    * Like segment_id, origin_file is an object field: its getter returns a long, and its setter
    * takes a MouthShapeOriginFileParam wrapper and its pointer.
    */
   public static final native long MouthShapeDriverParam_origin_file_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_origin_file_set(long cPtr, MouthShapeDriverParam self, long valuePtr, MouthShapeOriginFileParam value);

   public static final native long MouthShapeDriverParam_origin_segment_duration_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_origin_segment_duration_set(long cPtr, MouthShapeDriverParam self, long valuePtr, MouthShapeOriginSegmentDurationParam value);

   public static final native String MouthShapeDriverParam_output_video_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_output_video_set(long cPtr, MouthShapeDriverParam self, String value);

   /**
    * The mode is carried as an int in both directions.
    */
   public static final native int MouthShapeDriverParam_mouth_shape_mode_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_mouth_shape_mode_set(long cPtr, MouthShapeDriverParam self, int value);

   /**
    * text_mode_param follows the object-field pattern with a MouthShapeDriverTextModeParam
    * wrapper.
    */
   public static final native long MouthShapeDriverParam_text_mode_param_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_text_mode_param_set(long cPtr, MouthShapeDriverParam self, long valuePtr, MouthShapeDriverTextModeParam value);

   /**
    * Unlike the object fields, drive_audio_duration is a plain long: the setter takes the value
    * itself and no wrapper.
    */
   public static final native long MouthShapeDriverParam_drive_audio_duration_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_drive_audio_duration_set(long cPtr, MouthShapeDriverParam self, long value);

   public static final native String MouthShapeDriverParam_output_bgm_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_output_bgm_set(long cPtr, MouthShapeDriverParam self, String value);

   public static final native String MouthShapeDriverParam_driver_audio_file_path_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_driver_audio_file_path_set(long cPtr, MouthShapeDriverParam self, String value);

   /**
    * audio_mode_param follows the object-field pattern with a MouthShapeDriverAudioModeParam
    * wrapper.
    */
   public static final native long MouthShapeDriverParam_audio_mode_param_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_audio_mode_param_set(long cPtr, MouthShapeDriverParam self, long valuePtr, MouthShapeDriverAudioModeParam value);

   public static final native int MouthShapeDriverParam_driver_audio_type_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_driver_audio_type_set(long cPtr, MouthShapeDriverParam self, int value);

   public static final native boolean MouthShapeDriverParam_retain_background_sound_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_retain_background_sound_set(long cPtr, MouthShapeDriverParam self, boolean value);

   public static final native String MouthShapeDriverParam_driver_audio_md5_get(long cPtr, MouthShapeDriverParam self);

   public static final native void MouthShapeDriverParam_driver_audio_md5_set(long cPtr, MouthShapeDriverParam self, String value);

   /**
    * Called by MouthShapeDriverParam.deleteNative, and only through the cleanup wrapper when the
    * param owns the memory.
    */
   public static final native void delete_MouthShapeDriverParam(long cPtr);

   /**
    * Converts the derived pointer to the base ActionParam pointer for the superclass constructor.
    */
   public static final native long MouthShapeDriverParam_SWIGUpcast(long cPtr);

   /**
    * The Cleaner runs cleanup once owner becomes phantom-reachable; a cleanup that refers to owner
    * would keep it alive.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(patchRedirect == null || !PatchProxy.a(new Object[]{owner, cleanup}, (Object)null, patchRedirect, true, 234756).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if(patchRedirect == null || !PatchProxy.a(new Object[0], (Object)null, patchRedirect, true, 234757).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }
}
