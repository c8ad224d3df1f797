/*
 * Declares the Java side of a JNI bridge to the native "middle-bridge" library. Its static native
 * methods create, read, write and free native records: info structs, vectors of them and callback
 * wrappers. Other natives run native Muxer operations on those records. Native objects are handled
 * as long addresses, and most calls pass the owning Java proxy beside its address so the proxy
 * stays reachable while native code runs. The static initializer loads the library and runs
 * swig_module_init before any other native call. Native code calls back through the static
 * SwigDirector_ methods, which turn raw addresses into proxies and forward to the Java override.
 * Each method with a body, the constructor and the static initializer first consult the shared
 * changeQuickRedirect field and may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * JNI binds each native method here by name to the symbol
 * Java_com_mimenix_middlebridge_swig_MuxerModuleJNI_ plus the method name, with each underscore in
 * the name escaped as _1. For example, AIGCBachInfo_cache_dir_get binds to
 * ..._MuxerModuleJNI_AIGCBachInfo_1cache_1dir_1get. Renaming a method, the class or the package
 * therefore unbinds it, and the first call throws UnsatisfiedLinkError. Changing a parameter list
 * leaves the symbol bound but no longer matches what native code reads from the arguments.
 */
public class MuxerModuleJNI {
  // Set by the hotfix framework; when present, a patch may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * Field accessors come in get/set pairs, one pair per native struct field. selfPtr is the native
   * record's address and self is its Java proxy. Passing the proxy keeps it strongly reachable
   * until the call returns, so a cleanup tied to the proxy, as setupCleanup arranges, cannot free
   * the record in the middle of the call. String getters return a Java string built by JNI, not a
   * view into native memory.
   */
  public static final native String AIGCBachInfo_cache_dir_get(long selfPtr, AIGCBachInfo self);

  public static final native void AIGCBachInfo_cache_dir_set(long selfPtr, AIGCBachInfo self, String value);

  public static final native String AIGCBachInfo_config_path_get(long selfPtr, AIGCBachInfo self);

  public static final native void AIGCBachInfo_config_path_set(long selfPtr, AIGCBachInfo self, String value);

  public static final native String AIGCBachInfo_model_dir_get(long selfPtr, AIGCBachInfo self);

  public static final native void AIGCBachInfo_model_dir_set(long selfPtr, AIGCBachInfo self, String value);

  /**
   * When a getter returns long and its setter takes a (valuePtr, value) pair, the long is the
   * address of a nested native object, here a VectorOfString, not a number. Wrapping that address
   * in a proxy, and deciding whether the proxy owns it, is left to the caller.
   */
  public static final native long AIGCMaterialInfo_image_material_paths_get(long selfPtr, AIGCMaterialInfo self);

  /**
   * Object-valued setters take both the value's address and its proxy. Native code reads the
   * address; the proxy argument only keeps the value reachable until the call returns, so the
   * caller must still keep it alive afterwards if the native record refers to it.
   */
  public static final native void AIGCMaterialInfo_image_material_paths_set(long selfPtr, AIGCMaterialInfo self, long valuePtr, VectorOfString value);

  public static final native String AIGCMaterialInfo_material_path_get(long selfPtr, AIGCMaterialInfo self);

  public static final native void AIGCMaterialInfo_material_path_set(long selfPtr, AIGCMaterialInfo self, String value);

  /**
   * Same address-returning shape as image_material_paths, here for an AdapterTimeRange. The setter
   * below takes the address plus the proxy.
   */
  public static final native long AIGCMaterialInfo_time_range_get(long selfPtr, AIGCMaterialInfo self);

  public static final native void AIGCMaterialInfo_time_range_set(long selfPtr, AIGCMaterialInfo self, long valuePtr, AdapterTimeRange value);

  /**
   * AdjustIconInfo accessors. Width and height are plain ints copied in both directions, and this
   * layer applies no range check to them.
   */
  public static final native int AdjustIconInfo_height_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_height_set(long selfPtr, AdjustIconInfo self, int value);

  public static final native String AdjustIconInfo_resource_id_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_resource_id_set(long selfPtr, AdjustIconInfo self, String value);

  public static final native String AdjustIconInfo_resource_path_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_resource_path_set(long selfPtr, AdjustIconInfo self, String value);

  /**
   * Here the long is a plain number, because the matching setter takes one long value. Compare
   * source_time_range_set below, which takes an address plus an AdapterTimeRange. The setter's
   * shape is how to tell a numeric long from an address anywhere in this class.
   */
  public static final native long AdjustIconInfo_seekTimeUS_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_seekTimeUS_set(long selfPtr, AdjustIconInfo self, long value);

  public static final native long AdjustIconInfo_source_time_range_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_source_time_range_set(long selfPtr, AdjustIconInfo self, long valuePtr, AdapterTimeRange value);

  /**
   * speed is a single double, while speed_points is the address of a VectorOfPoint. They are
   * distinct fields reached through separate natives, so writing one does not change the other
   * from this side.
   */
  public static final native double AdjustIconInfo_speed_get(long selfPtr, AdjustIconInfo self);

  public static final native long AdjustIconInfo_speed_points_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_speed_points_set(long selfPtr, AdjustIconInfo self, long valuePtr, VectorOfPoint value);

  public static final native void AdjustIconInfo_speed_set(long selfPtr, AdjustIconInfo self, double value);

  /**
   * target_time_range is a second AdapterTimeRange, separate from source_time_range above. Each is
   * read and written independently, by address.
   */
  public static final native long AdjustIconInfo_target_time_range_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_target_time_range_set(long selfPtr, AdjustIconInfo self, long valuePtr, AdapterTimeRange value);

  public static final native String AdjustIconInfo_video_path_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_video_path_set(long selfPtr, AdjustIconInfo self, String value);

  /**
   * video_type is an int copied as is; any meaning of its values is defined natively.
   */
  public static final native int AdjustIconInfo_video_type_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_video_type_set(long selfPtr, AdjustIconInfo self, int value);

  public static final native int AdjustIconInfo_width_get(long selfPtr, AdjustIconInfo self);

  public static final native void AdjustIconInfo_width_set(long selfPtr, AdjustIconInfo self, int value);

  /**
   * AudioRetargetInfo accessors. The time fields are floats in seconds by name, and the channel,
   * sample-rate and loop-limit fields are ints. bussiness_info and splice_info_jsonstr are passed
   * as ordinary strings with no parsing on the Java side.
   */
  public static final native String AudioRetargetInfo_bussiness_info_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_bussiness_info_set(long selfPtr, AudioRetargetInfo self, String value);

  public static final native String AudioRetargetInfo_in_audio_path_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_in_audio_path_set(long selfPtr, AudioRetargetInfo self, String value);

  public static final native int AudioRetargetInfo_in_channels_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_in_channels_set(long selfPtr, AudioRetargetInfo self, int value);

  public static final native int AudioRetargetInfo_in_sample_rate_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_in_sample_rate_set(long selfPtr, AudioRetargetInfo self, int value);

  public static final native String AudioRetargetInfo_loop_info_path_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_loop_info_path_set(long selfPtr, AudioRetargetInfo self, String value);

  public static final native int AudioRetargetInfo_loop_num_limit_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_loop_num_limit_set(long selfPtr, AudioRetargetInfo self, int value);

  /**
   * original_beginning is a boolean flag stored directly in the native record.
   */
  public static final native boolean AudioRetargetInfo_original_beginning_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_original_beginning_set(long selfPtr, AudioRetargetInfo self, boolean value);

  public static final native String AudioRetargetInfo_out_audio_path_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_out_audio_path_set(long selfPtr, AudioRetargetInfo self, String value);

  /**
   * range_end_sec and range_start_sec have independent setters, and nothing here requires start to
   * be below end. A record handed to Muxer_startAudioRetarget carries whatever pair was last
   * written.
   */
  public static final native float AudioRetargetInfo_range_end_sec_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_range_end_sec_set(long selfPtr, AudioRetargetInfo self, float value);

  public static final native float AudioRetargetInfo_range_start_sec_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_range_start_sec_set(long selfPtr, AudioRetargetInfo self, float value);

  public static final native String AudioRetargetInfo_splice_info_jsonstr_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_splice_info_jsonstr_set(long selfPtr, AudioRetargetInfo self, String value);

  /**
   * target_sec is a third float, independent of the range pair above.
   */
  public static final native float AudioRetargetInfo_target_sec_get(long selfPtr, AudioRetargetInfo self);

  public static final native void AudioRetargetInfo_target_sec_set(long selfPtr, AudioRetargetInfo self, float value);

  /**
   * Callback wrappers share one set of natives. new_ allocates and director_connect links the
   * native object to a Java instance, so native virtual calls reach the matching SwigDirector_
   * method at the end of this class. change_ownership moves ownership between the two sides, with
   * the Java object passed so native code can change how it references it.
   */
  public static final native void CancellationCallbackWrapper_change_ownership(CancellationCallbackWrapper self, long selfPtr, boolean takeOwnership);

  /**
   * Returns a separate native handle derived from this wrapper. It is a bare long, so it keeps no
   * Java object alive; destroyFunctor is the only release shown for it and takes just that value,
   * so the caller must keep the value to free it.
   */
  public static final native long CancellationCallbackWrapper_createFunctor(long selfPtr, CancellationCallbackWrapper self);

  public static final native void CancellationCallbackWrapper_destroyFunctor(long functorPtr);

