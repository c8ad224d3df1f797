/*
 * Declares the native entry points for reading and writing each member of a native
 * AddTextAudioCombinSegmentParam struct, plus creating and freeing it, all bound from the
 * middle-bridge library that the static initializer loads. Wrapper classes call these with a raw
 * pointer obtained from new_AddTextAudioCombinSegmentParam and later pass that pointer to
 * delete_AddTextAudioCombinSegmentParam. registerCleaner lets them tie that delete to garbage
 * collection of the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextAudioCombinSegmentParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect = null;

   /**
    * Every accessor takes the raw struct pointer first. The wrapper object passed next is a live
    * JNI argument, so it cannot be collected, and its cleaner cannot free the pointer, while the
    * native call runs.
    */
   public static final native boolean AddTextAudioCombinSegmentParam_add_tts_meta_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_add_tts_meta_set(long ptr, AddTextAudioCombinSegmentParam param, boolean value);

   /**
    * Struct-valued members come back as a raw pointer that the caller must wrap itself.
    */
   public static final native long AddTextAudioCombinSegmentParam_audio_get(long ptr, AddTextAudioCombinSegmentParam param);

   /**
    * Struct-valued setters take both the value's raw pointer and its wrapper object. The text,
    * time and tts_meta_params setters follow the same pattern.
    */
   public static final native void AddTextAudioCombinSegmentParam_audio_set(long ptr, AddTextAudioCombinSegmentParam param, long valuePtr, AddAudioParam value);

   public static final native long AddTextAudioCombinSegmentParam_record_duration_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_record_duration_set(long ptr, AddTextAudioCombinSegmentParam param, long value);

   public static final native String AddTextAudioCombinSegmentParam_source_from_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_source_from_set(long ptr, AddTextAudioCombinSegmentParam param, String value);

   public static final native long AddTextAudioCombinSegmentParam_text_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_text_set(long ptr, AddTextAudioCombinSegmentParam param, long valuePtr, AddTextParam value);

   public static final native long AddTextAudioCombinSegmentParam_time_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_time_set(long ptr, AddTextAudioCombinSegmentParam param, long valuePtr, TimeRangeParam value);

   public static final native long AddTextAudioCombinSegmentParam_tts_meta_params_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_tts_meta_params_set(long ptr, AddTextAudioCombinSegmentParam param, long valuePtr, AddTextAudioParam value);

   public static final native int AddTextAudioCombinSegmentParam_type_get(long ptr, AddTextAudioCombinSegmentParam param);

   public static final native void AddTextAudioCombinSegmentParam_type_set(long ptr, AddTextAudioCombinSegmentParam param, int value);

   public static final native void delete_AddTextAudioCombinSegmentParam(long ptr);

   /**
    * Returns a pointer to a newly allocated struct. Whoever receives it is responsible for passing
    * it to delete_AddTextAudioCombinSegmentParam once.
    */
   public static final native long new_AddTextAudioCombinSegmentParam();

   static {
      // The native library is loaded unless a hotfix patch takes over this initializer
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 186713).a) {
         try {
            // A load failure is caught, so class initialization still completes and the error only
            // shows up when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public AddTextAudioCombinSegmentParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186714).a) {
      }
   }

   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 186712).a) {
         // Cleaner runs the runnable once obj becomes phantom reachable. The runnable therefore
         // must not hold a reference to obj, or it will never fire.
         Cleaner.create(obj, runnable);
      }
   }
}
