/*
 * Declares the native functions behind two native structs, a request and a response: allocate,
 * free, upcast, and read and write each field, all through raw long addresses. The request and
 * response wrapper classes call these with the address they store, and they take ownership when
 * they allocate. Class initialization loads the middle-bridge library; if that fails, the class
 * still loads and each native call later throws UnsatisfiedLinkError. registerCleaner hands a
 * wrapper's free routine to a Cleaner, so owned native memory can be released without an explicit
 * delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DetectAudioEventWithSliceModuleJNI {
   /**
    * While this stays null, every guarded body in this class runs as written; once it is set, a
    * body runs only if the result PatchProxy.a returns has a false a.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Each accessor takes jarg1, the native struct address, and jarg1_, the Java wrapper holding
    * it; getters return the field and setters write jarg2 into it.
    */
   public static final native String DetectAudioEventWithSliceReqStruct_config_json_string_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_config_json_string_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, String jarg2);

   public static final native long DetectAudioEventWithSliceReqStruct_duration_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_duration_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, long jarg2);

   public static final native String DetectAudioEventWithSliceReqStruct_model_file_path_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_model_file_path_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, String jarg2);

   public static final native String DetectAudioEventWithSliceReqStruct_path_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_path_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, String jarg2);

   public static final native long DetectAudioEventWithSliceReqStruct_slice_interval_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_slice_interval_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, long jarg2);

   public static final native long DetectAudioEventWithSliceReqStruct_start_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_start_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, long jarg2);

   /**
    * Maps a request struct address to the address the request wrapper passes to its ReqStruct
    * superclass constructor, in place of the raw one.
    */
   public static final native long DetectAudioEventWithSliceReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native int DetectAudioEventWithSliceReqStruct_audio_track_index_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_audio_track_index_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, int jarg2);

   public static final native float DetectAudioEventWithSliceReqStruct_threshold_get(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_);

   public static final native void DetectAudioEventWithSliceReqStruct_threshold_set(long jarg1, DetectAudioEventWithSliceReqStruct jarg1_, float jarg2);

   /**
    * Allocates a request struct and returns its address; the wrapper's no-argument constructor
    * calls this and marks the wrapper as owner.
    */
   public static final native long new_DetectAudioEventWithSliceReqStruct();

   /**
    * Frees the struct at jarg1; the request wrapper reaches it through deleteInner, which its
    * cleanup wrapper calls at most once per struct.
    */
   public static final native void delete_DetectAudioEventWithSliceReqStruct(long jarg1);

   /**
    * Returns a string constant held by the library; no struct address is needed.
    */
   public static final native String kDetectAudioEventWithSlice_get();

   public static final native boolean DetectAudioEventWithSliceRespStruct_success_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_success_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, boolean jarg2);

   /**
    * Response counterpart of the request upcast; its result goes to the RespStruct superclass
    * constructor.
    */
   public static final native long DetectAudioEventWithSliceRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String DetectAudioEventWithSliceRespStruct_error_message_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_error_message_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, String jarg2);

   /**
    * error_code crosses as a Java long, while the ratios and total_time cross as float.
    */
   public static final native long DetectAudioEventWithSliceRespStruct_error_code_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_error_code_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, long jarg2);

   public static final native float DetectAudioEventWithSliceRespStruct_total_time_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_total_time_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, float jarg2);

   public static final native float DetectAudioEventWithSliceRespStruct_music_ratio_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_music_ratio_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, float jarg2);

   public static final native float DetectAudioEventWithSliceRespStruct_speech_ratio_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_speech_ratio_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, float jarg2);

   public static final native float DetectAudioEventWithSliceRespStruct_sing_ratio_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_sing_ratio_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, float jarg2);

   public static final native String DetectAudioEventWithSliceRespStruct_aed_json_result_get(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_);

   public static final native void DetectAudioEventWithSliceRespStruct_aed_json_result_set(long jarg1, DetectAudioEventWithSliceRespStruct jarg1_, String jarg2);

   /**
    * Allocates a response struct; the response wrapper's no-argument constructor takes ownership
    * of the returned address.
    */
   public static final native long new_DetectAudioEventWithSliceRespStruct();

   public static final native void delete_DetectAudioEventWithSliceRespStruct(long jarg1);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207132).a) {
         try {
            // The name is mapped to a platform file, libmiddle-bridge.so on Android, and that
            // library must supply every native method declared above.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }

      }
   }

   /**
    * Holds no instance state: every member is static.
    */
   public DetectAudioEventWithSliceModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207133).a) {
      }
   }

   // runs the cleanup once the object is no longer reachable
   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 207131).a) {
         // Cleaner.create keeps only a phantom reference to object, so cleanup must not reference
         // object or object never becomes unreachable; the callers pass a static nested wrapper
         // that holds just the address and flag.
         Cleaner.create(object, cleanup);
      }
   }
}