  /**
   * Connects the native object at selfPtr to the Java object self. In SWIG's director scheme,
   * weakGlobal set to true makes native code hold self weakly, so the Java side must keep its own
   * strong reference for as long as callbacks may arrive.
   */
  public static final native void CancellationCallbackWrapper_director_connect(CancellationCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * The plain form calls the native method virtually. For a connected Java subclass it can
   * therefore come back into SwigDirector_CancellationCallbackWrapper_doCancel and the Java
   * override. The SwigExplicit form calls the native base version directly; it is the one to use
   * for default behaviour, since the plain form would loop from Java into native and back.
   */
  public static final native boolean CancellationCallbackWrapper_doCancel(long selfPtr, CancellationCallbackWrapper self);

  public static final native boolean CancellationCallbackWrapper_doCancelSwigExplicitCancellationCallbackWrapper(long selfPtr, CancellationCallbackWrapper self);

  /**
   * ClipVideoInfo accessors. audio_track_index and hdr_type are ints, horizontal and support_hdr
   * are booleans, and save_path and video_path are strings.
   */
  public static final native int ClipVideoInfo_audio_track_index_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_audio_track_index_set(long selfPtr, ClipVideoInfo self, int value);

  public static final native int ClipVideoInfo_hdr_type_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_hdr_type_set(long selfPtr, ClipVideoInfo self, int value);

  public static final native boolean ClipVideoInfo_horizontal_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_horizontal_set(long selfPtr, ClipVideoInfo self, boolean value);

  public static final native String ClipVideoInfo_save_path_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_save_path_set(long selfPtr, ClipVideoInfo self, String value);

  /**
   * source_start and source_duration are numeric longs, since their setters take a single long.
   * They describe a span by start and length, not by start and end. For example, start 2000000 and
   * duration 3000000 end at 5000000 in the same unit.
   */
  public static final native long ClipVideoInfo_source_duration_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_source_duration_set(long selfPtr, ClipVideoInfo self, long value);

  public static final native long ClipVideoInfo_source_start_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_source_start_set(long selfPtr, ClipVideoInfo self, long value);

  public static final native boolean ClipVideoInfo_support_hdr_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_support_hdr_set(long selfPtr, ClipVideoInfo self, boolean value);

  public static final native String ClipVideoInfo_video_path_get(long selfPtr, ClipVideoInfo self);

  public static final native void ClipVideoInfo_video_path_set(long selfPtr, ClipVideoInfo self, String value);

  /**
   * CompressBufferCallbackWrapper uses the same director natives. Its callback carries a buffer
   * address rather than a Java array, so this layer copies no bytes across JNI.
   */
  public static final native void CompressBufferCallbackWrapper_change_ownership(CompressBufferCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long CompressBufferCallbackWrapper_createFunctor(long selfPtr, CompressBufferCallbackWrapper self);

  public static final native void CompressBufferCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void CompressBufferCallbackWrapper_director_connect(CompressBufferCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * dataPtr and length describe a native byte block by address and size. flags and isLast pass
   * through as an int and a boolean with no checks here.
   */
  public static final native void CompressBufferCallbackWrapper_onProcess(long selfPtr, CompressBufferCallbackWrapper self, long dataPtr, long length, int flags, boolean isLast);

  public static final native void CompressBufferCallbackWrapper_onProcessSwigExplicitCompressBufferCallbackWrapper(long selfPtr, CompressBufferCallbackWrapper self, long dataPtr, long length, int flags, boolean isLast);

  /**
   * DeflickerInfo accessors. kernel_size and blend_rate are floats, and mode is a numeric long
   * since its setter takes one long. sid (int) and segment_id (string) are separate fields.
   */
  public static final native String DeflickerInfo_bin_path_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_bin_path_set(long selfPtr, DeflickerInfo self, String value);

  public static final native float DeflickerInfo_blend_rate_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_blend_rate_set(long selfPtr, DeflickerInfo self, float value);

  public static final native float DeflickerInfo_kernel_size_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_kernel_size_set(long selfPtr, DeflickerInfo self, float value);

  public static final native long DeflickerInfo_mode_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_mode_set(long selfPtr, DeflickerInfo self, long value);

  public static final native String DeflickerInfo_save_path_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_save_path_set(long selfPtr, DeflickerInfo self, String value);

  public static final native String DeflickerInfo_segment_id_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_segment_id_set(long selfPtr, DeflickerInfo self, String value);

  public static final native int DeflickerInfo_sid_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_sid_set(long selfPtr, DeflickerInfo self, int value);

  /**
   * Same start-plus-duration pair of numeric longs as ClipVideoInfo, here for the deflicker
   * source.
   */
  public static final native long DeflickerInfo_source_duration_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_source_duration_set(long selfPtr, DeflickerInfo self, long value);

  public static final native long DeflickerInfo_source_start_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_source_start_set(long selfPtr, DeflickerInfo self, long value);

  public static final native boolean DeflickerInfo_support_hdr_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_support_hdr_set(long selfPtr, DeflickerInfo self, boolean value);

  public static final native String DeflickerInfo_video_path_get(long selfPtr, DeflickerInfo self);

  public static final native void DeflickerInfo_video_path_set(long selfPtr, DeflickerInfo self, String value);

  /**
   * Same director natives. Its result is a plain long in both directions, and
   * SwigDirector_DetectFrameDoneCallback_onDone forwards it without wrapping.
   */
  public static final native void DetectFrameDoneCallback_change_ownership(DetectFrameDoneCallback self, long selfPtr, boolean takeOwnership);

  public static final native long DetectFrameDoneCallback_createFunctor(long selfPtr, DetectFrameDoneCallback self);

  public static final native void DetectFrameDoneCallback_destroyFunctor(long functorPtr);

  public static final native void DetectFrameDoneCallback_director_connect(DetectFrameDoneCallback self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native void DetectFrameDoneCallback_onDone(long selfPtr, DetectFrameDoneCallback self, long result);

  public static final native void DetectFrameDoneCallback_onDoneSwigExplicitDetectFrameDoneCallback(long selfPtr, DetectFrameDoneCallback self, long result);

  /**
   * DoubleProgressCallbackWrapper reports progress as a double, as MuxerProgressCallbackWrapper
   * does; GamePlayProgressCallbackWrapper uses an int instead.
   */
  public static final native void DoubleProgressCallbackWrapper_change_ownership(DoubleProgressCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long DoubleProgressCallbackWrapper_createFunctor(long selfPtr, DoubleProgressCallbackWrapper self);

  public static final native void DoubleProgressCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void DoubleProgressCallbackWrapper_director_connect(DoubleProgressCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native void DoubleProgressCallbackWrapper_onProgress(long selfPtr, DoubleProgressCallbackWrapper self, double progress);

  public static final native void DoubleProgressCallbackWrapper_onProgressSwigExplicitDoubleProgressCallbackWrapper(long selfPtr, DoubleProgressCallbackWrapper self, double progress);

  /**
   * ExportAudioConfig accessors. The channel count and sample rate are ints, and each enable_ or
   * need_ flag is its own boolean field. The whole config reaches native code by address through
   * the ExportAudio overloads that accept one.
   */
  public static final native int ExportAudioConfig_audio_channels_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_audio_channels_set(long selfPtr, ExportAudioConfig self, int value);

  public static final native int ExportAudioConfig_audio_sample_rate_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_audio_sample_rate_set(long selfPtr, ExportAudioConfig self, int value);

  public static final native boolean ExportAudioConfig_enable_audio_compile_progress_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_audio_compile_progress_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_audio_gbu_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_audio_gbu_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_audio_remove_create_time_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_audio_remove_create_time_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_change_export_audio_params_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_change_export_audio_params_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_detach_audio_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_detach_audio_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_hardware_encode_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_hardware_encode_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_enable_volume_config_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_enable_volume_config_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_need_export_pcm_md5_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_need_export_pcm_md5_set(long selfPtr, ExportAudioConfig self, boolean value);

  public static final native boolean ExportAudioConfig_need_export_wav_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_need_export_wav_set(long selfPtr, ExportAudioConfig self, boolean value);

  /**
   * pause_cb is held as a bare long. Its setter takes no proxy, so nothing here keeps alive any
   * Java object behind that value, and keeping the value valid while the config is in use is up to
   * the caller.
   */
  public static final native long ExportAudioConfig_pause_cb_get(long selfPtr, ExportAudioConfig self);

  public static final native void ExportAudioConfig_pause_cb_set(long selfPtr, ExportAudioConfig self, long value);

  /**
   * FeatureExtractionResult accessors. doneResult is a string, isError a flag and error a nested
   * Error by address. The flag and the Error are separate fields, so writing one through these
   * calls does not update the other.
   */
  public static final native String FeatureExtractionResult_doneResult_get(long selfPtr, FeatureExtractionResult self);

  public static final native void FeatureExtractionResult_doneResult_set(long selfPtr, FeatureExtractionResult self, String value);

  /**
   * Error in these signatures is a class in this package, not java.lang.Error. A type in the same
   * package shadows the implicit java.lang import, which is also why new Error(errorPtr, true)
   * further down compiles.
   */
  public static final native long FeatureExtractionResult_error_get(long selfPtr, FeatureExtractionResult self);

  public static final native void FeatureExtractionResult_error_set(long selfPtr, FeatureExtractionResult self, long valuePtr, Error value);

  public static final native boolean FeatureExtractionResult_isError_get(long selfPtr, FeatureExtractionResult self);

  public static final native void FeatureExtractionResult_isError_set(long selfPtr, FeatureExtractionResult self, boolean value);

  /**
   * Five separate director types cover gameplay events: start, progress, result, done and error.
   * Each has its own natives and its own SwigDirector_ entry.
   */
  public static final native void GamePlayDoneCallbackWrapper_change_ownership(GamePlayDoneCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long GamePlayDoneCallbackWrapper_createFunctor(long selfPtr, GamePlayDoneCallbackWrapper self);

  public static final native void GamePlayDoneCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void GamePlayDoneCallbackWrapper_director_connect(GamePlayDoneCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * result is a Java string here; the plain and SwigExplicit forms differ only in virtual versus
   * direct dispatch.
   */
  public static final native void GamePlayDoneCallbackWrapper_onDone(long selfPtr, GamePlayDoneCallbackWrapper self, String result);

  public static final native void GamePlayDoneCallbackWrapper_onDoneSwigExplicitGamePlayDoneCallbackWrapper(long selfPtr, GamePlayDoneCallbackWrapper self, String result);

  public static final native void GamePlayErrorCallbackWrapper_change_ownership(GamePlayErrorCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long GamePlayErrorCallbackWrapper_createFunctor(long selfPtr, GamePlayErrorCallbackWrapper self);

  public static final native void GamePlayErrorCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void GamePlayErrorCallbackWrapper_director_connect(GamePlayErrorCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * From Java, the Error goes in as address plus proxy. In the native-to-Java direction, the
   * director receives only the address and builds the proxy itself.
   */
  public static final native void GamePlayErrorCallbackWrapper_onError(long selfPtr, GamePlayErrorCallbackWrapper self, long errorPtr, Error error);

  public static final native void GamePlayErrorCallbackWrapper_onErrorSwigExplicitGamePlayErrorCallbackWrapper(long selfPtr, GamePlayErrorCallbackWrapper self, long errorPtr, Error error);

  public static final native void GamePlayProgressCallbackWrapper_change_ownership(GamePlayProgressCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long GamePlayProgressCallbackWrapper_createFunctor(long selfPtr, GamePlayProgressCallbackWrapper self);

  public static final native void GamePlayProgressCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void GamePlayProgressCallbackWrapper_director_connect(GamePlayProgressCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * GamePlay progress is an int, unlike the double progress of the Muxer and Double wrappers.
   */
  public static final native void GamePlayProgressCallbackWrapper_onProgress(long selfPtr, GamePlayProgressCallbackWrapper self, int progress);

  public static final native void GamePlayProgressCallbackWrapper_onProgressSwigExplicitGamePlayProgressCallbackWrapper(long selfPtr, GamePlayProgressCallbackWrapper self, int progress);

  public static final native void GamePlayResultCallbackWrapper_change_ownership(GamePlayResultCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long GamePlayResultCallbackWrapper_createFunctor(long selfPtr, GamePlayResultCallbackWrapper self);

  public static final native void GamePlayResultCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void GamePlayResultCallbackWrapper_director_connect(GamePlayResultCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  /**
   * results crosses as a VectorOfFeatureExtractionResult, by address and proxy.
   */
  public static final native void GamePlayResultCallbackWrapper_doResult(long selfPtr, GamePlayResultCallbackWrapper self, long resultsPtr, VectorOfFeatureExtractionResult results);

  public static final native void GamePlayResultCallbackWrapper_doResultSwigExplicitGamePlayResultCallbackWrapper(long selfPtr, GamePlayResultCallbackWrapper self, long resultsPtr, VectorOfFeatureExtractionResult results);

  public static final native void GamePlayStartCallbackWrapper_change_ownership(GamePlayStartCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long GamePlayStartCallbackWrapper_createFunctor(long selfPtr, GamePlayStartCallbackWrapper self);

  public static final native void GamePlayStartCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void GamePlayStartCallbackWrapper_director_connect(GamePlayStartCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native void GamePlayStartCallbackWrapper_onStart(long selfPtr, GamePlayStartCallbackWrapper self, String message);

  public static final native void GamePlayStartCallbackWrapper_onStartSwigExplicitGamePlayStartCallbackWrapper(long selfPtr, GamePlayStartCallbackWrapper self, String message);

  /**
   * GameplayAdjustableInfo holds three numeric longs, since each setter takes one long. It is
   * reached from GameplayInfo through adjustable_config.
   */
  public static final native long GameplayAdjustableInfo_lightwave_repeat_duration_get(long selfPtr, GameplayAdjustableInfo self);

  public static final native void GameplayAdjustableInfo_lightwave_repeat_duration_set(long selfPtr, GameplayAdjustableInfo self, long value);

  public static final native long GameplayAdjustableInfo_stopmotion_first_render_time_get(long selfPtr, GameplayAdjustableInfo self);

  public static final native void GameplayAdjustableInfo_stopmotion_first_render_time_set(long selfPtr, GameplayAdjustableInfo self, long value);

  public static final native long GameplayAdjustableInfo_stopmotion_gap_duration_get(long selfPtr, GameplayAdjustableInfo self);

  public static final native void GameplayAdjustableInfo_stopmotion_gap_duration_set(long selfPtr, GameplayAdjustableInfo self, long value);

  /**
   * GameplayBachInfo has the same cache_dir, config_path and model_dir strings as AIGCBachInfo,
   * plus host, but it is a separate native type. The calls that take one kind do not accept the
   * other.
   */
  public static final native String GameplayBachInfo_cache_dir_get(long selfPtr, GameplayBachInfo self);

  public static final native void GameplayBachInfo_cache_dir_set(long selfPtr, GameplayBachInfo self, String value);

  public static final native String GameplayBachInfo_config_path_get(long selfPtr, GameplayBachInfo self);

  public static final native void GameplayBachInfo_config_path_set(long selfPtr, GameplayBachInfo self, String value);

  public static final native String GameplayBachInfo_host_get(long selfPtr, GameplayBachInfo self);

  public static final native void GameplayBachInfo_host_set(long selfPtr, GameplayBachInfo self, String value);

  public static final native String GameplayBachInfo_model_dir_get(long selfPtr, GameplayBachInfo self);

  public static final native void GameplayBachInfo_model_dir_set(long selfPtr, GameplayBachInfo self, String value);

  /**
   * GameplayInfo accessors. ability_flag is an int copied as is, and any bit meaning is defined
   * natively.
   */
  public static final native int GameplayInfo_ability_flag_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_ability_flag_set(long selfPtr, GameplayInfo self, int value);

  /**
   * adjustParam is the address of a native MapOfStringDouble. Read and write it through that map's
   * proxy; it does not arrive as a Java Map.
   */
  public static final native long GameplayInfo_adjustParam_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_adjustParam_set(long selfPtr, GameplayInfo self, long valuePtr, MapOfStringDouble value);

  /**
   * adjustable_config, beat_points, source_time_range, speed_config and speed_points are nested
   * native objects. Each getter returns an address, and each setter takes address plus proxy.
   */
  public static final native long GameplayInfo_adjustable_config_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_adjustable_config_set(long selfPtr, GameplayInfo self, long valuePtr, GameplayAdjustableInfo value);

  public static final native long GameplayInfo_beat_points_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_beat_points_set(long selfPtr, GameplayInfo self, long valuePtr, VectorOfLongLong value);

  /**
   * The string fields of GameplayInfo (effect_name, the path fields and resource_id) are copied as
   * Java strings with no validation on this side.
   */
  public static final native String GameplayInfo_effect_name_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_effect_name_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_intermediate_path_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_intermediate_path_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_kernel_path_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_kernel_path_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_material_path_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_material_path_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_output_path_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_output_path_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_resource_id_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_resource_id_set(long selfPtr, GameplayInfo self, String value);

  public static final native String GameplayInfo_resource_path_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_resource_path_set(long selfPtr, GameplayInfo self, String value);

  public static final native long GameplayInfo_source_time_range_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_source_time_range_set(long selfPtr, GameplayInfo self, long valuePtr, AdapterTimeRange value);

  public static final native long GameplayInfo_speed_config_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_speed_config_set(long selfPtr, GameplayInfo self, long valuePtr, SpeedConfig value);

  public static final native long GameplayInfo_speed_points_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_speed_points_set(long selfPtr, GameplayInfo self, long valuePtr, VectorOfPoint value);

  public static final native boolean GameplayInfo_support_hdr_get(long selfPtr, GameplayInfo self);

  public static final native void GameplayInfo_support_hdr_set(long selfPtr, GameplayInfo self, boolean value);

  /**
   * GameplayV2VInfo accessors. approximateTimeMs is a numeric long and isVideoOutputType a
   * boolean; the rest are strings that are not parsed here.
   */
  public static final native String GameplayV2VInfo_algorithm_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_algorithm_set(long selfPtr, GameplayV2VInfo self, String value);

  public static final native long GameplayV2VInfo_approximateTimeMs_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_approximateTimeMs_set(long selfPtr, GameplayV2VInfo self, long value);

  public static final native String GameplayV2VInfo_babi_params_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_babi_params_set(long selfPtr, GameplayV2VInfo self, String value);

  public static final native String GameplayV2VInfo_conf_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_conf_set(long selfPtr, GameplayV2VInfo self, String value);

  public static final native boolean GameplayV2VInfo_isVideoOutputType_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_isVideoOutputType_set(long selfPtr, GameplayV2VInfo self, boolean value);

  public static final native String GameplayV2VInfo_template_id_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_template_id_set(long selfPtr, GameplayV2VInfo self, String value);

  public static final native String GameplayV2VInfo_videoPath_get(long selfPtr, GameplayV2VInfo self);

  public static final native void GameplayV2VInfo_videoPath_set(long selfPtr, GameplayV2VInfo self, String value);

  /**
   * MaskVideoInfo describes the mask by four corner points: lower_left, lower_right, upper_left
   * and upper_right. Each corner is a separate x and y double, so a full corner update takes eight
   * setter calls.
   */
  public static final native double MaskVideoInfo_lower_left_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_lower_left_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_lower_left_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_lower_left_y_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_lower_right_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_lower_right_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_lower_right_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_lower_right_y_set(long selfPtr, MaskVideoInfo self, double value);

  /**
   * rotation, scale_x/y and translation_x/y are further doubles, independent of the corner
   * coordinates in this layer.
   */
  public static final native double MaskVideoInfo_rotation_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_rotation_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native String MaskVideoInfo_save_path_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_save_path_set(long selfPtr, MaskVideoInfo self, String value);

  public static final native double MaskVideoInfo_scale_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_scale_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_scale_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_scale_y_set(long selfPtr, MaskVideoInfo self, double value);

  /**
   * Same start-plus-duration pair of numeric longs as ClipVideoInfo.
   */
  public static final native long MaskVideoInfo_source_duration_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_source_duration_set(long selfPtr, MaskVideoInfo self, long value);

  public static final native long MaskVideoInfo_source_start_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_source_start_set(long selfPtr, MaskVideoInfo self, long value);

  public static final native boolean MaskVideoInfo_support_hdr_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_support_hdr_set(long selfPtr, MaskVideoInfo self, boolean value);

  public static final native double MaskVideoInfo_translation_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_translation_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_translation_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_translation_y_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_upper_left_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_upper_left_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_upper_left_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_upper_left_y_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_upper_right_x_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_upper_right_x_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native double MaskVideoInfo_upper_right_y_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_upper_right_y_set(long selfPtr, MaskVideoInfo self, double value);

  public static final native String MaskVideoInfo_video_path_get(long selfPtr, MaskVideoInfo self);

  public static final native void MaskVideoInfo_video_path_set(long selfPtr, MaskVideoInfo self, String value);

  /**
   * MuxerAudioInfo accessors. source_time_range and target_time_range are two separate
   * AdapterTimeRange objects, and speed_points sits alongside them. volume is a double and
   * audio_track_index an int.
   */
  public static final native int MuxerAudioInfo_audio_track_index_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_audio_track_index_set(long selfPtr, MuxerAudioInfo self, int value);

  public static final native boolean MuxerAudioInfo_need_invert_audio_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_need_invert_audio_set(long selfPtr, MuxerAudioInfo self, boolean value);

  public static final native String MuxerAudioInfo_path_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_path_set(long selfPtr, MuxerAudioInfo self, String value);

  public static final native long MuxerAudioInfo_source_time_range_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_source_time_range_set(long selfPtr, MuxerAudioInfo self, long valuePtr, AdapterTimeRange value);

  public static final native long MuxerAudioInfo_speed_points_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_speed_points_set(long selfPtr, MuxerAudioInfo self, long valuePtr, VectorOfPoint value);

  public static final native long MuxerAudioInfo_target_time_range_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_target_time_range_set(long selfPtr, MuxerAudioInfo self, long valuePtr, AdapterTimeRange value);

  public static final native boolean MuxerAudioInfo_tone_modify_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_tone_modify_set(long selfPtr, MuxerAudioInfo self, boolean value);

  public static final native double MuxerAudioInfo_volume_get(long selfPtr, MuxerAudioInfo self);

  public static final native void MuxerAudioInfo_volume_set(long selfPtr, MuxerAudioInfo self, double value);

  /**
   * MuxerMotionBlurInfo embeds a whole MuxerVideoInfo through video_info and a
   * MotionBlurPreviewParam through preview_param, both by address. blur_times is an int.
   */
  public static final native String MuxerMotionBlurInfo_bin_path_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_bin_path_set(long selfPtr, MuxerMotionBlurInfo self, String value);

  public static final native int MuxerMotionBlurInfo_blur_times_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_blur_times_set(long selfPtr, MuxerMotionBlurInfo self, int value);

  public static final native long MuxerMotionBlurInfo_preview_param_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_preview_param_set(long selfPtr, MuxerMotionBlurInfo self, long valuePtr, MotionBlurPreviewParam value);

  public static final native String MuxerMotionBlurInfo_save_path_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_save_path_set(long selfPtr, MuxerMotionBlurInfo self, String value);

  public static final native boolean MuxerMotionBlurInfo_support_hdr_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_support_hdr_set(long selfPtr, MuxerMotionBlurInfo self, boolean value);

  public static final native long MuxerMotionBlurInfo_video_info_get(long selfPtr, MuxerMotionBlurInfo self);

  public static final native void MuxerMotionBlurInfo_video_info_set(long selfPtr, MuxerMotionBlurInfo self, long valuePtr, MuxerVideoInfo value);

  /**
   * Director natives for the Muxer progress callback, which receives a double.
   */
  public static final native void MuxerProgressCallbackWrapper_change_ownership(MuxerProgressCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long MuxerProgressCallbackWrapper_createFunctor(long selfPtr, MuxerProgressCallbackWrapper self);

  public static final native void MuxerProgressCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void MuxerProgressCallbackWrapper_director_connect(MuxerProgressCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native void MuxerProgressCallbackWrapper_onProgress(long selfPtr, MuxerProgressCallbackWrapper self, double progress);

  public static final native void MuxerProgressCallbackWrapper_onProgressSwigExplicitMuxerProgressCallbackWrapper(long selfPtr, MuxerProgressCallbackWrapper self, double progress);

  /**
   * MuxerVideoInfo accessors. It holds the path, two time ranges, speed as both a double and a
   * VectorOfPoint, target width, height and bitrate as ints, and flags such as has_audio and
   * is_image.
   */
  public static final native int MuxerVideoInfo_audio_track_index_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_audio_track_index_set(long selfPtr, MuxerVideoInfo self, int value);

  public static final native boolean MuxerVideoInfo_compile_only_video_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_compile_only_video_set(long selfPtr, MuxerVideoInfo self, boolean value);

  public static final native boolean MuxerVideoInfo_has_audio_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_has_audio_set(long selfPtr, MuxerVideoInfo self, boolean value);

  public static final native boolean MuxerVideoInfo_is_image_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_is_image_set(long selfPtr, MuxerVideoInfo self, boolean value);

  public static final native String MuxerVideoInfo_meta_data_info_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_meta_data_info_set(long selfPtr, MuxerVideoInfo self, String value);

  public static final native boolean MuxerVideoInfo_need_invert_audio_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_need_invert_audio_set(long selfPtr, MuxerVideoInfo self, boolean value);

  public static final native String MuxerVideoInfo_path_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_path_set(long selfPtr, MuxerVideoInfo self, String value);

  public static final native String MuxerVideoInfo_segment_id_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_segment_id_set(long selfPtr, MuxerVideoInfo self, String value);

  /**
   * sequence is a numeric long, since its setter takes one long; sid is a separate int and
   * segment_id a separate string.
   */
  public static final native long MuxerVideoInfo_sequence_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_sequence_set(long selfPtr, MuxerVideoInfo self, long value);

  public static final native int MuxerVideoInfo_sid_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_sid_set(long selfPtr, MuxerVideoInfo self, int value);

  public static final native long MuxerVideoInfo_source_time_range_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_source_time_range_set(long selfPtr, MuxerVideoInfo self, long valuePtr, AdapterTimeRange value);

  public static final native double MuxerVideoInfo_speed_get(long selfPtr, MuxerVideoInfo self);

  public static final native long MuxerVideoInfo_speed_points_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_speed_points_set(long selfPtr, MuxerVideoInfo self, long valuePtr, VectorOfPoint value);

  public static final native void MuxerVideoInfo_speed_set(long selfPtr, MuxerVideoInfo self, double value);

  public static final native int MuxerVideoInfo_target_bitrate_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_target_bitrate_set(long selfPtr, MuxerVideoInfo self, int value);

  public static final native int MuxerVideoInfo_target_height_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_target_height_set(long selfPtr, MuxerVideoInfo self, int value);

  public static final native long MuxerVideoInfo_target_time_range_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_target_time_range_set(long selfPtr, MuxerVideoInfo self, long valuePtr, AdapterTimeRange value);

  public static final native int MuxerVideoInfo_target_width_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_target_width_set(long selfPtr, MuxerVideoInfo self, int value);

  public static final native boolean MuxerVideoInfo_tone_modify_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_tone_modify_set(long selfPtr, MuxerVideoInfo self, boolean value);

  public static final native double MuxerVideoInfo_volume_get(long selfPtr, MuxerVideoInfo self);

  public static final native void MuxerVideoInfo_volume_set(long selfPtr, MuxerVideoInfo self, double value);

  /**
   * Muxer operations take the Muxer's address and proxy first, then their inputs, with paths as
   * Java strings. CombineEffects reports its outcome as a boolean.
   */
  public static final native boolean Muxer_CombineEffects(long selfPtr, Muxer self, String sourcePath, String outputPath);

  /**
   * The video and audio lists go in as vector address plus proxy. handle and callback are bare
   * longs that keep no Java object reachable.
   */
  public static final native boolean Muxer_ExportAudioDirectly(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback);

  /**
   * Seven overloads of one native call, told apart by the __SWIG_n suffix; a higher n drops more
   * trailing arguments. SWIG_6 ends at callback, SWIG_5 adds extraPath, SWIG_4 the Error pair,
   * SWIG_3 the config pair, SWIG_2 extraInfo, SWIG_1 firstOption and SWIG_0 secondOption. An
   * address-plus-proxy pair counts as one argument.
   */
  public static final native boolean Muxer_ExportAudio__SWIG_0(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath, long errorPtr, Error error, long configPtr, ExportAudioConfig config, String extraInfo, int firstOption, int secondOption);

  public static final native boolean Muxer_ExportAudio__SWIG_1(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath, long errorPtr, Error error, long configPtr, ExportAudioConfig config, String extraInfo, int firstOption);

  public static final native boolean Muxer_ExportAudio__SWIG_2(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath, long errorPtr, Error error, long configPtr, ExportAudioConfig config, String extraInfo);

  public static final native boolean Muxer_ExportAudio__SWIG_3(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath, long errorPtr, Error error, long configPtr, ExportAudioConfig config);

  public static final native boolean Muxer_ExportAudio__SWIG_4(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath, long errorPtr, Error error);

  public static final native boolean Muxer_ExportAudio__SWIG_5(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback, String extraPath);

  public static final native boolean Muxer_ExportAudio__SWIG_6(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, long handle, String outputPath, long callback);

  /**
   * Two overloads: SWIG_1 omits the trailing int option that SWIG_0 takes.
   */
  public static final native boolean Muxer_GetAudioFile__SWIG_0(long selfPtr, Muxer self, String path, long callback, int option);

  public static final native boolean Muxer_GetAudioFile__SWIG_1(long selfPtr, Muxer self, String path, long callback);

  /**
   * Returns an address, not a proxy; wrapping it, and deciding who owns it, is left to the caller.
   */
  public static final native long Muxer_GetLastExportInfo(long selfPtr, Muxer self);

  /**
   * MuxAV returns an int, not a boolean like its siblings, so its outcome cannot be read as true
   * or false here; the meaning of its values is defined natively.
   */
  public static final native int Muxer_MuxAV(long selfPtr, Muxer self, String videoPath, String audioPath, String outputPath);

  /**
   * Seven overloads. SWIG_6 stops at firstFlag, and each lower n adds one trailing argument, in
   * the order value, secondFlag, thirdFlag, firstCallback, secondCallback, thirdCallback. SWIG_0
   * therefore takes all three callbacks. Every form has two handles before extraInfo.
   */
  public static final native boolean Muxer_MuxMultiAV__SWIG_0(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value, boolean secondFlag, boolean thirdFlag, long firstCallback, long secondCallback, long thirdCallback);

  public static final native boolean Muxer_MuxMultiAV__SWIG_1(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value, boolean secondFlag, boolean thirdFlag, long firstCallback, long secondCallback);

  public static final native boolean Muxer_MuxMultiAV__SWIG_2(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value, boolean secondFlag, boolean thirdFlag, long firstCallback);

  public static final native boolean Muxer_MuxMultiAV__SWIG_3(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value, boolean secondFlag, boolean thirdFlag);

  public static final native boolean Muxer_MuxMultiAV__SWIG_4(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value, boolean secondFlag);

  public static final native boolean Muxer_MuxMultiAV__SWIG_5(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag, double value);

  public static final native boolean Muxer_MuxMultiAV__SWIG_6(long selfPtr, Muxer self, long videoInfosPtr, VectorOfMuxerVideoInfo videoInfos, long audioInfosPtr, VectorOfMuxerAudioInfo audioInfos, String outputPath, String extraPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean firstFlag);

  /**
   * Takes a source string and four bare callback longs and returns a long; none of the callbacks
   * is kept reachable by this call.
   */
  public static final native long Muxer_MuxNetworkAV(long selfPtr, Muxer self, String source, String outputPath, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * PrepareAdjustIconGen and UpdateAdjust further down both take an AdjustIconInfo by address and
   * proxy; UpdateAdjust also takes one bare callback long.
   */
  public static final native void Muxer_PrepareAdjustIconGen(long selfPtr, Muxer self, long infoPtr, AdjustIconInfo info);

  /**
   * Returns a long rather than a boolean. There are four overloads: SWIG_3 stops at flag, SWIG_2
   * adds extraInfo, SWIG_1 thirdHandle and SWIG_0 fourthHandle. RecompileVideo below takes the
   * same leading arguments, up to extraInfo, but returns a boolean.
   */
  public static final native long Muxer_RecompileVideoWithResult__SWIG_0(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag, String extraInfo, long thirdHandle, long fourthHandle);

  public static final native long Muxer_RecompileVideoWithResult__SWIG_1(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag, String extraInfo, long thirdHandle);

  public static final native long Muxer_RecompileVideoWithResult__SWIG_2(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag, String extraInfo);

  public static final native long Muxer_RecompileVideoWithResult__SWIG_3(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag);

  public static final native boolean Muxer_RecompileVideo__SWIG_0(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag, String extraInfo);

  public static final native boolean Muxer_RecompileVideo__SWIG_1(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, long configPtr, ExportConfig config, long firstHandle, String outputPath, long secondHandle, boolean flag);

  /**
   * A cancel separate from the ReverseVideo calls. It carries only the Muxer, so from the Java
   * side a cancel is addressed to a Muxer instance.
   */
  public static final native void Muxer_ReverseVideoCancel(long selfPtr, Muxer self);

  /**
   * Four overloads. SWIG_3 stops at secondHandle, SWIG_2 adds extraInfo, SWIG_1 the Error pair and
   * SWIG_0 the trailing flag.
   */
  public static final native boolean Muxer_ReverseVideo__SWIG_0(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, String outputPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error, boolean flag);

  public static final native boolean Muxer_ReverseVideo__SWIG_1(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, String outputPath, long firstHandle, long secondHandle, String extraInfo, long errorPtr, Error error);

  public static final native boolean Muxer_ReverseVideo__SWIG_2(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, String outputPath, long firstHandle, long secondHandle, String extraInfo);

  public static final native boolean Muxer_ReverseVideo__SWIG_3(long selfPtr, Muxer self, long videoInfoPtr, MuxerVideoInfo videoInfo, String outputPath, long firstHandle, long secondHandle);

  /**
   * runBachAlgSync and startV2V both take the same GameplayV2VInfo and GameplayBachInfo pair.
   * runBachAlgSync takes five bare callback longs and startV2V takes four.
   */
  public static final native void Muxer_runBachAlgSync(long selfPtr, Muxer self, long v2vInfoPtr, GameplayV2VInfo v2vInfo, long bachInfoPtr, GameplayBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback, long fifthCallback);

  public static final native void Muxer_startAudioRetarget(long selfPtr, Muxer self, long infoPtr, AudioRetargetInfo info, long firstCallback, long secondCallback, long thirdCallback);

  /**
   * startClipVideo returns a boolean, while the startConvert calls below return nothing; for
   * those, outcomes can only come back through their callbacks.
   */
  public static final native boolean Muxer_startClipVideo(long selfPtr, Muxer self, long infoPtr, ClipVideoInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * The startConvert calls share one shape: a typed info record, an ExportConfig, and three or
   * four bare callback longs. The Ex forms, GameplayMaterialEx and SlowMotionPathEx, each take one
   * callback more than their plain counterparts.
   */
  public static final native void Muxer_startConvertDeflickerPath(long selfPtr, Muxer self, long infoPtr, DeflickerInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startConvertGameplayMaterial(long selfPtr, Muxer self, long infoPtr, GameplayInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback);

  public static final native void Muxer_startConvertGameplayMaterialEx(long selfPtr, Muxer self, long infoPtr, GameplayInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startConvertMotionBlurPath(long selfPtr, Muxer self, long infoPtr, MuxerMotionBlurInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback);

  /**
   * The 4Gif, 4Photo and plain NoiseReduction entries take identical parameters; only the native
   * symbol reached differs.
   */
  public static final native void Muxer_startConvertNoiseReduction4GifPath(long selfPtr, Muxer self, long infoPtr, NoiseReductionInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startConvertNoiseReduction4PhotoPath(long selfPtr, Muxer self, long infoPtr, NoiseReductionInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startConvertNoiseReductionPath(long selfPtr, Muxer self, long infoPtr, NoiseReductionInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startConvertSlowMotionPath(long selfPtr, Muxer self, long infoPtr, SlowMotionInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback);

  public static final native void Muxer_startConvertSlowMotionPathEx(long selfPtr, Muxer self, long infoPtr, SlowMotionInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * Each feature-extraction call takes a material record and a bach record. Each Sync form takes
   * one callback more than its plain form: startFeatureExtraction 3 against 4,
   * startMultiFeatureExtraction 2 against 3, and detectFirstFaceFrame 3 against 4.
   */
  public static final native void Muxer_startFeatureExtraction(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback);

  public static final native void Muxer_startFeatureExtractionSync(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native void Muxer_startMultiFeatureExtraction(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback);

  public static final native void Muxer_startMultiFeatureExtractionSync(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback);

  /**
   * startSpecificBachCheck and initInstantBachChecker share this exact parameter list: material
   * record, bach record and three callbacks.
   */
  public static final native void Muxer_startSpecificBachCheck(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback);

  public static final native void Muxer_startV2V(long selfPtr, Muxer self, long v2vInfoPtr, GameplayV2VInfo v2vInfo, long bachInfoPtr, GameplayBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * The cancel calls here, and destroyFeatureExtraction below, take only the Muxer, so they name
   * no particular operation from the Java side.
   */
  public static final native void Muxer_cancelFeatureExtraction(long selfPtr, Muxer self);

  public static final native void Muxer_cancelStopMotionPreHandle(long selfPtr, Muxer self);

  public static final native void Muxer_cancelV2V(long selfPtr, Muxer self);

  /**
   * Two overloads; SWIG_0 adds a trailing extraInfo string to SWIG_1's arguments.
   */
  public static final native void Muxer_compileMaskVideo__SWIG_0(long selfPtr, Muxer self, long infoPtr, MaskVideoInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback, String extraInfo);

  public static final native void Muxer_compileMaskVideo__SWIG_1(long selfPtr, Muxer self, long infoPtr, MaskVideoInfo info, long configPtr, ExportConfig config, long firstCallback, long secondCallback);

  /**
   * Takes no arguments and returns the new Muxer's address. It is the only Muxer allocator here.
   * Two release natives follow: Muxer_destory, taking address and proxy, and delete_Muxer, taking
   * the address only.
   */
  public static final native long Muxer_create();

  public static final native void Muxer_destory(long selfPtr, Muxer self);

  public static final native void Muxer_destroyFeatureExtraction(long selfPtr, Muxer self);

  public static final native void Muxer_detectFirstFaceFrame(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback);

  public static final native void Muxer_detectFirstFaceFrameSync(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * getAudioDuration and getVideoDuration each take a path and return a long; the unit is defined
   * natively.
   */
  public static final native long Muxer_getAudioDuration(long selfPtr, Muxer self, String path);

  public static final native long Muxer_getVideoDuration(long selfPtr, Muxer self, String path);

  /**
   * Returns a boolean for a single path, with no record or callback involved.
   */
  public static final native boolean Muxer_hasVideoResource(long selfPtr, Muxer self, String path);

  public static final native void Muxer_initInstantBachChecker(long selfPtr, Muxer self, long materialInfoPtr, AIGCMaterialInfo materialInfo, long bachInfoPtr, AIGCBachInfo bachInfo, long firstCallback, long secondCallback, long thirdCallback);

  /**
   * Takes only the Muxer and returns a boolean.
   */
  public static final native boolean Muxer_isContentPrecompile(long selfPtr, Muxer self);

  /**
   * joinLipSyncVideos takes two ClipVideoInfo, two MuxerAudioInfo, three flags, an ExportConfig
   * and four bare callback longs, with each record passed as address plus proxy.
   */
  public static final native boolean Muxer_joinLipSyncVideos(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long firstAudioPtr, MuxerAudioInfo firstAudio, long secondAudioPtr, MuxerAudioInfo secondAudio, boolean firstFlag, boolean secondFlag, boolean thirdFlag, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  /**
   * Five overloads. SWIG_4 stops at the config pair, and each lower n adds one callback, up to
   * four in SWIG_0.
   */
  public static final native boolean Muxer_mergeTwoVideosHorizontally__SWIG_0(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback, long fourthCallback);

  public static final native boolean Muxer_mergeTwoVideosHorizontally__SWIG_1(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long configPtr, ExportConfig config, long firstCallback, long secondCallback, long thirdCallback);

  public static final native boolean Muxer_mergeTwoVideosHorizontally__SWIG_2(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long configPtr, ExportConfig config, long firstCallback, long secondCallback);

  public static final native boolean Muxer_mergeTwoVideosHorizontally__SWIG_3(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long configPtr, ExportConfig config, long firstCallback);

  public static final native boolean Muxer_mergeTwoVideosHorizontally__SWIG_4(long selfPtr, Muxer self, long firstVideoPtr, ClipVideoInfo firstVideo, long secondVideoPtr, ClipVideoInfo secondVideo, long configPtr, ExportConfig config);

  /**
   * Sends a query string and returns nothing, so this call itself carries no reply back to Java.
   */
  public static final native void Muxer_queryV2V(long selfPtr, Muxer self, String query);

  /**
   * Two overloads; SWIG_1 drops the trailing Error pair that SWIG_0 takes.
   */
  public static final native boolean Muxer_reverseAudio__SWIG_0(long selfPtr, Muxer self, String inputPath, String outputPath, long callback, long errorPtr, Error error);

  public static final native boolean Muxer_reverseAudio__SWIG_1(long selfPtr, Muxer self, String inputPath, String outputPath, long callback);

  /**
   * Four overloads working on paths rather than a MuxerVideoInfo. SWIG_3 stops at callback, SWIG_2
   * adds extraInfo, SWIG_1 the Error pair and SWIG_0 the flag.
   */
  public static final native boolean Muxer_reverse_video__SWIG_0(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, long callback, String extraInfo, long errorPtr, Error error, boolean flag);

  public static final native boolean Muxer_reverse_video__SWIG_1(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, long callback, String extraInfo, long errorPtr, Error error);

  public static final native boolean Muxer_reverse_video__SWIG_2(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, long callback, String extraInfo);

  public static final native boolean Muxer_reverse_video__SWIG_3(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, long callback);

  /**
   * Same overload ladder as reverse_video, with an extra path string between outputPath and
   * callback in every form.
   */
  public static final native boolean Muxer_reverse_video_new__SWIG_0(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, String extraPath, long callback, String extraInfo, long errorPtr, Error error, boolean flag);

  public static final native boolean Muxer_reverse_video_new__SWIG_1(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, String extraPath, long callback, String extraInfo, long errorPtr, Error error);

  public static final native boolean Muxer_reverse_video_new__SWIG_2(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, String extraPath, long callback, String extraInfo);

  public static final native boolean Muxer_reverse_video_new__SWIG_3(long selfPtr, Muxer self, long handle, String inputPath, String outputPath, String extraPath, long callback);

  public static final native void Muxer_UpdateAdjust(long selfPtr, Muxer self, long infoPtr, AdjustIconInfo info, long callback);

  /**
   * NoiseReductionInfo accessors. strength is a double, hdr_type an int and support_hdr a separate
   * boolean; the source span again uses start and duration longs.
   */
  public static final native String NoiseReductionInfo_bin_path_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_bin_path_set(long selfPtr, NoiseReductionInfo self, String value);

  public static final native int NoiseReductionInfo_hdr_type_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_hdr_type_set(long selfPtr, NoiseReductionInfo self, int value);

  public static final native String NoiseReductionInfo_model_path_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_model_path_set(long selfPtr, NoiseReductionInfo self, String value);

  public static final native String NoiseReductionInfo_save_path_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_save_path_set(long selfPtr, NoiseReductionInfo self, String value);

  public static final native String NoiseReductionInfo_segment_id_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_segment_id_set(long selfPtr, NoiseReductionInfo self, String value);

  public static final native int NoiseReductionInfo_sid_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_sid_set(long selfPtr, NoiseReductionInfo self, int value);

  public static final native long NoiseReductionInfo_source_duration_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_source_duration_set(long selfPtr, NoiseReductionInfo self, long value);

  public static final native long NoiseReductionInfo_source_start_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_source_start_set(long selfPtr, NoiseReductionInfo self, long value);

  public static final native double NoiseReductionInfo_strength_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_strength_set(long selfPtr, NoiseReductionInfo self, double value);

  public static final native boolean NoiseReductionInfo_support_hdr_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_support_hdr_set(long selfPtr, NoiseReductionInfo self, boolean value);

  public static final native String NoiseReductionInfo_video_path_get(long selfPtr, NoiseReductionInfo self);

  public static final native void NoiseReductionInfo_video_path_set(long selfPtr, NoiseReductionInfo self, String value);

  /**
   * Director natives for the pause callback. Its boolean answer comes from the Java override
   * through SwigDirector_PauseCallbackWrapper_doPause.
   */
  public static final native void PauseCallbackWrapper_change_ownership(PauseCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long PauseCallbackWrapper_createFunctor(long selfPtr, PauseCallbackWrapper self);

  public static final native void PauseCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void PauseCallbackWrapper_director_connect(PauseCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native boolean PauseCallbackWrapper_doPause(long selfPtr, PauseCallbackWrapper self);

  public static final native boolean PauseCallbackWrapper_doPauseSwigExplicitPauseCallbackWrapper(long selfPtr, PauseCallbackWrapper self);

  /**
   * Director natives for the read callback. position and size go to Java as longs, and the buffer
   * goes as an address, not an array.
   */
  public static final native void ReadBufferCallbackWrapper_change_ownership(ReadBufferCallbackWrapper self, long selfPtr, boolean takeOwnership);

  public static final native long ReadBufferCallbackWrapper_createFunctor(long selfPtr, ReadBufferCallbackWrapper self);

  public static final native void ReadBufferCallbackWrapper_destroyFunctor(long functorPtr);

  public static final native void ReadBufferCallbackWrapper_director_connect(ReadBufferCallbackWrapper self, long selfPtr, boolean memoryOwn, boolean weakGlobal);

  public static final native long ReadBufferCallbackWrapper_read(long selfPtr, ReadBufferCallbackWrapper self, long position, long size, long bufferPtr);

  public static final native long ReadBufferCallbackWrapper_readSwigExplicitReadBufferCallbackWrapper(long selfPtr, ReadBufferCallbackWrapper self, long position, long size, long bufferPtr);

  /**
   * SlowMotionInfo accessors. The record carries three AdapterTimeRange fields (source, target and
   * video), plus speed as both a double and a VectorOfPoint.
   */
  public static final native int SlowMotionInfo_audio_track_index_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_audio_track_index_set(long selfPtr, SlowMotionInfo self, int value);

  /**
   * enable_new_model (boolean) and enable_new_model_mode (int) are separate fields with their own
   * accessors.
   */
  public static final native boolean SlowMotionInfo_enable_new_model_get(long selfPtr, SlowMotionInfo self);

  public static final native int SlowMotionInfo_enable_new_model_mode_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_enable_new_model_mode_set(long selfPtr, SlowMotionInfo self, int value);

  public static final native void SlowMotionInfo_enable_new_model_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native boolean SlowMotionInfo_enable_performance_mode_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_enable_performance_mode_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native String SlowMotionInfo_kernel_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_kernel_path_set(long selfPtr, SlowMotionInfo self, String value);

  /**
   * mode is a numeric long, since its setter takes one long value.
   */
  public static final native long SlowMotionInfo_mode_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_mode_set(long selfPtr, SlowMotionInfo self, long value);

  public static final native String SlowMotionInfo_model_kernel_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_model_kernel_path_set(long selfPtr, SlowMotionInfo self, String value);

  public static final native String SlowMotionInfo_model_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_model_path_set(long selfPtr, SlowMotionInfo self, String value);

  /**
   * need_exprot_video is a boolean field, used under that name by its native symbol as well.
   */
  public static final native boolean SlowMotionInfo_need_exprot_video_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_need_exprot_video_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native String SlowMotionInfo_origin_video_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_origin_video_path_set(long selfPtr, SlowMotionInfo self, String value);

  public static final native String SlowMotionInfo_save_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_save_path_set(long selfPtr, SlowMotionInfo self, String value);

  public static final native long SlowMotionInfo_source_time_range_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_source_time_range_set(long selfPtr, SlowMotionInfo self, long valuePtr, AdapterTimeRange value);

  public static final native double SlowMotionInfo_speed_get(long selfPtr, SlowMotionInfo self);

  public static final native long SlowMotionInfo_speed_points_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_speed_points_set(long selfPtr, SlowMotionInfo self, long valuePtr, VectorOfPoint value);

  public static final native void SlowMotionInfo_speed_set(long selfPtr, SlowMotionInfo self, double value);

  public static final native boolean SlowMotionInfo_support_hdr_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_support_hdr_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native long SlowMotionInfo_target_time_range_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_target_time_range_set(long selfPtr, SlowMotionInfo self, long valuePtr, AdapterTimeRange value);

  public static final native boolean SlowMotionInfo_tone_modify_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_tone_modify_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native boolean SlowMotionInfo_use_dis_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_use_dis_set(long selfPtr, SlowMotionInfo self, boolean value);

  public static final native String SlowMotionInfo_video_path_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_video_path_set(long selfPtr, SlowMotionInfo self, String value);

  public static final native long SlowMotionInfo_video_time_range_get(long selfPtr, SlowMotionInfo self);

  public static final native void SlowMotionInfo_video_time_range_set(long selfPtr, SlowMotionInfo self, long valuePtr, AdapterTimeRange value);

  /**
   * SpeedConfig accessors. mode and repeat_duration are numeric longs, and points is a
   * VectorOfPoint address. The record is reached from GameplayInfo through speed_config.
   */
  public static final native long SpeedConfig_mode_get(long selfPtr, SpeedConfig self);

  public static final native void SpeedConfig_mode_set(long selfPtr, SpeedConfig self, long value);

  public static final native long SpeedConfig_points_get(long selfPtr, SpeedConfig self);

  public static final native void SpeedConfig_points_set(long selfPtr, SpeedConfig self, long valuePtr, VectorOfPoint value);

  public static final native long SpeedConfig_repeat_duration_get(long selfPtr, SpeedConfig self);

  public static final native void SpeedConfig_repeat_duration_set(long selfPtr, SpeedConfig self, long value);

  /**
   * TemplateWaterMarkInfo accessors. lang_json is a plain string with no parsing here, alongside
   * three path strings, an hdr_type int and a support_hdr flag.
   */
  public static final native int TemplateWaterMarkInfo_hdr_type_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_hdr_type_set(long selfPtr, TemplateWaterMarkInfo self, int value);

  public static final native String TemplateWaterMarkInfo_lang_json_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_lang_json_set(long selfPtr, TemplateWaterMarkInfo self, String value);

  public static final native String TemplateWaterMarkInfo_photo_path_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_photo_path_set(long selfPtr, TemplateWaterMarkInfo self, String value);

  public static final native String TemplateWaterMarkInfo_resource_path_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_resource_path_set(long selfPtr, TemplateWaterMarkInfo self, String value);

  public static final native String TemplateWaterMarkInfo_save_path_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_save_path_set(long selfPtr, TemplateWaterMarkInfo self, String value);

  public static final native boolean TemplateWaterMarkInfo_support_hdr_get(long selfPtr, TemplateWaterMarkInfo self);

  public static final native void TemplateWaterMarkInfo_support_hdr_set(long selfPtr, TemplateWaterMarkInfo self, boolean value);

  /**
   * Vector natives give list-style access to a native vector. doSize returns an int count, doGet,
   * doSet and doRemove work on an index, doAdd appends or inserts, and doRemoveRange drops a span.
   * Elements go in as address plus proxy and come out as bare addresses.
   */
  public static final native long VectorOfFeatureExtractionResult_capacity(long selfPtr, VectorOfFeatureExtractionResult self);

  public static final native void VectorOfFeatureExtractionResult_clear(long selfPtr, VectorOfFeatureExtractionResult self);

  /**
   * SWIG_0 appends at the end. SWIG_1 inserts at index, so later elements move up by one; index
   * may equal the size to append.
   */
  public static final native void VectorOfFeatureExtractionResult_doAdd__SWIG_0(long selfPtr, VectorOfFeatureExtractionResult self, long elementPtr, FeatureExtractionResult element);

  public static final native void VectorOfFeatureExtractionResult_doAdd__SWIG_1(long selfPtr, VectorOfFeatureExtractionResult self, int index, long elementPtr, FeatureExtractionResult element);

  /**
   * Returns an address into the vector's own storage, not a copy. A proxy built on it must not own
   * it, and it goes stale once the vector reallocates or shrinks.
   */
  public static final native long VectorOfFeatureExtractionResult_doGet(long selfPtr, VectorOfFeatureExtractionResult self, int index);

  /**
   * Removes the element at index and returns the address of a copy of it, which the caller then
   * owns.
   */
  public static final native long VectorOfFeatureExtractionResult_doRemove(long selfPtr, VectorOfFeatureExtractionResult self, int index);

  /**
   * fromIndex is inclusive and toIndex exclusive. For example, on a vector of 5, fromIndex 1 and
   * toIndex 3 removes the elements at 1 and 2 and leaves 3.
   */
  public static final native void VectorOfFeatureExtractionResult_doRemoveRange(long selfPtr, VectorOfFeatureExtractionResult self, int fromIndex, int toIndex);

  /**
   * Replaces the element at index and returns the address of a copy of the element it replaced.
   */
  public static final native long VectorOfFeatureExtractionResult_doSet(long selfPtr, VectorOfFeatureExtractionResult self, int index, long elementPtr, FeatureExtractionResult element);

  public static final native int VectorOfFeatureExtractionResult_doSize(long selfPtr, VectorOfFeatureExtractionResult self);

  public static final native boolean VectorOfFeatureExtractionResult_isEmpty(long selfPtr, VectorOfFeatureExtractionResult self);

  /**
   * capacity and reserve use long counts while doSize uses an int, so a size beyond the int range
   * cannot be reported through doSize.
   */
  public static final native void VectorOfFeatureExtractionResult_reserve(long selfPtr, VectorOfFeatureExtractionResult self, long capacity);

  /**
   * The same vector surface for MuxerAudioInfo elements; the Muxer export and mux calls take such
   * a vector as their audio list.
   */
  public static final native long VectorOfMuxerAudioInfo_capacity(long selfPtr, VectorOfMuxerAudioInfo self);

  public static final native void VectorOfMuxerAudioInfo_clear(long selfPtr, VectorOfMuxerAudioInfo self);

  public static final native void VectorOfMuxerAudioInfo_doAdd__SWIG_0(long selfPtr, VectorOfMuxerAudioInfo self, long elementPtr, MuxerAudioInfo element);

  public static final native void VectorOfMuxerAudioInfo_doAdd__SWIG_1(long selfPtr, VectorOfMuxerAudioInfo self, int index, long elementPtr, MuxerAudioInfo element);

  public static final native long VectorOfMuxerAudioInfo_doGet(long selfPtr, VectorOfMuxerAudioInfo self, int index);

  public static final native long VectorOfMuxerAudioInfo_doRemove(long selfPtr, VectorOfMuxerAudioInfo self, int index);

  public static final native void VectorOfMuxerAudioInfo_doRemoveRange(long selfPtr, VectorOfMuxerAudioInfo self, int fromIndex, int toIndex);

  public static final native long VectorOfMuxerAudioInfo_doSet(long selfPtr, VectorOfMuxerAudioInfo self, int index, long elementPtr, MuxerAudioInfo element);

  public static final native int VectorOfMuxerAudioInfo_doSize(long selfPtr, VectorOfMuxerAudioInfo self);

  public static final native boolean VectorOfMuxerAudioInfo_isEmpty(long selfPtr, VectorOfMuxerAudioInfo self);

  public static final native void VectorOfMuxerAudioInfo_reserve(long selfPtr, VectorOfMuxerAudioInfo self, long capacity);

  /**
   * The same vector surface for MuxerVideoInfo elements, taken by the Muxer calls as their video
   * list.
   */
  public static final native long VectorOfMuxerVideoInfo_capacity(long selfPtr, VectorOfMuxerVideoInfo self);

  public static final native void VectorOfMuxerVideoInfo_clear(long selfPtr, VectorOfMuxerVideoInfo self);

  public static final native void VectorOfMuxerVideoInfo_doAdd__SWIG_0(long selfPtr, VectorOfMuxerVideoInfo self, long elementPtr, MuxerVideoInfo element);

  public static final native void VectorOfMuxerVideoInfo_doAdd__SWIG_1(long selfPtr, VectorOfMuxerVideoInfo self, int index, long elementPtr, MuxerVideoInfo element);

  public static final native long VectorOfMuxerVideoInfo_doGet(long selfPtr, VectorOfMuxerVideoInfo self, int index);

  public static final native long VectorOfMuxerVideoInfo_doRemove(long selfPtr, VectorOfMuxerVideoInfo self, int index);

  public static final native void VectorOfMuxerVideoInfo_doRemoveRange(long selfPtr, VectorOfMuxerVideoInfo self, int fromIndex, int toIndex);

  public static final native long VectorOfMuxerVideoInfo_doSet(long selfPtr, VectorOfMuxerVideoInfo self, int index, long elementPtr, MuxerVideoInfo element);

  public static final native int VectorOfMuxerVideoInfo_doSize(long selfPtr, VectorOfMuxerVideoInfo self);

  public static final native boolean VectorOfMuxerVideoInfo_isEmpty(long selfPtr, VectorOfMuxerVideoInfo self);

  public static final native void VectorOfMuxerVideoInfo_reserve(long selfPtr, VectorOfMuxerVideoInfo self, long capacity);

  /**
   * The same vector surface for Point elements, used by the speed_points fields and
   * SpeedConfig.points.
   */
  public static final native long VectorOfPoint_capacity(long selfPtr, VectorOfPoint self);

  public static final native void VectorOfPoint_clear(long selfPtr, VectorOfPoint self);

  public static final native void VectorOfPoint_doAdd__SWIG_0(long selfPtr, VectorOfPoint self, long elementPtr, Point element);

  public static final native void VectorOfPoint_doAdd__SWIG_1(long selfPtr, VectorOfPoint self, int index, long elementPtr, Point element);

  public static final native long VectorOfPoint_doGet(long selfPtr, VectorOfPoint self, int index);

  public static final native long VectorOfPoint_doRemove(long selfPtr, VectorOfPoint self, int index);

  public static final native void VectorOfPoint_doRemoveRange(long selfPtr, VectorOfPoint self, int fromIndex, int toIndex);

  public static final native long VectorOfPoint_doSet(long selfPtr, VectorOfPoint self, int index, long elementPtr, Point element);

  public static final native int VectorOfPoint_doSize(long selfPtr, VectorOfPoint self);

  public static final native boolean VectorOfPoint_isEmpty(long selfPtr, VectorOfPoint self);

  public static final native void VectorOfPoint_reserve(long selfPtr, VectorOfPoint self, long capacity);

  /**
   * WatermarkImageInfo accessors. The offsets and scale are doubles, and the src, dst and
   * watermark paths are strings.
   */
  public static final native String WatermarkImageInfo_dst_path_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_dst_path_set(long selfPtr, WatermarkImageInfo self, String value);

  public static final native String WatermarkImageInfo_src_path_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_src_path_set(long selfPtr, WatermarkImageInfo self, String value);

  public static final native double WatermarkImageInfo_watermark_offset_x_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_watermark_offset_x_set(long selfPtr, WatermarkImageInfo self, double value);

  public static final native double WatermarkImageInfo_watermark_offset_y_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_watermark_offset_y_set(long selfPtr, WatermarkImageInfo self, double value);

  public static final native String WatermarkImageInfo_watermark_path_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_watermark_path_set(long selfPtr, WatermarkImageInfo self, String value);

  public static final native double WatermarkImageInfo_watermark_scale_get(long selfPtr, WatermarkImageInfo self);

  public static final native void WatermarkImageInfo_watermark_scale_set(long selfPtr, WatermarkImageInfo self, double value);

  /**
   * Each delete_ frees a native record by address alone. No proxy is passed, so these can run from
   * a cleanup after the proxy is gone. Calling one twice on the same address, or using the address
   * afterwards, reaches freed memory.
   */
  public static final native void delete_AIGCBachInfo(long selfPtr);

  public static final native void delete_AIGCMaterialInfo(long selfPtr);

  public static final native void delete_AdjustIconInfo(long selfPtr);

  public static final native void delete_AudioRetargetInfo(long selfPtr);

  public static final native void delete_CancellationCallbackWrapper(long selfPtr);

  public static final native void delete_ClipVideoInfo(long selfPtr);

  public static final native void delete_CompressBufferCallbackWrapper(long selfPtr);

  public static final native void delete_DeflickerInfo(long selfPtr);

  public static final native void delete_DetectFrameDoneCallback(long selfPtr);

  public static final native void delete_DoubleProgressCallbackWrapper(long selfPtr);

  public static final native void delete_ExportAudioConfig(long selfPtr);

  public static final native void delete_FeatureExtractionResult(long selfPtr);

  public static final native void delete_GamePlayDoneCallbackWrapper(long selfPtr);

  public static final native void delete_GamePlayErrorCallbackWrapper(long selfPtr);

  public static final native void delete_GamePlayProgressCallbackWrapper(long selfPtr);

  public static final native void delete_GamePlayResultCallbackWrapper(long selfPtr);

  public static final native void delete_GamePlayStartCallbackWrapper(long selfPtr);

  public static final native void delete_GameplayAdjustableInfo(long selfPtr);

  public static final native void delete_GameplayBachInfo(long selfPtr);

  public static final native void delete_GameplayInfo(long selfPtr);

  public static final native void delete_GameplayV2VInfo(long selfPtr);

  public static final native void delete_MaskVideoInfo(long selfPtr);

  /**
   * delete_Muxer takes the address only, unlike Muxer_destory, which also takes the proxy.
   */
  public static final native void delete_Muxer(long selfPtr);

  public static final native void delete_MuxerAudioInfo(long selfPtr);

  public static final native void delete_MuxerMotionBlurInfo(long selfPtr);

  public static final native void delete_MuxerProgressCallbackWrapper(long selfPtr);

  public static final native void delete_MuxerVideoInfo(long selfPtr);

  public static final native void delete_NoiseReductionInfo(long selfPtr);

  public static final native void delete_PauseCallbackWrapper(long selfPtr);

  public static final native void delete_ReadBufferCallbackWrapper(long selfPtr);

  public static final native void delete_SlowMotionInfo(long selfPtr);

  public static final native void delete_SpeedConfig(long selfPtr);

  public static final native void delete_TemplateWaterMarkInfo(long selfPtr);

  public static final native void delete_VectorOfFeatureExtractionResult(long selfPtr);

  public static final native void delete_VectorOfMuxerAudioInfo(long selfPtr);

  public static final native void delete_VectorOfMuxerVideoInfo(long selfPtr);

  public static final native void delete_VectorOfPoint(long selfPtr);

  public static final native void delete_WatermarkImageInfo(long selfPtr);

  /**
   * Each new_ allocates a native record and returns its address. The caller becomes responsible
   * for pairing it with the matching delete_.
   */
  public static final native long new_AIGCBachInfo();

  public static final native long new_AIGCMaterialInfo();

  public static final native long new_AdjustIconInfo();

  public static final native long new_AudioRetargetInfo();

  /**
   * For callback wrappers, the address from new_ is only half the setup: native virtual calls
   * reach Java only after director_connect has linked it to a Java object.
   */
  public static final native long new_CancellationCallbackWrapper();

  public static final native long new_ClipVideoInfo();

  public static final native long new_CompressBufferCallbackWrapper();

  public static final native long new_DeflickerInfo();

  public static final native long new_DetectFrameDoneCallback();

  public static final native long new_DoubleProgressCallbackWrapper();

  public static final native long new_ExportAudioConfig();

  public static final native long new_FeatureExtractionResult();

  public static final native long new_GamePlayDoneCallbackWrapper();

  public static final native long new_GamePlayErrorCallbackWrapper();

  public static final native long new_GamePlayProgressCallbackWrapper();

  public static final native long new_GamePlayResultCallbackWrapper();

  public static final native long new_GamePlayStartCallbackWrapper();

  public static final native long new_GameplayAdjustableInfo();

  public static final native long new_GameplayBachInfo();

  public static final native long new_GameplayInfo();

  public static final native long new_GameplayV2VInfo();

  public static final native long new_MaskVideoInfo();

  public static final native long new_MuxerAudioInfo();

  public static final native long new_MuxerMotionBlurInfo();

  public static final native long new_MuxerProgressCallbackWrapper();

  public static final native long new_MuxerVideoInfo();

  public static final native long new_NoiseReductionInfo();

  public static final native long new_PauseCallbackWrapper();

  public static final native long new_ReadBufferCallbackWrapper();

  public static final native long new_SlowMotionInfo();

  public static final native long new_SpeedConfig();

  public static final native long new_TemplateWaterMarkInfo();

  public static final native long new_VectorOfFeatureExtractionResult();

  public static final native long new_VectorOfMuxerAudioInfo();

  public static final native long new_VectorOfMuxerVideoInfo();

  public static final native long new_VectorOfPoint();

  public static final native long new_WatermarkImageInfo();

  /**
   * Run once from the static block. In SWIG's director setup it looks up this class's
   * SwigDirector_ methods by name and signature, so renaming any of them, or changing its
   * parameters, breaks that lookup.
   */
  private static final native void swig_module_init();

  static {
    // Reads the static field once into a local, so the null test and the proxy call see the same
    // value.
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    // The library load and module init run when the redirect is null or the proxy result's a field
    // is false; otherwise neither happens here.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236518).a) {
      try {
        // An UnsatisfiedLinkError from the load is dropped. swig_module_init then succeeds only if
        // its symbol is already bound; otherwise it throws UnsatisfiedLinkError. That Error fails
        // class initialization, and later uses of the class throw NoClassDefFoundError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
      // Must follow the load so that its own native symbol can resolve.
      swig_module_init();
    }
  }

  /**
   * All bridge methods are static, so constructing an instance does nothing beyond the redirect
   * check.
   */
  public MuxerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236521).a)
      return;
  }

  /**
   * Registers cleanup to run once, after target becomes phantom reachable. The Runnable must not
   * hold target, directly or through a lambda capture; otherwise target never becomes unreachable
   * and cleanup never runs. If the redirect path returns early, nothing is registered.
   */
  public static void setupCleanup(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 236516).a)
      return;
    // The returned Cleaner is not stored. sun.misc.Cleaner keeps pending cleaners linked from a
    // static list, so the registration survives without a reference here.
    Cleaner.create(target, cleanup);
  }

  /**
   * Native director code calls this static method when the progress callback fires on a connected
   * wrapper. It runs on whatever thread native code calls from, so the override must not assume a
   * particular thread.
   */
  public static void SwigDirector_MuxerProgressCallbackWrapper_onProgress(MuxerProgressCallbackWrapper wrapper, double progress) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, progress, null, changeQuickRedirect, true, 236519).a)
      return; 
    wrapper.onProgress(progress);
  }

  /**
   * The boolean returned goes back to native code as the answer of the virtual doCancel. On the
   * redirect path, the proxy result's e field is returned instead and the override is not called.
   */
  public static boolean SwigDirector_CancellationCallbackWrapper_doCancel(CancellationCallbackWrapper wrapper) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(wrapper, null, changeQuickRedirect, true, 236509);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return wrapper.doCancel();
  }

  /**
   * Same shape as the cancel entry: the override's boolean, or e on the redirect path, becomes the
   * native doPause result.
   */
  public static boolean SwigDirector_PauseCallbackWrapper_doPause(PauseCallbackWrapper wrapper) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(wrapper, null, changeQuickRedirect, true, 236512);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return wrapper.doPause();
  }

  /**
   * Forwards the native start message string to the override unchanged.
   */
  public static void SwigDirector_GamePlayStartCallbackWrapper_onStart(GamePlayStartCallbackWrapper wrapper, String message) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, message, null, changeQuickRedirect, true, 236522).a)
      return; 
    wrapper.onStart(message);
  }

  /**
   * Forwards the int progress unchanged; any scaling is up to the override.
   */
  public static void SwigDirector_GamePlayProgressCallbackWrapper_onProgress(GamePlayProgressCallbackWrapper wrapper, int progress) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, progress, null, changeQuickRedirect, true, 236510).a)
      return; 
    wrapper.onProgress(progress);
  }

  /**
   * Forwards the native done string to the override unchanged.
   */
  public static void SwigDirector_GamePlayDoneCallbackWrapper_onDone(GamePlayDoneCallbackWrapper wrapper, String result) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, result, null, changeQuickRedirect, true, 236513).a)
      return; 
    wrapper.onDone(result);
  }

  /**
   * Receives only the native Error address and builds the proxy here before forwarding.
   */
  public static void SwigDirector_GamePlayErrorCallbackWrapper_onError(GamePlayErrorCallbackWrapper wrapper, long errorPtr) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, errorPtr, null, changeQuickRedirect, true, 236511).a)
      return; 
    // A zero address becomes null rather than a proxy around address 0, so the override must
    // accept a null Error.
    Error error = null;
    if (errorPtr != 0L)
      error = new Error(errorPtr, true); 
    wrapper.onError(error);
  }

  public static void SwigDirector_GamePlayResultCallbackWrapper_doResult(GamePlayResultCallbackWrapper wrapper, long resultsPtr) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, resultsPtr, null, changeQuickRedirect, true, 236514).a)
      return; 
    // Built with ownership true, so Java takes over freeing the vector. The address is wrapped as
    // is, with no zero check.
    VectorOfFeatureExtractionResult results = new VectorOfFeatureExtractionResult(resultsPtr, true);
    wrapper.doResult(results);
  }

  /**
   * Forwards the double progress to the override unchanged.
   */
  public static void SwigDirector_DoubleProgressCallbackWrapper_onProgress(DoubleProgressCallbackWrapper wrapper, double progress) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(wrapper, progress, null, changeQuickRedirect, true, 236523).a)
      return; 
    wrapper.onProgress(progress);
  }

  /**
   * result is forwarded as the raw long, without wrapping it in any proxy.
   */
  public static void SwigDirector_DetectFrameDoneCallback_onDone(DetectFrameDoneCallback callback, long result) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(callback, result, null, changeQuickRedirect, true, 236517).a)
      return; 
    callback.onDone(result);
  }

  public static void SwigDirector_CompressBufferCallbackWrapper_onProcess(CompressBufferCallbackWrapper wrapper, long dataPtr, long length, int flags, boolean isLast) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    // Unlike the other single-argument entries, the arguments are boxed into an Object[] here.
    // They become Long, Long, Integer, and a Byte of 1 or 0 for isLast; for example, isLast false
    // gives Byte 0.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[] { wrapper, new Long(dataPtr), new Long(length), new Integer(flags), new Byte(isLast ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 236515).a)
      return; 
    // The proxy is made with ownership false, so the bytes stay owned by native code and are never
    // freed through it. A zero dataPtr gives a null buffer.
    SWIGTYPE_p_unsigned_char buffer = null;
    if (dataPtr != 0L)
      buffer = new SWIGTYPE_p_unsigned_char(dataPtr, false); 
    wrapper.onProcess(buffer, length, flags, isLast);
  }

  /**
   * The override's long result is returned to native code as the result of the virtual read.
   */
  public static long SwigDirector_ReadBufferCallbackWrapper_read(ReadBufferCallbackWrapper wrapper, long position, long size, long bufferPtr) {
    ChangeQuickRedirect changeQuickRedirect = MuxerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // All three longs are boxed. On the redirect path the long field h is returned, matching
      // this method's long result, where the boolean entries return e.
      PatchProxyResult patchProxyResult = PatchProxy.a(new Object[] { wrapper, new Long(position), new Long(size), new Long(bufferPtr) }, null, changeQuickRedirect, true, 236520);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // As in onProcess, the buffer proxy does not own the memory, and a zero bufferPtr reaches the
    // override as null.
    SWIGTYPE_p_unsigned_char buffer = null;
    if (bufferPtr != 0L)
      buffer = new SWIGTYPE_p_unsigned_char(bufferPtr, false); 
    return wrapper.read(position, size, buffer);
  }
}
