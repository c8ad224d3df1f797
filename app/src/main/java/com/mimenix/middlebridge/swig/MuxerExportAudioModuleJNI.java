/*
 * Declares the native entry points behind the export-audio request and response structs. It loads
 * the middle-bridge library when the class is initialised and offers a helper that ties native
 * cleanup to garbage collection. Each accessor takes the raw native pointer, then the Java wrapper
 * that holds it, and the struct classes pass their own swigCPtr and themselves as that pair.
 * Native structs are allocated through the new_ functions and freed through the delete_ functions,
 * which the structs reach from their deleteInner methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MuxerExportAudioModuleJNI {
  /**
   * When this static field is set and PatchProxy.a returns a result whose flag a is true, the
   * guarded body is skipped; otherwise the code runs as written. The same guard opens each method
   * in these classes.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Reads a string constant from the native library.
   */
  public static final native String kMuxerExportAudio_get();
  /**
   * Takes a request-struct pointer and returns the pointer that the request constructor passes to
   * its DraftReqStruct base, so the base and the derived class each hold their own address for the
   * same object.
   */
  public static final native long MuxerExportAudioReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Setters of this shape take the native pointer and its wrapper for both the target struct and
   * the value. The wrapper argument stays reachable as a live parameter while the native call
   * runs.
   */
  public static final native void MuxerExportAudioReqStruct_videos_info_set(long jarg1, MuxerExportAudioReqStruct jarg1_, long jarg2, VectorOfMuxerVideoInfo jarg2_);
  public static final native long MuxerExportAudioReqStruct_videos_info_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_audios_info_set(long jarg1, MuxerExportAudioReqStruct jarg1_, long jarg2, VectorOfMuxerAudioInfo jarg2_);
  public static final native long MuxerExportAudioReqStruct_audios_info_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_origin_audio_path_set(long jarg1, MuxerExportAudioReqStruct jarg1_, String jarg2);
  public static final native String MuxerExportAudioReqStruct_origin_audio_path_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_origin_pcm_path_set(long jarg1, MuxerExportAudioReqStruct jarg1_, String jarg2);
  public static final native String MuxerExportAudioReqStruct_origin_pcm_path_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_usage_type_set(long jarg1, MuxerExportAudioReqStruct jarg1_, String jarg2);
  public static final native String MuxerExportAudioReqStruct_usage_type_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_export_audio_config_set(long jarg1, MuxerExportAudioReqStruct jarg1_, long jarg2, ExportAudioConfig jarg2_);
  public static final native long MuxerExportAudioReqStruct_export_audio_config_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_channels_set(long jarg1, MuxerExportAudioReqStruct jarg1_, int jarg2);
  public static final native int MuxerExportAudioReqStruct_channels_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  public static final native void MuxerExportAudioReqStruct_sample_rate_set(long jarg1, MuxerExportAudioReqStruct jarg1_, int jarg2);
  public static final native int MuxerExportAudioReqStruct_sample_rate_get(long jarg1, MuxerExportAudioReqStruct jarg1_);
  /**
   * Allocates a native request struct and returns its address, which the no-argument
   * MuxerExportAudioReqStruct constructor wraps with ownership.
   */
  public static final native long new_MuxerExportAudioReqStruct();
  /**
   * Frees the native request struct at the given address. It is reached through
   * MuxerExportAudioReqStruct.deleteInner, which that class's cleanup wrapper calls at most once
   * per pointer.
   */
  public static final native void delete_MuxerExportAudioReqStruct(long jarg1);
  public static final native long MuxerExportAudioRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public static final native void MuxerExportAudioRespStruct_error_code_set(long jarg1, MuxerExportAudioRespStruct jarg1_, long jarg2);
  public static final native long MuxerExportAudioRespStruct_error_code_get(long jarg1, MuxerExportAudioRespStruct jarg1_);
  public static final native void MuxerExportAudioRespStruct_error_message_set(long jarg1, MuxerExportAudioRespStruct jarg1_, String jarg2);
  public static final native String MuxerExportAudioRespStruct_error_message_get(long jarg1, MuxerExportAudioRespStruct jarg1_);
  public static final native void MuxerExportAudioRespStruct_callback_type_set(long jarg1, MuxerExportAudioRespStruct jarg1_, int jarg2);
  public static final native int MuxerExportAudioRespStruct_callback_type_get(long jarg1, MuxerExportAudioRespStruct jarg1_);
  public static final native void MuxerExportAudioRespStruct_progress_set(long jarg1, MuxerExportAudioRespStruct jarg1_, double jarg2);
  public static final native double MuxerExportAudioRespStruct_progress_get(long jarg1, MuxerExportAudioRespStruct jarg1_);
  public static final native void MuxerExportAudioRespStruct_success_set(long jarg1, MuxerExportAudioRespStruct jarg1_, boolean jarg2);
  public static final native boolean MuxerExportAudioRespStruct_success_get(long jarg1, MuxerExportAudioRespStruct jarg1_);
  public static final native long new_MuxerExportAudioRespStruct();
  public static final native void delete_MuxerExportAudioRespStruct(long jarg1);

  static {
    // The library is loaded unless the redirect handles this step. A failed load is swallowed
    // here, so the UnsatisfiedLinkError instead surfaces when a native method is first invoked.
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236462).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  public MuxerExportAudioModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236463).a) {
    }
  }

  /**
   * Registers runnable with sun.misc.Cleaner so that it runs once obj becomes phantom reachable.
   * The runnable must not hold obj, which is why the structs pass a static nested wrapper that
   * keeps only a pointer and an ownership flag.
   */
  public static void setupCleanup(Object obj, Runnable runnable) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 236461).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
