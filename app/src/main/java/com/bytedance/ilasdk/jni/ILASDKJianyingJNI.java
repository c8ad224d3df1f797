package com.bytedance.ilasdk.jni;

/**
 * Bridge between Java and the native library. The native methods take a raw native address plus
 * its Java proxy. The SwigDirector_* methods are upcalls through which native code calls Java
 * delegate implementations.
 */
public class ILASDKJianyingJNI {
  // Binds the director callbacks below to the native module.
  static {
    // This runs once, when the class first loads, so the upcalls below are bound before any native
    // code can reach them.
    swig_module_init();
  }

  /**
   * Each SwigDirector_* method receives the Java delegate bound through director_connect. It only
   * adapts arguments and forwards the call.
   */
  public static void SwigDirector_ScanCancelDelegate_onResult(ScanCancelDelegate delegate) {
    delegate.onResult();
  }

  public static boolean SwigDirector_AudioAEDDelegate_onCancelCheck(AudioAEDDelegate delegate) {
    return delegate.onCancelCheck();
  }

  public static boolean SwigDirector_AudioWaveDelegate_onCancelCheck(AudioWaveDelegate delegate) {
    return delegate.onCancelCheck();
  }

  /**
   * The int goes back to native code unchanged, and only the native caller gives it meaning.
   */
  public static int SwigDirector_ModelDelegate_VerifyIntegrity(ModelDelegate delegate) {
    return delegate.VerifyIntegrity();
  }

  /**
   * Only the native address of the returned vector crosses back, not the Java object. A delegate
   * should return a vector it keeps referenced; a temporary could be collected and freed while
   * native code still reads it.
   */
  public static long SwigDirector_ModelDelegate_AudioModelInfos(ModelDelegate delegate) {
    return ModelVector.getCPtr(delegate.AudioModelInfos());
  }

  public static long SwigDirector_ModelDelegate_LensModelInfos(ModelDelegate delegate) {
    return ModelVector.getCPtr(delegate.LensModelInfos());
  }

  public static long SwigDirector_ModelDelegate_ModelInfos(ModelDelegate delegate) {
    return ModelVector.getCPtr(delegate.ModelInfos());
  }

  /**
   * Same lifetime rule as the model lists applies to the LongVector returned for this taskId.
   */
  public static long SwigDirector_ExtraFrameDelegate_ExtraFrame(ExtraFrameDelegate delegate, long taskId) {
    return LongVector.getCPtr(delegate.ExtraFrame(taskId));
  }

  public static void SwigDirector_AudioScanProgressDelegate_Progress(AudioScanProgressDelegate delegate, long resultPtr) {
    // A zero pointer reaches the delegate as null. Otherwise the wrapper is built with ownership
    // true, so Java frees the native result when the wrapper is deleted or collected.
    delegate.Progress(resultPtr == 0L ? null : new AudioScanProgressResult(resultPtr, true));
  }

  public static void SwigDirector_AutoCutProgressDelegate_Progress(AutoCutProgressDelegate delegate, long resultPtr) {
    // Same null mapping and ownership as the audio progress upcall; this delegate receives a
    // ScanProgressResult.
    delegate.Progress(resultPtr == 0L ? null : new ScanProgressResult(resultPtr, true));
  }

  public static void SwigDirector_ScanProgressDelegate_Progress(ScanProgressDelegate delegate, long resultPtr) {
    delegate.Progress(resultPtr == 0L ? null : new ScanProgressResult(resultPtr, true));
  }

  public static void SwigDirector_AudioAEDDelegate_onAudioAED(AudioAEDDelegate delegate, int code, String message) {
    delegate.onAudioAED(code, message);
  }

  public static void SwigDirector_FaceRecognizeCallbackDelegate_Result(FaceRecognizeCallbackDelegate delegate, int code,
      boolean success) {
    delegate.Result(code, success);
  }

  public static void SwigDirector_ModelDelegate_PreloadModels(ModelDelegate delegate, String name, long modelsPtr) {
    // Ownership false makes this a borrowed view that Java never frees. Copy what is needed before
    // returning instead of keeping the wrapper.
    delegate.PreloadModels(name, new ModelNameInfoVector(modelsPtr, false));
  }

  public static void SwigDirector_SimilarityCallbackDelegate_Result(SimilarityCallbackDelegate delegate, int code,
      long mapPtr) {
    // Ownership true hands the map to Java, which frees it with the wrapper.
    delegate.Result(code, new StringIntVectorMap(mapPtr, true));
  }

  public static void SwigDirector_TeaDelegate_TeaEvent(TeaDelegate delegate, String event, long paramsPtr) {
    // Borrowed view; do not keep the wrapper after the call.
    delegate.TeaEvent(event, new ValudeWrapperVector(paramsPtr, false));
  }

  public static boolean SwigDirector_AssetCmpDelegate_Cmp(AssetCmpDelegate delegate, long leftPtr, long rightPtr) {
    // Each side is mapped on its own: zero becomes null, otherwise an owning AssetTask wrapper.
    // Each comparison can therefore create up to two wrappers for Java to free.
    return delegate.Cmp(leftPtr == 0L ? null : new AssetTask(leftPtr, true), rightPtr != 0L ? new AssetTask(rightPtr, true) : null);
  }

  public static long SwigDirector_ModelDelegate_JudgeUpdateAlgorithm(ModelDelegate delegate, long localModelsPtr, long remoteModelsPtr) {
    // Both model lists are borrowed. The returned StringVector follows the same lifetime rule as
    // the model lists above.
    return StringVector.getCPtr(delegate.JudgeUpdateAlgorithm(new ModelVector(localModelsPtr, false), new ModelVector(remoteModelsPtr, false)));
  }

  public static void SwigDirector_LoggerDelegate_Log(LoggerDelegate delegate, int level, String tag, String message) {
    delegate.Log(level, tag, message);
  }

  public static void SwigDirector_AudioScanFinishDelegate_Finish(AudioScanFinishDelegate delegate, int code, long idsPtr,
      long countsPtr) {
    // Both the id vector and the count map become Java-owned and are freed with their wrappers.
    delegate.Finish(code, new StringVector(idsPtr, true), new StringIntMap(countsPtr, true));
  }

  public static void SwigDirector_ScanFinishDelegate_Finish(ScanFinishDelegate delegate, int code, long idsPtr, long countsPtr) {
    delegate.Finish(code, new StringVector(idsPtr, true), new StringIntMap(countsPtr, true));
  }

  public static void SwigDirector_AudioWaveDelegate_onAudioWave(AudioWaveDelegate delegate, int code, int count, long samplesPtr,
      long timestamp) {
    // The sample vector is borrowed; copy samples before returning if they are needed later.
    delegate.onAudioWave(code, count, new FloatVector(samplesPtr, false), timestamp);
  }

  public static void SwigDirector_MonitorDelegate_Monitor(MonitorDelegate delegate, String event, long categoryPtr, long metricPtr,
      long extraPtr) {
    // All three vectors are borrowed views that Java never frees.
    delegate.Monitor(event, new ValudeWrapperVector(categoryPtr, false), new ValudeWrapperVector(metricPtr, false),
        new ValudeWrapperVector(extraPtr, false));
  }

  public static long SwigDirector_DecodeAssetDelegate_DecodeAsset__SWIG_1(DecodeAssetDelegate delegate, String assetId,
      String source, int mediaType, long ptsListPtr, long frameListPtr, int width, int height, boolean flag) {
    // This overload has no extraFlag. The int media type is mapped through
    // AssetMediaType.swigToEnum, so native values and the Java enum must stay in step. Both
    // LongVectors are borrowed.
    return DecodeImageBufferVector.getCPtr(delegate.DecodeAsset(assetId, source, AssetMediaType.swigToEnum(mediaType),
        new LongVector(ptsListPtr, false), new LongVector(frameListPtr, false), width, height, flag));
  }

  public static long SwigDirector_DecodeAssetDelegate_DecodeAsset__SWIG_0(DecodeAssetDelegate delegate, String assetId,
      String source, int mediaType, long ptsListPtr, long frameListPtr, int width, int height, boolean flag, boolean extraFlag) {
    // Same as the overload above plus extraFlag. Which native overload is called decides which
    // Java DecodeAsset the delegate receives.
    return DecodeImageBufferVector.getCPtr(delegate.DecodeAsset(assetId, source, AssetMediaType.swigToEnum(mediaType),
        new LongVector(ptsListPtr, false), new LongVector(frameListPtr, false), width, height, flag, extraFlag));
  }

  /**
   * Field accessors take the native address (jarg1) and its proxy (jarg1_). Passing the proxy
   * keeps it reachable, so its native memory is not freed during the call.
   */
  public static final native float AEDInfo_music_get(long jarg1, AEDInfo jarg1_);

  public static final native void AEDInfo_music_set(long jarg1, AEDInfo jarg1_, float jarg2);

  public static final native float AEDInfo_sing_get(long jarg1, AEDInfo jarg1_);

  public static final native void AEDInfo_sing_set(long jarg1, AEDInfo jarg1_, float jarg2);

  public static final native float AEDInfo_speech_get(long jarg1, AEDInfo jarg1_);

  public static final native void AEDInfo_speech_set(long jarg1, AEDInfo jarg1_, float jarg2);

  public static final native float AEDInfo_total_time_get(long jarg1, AEDInfo jarg1_);

  public static final native void AEDInfo_total_time_set(long jarg1, AEDInfo jarg1_, float jarg2);

  public static final native boolean AssetCmpDelegate_Cmp(long jarg1, AssetCmpDelegate jarg1_, long jarg2, AssetTask jarg2_, long jarg3, AssetTask jarg3_);

  /**
   * take_or_release picks whether Java takes ownership of the delegate's native peer (true) or
   * releases it to native code (false).
   */
  public static final native void AssetCmpDelegate_change_ownership(AssetCmpDelegate obj, long cptr, boolean take_or_release);

  /**
   * mem_own says whether Java owns the native object. With weak_global, native code holds only a
   * weak reference, so the Java delegate must be kept reachable elsewhere or later upcalls may
   * find it collected.
   */
  public static final native void AssetCmpDelegate_director_connect(AssetCmpDelegate obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Vector size, doGet, doSet, doRemove and positional doAdd use int indexes, while capacity and
   * reserve take a long count.
   */
  public static final native long AssetFaceVector_capacity(long jarg1, AssetFaceVector jarg1_);

  public static final native void AssetFaceVector_clear(long jarg1, AssetFaceVector jarg1_);

  /**
   * Appends to the end; the __SWIG_1 form inserts at an int position.
   */
  public static final native void AssetFaceVector_doAdd__SWIG_0(long jarg1, AssetFaceVector jarg1_, long jarg2, AssetFace jarg2_);

  public static final native void AssetFaceVector_doAdd__SWIG_1(long jarg1, AssetFaceVector jarg1_, int jarg2, long jarg3, AssetFace jarg3_);

  public static final native long AssetFaceVector_doGet(long jarg1, AssetFaceVector jarg1_, int jarg2);

  public static final native long AssetFaceVector_doRemove(long jarg1, AssetFaceVector jarg1_, int jarg2);

  /**
   * Removes every element between two int indexes.
   */
  public static final native void AssetFaceVector_doRemoveRange(long jarg1, AssetFaceVector jarg1_, int jarg2, int jarg3);

  /**
   * Replaces the element at the index and returns a native address, not a proxy.
   */
  public static final native long AssetFaceVector_doSet(long jarg1, AssetFaceVector jarg1_, int jarg2, long jarg3, AssetFace jarg3_);

  public static final native int AssetFaceVector_doSize(long jarg1, AssetFaceVector jarg1_);

  public static final native boolean AssetFaceVector_isEmpty(long jarg1, AssetFaceVector jarg1_);

  public static final native void AssetFaceVector_reserve(long jarg1, AssetFaceVector jarg1_, long jarg2);

  public static final native String AssetFace_asset_id__get(long jarg1, AssetFace jarg1_);

  public static final native void AssetFace_asset_id__set(long jarg1, AssetFace jarg1_, String jarg2);

  public static final native long AssetFace_face__get(long jarg1, AssetFace jarg1_);

  public static final native void AssetFace_face__set(long jarg1, AssetFace jarg1_, long jarg2, Face jarg2_);

  public static final native long AssetTask_all_frame_list__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_all_frame_list__set(long jarg1, AssetTask jarg1_, long jarg2, LongVector jarg2_);

  public static final native long AssetTask_asset__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_asset__set(long jarg1, AssetTask jarg1_, long jarg2, Asset jarg2_);

  public static final native long AssetTask_attachBuffers_get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_attachBuffers_set(long jarg1, AssetTask jarg1_, long jarg2, DecodeImageBufferVector jarg2_);

  /**
   * The current frame index is read and written as a long, unlike the int vector indexes.
   */
  public static final native long AssetTask_cur_frame_index__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_cur_frame_index__set(long jarg1, AssetTask jarg1_, long jarg2);

  public static final native long AssetTask_frame_list__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_frame_list__set(long jarg1, AssetTask jarg1_, long jarg2, LongVector jarg2_);

  public static final native long AssetTask_model_lastpts_map__get(long jarg1, AssetTask jarg1_);

  /**
   * Only a raw address is passed, with no proxy, so the caller must keep the source object
   * reachable until this returns. The model_time_range_map setter below works the same way.
   */
  public static final native void AssetTask_model_lastpts_map__set(long jarg1, AssetTask jarg1_, long jarg2);

  public static final native long AssetTask_model_time_range_map__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_model_time_range_map__set(long jarg1, AssetTask jarg1_, long jarg2);

  public static final native long AssetTask_model_types__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_model_types__set(long jarg1, AssetTask jarg1_, long jarg2, ShortSet jarg2_);

  public static final native long AssetTask_pts_models__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_pts_models__set(long jarg1, AssetTask jarg1_, long jarg2, LongStringVectorMap jarg2_);

  public static final native boolean AssetTask_saveDB__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_saveDB__set(long jarg1, AssetTask jarg1_, boolean jarg2);

  public static final native int AssetTask_scan_scene__get(long jarg1, AssetTask jarg1_);

  public static final native void AssetTask_scan_scene__set(long jarg1, AssetTask jarg1_, int jarg2);

  public static final native long AssetVector_capacity(long jarg1, AssetVector jarg1_);

  public static final native void AssetVector_clear(long jarg1, AssetVector jarg1_);

  public static final native void AssetVector_doAdd__SWIG_0(long jarg1, AssetVector jarg1_, long jarg2, Asset jarg2_);

  public static final native void AssetVector_doAdd__SWIG_1(long jarg1, AssetVector jarg1_, int jarg2, long jarg3, Asset jarg3_);

  public static final native long AssetVector_doGet(long jarg1, AssetVector jarg1_, int jarg2);

  public static final native long AssetVector_doRemove(long jarg1, AssetVector jarg1_, int jarg2);

  public static final native void AssetVector_doRemoveRange(long jarg1, AssetVector jarg1_, int jarg2, int jarg3);

  public static final native long AssetVector_doSet(long jarg1, AssetVector jarg1_, int jarg2, long jarg3, Asset jarg3_);

  public static final native int AssetVector_doSize(long jarg1, AssetVector jarg1_);

  public static final native boolean AssetVector_isEmpty(long jarg1, AssetVector jarg1_);

  public static final native void AssetVector_reserve(long jarg1, AssetVector jarg1_, long jarg2);

  public static final native String Asset_asset_id__get(long jarg1, Asset jarg1_);

  public static final native void Asset_asset_id__set(long jarg1, Asset jarg1_, String jarg2);

  public static final native long Asset_attachBuffers_get(long jarg1, Asset jarg1_);

  public static final native void Asset_attachBuffers_set(long jarg1, Asset jarg1_, long jarg2, DecodeImageBufferVector jarg2_);

  public static final native long Asset_create_time_ms__get(long jarg1, Asset jarg1_);

  public static final native void Asset_create_time_ms__set(long jarg1, Asset jarg1_, long jarg2);

  public static final native long Asset_duration_ms__get(long jarg1, Asset jarg1_);

  public static final native void Asset_duration_ms__set(long jarg1, Asset jarg1_, long jarg2);

  public static final native long Asset_exif_get(long jarg1, Asset jarg1_);

  public static final native void Asset_exif_set(long jarg1, Asset jarg1_, long jarg2, ExifInfo jarg2_);

  public static final native boolean Asset_extract_exif_get(long jarg1, Asset jarg1_);

  public static final native void Asset_extract_exif_set(long jarg1, Asset jarg1_, boolean jarg2);

  public static final native float Asset_fps_get(long jarg1, Asset jarg1_);

  public static final native void Asset_fps_set(long jarg1, Asset jarg1_, float jarg2);

  public static final native int Asset_height__get(long jarg1, Asset jarg1_);

  public static final native void Asset_height__set(long jarg1, Asset jarg1_, int jarg2);

  public static final native boolean Asset_is_from_album_get(long jarg1, Asset jarg1_);

  public static final native void Asset_is_from_album_set(long jarg1, Asset jarg1_, boolean jarg2);

  public static final native double Asset_latitude__get(long jarg1, Asset jarg1_);

  public static final native void Asset_latitude__set(long jarg1, Asset jarg1_, double jarg2);

  public static final native double Asset_longitude__get(long jarg1, Asset jarg1_);

  public static final native void Asset_longitude__set(long jarg1, Asset jarg1_, double jarg2);

  public static final native int Asset_media_type__get(long jarg1, Asset jarg1_);

  public static final native void Asset_media_type__set(long jarg1, Asset jarg1_, int jarg2);

  public static final native long Asset_pts_models__get(long jarg1, Asset jarg1_);

  public static final native void Asset_pts_models__set(long jarg1, Asset jarg1_, long jarg2, LongStringVectorMap jarg2_);

  public static final native int Asset_rotate_mode__get(long jarg1, Asset jarg1_);

  public static final native void Asset_rotate_mode__set(long jarg1, Asset jarg1_, int jarg2);

  public static final native long Asset_settings__get(long jarg1, Asset jarg1_);

  public static final native void Asset_settings__set(long jarg1, Asset jarg1_, long jarg2, ILASettings jarg2_);

  public static final native String Asset_source__get(long jarg1, Asset jarg1_);

  public static final native void Asset_source__set(long jarg1, Asset jarg1_, String jarg2);

  public static final native long Asset_task_id__get(long jarg1, Asset jarg1_);

  public static final native void Asset_task_id__set(long jarg1, Asset jarg1_, long jarg2);

  public static final native int Asset_width__get(long jarg1, Asset jarg1_);

  public static final native void Asset_width__set(long jarg1, Asset jarg1_, int jarg2);

  public static final native void AudioAEDDelegate_change_ownership(AudioAEDDelegate obj, long cptr, boolean take_or_release);

  public static final native void AudioAEDDelegate_director_connect(AudioAEDDelegate obj, long cptr, boolean mem_own, boolean weak_global);

  public static final native void AudioAEDDelegate_onAudioAED(long jarg1, AudioAEDDelegate jarg1_, int jarg2, String jarg3);

  public static final native boolean AudioAEDDelegate_onCancelCheck(long jarg1, AudioAEDDelegate jarg1_);

  public static final native long AudioAssetVector_capacity(long jarg1, AudioAssetVector jarg1_);

  public static final native void AudioAssetVector_clear(long jarg1, AudioAssetVector jarg1_);

  public static final native void AudioAssetVector_doAdd__SWIG_0(long jarg1, AudioAssetVector jarg1_, long jarg2, AudioAsset jarg2_);

  public static final native void AudioAssetVector_doAdd__SWIG_1(long jarg1, AudioAssetVector jarg1_, int jarg2, long jarg3, AudioAsset jarg3_);

  public static final native long AudioAssetVector_doGet(long jarg1, AudioAssetVector jarg1_, int jarg2);

  public static final native long AudioAssetVector_doRemove(long jarg1, AudioAssetVector jarg1_, int jarg2);

  public static final native void AudioAssetVector_doRemoveRange(long jarg1, AudioAssetVector jarg1_, int jarg2, int jarg3);

  public static final native long AudioAssetVector_doSet(long jarg1, AudioAssetVector jarg1_, int jarg2, long jarg3, AudioAsset jarg3_);

  public static final native int AudioAssetVector_doSize(long jarg1, AudioAssetVector jarg1_);

  public static final native boolean AudioAssetVector_isEmpty(long jarg1, AudioAssetVector jarg1_);

  public static final native void AudioAssetVector_reserve(long jarg1, AudioAssetVector jarg1_, long jarg2);

  public static final native String AudioAsset_asset_id__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_asset_id__set(long jarg1, AudioAsset jarg1_, String jarg2);

  public static final native long AudioAsset_create_time_ms__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_create_time_ms__set(long jarg1, AudioAsset jarg1_, long jarg2);

  public static final native long AudioAsset_duration_ms__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_duration_ms__set(long jarg1, AudioAsset jarg1_, long jarg2);

  public static final native int AudioAsset_media_type__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_media_type__set(long jarg1, AudioAsset jarg1_, int jarg2);

  public static final native long AudioAsset_pts_duration_ms__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_pts_duration_ms__set(long jarg1, AudioAsset jarg1_, long jarg2, LongLongMap jarg2_);

  public static final native long AudioAsset_pts_models__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_pts_models__set(long jarg1, AudioAsset jarg1_, long jarg2, LongStringVectorMap jarg2_);

  public static final native String AudioAsset_source_get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_source_set(long jarg1, AudioAsset jarg1_, String jarg2);

  public static final native long AudioAsset_task_id__get(long jarg1, AudioAsset jarg1_);

  public static final native void AudioAsset_task_id__set(long jarg1, AudioAsset jarg1_, long jarg2);

  /**
   * No object is passed in, so the returned address is not tied to any proxy's lifetime.
   */
  public static final native long AudioScanDBTableIndex();

  public static final native long AudioScanDBTableList();

  /**
   * Direct native entry for Finish, taking each container as an address plus its proxy. This is
   * separate from the upcall that turns native results into Java-owned wrappers.
   */
  public static final native void AudioScanFinishDelegate_Finish(long jarg1, AudioScanFinishDelegate jarg1_, int jarg2, long jarg3, StringVector jarg3_, long jarg4, StringIntMap jarg4_);

  public static final native void AudioScanFinishDelegate_change_ownership(AudioScanFinishDelegate obj, long cptr, boolean take_or_release);

  public static final native void AudioScanFinishDelegate_director_connect(AudioScanFinishDelegate obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * A zero address here stands for a null result, matching the progress upcalls, which pass null
   * for zero.
   */
  public static final native void AudioScanProgressDelegate_Progress(long jarg1, AudioScanProgressDelegate jarg1_, long jarg2, AudioScanProgressResult jarg2_);

  public static final native void AudioScanProgressDelegate_change_ownership(AudioScanProgressDelegate obj, long cptr, boolean take_or_release);

  public static final native void AudioScanProgressDelegate_director_connect(AudioScanProgressDelegate obj, long cptr, boolean mem_own, boolean weak_global);

  public static final native long AudioScanProgressResult_asset__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_asset__set(long jarg1, AudioScanProgressResult jarg1_, long jarg2, AudioAsset jarg2_);

  public static final native boolean AudioScanProgressResult_asset_audio_algo_finish__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_asset_audio_algo_finish__set(long jarg1, AudioScanProgressResult jarg1_, boolean jarg2);

  public static final native int AudioScanProgressResult_code__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_code__set(long jarg1, AudioScanProgressResult jarg1_, int jarg2);

  public static final native int AudioScanProgressResult_cur__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_cur__set(long jarg1, AudioScanProgressResult jarg1_, int jarg2);

  public static final native boolean AudioScanProgressResult_has_scan__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_has_scan__set(long jarg1, AudioScanProgressResult jarg1_, boolean jarg2);

  /**
   * Returns the address of the result held inside the progress struct. A wrapper built on it
   * should not own it, or the result would be freed twice.
   */
  public static final native long AudioScanProgressResult_result__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_result__set(long jarg1, AudioScanProgressResult jarg1_, long jarg2, AudioScanResult jarg2_);

  public static final native int AudioScanProgressResult_total__get(long jarg1, AudioScanProgressResult jarg1_);

  public static final native void AudioScanProgressResult_total__set(long jarg1, AudioScanProgressResult jarg1_, int jarg2);

  public static final native long AudioScanResultVector_capacity(long jarg1, AudioScanResultVector jarg1_);

  public static final native void AudioScanResultVector_clear(long jarg1, AudioScanResultVector jarg1_);

  public static final native void AudioScanResultVector_doAdd__SWIG_0(long jarg1, AudioScanResultVector jarg1_, long jarg2, AudioScanResult jarg2_);

  public static final native void AudioScanResultVector_doAdd__SWIG_1(long jarg1, AudioScanResultVector jarg1_, int jarg2, long jarg3, AudioScanResult jarg3_);

  public static final native long AudioScanResultVector_doGet(long jarg1, AudioScanResultVector jarg1_, int jarg2);

  public static final native long AudioScanResultVector_doRemove(long jarg1, AudioScanResultVector jarg1_, int jarg2);

  public static final native void AudioScanResultVector_doRemoveRange(long jarg1, AudioScanResultVector jarg1_, int jarg2, int jarg3);

  public static final native long AudioScanResultVector_doSet(long jarg1, AudioScanResultVector jarg1_, int jarg2, long jarg3, AudioScanResult jarg3_);

  public static final native int AudioScanResultVector_doSize(long jarg1, AudioScanResultVector jarg1_);

  public static final native boolean AudioScanResultVector_isEmpty(long jarg1, AudioScanResultVector jarg1_);

  public static final native void AudioScanResultVector_reserve(long jarg1, AudioScanResultVector jarg1_, long jarg2);

  public static final native long AudioScanResult_aed_info_get(long jarg1, AudioScanResult jarg1_);

  public static final native void AudioScanResult_aed_info_set(long jarg1, AudioScanResult jarg1_, long jarg2, AEDInfo jarg2_);

  public static final native long AudioScanResult_algorithms_get(long jarg1, AudioScanResult jarg1_);

  public static final native void AudioScanResult_algorithms_set(long jarg1, AudioScanResult jarg1_, long jarg2, StringVector jarg2_);

  public static final native String AudioScanResult_asset_id_get(long jarg1, AudioScanResult jarg1_);

  public static final native void AudioScanResult_asset_id_set(long jarg1, AudioScanResult jarg1_, String jarg2);

  /**
   * Fields of vector or struct type come back as a native address, not a Java value. Wrap the
   * address in the matching proxy, here a BeatTrackingInfoVector, before reading it.
   */
  public static final native long AudioScanResult_beat_tracking_get(long jarg1, AudioScanResult jarg1_);
  /**
   * Setters of vector or struct fields take the replacement's address plus its Java object. That
   * object only needs to stay reachable until this call returns.
   */
  public static final native void AudioScanResult_beat_tracking_set(long jarg1, AudioScanResult jarg1_, long jarg2, BeatTrackingInfoVector jarg2_);
  public static final native long AudioScanResult_duration_ms_get(long jarg1, AudioScanResult jarg1_);
  public static final native void AudioScanResult_duration_ms_set(long jarg1, AudioScanResult jarg1_, long jarg2);
  public static final native double AudioScanResult_left_snr_get(long jarg1, AudioScanResult jarg1_);
  public static final native void AudioScanResult_left_snr_set(long jarg1, AudioScanResult jarg1_, double jarg2);
  public static final native long AudioScanResult_pts_get(long jarg1, AudioScanResult jarg1_);
  public static final native void AudioScanResult_pts_set(long jarg1, AudioScanResult jarg1_, long jarg2);
  public static final native double AudioScanResult_right_snr_get(long jarg1, AudioScanResult jarg1_);
  public static final native void AudioScanResult_right_snr_set(long jarg1, AudioScanResult jarg1_, double jarg2);
  /**
   * The five DoAudioAlgorithm variants differ only in how many trailing arguments they pass. This
   * one takes all four (int, boolean, boolean, int), and each following variant drops the last of
   * them. Values a variant omits are therefore decided natively, not in Java. Keep the leading
   * argument order identical across variants, because callers reach a variant purely by how many
   * arguments they supply.
   */
  public static final native void AudioScan_DoAudioAlgorithm__SWIG_0(long jarg1, AudioScan jarg1_, long jarg2, AudioAssetVector jarg2_, long jarg3, AudioScanProgressDelegate jarg3_, long jarg4, AudioScanFinishDelegate jarg4_, int jarg5, boolean jarg6, boolean jarg7, int jarg8);
  public static final native void AudioScan_DoAudioAlgorithm__SWIG_1(long jarg1, AudioScan jarg1_, long jarg2, AudioAssetVector jarg2_, long jarg3, AudioScanProgressDelegate jarg3_, long jarg4, AudioScanFinishDelegate jarg4_, int jarg5, boolean jarg6, boolean jarg7);
  public static final native void AudioScan_DoAudioAlgorithm__SWIG_2(long jarg1, AudioScan jarg1_, long jarg2, AudioAssetVector jarg2_, long jarg3, AudioScanProgressDelegate jarg3_, long jarg4, AudioScanFinishDelegate jarg4_, int jarg5, boolean jarg6);
  public static final native void AudioScan_DoAudioAlgorithm__SWIG_3(long jarg1, AudioScan jarg1_, long jarg2, AudioAssetVector jarg2_, long jarg3, AudioScanProgressDelegate jarg3_, long jarg4, AudioScanFinishDelegate jarg4_, int jarg5);
  public static final native void AudioScan_DoAudioAlgorithm__SWIG_4(long jarg1, AudioScan jarg1_, long jarg2, AudioAssetVector jarg2_, long jarg3, AudioScanProgressDelegate jarg3_, long jarg4, AudioScanFinishDelegate jarg4_);
  /**
   * The three Query methods take a StringVector and return the native address of their result,
   * which the caller wraps before reading.
   */
  public static final native long AudioScan_QueryAsset(long jarg1, AudioScan jarg1_, long jarg2, StringVector jarg2_);
  public static final native long AudioScan_QueryNoScanAssets(long jarg1, AudioScan jarg1_, long jarg2, StringVector jarg2_);
  public static final native long AudioScan_QueryScanResult(long jarg1, AudioScan jarg1_, long jarg2, StringVector jarg2_);
  /**
   * Converts the address of an AudioScan smart-pointer handle into the address of a handle to its
   * base type. This lets the same native object be passed to methods declared on the base, and the
   * result is a different address from the argument.
   */
  public static final native long AudioScan_SWIGSmartPtrUpcast(long jarg1);
  /**
   * change_ownership switches which side is responsible for freeing the delegate, according to the
   * boolean. The Java proxy's own ownership flag has to be changed to match, otherwise the object
   * is freed twice or never.
   */
  public static final native void AudioWaveDelegate_change_ownership(AudioWaveDelegate jarg1, long jarg2, boolean jarg3);
  /**
   * director_connect links a Java subclass instance to its native counterpart, so native calls to
   * onAudioWave and onCancelCheck reach the Java overrides. The two booleans are the
   * memory-ownership flag and whether the native side holds only a weak reference. With a weak
   * reference the Java object can still be collected while native code keeps the pointer.
   */
  public static final native void AudioWaveDelegate_director_connect(AudioWaveDelegate jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public static final native void AudioWaveDelegate_onAudioWave(long jarg1, AudioWaveDelegate jarg1_, int jarg2, int jarg3, long jarg4, FloatVector jarg4_, long jarg5);
  public static final native boolean AudioWaveDelegate_onCancelCheck(long jarg1, AudioWaveDelegate jarg1_);
  /**
   * All vector wrappers follow one pattern. capacity and reserve exchange a long, but doSize and
   * every index are int, so positions above Integer.MAX_VALUE cannot be addressed from Java even
   * if reserve accepted a larger count.
   */
  public static final native long AutoCutClipFeatureInfoVector_capacity(long jarg1, AutoCutClipFeatureInfoVector jarg1_);
  public static final native void AutoCutClipFeatureInfoVector_clear(long jarg1, AutoCutClipFeatureInfoVector jarg1_);
  /**
   * doAdd__SWIG_0 appends at the end. doAdd__SWIG_1 takes an int position first and inserts there,
   * shifting later elements up by one; for example, inserting at 0 into a vector of size 3 leaves
   * size 4 with the old first element at index 1.
   */
  public static final native void AutoCutClipFeatureInfoVector_doAdd__SWIG_0(long jarg1, AutoCutClipFeatureInfoVector jarg1_, long jarg2, AutoCutClipFeatureInfo jarg2_);
  public static final native void AutoCutClipFeatureInfoVector_doAdd__SWIG_1(long jarg1, AutoCutClipFeatureInfoVector jarg1_, int jarg2, long jarg3, AutoCutClipFeatureInfo jarg3_);
  public static final native long AutoCutClipFeatureInfoVector_doGet(long jarg1, AutoCutClipFeatureInfoVector jarg1_, int jarg2);
  /**
   * doRemove returns a native address for the removed element rather than a flag. doRemoveRange
   * takes a start and an end index, and the size drops by the distance between them.
   */
  public static final native long AutoCutClipFeatureInfoVector_doRemove(long jarg1, AutoCutClipFeatureInfoVector jarg1_, int jarg2);
  public static final native void AutoCutClipFeatureInfoVector_doRemoveRange(long jarg1, AutoCutClipFeatureInfoVector jarg1_, int jarg2, int jarg3);
  /**
   * doSet takes the index before the element and returns a native address, not the updated vector.
   */
  public static final native long AutoCutClipFeatureInfoVector_doSet(long jarg1, AutoCutClipFeatureInfoVector jarg1_, int jarg2, long jarg3, AutoCutClipFeatureInfo jarg3_);
  public static final native int AutoCutClipFeatureInfoVector_doSize(long jarg1, AutoCutClipFeatureInfoVector jarg1_);
  public static final native boolean AutoCutClipFeatureInfoVector_isEmpty(long jarg1, AutoCutClipFeatureInfoVector jarg1_);
  public static final native void AutoCutClipFeatureInfoVector_reserve(long jarg1, AutoCutClipFeatureInfoVector jarg1_, long jarg2);
  public static final native long AutoCutClipFeatureInfo_feature__get(long jarg1, AutoCutClipFeatureInfo jarg1_);
  public static final native void AutoCutClipFeatureInfo_feature__set(long jarg1, AutoCutClipFeatureInfo jarg1_, long jarg2, DoubleVector jarg2_);
  public static final native long AutoCutClipFeatureInfo_time_stamp__get(long jarg1, AutoCutClipFeatureInfo jarg1_);
  public static final native void AutoCutClipFeatureInfo_time_stamp__set(long jarg1, AutoCutClipFeatureInfo jarg1_, long jarg2);

  /**
   * The content-info getters return addresses of the nested vectors and of the meta struct. The
   * matching setters take the replacement's address.
   */
  public static final native long AutoCutContentInfo_face_infos__get(long jarg1, AutoCutContentInfo jarg1_);
  public static final native void AutoCutContentInfo_face_infos__set(long jarg1, AutoCutContentInfo jarg1_, long jarg2, AutoCutFaceInfoVector jarg2_);
  public static final native long AutoCutContentInfo_feature_infos__get(long jarg1, AutoCutContentInfo jarg1_);
  public static final native void AutoCutContentInfo_feature_infos__set(long jarg1, AutoCutContentInfo jarg1_, long jarg2, AutoCutClipFeatureInfoVector jarg2_);
  public static final native long AutoCutContentInfo_meta_info__get(long jarg1, AutoCutContentInfo jarg1_);
  public static final native void AutoCutContentInfo_meta_info__set(long jarg1, AutoCutContentInfo jarg1_, long jarg2, AutoCutMetaInfo jarg2_);
  public static final native long AutoCutContentInfo_score_infos__get(long jarg1, AutoCutContentInfo jarg1_);
  public static final native void AutoCutContentInfo_score_infos__set(long jarg1, AutoCutContentInfo jarg1_, long jarg2, AutoCutScoreInfoVector jarg2_);
  public static final native long AutoCutContentInfo_tag_infos__get(long jarg1, AutoCutContentInfo jarg1_);
  public static final native void AutoCutContentInfo_tag_infos__set(long jarg1, AutoCutContentInfo jarg1_, long jarg2, AutoCutTagInfoVector jarg2_);

  public static final native long AutoCutFaceInfoVector_capacity(long jarg1, AutoCutFaceInfoVector jarg1_);
  public static final native void AutoCutFaceInfoVector_clear(long jarg1, AutoCutFaceInfoVector jarg1_);
  public static final native void AutoCutFaceInfoVector_doAdd__SWIG_0(long jarg1, AutoCutFaceInfoVector jarg1_, long jarg2, AutoCutFaceInfo jarg2_);
  public static final native void AutoCutFaceInfoVector_doAdd__SWIG_1(long jarg1, AutoCutFaceInfoVector jarg1_, int jarg2, long jarg3, AutoCutFaceInfo jarg3_);
  public static final native long AutoCutFaceInfoVector_doGet(long jarg1, AutoCutFaceInfoVector jarg1_, int jarg2);
  public static final native long AutoCutFaceInfoVector_doRemove(long jarg1, AutoCutFaceInfoVector jarg1_, int jarg2);
  public static final native void AutoCutFaceInfoVector_doRemoveRange(long jarg1, AutoCutFaceInfoVector jarg1_, int jarg2, int jarg3);
  public static final native long AutoCutFaceInfoVector_doSet(long jarg1, AutoCutFaceInfoVector jarg1_, int jarg2, long jarg3, AutoCutFaceInfo jarg3_);
  public static final native int AutoCutFaceInfoVector_doSize(long jarg1, AutoCutFaceInfoVector jarg1_);
  public static final native boolean AutoCutFaceInfoVector_isEmpty(long jarg1, AutoCutFaceInfoVector jarg1_);
  public static final native void AutoCutFaceInfoVector_reserve(long jarg1, AutoCutFaceInfoVector jarg1_, long jarg2);
  public static final native float AutoCutFaceInfo_age__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_age__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native float AutoCutFaceInfo_boy_prob__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_boy_prob__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native long AutoCutFaceInfo_face_id__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_face_id__set(long jarg1, AutoCutFaceInfo jarg1_, long jarg2);
  public static final native float AutoCutFaceInfo_happy_score__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_happy_score__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native float AutoCutFaceInfo_pitch__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_pitch__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native float AutoCutFaceInfo_quality__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_quality__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native float AutoCutFaceInfo_real_prob__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_real_prob__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native long AutoCutFaceInfo_rect__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_rect__set(long jarg1, AutoCutFaceInfo jarg1_, long jarg2, AutoCutRect jarg2_);
  public static final native float AutoCutFaceInfo_roll__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_roll__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);
  public static final native float AutoCutFaceInfo_yaw__get(long jarg1, AutoCutFaceInfo jarg1_);
  public static final native void AutoCutFaceInfo_yaw__set(long jarg1, AutoCutFaceInfo jarg1_, float jarg2);

  /**
   * String fields cross as Java Strings and are converted on every call, so read one once rather
   * than inside a loop.
   */
  public static final native String AutoCutMetaInfo_clip128_infos__get(long jarg1, AutoCutMetaInfo jarg1_);
  public static final native void AutoCutMetaInfo_clip128_infos__set(long jarg1, AutoCutMetaInfo jarg1_, String jarg2);
  public static final native long AutoCutMetaInfo_creatTime__get(long jarg1, AutoCutMetaInfo jarg1_);
  public static final native void AutoCutMetaInfo_creatTime__set(long jarg1, AutoCutMetaInfo jarg1_, long jarg2);
  public static final native long AutoCutMetaInfo_duration__get(long jarg1, AutoCutMetaInfo jarg1_);
  public static final native void AutoCutMetaInfo_duration__set(long jarg1, AutoCutMetaInfo jarg1_, long jarg2);
  public static final native int AutoCutMetaInfo_height__get(long jarg1, AutoCutMetaInfo jarg1_);
  public static final native void AutoCutMetaInfo_height__set(long jarg1, AutoCutMetaInfo jarg1_, int jarg2);
  public static final native int AutoCutMetaInfo_width__get(long jarg1, AutoCutMetaInfo jarg1_);
  public static final native void AutoCutMetaInfo_width__set(long jarg1, AutoCutMetaInfo jarg1_, int jarg2);

  /**
   * Progress receives a ScanProgressResult by address. Like the other delegates,
   * AutoCutProgressDelegate must be connected through director_connect before native code can call
   * back into a Java override.
   */
  public static final native void AutoCutProgressDelegate_Progress(long jarg1, AutoCutProgressDelegate jarg1_, long jarg2, ScanProgressResult jarg2_);
  public static final native void AutoCutProgressDelegate_change_ownership(AutoCutProgressDelegate jarg1, long jarg2, boolean jarg3);
  public static final native void AutoCutProgressDelegate_director_connect(AutoCutProgressDelegate jarg1, long jarg2, boolean jarg3, boolean jarg4);

  /**
   * Each rect coordinate is read through its own native call, so reading all eight takes eight
   * crossings. Together those reads are not one atomic snapshot if another thread writes the rect
   * in between.
   */
  public static final native int AutoCutRect_ld_x__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_ld_x__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_ld_y__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_ld_y__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_lu_x__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_lu_x__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_lu_y__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_lu_y__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_rd_x__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_rd_x__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_rd_y__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_rd_y__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_ru_x__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_ru_x__set(long jarg1, AutoCutRect jarg1_, int jarg2);
  public static final native int AutoCutRect_ru_y__get(long jarg1, AutoCutRect jarg1_);
  public static final native void AutoCutRect_ru_y__set(long jarg1, AutoCutRect jarg1_, int jarg2);

  public static final native long AutoCutScoreInfoVector_capacity(long jarg1, AutoCutScoreInfoVector jarg1_);
  public static final native void AutoCutScoreInfoVector_clear(long jarg1, AutoCutScoreInfoVector jarg1_);
  public static final native void AutoCutScoreInfoVector_doAdd__SWIG_0(long jarg1, AutoCutScoreInfoVector jarg1_, long jarg2, AutoCutScoreInfo jarg2_);
  public static final native void AutoCutScoreInfoVector_doAdd__SWIG_1(long jarg1, AutoCutScoreInfoVector jarg1_, int jarg2, long jarg3, AutoCutScoreInfo jarg3_);
  public static final native long AutoCutScoreInfoVector_doGet(long jarg1, AutoCutScoreInfoVector jarg1_, int jarg2);
  public static final native long AutoCutScoreInfoVector_doRemove(long jarg1, AutoCutScoreInfoVector jarg1_, int jarg2);
  public static final native void AutoCutScoreInfoVector_doRemoveRange(long jarg1, AutoCutScoreInfoVector jarg1_, int jarg2, int jarg3);
  public static final native long AutoCutScoreInfoVector_doSet(long jarg1, AutoCutScoreInfoVector jarg1_, int jarg2, long jarg3, AutoCutScoreInfo jarg3_);
  public static final native int AutoCutScoreInfoVector_doSize(long jarg1, AutoCutScoreInfoVector jarg1_);
  public static final native boolean AutoCutScoreInfoVector_isEmpty(long jarg1, AutoCutScoreInfoVector jarg1_);
  public static final native void AutoCutScoreInfoVector_reserve(long jarg1, AutoCutScoreInfoVector jarg1_, long jarg2);
  public static final native float AutoCutScoreInfo_face_score__get(long jarg1, AutoCutScoreInfo jarg1_);
  public static final native void AutoCutScoreInfo_face_score__set(long jarg1, AutoCutScoreInfo jarg1_, float jarg2);
  public static final native float AutoCutScoreInfo_quality_score__get(long jarg1, AutoCutScoreInfo jarg1_);
  public static final native void AutoCutScoreInfo_quality_score__set(long jarg1, AutoCutScoreInfo jarg1_, float jarg2);
  public static final native float AutoCutScoreInfo_score__get(long jarg1, AutoCutScoreInfo jarg1_);
  public static final native void AutoCutScoreInfo_score__set(long jarg1, AutoCutScoreInfo jarg1_, float jarg2);
  public static final native float AutoCutScoreInfo_sharpness_score__get(long jarg1, AutoCutScoreInfo jarg1_);
  public static final native void AutoCutScoreInfo_sharpness_score__set(long jarg1, AutoCutScoreInfo jarg1_, float jarg2);
  public static final native long AutoCutScoreInfo_time_stamp__get(long jarg1, AutoCutScoreInfo jarg1_);
  public static final native void AutoCutScoreInfo_time_stamp__set(long jarg1, AutoCutScoreInfo jarg1_, long jarg2);

  public static final native long AutoCutTagInfoVector_capacity(long jarg1, AutoCutTagInfoVector jarg1_);
  public static final native void AutoCutTagInfoVector_clear(long jarg1, AutoCutTagInfoVector jarg1_);
  public static final native void AutoCutTagInfoVector_doAdd__SWIG_0(long jarg1, AutoCutTagInfoVector jarg1_, long jarg2, AutoCutTagInfo jarg2_);
  public static final native void AutoCutTagInfoVector_doAdd__SWIG_1(long jarg1, AutoCutTagInfoVector jarg1_, int jarg2, long jarg3, AutoCutTagInfo jarg3_);
  public static final native long AutoCutTagInfoVector_doGet(long jarg1, AutoCutTagInfoVector jarg1_, int jarg2);
  public static final native long AutoCutTagInfoVector_doRemove(long jarg1, AutoCutTagInfoVector jarg1_, int jarg2);
  public static final native void AutoCutTagInfoVector_doRemoveRange(long jarg1, AutoCutTagInfoVector jarg1_, int jarg2, int jarg3);
  public static final native long AutoCutTagInfoVector_doSet(long jarg1, AutoCutTagInfoVector jarg1_, int jarg2, long jarg3, AutoCutTagInfo jarg3_);
  public static final native int AutoCutTagInfoVector_doSize(long jarg1, AutoCutTagInfoVector jarg1_);
  public static final native boolean AutoCutTagInfoVector_isEmpty(long jarg1, AutoCutTagInfoVector jarg1_);
  public static final native void AutoCutTagInfoVector_reserve(long jarg1, AutoCutTagInfoVector jarg1_, long jarg2);
  public static final native String AutoCutTagInfo_tag_id__get(long jarg1, AutoCutTagInfo jarg1_);
  public static final native void AutoCutTagInfo_tag_id__set(long jarg1, AutoCutTagInfo jarg1_, String jarg2);
  public static final native String AutoCutTagInfo_tag_name__get(long jarg1, AutoCutTagInfo jarg1_);
  public static final native void AutoCutTagInfo_tag_name__set(long jarg1, AutoCutTagInfo jarg1_, String jarg2);
  public static final native float AutoCutTagInfo_tag_prob__get(long jarg1, AutoCutTagInfo jarg1_);
  public static final native void AutoCutTagInfo_tag_prob__set(long jarg1, AutoCutTagInfo jarg1_, float jarg2);
  public static final native long AutoCutTagInfo_timestamp_get(long jarg1, AutoCutTagInfo jarg1_);
  public static final native void AutoCutTagInfo_timestamp_set(long jarg1, AutoCutTagInfo jarg1_, long jarg2);
  public static final native int AutoCutTagInfo_type__get(long jarg1, AutoCutTagInfo jarg1_);
  public static final native void AutoCutTagInfo_type__set(long jarg1, AutoCutTagInfo jarg1_, int jarg2);

  public static final native long BeatTrackingInfoVector_capacity(long jarg1, BeatTrackingInfoVector jarg1_);
  public static final native void BeatTrackingInfoVector_clear(long jarg1, BeatTrackingInfoVector jarg1_);
  public static final native void BeatTrackingInfoVector_doAdd__SWIG_0(long jarg1, BeatTrackingInfoVector jarg1_, long jarg2, BeatTrackingInfo jarg2_);
  public static final native void BeatTrackingInfoVector_doAdd__SWIG_1(long jarg1, BeatTrackingInfoVector jarg1_, int jarg2, long jarg3, BeatTrackingInfo jarg3_);
  public static final native long BeatTrackingInfoVector_doGet(long jarg1, BeatTrackingInfoVector jarg1_, int jarg2);
  public static final native long BeatTrackingInfoVector_doRemove(long jarg1, BeatTrackingInfoVector jarg1_, int jarg2);
  public static final native void BeatTrackingInfoVector_doRemoveRange(long jarg1, BeatTrackingInfoVector jarg1_, int jarg2, int jarg3);
  public static final native long BeatTrackingInfoVector_doSet(long jarg1, BeatTrackingInfoVector jarg1_, int jarg2, long jarg3, BeatTrackingInfo jarg3_);
  public static final native int BeatTrackingInfoVector_doSize(long jarg1, BeatTrackingInfoVector jarg1_);
  public static final native boolean BeatTrackingInfoVector_isEmpty(long jarg1, BeatTrackingInfoVector jarg1_);
  public static final native void BeatTrackingInfoVector_reserve(long jarg1, BeatTrackingInfoVector jarg1_, long jarg2);
  public static final native int BeatTrackingInfo_beat_get(long jarg1, BeatTrackingInfo jarg1_);
  public static final native void BeatTrackingInfo_beat_set(long jarg1, BeatTrackingInfo jarg1_, int jarg2);
  public static final native long BeatTrackingInfo_offset_get(long jarg1, BeatTrackingInfo jarg1_);
  public static final native void BeatTrackingInfo_offset_set(long jarg1, BeatTrackingInfo jarg1_, long jarg2);
  public static final native long ClusterAsset_end_pts_get(long jarg1, ClusterAsset jarg1_);
  public static final native void ClusterAsset_end_pts_set(long jarg1, ClusterAsset jarg1_, long jarg2);
  public static final native long ClusterAsset_frame_gap_get(long jarg1, ClusterAsset jarg1_);
  public static final native void ClusterAsset_frame_gap_set(long jarg1, ClusterAsset jarg1_, long jarg2);
  public static final native int ClusterAsset_height_get(long jarg1, ClusterAsset jarg1_);
  public static final native void ClusterAsset_height_set(long jarg1, ClusterAsset jarg1_, int jarg2);
  public static final native int ClusterAsset_media_id_get(long jarg1, ClusterAsset jarg1_);
  public static final native void ClusterAsset_media_id_set(long jarg1, ClusterAsset jarg1_, int jarg2);
  public static final native String ClusterAsset_media_path_get(long jarg1, ClusterAsset jarg1_);

  /**
   * Every accessor takes the native address as a long, followed by the Java proxy that owns it.
   * Passing the proxy keeps that object reachable, so it cannot be finalized and its native memory
   * freed while the call is still running. A call fails with UnsatisfiedLinkError unless the
   * native library has been loaded first. Each method binds to a native symbol built from the
   * package, class and method name, so renaming a method or moving this class breaks linking even
   * though Java still compiles.
   */
  public final static native void ClusterAsset_media_path_set(long jCPtr, ClusterAsset jarg1, String jarg2);
  public final static native int ClusterAsset_media_type_get(long jCPtr, ClusterAsset jarg1);
  public final static native void ClusterAsset_media_type_set(long jCPtr, ClusterAsset jarg1, int jarg2);
  public final static native String ClusterAsset_media_uuid_get(long jCPtr, ClusterAsset jarg1);
  public final static native void ClusterAsset_media_uuid_set(long jCPtr, ClusterAsset jarg1, String jarg2);
  /**
   * Timestamps and durations cross as 64-bit longs, so values beyond the int range survive the
   * call. Width and media type are plain ints.
   */
  public final static native long ClusterAsset_start_pts_get(long jCPtr, ClusterAsset jarg1);
  public final static native void ClusterAsset_start_pts_set(long jCPtr, ClusterAsset jarg1, long jarg2);
  public final static native int ClusterAsset_width_get(long jCPtr, ClusterAsset jarg1);
  public final static native void ClusterAsset_width_set(long jCPtr, ClusterAsset jarg1, int jarg2);
  public final static native long ClusterFaceResult_frame_duration_get(long jCPtr, ClusterFaceResult jarg1);
  public final static native void ClusterFaceResult_frame_duration_set(long jCPtr, ClusterFaceResult jarg1, long jarg2);
  public final static native long ClusterFaceResult_frame_pts_get(long jCPtr, ClusterFaceResult jarg1);
  public final static native void ClusterFaceResult_frame_pts_set(long jCPtr, ClusterFaceResult jarg1, long jarg2);
  public final static native String ClusterFaceResult_media_path_get(long jCPtr, ClusterFaceResult jarg1);
  public final static native void ClusterFaceResult_media_path_set(long jCPtr, ClusterFaceResult jarg1, String jarg2);
  public final static native int ClusterFaceResult_media_type_get(long jCPtr, ClusterFaceResult jarg1);
  public final static native void ClusterFaceResult_media_type_set(long jCPtr, ClusterFaceResult jarg1, int jarg2);
  public final static native String ClusterFaceResult_media_uuid_get(long jCPtr, ClusterFaceResult jarg1);
  public final static native void ClusterFaceResult_media_uuid_set(long jCPtr, ClusterFaceResult jarg1, String jarg2);
  /**
   * The getter yields the address of a nested native container, not a Java collection, and the
   * setter replaces it by address.
   */
  public final static native long ClusterFaceResults_cluster_faces_get(long jCPtr, ClusterFaceResults jarg1);
  public final static native void ClusterFaceResults_cluster_faces_set(long jCPtr, ClusterFaceResults jarg1, long jarg2);
  public final static native String ClusterFaceResults_cover_path_get(long jCPtr, ClusterFaceResults jarg1);
  public final static native void ClusterFaceResults_cover_path_set(long jCPtr, ClusterFaceResults jarg1, String jarg2);
  /**
   * Capacity and reserve use a long count, while indices and doSize use int. Elements beyond the
   * int range can therefore be reserved but never reached by index.
   */
  public final static native long ClusterVector_capacity(long jCPtr, ClusterVector jarg1);
  public final static native void ClusterVector_clear(long jCPtr, ClusterVector jarg1);
  /**
   * There are two add forms. __SWIG_0 appends, and __SWIG_1 takes an int index first to insert at
   * that position. In both, the element is passed as an address plus its Cluster proxy.
   */
  public final static native void ClusterVector_doAdd__SWIG_0(long jCPtr, ClusterVector jarg1, long jarg2, Cluster jarg3);
  public final static native void ClusterVector_doAdd__SWIG_1(long jCPtr, ClusterVector jarg1, int jarg2, long jarg3, Cluster jarg4);
  /**
   * Returns an address, not a Java object, so the caller must wrap it before use. Zero stands for
   * a null native pointer.
   */
  public final static native long ClusterVector_doGet(long jCPtr, ClusterVector jarg1, int jarg2);
  public final static native long ClusterVector_doRemove(long jCPtr, ClusterVector jarg1, int jarg2);
  /**
   * The two ints are the index bounds of the range, in the same int index space as doGet.
   */
  public final static native void ClusterVector_doRemoveRange(long jCPtr, ClusterVector jarg1, int jarg2, int jarg3);
  /**
   * Struct elements come back as a long address. The DoubleVector form returns a double instead,
   * because primitive elements cross JNI by value.
   */
  public final static native long ClusterVector_doSet(long jCPtr, ClusterVector jarg1, int jarg2, long jarg3, Cluster jarg4);
  public final static native int ClusterVector_doSize(long jCPtr, ClusterVector jarg1);
  public final static native boolean ClusterVector_isEmpty(long jCPtr, ClusterVector jarg1);
  public final static native void ClusterVector_reserve(long jCPtr, ClusterVector jarg1, long jarg2);
  public final static native long Cluster_asset_infos__get(long jCPtr, Cluster jarg1);
  /**
   * Container setters pass both the address and the AssetFaceVector proxy, so the vector handed in
   * stays alive until the call returns.
   */
  public final static native void Cluster_asset_infos__set(long jCPtr, Cluster jarg1, long jarg2, AssetFaceVector jarg2_);
  public final static native int Cluster_id__get(long jCPtr, Cluster jarg1);
  public final static native void Cluster_id__set(long jCPtr, Cluster jarg1, int jarg2);
  public final static native String Cluster_name__get(long jCPtr, Cluster jarg1);
  public final static native void Cluster_name__set(long jCPtr, Cluster jarg1, String jarg2);
  public final static native String ColorParse_asset_id_get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_asset_id_set(long jCPtr, ColorParse jarg1, String jarg2);
  public final static native double ColorParse_blackFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_blackFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_black__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_black__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_blueFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_blueFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_blue__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_blue__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  /**
   * Brown, orange and pink have only a double factor here, with no matching boolean flag. The
   * other colours have both.
   */
  public final static native double ColorParse_brownFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_brownFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_coolTone__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_coolTone__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native long ColorParse_frame_get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_frame_set(long jCPtr, ColorParse jarg1, long jarg2);
  /**
   * The flag is spelled gray while the matching factor is spelled greyFactor. Both spellings are
   * part of the native symbol names and must stay exactly as they are.
   */
  public final static native boolean ColorParse_gray__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_gray__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_greenFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_greenFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_green__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_green__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_greyFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_greyFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_highKey__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_highKey__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native boolean ColorParse_lowKey__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_lowKey__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_orangeFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_orangeFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native double ColorParse_pinkFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_pinkFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native double ColorParse_purpleFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_purpleFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_purple__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_purple__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_redFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_redFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_red__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_red__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native boolean ColorParse_warmTone__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_warmTone__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_whiteFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_whiteFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_white__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_white__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native double ColorParse_yellowFactor__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_yellowFactor__set(long jCPtr, ColorParse jarg1, double jarg2);
  public final static native boolean ColorParse_yellow__get(long jCPtr, ColorParse jarg1);
  public final static native void ColorParse_yellow__set(long jCPtr, ColorParse jarg1, boolean jarg2);
  public final static native int Config_ai_clipper_skip_cnt_get(long jCPtr, Config jarg1);
  public final static native void Config_ai_clipper_skip_cnt_set(long jCPtr, Config jarg1, int jarg2);
  /**
   * Only a getter exists for algorithmScene_, so Java can read this setting but cannot change it
   * through this class.
   */
  public final static native int Config_algorithmScene__get(long jCPtr, Config jarg1);
  public final static native String Config_algorithm_graph__get(long jCPtr, Config jarg1);
  public final static native void Config_algorithm_graph__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_app_id__get(long jCPtr, Config jarg1);
  public final static native void Config_app_id__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_app_name__get(long jCPtr, Config jarg1);
  public final static native void Config_app_name__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_app_version__get(long jCPtr, Config jarg1);
  public final static native void Config_app_version__set(long jCPtr, Config jarg1, String jarg2);
  public final static native long Config_audio_algorithm_model_path_get(long jCPtr, Config jarg1);
  /**
   * Map-typed settings such as model paths are handed over as a StringStringMap, by address plus
   * proxy, in the same pattern as the vector setters.
   */
  public final static native void Config_audio_algorithm_model_path_set(long jCPtr, Config jarg1, long jarg2, StringStringMap jarg2_);
  public final static native boolean Config_auto_trigger_scan__get(long jCPtr, Config jarg1);
  public final static native void Config_auto_trigger_scan__set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native double Config_clip128_threshold__get(long jCPtr, Config jarg1);
  public final static native void Config_clip128_threshold__set(long jCPtr, Config jarg1, double jarg2);
  public final static native String Config_cluster_cover_dir_get(long jCPtr, Config jarg1);
  public final static native void Config_cluster_cover_dir_set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_cluster_db_path_get(long jCPtr, Config jarg1);
  public final static native void Config_cluster_db_path_set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_common_host__get(long jCPtr, Config jarg1);
  public final static native void Config_common_host__set(long jCPtr, Config jarg1, String jarg2);
  public final static native int Config_cv_thread_num__get(long jCPtr, Config jarg1);
  public final static native void Config_cv_thread_num__set(long jCPtr, Config jarg1, int jarg2);
  public final static native String Config_db_path__get(long jCPtr, Config jarg1);
  public final static native void Config_db_path__set(long jCPtr, Config jarg1, String jarg2);
  public final static native int Config_decode_queue_length__get(long jCPtr, Config jarg1);
  public final static native void Config_decode_queue_length__set(long jCPtr, Config jarg1, int jarg2);
  public final static native String Config_device_id__get(long jCPtr, Config jarg1);
  public final static native void Config_device_id__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_device_name__get(long jCPtr, Config jarg1);
  public final static native void Config_device_name__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_device_type__get(long jCPtr, Config jarg1);
  public final static native void Config_device_type__set(long jCPtr, Config jarg1, String jarg2);
  public final static native boolean Config_enable_refactor_get(long jCPtr, Config jarg1);
  public final static native void Config_enable_refactor_set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native boolean Config_enable_strategy__get(long jCPtr, Config jarg1);
  public final static native void Config_enable_strategy__set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native int Config_frame_height__get(long jCPtr, Config jarg1);
  public final static native void Config_frame_height__set(long jCPtr, Config jarg1, int jarg2);
  public final static native int Config_frame_width__get(long jCPtr, Config jarg1);
  public final static native void Config_frame_width__set(long jCPtr, Config jarg1, int jarg2);
  public final static native boolean Config_hw_decode_get(long jCPtr, Config jarg1);
  public final static native void Config_hw_decode_set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native boolean Config_is_rough_get(long jCPtr, Config jarg1);
  public final static native void Config_is_rough_set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native boolean Config_is_scan_parallel__get(long jCPtr, Config jarg1);
  public final static native void Config_is_scan_parallel__set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native String Config_lens_algorithm_cache_dir_get(long jCPtr, Config jarg1);
  public final static native void Config_lens_algorithm_cache_dir_set(long jCPtr, Config jarg1, String jarg2);
  public final static native long Config_lens_algorithm_model_path_get(long jCPtr, Config jarg1);
  public final static native void Config_lens_algorithm_model_path_set(long jCPtr, Config jarg1, long jarg2, StringStringMap jarg2_);
  public final static native int Config_max_video_save_frame__get(long jCPtr, Config jarg1);
  public final static native void Config_max_video_save_frame__set(long jCPtr, Config jarg1, int jarg2);
  /**
   * merge_delta is a 64-bit long, unlike the int-sized counts and dimensions around it.
   */
  public final static native long Config_merge_delta__get(long jCPtr, Config jarg1);
  public final static native void Config_merge_delta__set(long jCPtr, Config jarg1, long jarg2);
  public final static native String Config_model_cache_dir__get(long jCPtr, Config jarg1);
  public final static native void Config_model_cache_dir__set(long jCPtr, Config jarg1, String jarg2);
  public final static native long Config_model_config__get(long jCPtr, Config jarg1);
  public final static native void Config_model_config__set(long jCPtr, Config jarg1, long jarg2, ModelVector jarg2_);
  public final static native long Config_model_name__get(long jCPtr, Config jarg1);
  public final static native void Config_model_name__set(long jCPtr, Config jarg1, long jarg2, ModelNameInfoVector jarg2_);
  public final static native String Config_multi_inst_name_get(long jCPtr, Config jarg1);
  public final static native void Config_multi_inst_name_set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_platform__get(long jCPtr, Config jarg1);
  public final static native void Config_platform__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_search_model_path__get(long jCPtr, Config jarg1);
  public final static native void Config_search_model_path__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_search_text_to_clip_algorithms__get(long jCPtr, Config jarg1);
  public final static native void Config_search_text_to_clip_algorithms__set(long jCPtr, Config jarg1, String jarg2);
  public final static native long Config_setting_config__get(long jCPtr, Config jarg1);
  public final static native void Config_setting_config__set(long jCPtr, Config jarg1, long jarg2, StringBooleanMap jarg2_);
  public final static native String Config_upload_host__get(long jCPtr, Config jarg1);
  public final static native void Config_upload_host__set(long jCPtr, Config jarg1, String jarg2);
  public final static native String Config_upload_image_host__get(long jCPtr, Config jarg1);
  public final static native void Config_upload_image_host__set(long jCPtr, Config jarg1, String jarg2);
  public final static native boolean Config_use_cloud_search__get(long jCPtr, Config jarg1);
  public final static native void Config_use_cloud_search__set(long jCPtr, Config jarg1, boolean jarg2);
  public final static native int Config_video_max_frame__get(long jCPtr, Config jarg1);
  public final static native void Config_video_max_frame__set(long jCPtr, Config jarg1, int jarg2);
  /**
   * Factories return the new object's native address as a long. The Config, ModelDelegate and
   * DBMgr proxies are passed so that they stay reachable during construction. The overloads differ
   * only in which of ModelDelegate and DBMgr they take.
   */
  public final static native long CreateAudioScan__SWIG_0(long jarg1, Config jarg1_, long jarg2, DBMgr jarg2_);
  public final static native long CreateAudioScan__SWIG_1(long jarg1, Config jarg1_);
  public final static native long CreateAudioScan__SWIG_2(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_, long jarg3, DBMgr jarg3_);
  public final static native long CreateAudioScan__SWIG_3(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_);
  /**
   * CreateScanTmp and CreateScan both require a ModelDelegate; only the DBMgr is optional.
   */
  public final static native long CreateScanTmp__SWIG_0(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_, long jarg3, DBMgr jarg3_);
  public final static native long CreateScanTmp__SWIG_1(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_);
  public final static native long CreateScan__SWIG_0(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_, long jarg3, DBMgr jarg3_);
  public final static native long CreateScan__SWIG_1(long jarg1, Config jarg1_, long jarg2, ModelDelegate jarg2_);
  /**
   * These take the delegate as jarg1 rather than under a jCPtr name, but they keep the same
   * address-plus-proxy pairing, including for both LongVector arguments. The two overloads match
   * except that __SWIG_1 has no final boolean.
   */
  public final static native long DecodeAssetDelegate_DecodeAsset__SWIG_0(long jarg1, DecodeAssetDelegate jarg1_, String jarg2, String jarg3, int jarg4, long jarg5, LongVector jarg5_, long jarg6, LongVector jarg6_, int jarg7, int jarg8, boolean jarg9, boolean jarg10);
  public final static native long DecodeAssetDelegate_DecodeAsset__SWIG_1(long jarg1, DecodeAssetDelegate jarg1_, String jarg2, String jarg3, int jarg4, long jarg5, LongVector jarg5_, long jarg6, LongVector jarg6_, int jarg7, int jarg8, boolean jarg9);
  /**
   * Switches which side governs the native delegate's lifetime. The boolean picks the new owner,
   * so it must agree with whether Java will still free the object.
   */
  public final static native void DecodeAssetDelegate_change_ownership(DecodeAssetDelegate jarg1, long jarg2, boolean jarg3);
  /**
   * Links a Java delegate to its native counterpart so that native virtual calls can reach the
   * Java subclass. The long is the delegate's own native address, and the two booleans concern
   * ownership and how the native side refers to the Java object.
   */
  public final static native void DecodeAssetDelegate_director_connect(DecodeAssetDelegate jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long DecodeImageBufferVector_capacity(long jCPtr, DecodeImageBufferVector jarg1);
  public final static native void DecodeImageBufferVector_clear(long jCPtr, DecodeImageBufferVector jarg1);
  public final static native void DecodeImageBufferVector_doAdd__SWIG_0(long jCPtr, DecodeImageBufferVector jarg1, long jarg2, DecodeImageBuffer jarg3);
  public final static native void DecodeImageBufferVector_doAdd__SWIG_1(long jCPtr, DecodeImageBufferVector jarg1, int jarg2, long jarg3, DecodeImageBuffer jarg4);
  public final static native long DecodeImageBufferVector_doGet(long jCPtr, DecodeImageBufferVector jarg1, int jarg2);
  public final static native long DecodeImageBufferVector_doRemove(long jCPtr, DecodeImageBufferVector jarg1, int jarg2);
  public final static native void DecodeImageBufferVector_doRemoveRange(long jCPtr, DecodeImageBufferVector jarg1, int jarg2, int jarg3);
  public final static native long DecodeImageBufferVector_doSet(long jCPtr, DecodeImageBufferVector jarg1, int jarg2, long jarg3, DecodeImageBuffer jarg4);
  public final static native int DecodeImageBufferVector_doSize(long jCPtr, DecodeImageBufferVector jarg1);
  public final static native boolean DecodeImageBufferVector_isEmpty(long jCPtr, DecodeImageBufferVector jarg1);
  public final static native void DecodeImageBufferVector_reserve(long jCPtr, DecodeImageBufferVector jarg1, long jarg2);
  /**
   * Returns a native address rather than a Java array, whereas setData takes a byte[]. Reading and
   * writing the contents therefore use different representations, and len is the companion length
   * query.
   */
  public final static native long DecodeImageBuffer_data(long jCPtr, DecodeImageBuffer jarg1);
  public final static native int DecodeImageBuffer_flipMode__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_flipMode__set(long jCPtr, DecodeImageBuffer jarg1, int jarg2);
  public final static native int DecodeImageBuffer_format__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_format__set(long jCPtr, DecodeImageBuffer jarg1, int jarg2);
  public final static native long DecodeImageBuffer_frame__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_frame__set(long jCPtr, DecodeImageBuffer jarg1, long jarg2);
  public final static native int DecodeImageBuffer_height__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_height__set(long jCPtr, DecodeImageBuffer jarg1, int jarg2);
  public final static native long DecodeImageBuffer_len(long jCPtr, DecodeImageBuffer jarg1);
  public final static native long DecodeImageBuffer_models__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_models__set(long jCPtr, DecodeImageBuffer jarg1, long jarg2, StringVector jarg2_);
  public final static native void DecodeImageBuffer_recycle(long jCPtr, DecodeImageBuffer jarg1);
  public final static native int DecodeImageBuffer_rotateMode__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_rotateMode__set(long jCPtr, DecodeImageBuffer jarg1, int jarg2);
  public final static native void DecodeImageBuffer_setData(long jCPtr, DecodeImageBuffer jarg1, byte[] jarg2);
  public final static native int DecodeImageBuffer_width__get(long jCPtr, DecodeImageBuffer jarg1);
  public final static native void DecodeImageBuffer_width__set(long jCPtr, DecodeImageBuffer jarg1, int jarg2);
  public final static native long DoubleVector_capacity(long jCPtr, DoubleVector jarg1);
  public final static native void DoubleVector_clear(long jCPtr, DoubleVector jarg1);
  /**
   * Primitive elements cross as plain doubles, with no address or proxy argument, unlike the
   * struct vectors.
   */
  public final static native void DoubleVector_doAdd__SWIG_0(long jCPtr, DoubleVector jarg1, double jarg2);
  public final static native void DoubleVector_doAdd__SWIG_1(long jCPtr, DoubleVector jarg1, int jarg2, double jarg3);
  public final static native double DoubleVector_doGet(long jCPtr, DoubleVector jarg1, int jarg2);
  public final static native double DoubleVector_doRemove(long jCPtr, DoubleVector jarg1, int jarg2);
  public final static native void DoubleVector_doRemoveRange(long jCPtr, DoubleVector jarg1, int jarg2, int jarg3);
  public final static native double DoubleVector_doSet(long jCPtr, DoubleVector jarg1, int jarg2, double jarg3);
  public final static native int DoubleVector_doSize(long jCPtr, DoubleVector jarg1);
  public final static native boolean DoubleVector_isEmpty(long jCPtr, DoubleVector jarg1);
  public final static native void DoubleVector_reserve(long jCPtr, DoubleVector jarg1, long jarg2);
  public final static native long ExifInfo_exif_create_time_get(long jCPtr, ExifInfo jarg1);
  public final static native void ExifInfo_exif_create_time_set(long jCPtr, ExifInfo jarg1, long jarg2);
  /**
   * Takes the delegate's address, its proxy and one more long. Both that argument and the result
   * are raw 64-bit values with no Java type attached.
   */
  public final static native long ExtraFrameDelegate_ExtraFrame(long jarg1, ExtraFrameDelegate jarg1_, long jarg2);
  public final static native void ExtraFrameDelegate_change_ownership(ExtraFrameDelegate jarg1, long jarg2, boolean jarg3);
  public final static native void ExtraFrameDelegate_director_connect(ExtraFrameDelegate jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long FaceQualityVector_capacity(long jCPtr, FaceQualityVector jarg1);
  public final static native void FaceQualityVector_clear(long jCPtr, FaceQualityVector jarg1);
  public final static native void FaceQualityVector_doAdd__SWIG_0(long jCPtr, FaceQualityVector jarg1, long jarg2, FaceQuality jarg3);
  public final static native void FaceQualityVector_doAdd__SWIG_1(long jCPtr, FaceQualityVector jarg1, int jarg2, long jarg3, FaceQuality jarg4);
  public final static native long FaceQualityVector_doGet(long jCPtr, FaceQualityVector jarg1, int jarg2);

  /**
   * Each instance call takes the object's native address as a long and then its Java wrapper.
   * Passing the wrapper keeps it reachable for the whole call, so the garbage collector cannot
   * reclaim it while native code still uses the address.
   */
  public final static native long FaceQualityVector_doRemove(long jarg1, FaceQualityVector jarg1_, int jarg2);
  public final static native void FaceQualityVector_doRemoveRange(long jarg1, FaceQualityVector jarg1_, int jarg2, int jarg3);
  public final static native long FaceQualityVector_doSet(long jarg1, FaceQualityVector jarg1_, int jarg2, long jarg3, FaceQuality jarg3_);
  public final static native int FaceQualityVector_doSize(long jarg1, FaceQualityVector jarg1_);
  public final static native boolean FaceQualityVector_isEmpty(long jarg1, FaceQualityVector jarg1_);
  /**
   * reserve takes a long count, while the element index arguments elsewhere are int.
   */
  public final static native void FaceQualityVector_reserve(long jarg1, FaceQualityVector jarg1_, long jarg2);
  public final static native String FaceQuality_asset_id_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_asset_id_set(long jarg1, FaceQuality jarg1_, String jarg2);
  public final static native float FaceQuality_bright_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_bright_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_clarity_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_clarity_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_dark_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_dark_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_eye_not_occlude_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_eye_not_occlude_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_eye_status_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_eye_status_set(long jarg1, FaceQuality jarg1_, float jarg2);
  /**
   * The id and frame fields cross as long, while the scores are float.
   */
  public final static native long FaceQuality_face_quality_id_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_face_quality_id_set(long jarg1, FaceQuality jarg1_, long jarg2);
  public final static native long FaceQuality_frame_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_frame_set(long jarg1, FaceQuality jarg1_, long jarg2);
  public final static native float FaceQuality_mouth_not_occlude_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_mouth_not_occlude_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  /**
   * This runs the native implementation of Result directly, not a Java override. A Java subclass
   * can use it to reach the base behaviour from inside its own override.
   */
  public final static native void FaceRecognizeCallbackDelegate_Result(long jarg1, FaceRecognizeCallbackDelegate jarg1_, int jarg2, boolean jarg3);
  /**
   * change_ownership moves control of the native object between the Java wrapper and native code.
   * The boolean picks the direction, so it must match which side is to delete the object.
   */
  public final static native void FaceRecognizeCallbackDelegate_change_ownership(FaceRecognizeCallbackDelegate jarg1_, long jarg2, boolean jarg3);
  /**
   * director_connect links the Java delegate to its native peer, so native calls to the virtual
   * methods reach the Java overrides. It has to run before native code invokes the delegate, or
   * those calls land on the native base instead.
   */
  public final static native void FaceRecognizeCallbackDelegate_director_connect(FaceRecognizeCallbackDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * capacity and reserve use long, while doSize returns int. A count above Integer.MAX_VALUE fits
   * here but cannot come back from doSize.
   */
  public final static native long FaceVector_capacity(long jarg1, FaceVector jarg1_);
  public final static native void FaceVector_clear(long jarg1, FaceVector jarg1_);
  /**
   * The two add overloads end in distinct suffixes so each binds its own native symbol. _0 takes
   * only the element; _1 takes an index first.
   */
  public final static native void FaceVector_doAdd__SWIG_0(long jarg1, FaceVector jarg1_, long jarg2, Face jarg2_);
  public final static native void FaceVector_doAdd__SWIG_1(long jarg1, FaceVector jarg1_, int jarg2, long jarg3, Face jarg3_);
  /**
   * An object element comes back as a bare native address, not a Java object, and the caller wraps
   * it.
   */
  public final static native long FaceVector_doGet(long jarg1, FaceVector jarg1_, int jarg2);
  public final static native long FaceVector_doRemove(long jarg1, FaceVector jarg1_, int jarg2);
  /**
   * The range is given by two int indices, and no bounds check is made on this side.
   */
  public final static native void FaceVector_doRemoveRange(long jarg1, FaceVector jarg1_, int jarg2, int jarg3);
  /**
   * The replacement element is passed as address plus wrapper, just like the receiver, and the
   * result is another native address.
   */
  public final static native long FaceVector_doSet(long jarg1, FaceVector jarg1_, int jarg2, long jarg3, Face jarg3_);
  public final static native int FaceVector_doSize(long jarg1, FaceVector jarg1_);
  public final static native boolean FaceVector_isEmpty(long jarg1, FaceVector jarg1_);
  public final static native void FaceVector_reserve(long jarg1, FaceVector jarg1_, long jarg2);
  public final static native float Face_age__get(long jarg1, Face jarg1_);
  public final static native void Face_age__set(long jarg1, Face jarg1_, float jarg2);
  public final static native String Face_asset_id__get(long jarg1, Face jarg1_);
  public final static native void Face_asset_id__set(long jarg1, Face jarg1_, String jarg2);
  public final static native float Face_attractive__get(long jarg1, Face jarg1_);
  public final static native void Face_attractive__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_bottom__get(long jarg1, Face jarg1_);
  public final static native void Face_bottom__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_boy_prob__get(long jarg1, Face jarg1_);
  public final static native void Face_boy_prob__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_eye_dist__get(long jarg1, Face jarg1_);
  public final static native void Face_eye_dist__set(long jarg1, Face jarg1_, float jarg2);
  /**
   * The id and frame fields cross as long, while the other numeric fields are float.
   */
  public final static native long Face_face_id__get(long jarg1, Face jarg1_);
  public final static native void Face_face_id__set(long jarg1, Face jarg1_, long jarg2);
  /**
   * features returns the FloatVector field as a native address. The setter takes it as address
   * plus wrapper.
   */
  public final static native long Face_features__get(long jarg1, Face jarg1_);
  public final static native void Face_features__set(long jarg1, Face jarg1_, long jarg2, FloatVector jarg2_);
  public final static native long Face_frame__get(long jarg1, Face jarg1_);
  public final static native void Face_frame__set(long jarg1, Face jarg1_, long jarg2);
  public final static native float Face_happy_score__get(long jarg1, Face jarg1_);
  public final static native void Face_happy_score__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_left__get(long jarg1, Face jarg1_);
  public final static native void Face_left__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_pitch__get(long jarg1, Face jarg1_);
  public final static native void Face_pitch__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_quality__get(long jarg1, Face jarg1_);
  public final static native void Face_quality__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_real_face_prob__get(long jarg1, Face jarg1_);
  public final static native void Face_real_face_prob__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_right__get(long jarg1, Face jarg1_);
  public final static native void Face_right__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_roll__get(long jarg1, Face jarg1_);
  public final static native void Face_roll__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_score__get(long jarg1, Face jarg1_);
  public final static native void Face_score__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_top__get(long jarg1, Face jarg1_);
  public final static native void Face_top__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_yaw__get(long jarg1, Face jarg1_);
  public final static native void Face_yaw__set(long jarg1, Face jarg1_, float jarg2);
  public final static native long FloatVector_capacity(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_clear(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_doAdd__SWIG_0(long jarg1, FloatVector jarg1_, float jarg2);
  public final static native void FloatVector_doAdd__SWIG_1(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
  /**
   * Primitive vectors pass and return element values directly, with no address or wrapper pair for
   * the element.
   */
  public final static native float FloatVector_doGet(long jarg1, FloatVector jarg1_, int jarg2);
  public final static native float FloatVector_doRemove(long jarg1, FloatVector jarg1_, int jarg2);
  public final static native void FloatVector_doRemoveRange(long jarg1, FloatVector jarg1_, int jarg2, int jarg3);
  public final static native float FloatVector_doSet(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
  public final static native int FloatVector_doSize(long jarg1, FloatVector jarg1_);
  public final static native boolean FloatVector_isEmpty(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_reserve(long jarg1, FloatVector jarg1_, long jarg2);
  /**
   * GetScan takes no receiver and returns a bare native address that the caller wraps.
   */
  public final static native long GetScan();
  /**
   * A plain boolean field reads and writes by value.
   */
  public final static native boolean ILASettings_use_multi_bach_get(long jarg1, ILASettings jarg1_);
  public final static native void ILASettings_use_multi_bach_set(long jarg1, ILASettings jarg1_, boolean jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native void IntVector_doAdd__SWIG_0(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_doAdd__SWIG_1(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doGet(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_doRemove(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_doRemoveRange(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doSet(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doSize(long jarg1, IntVector jarg1_);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  /**
   * Every call reads the value from native code, and no Java copy is kept here.
   */
  public final static native String KDefaultFaceNodeName_get();
  public final static native void LoggerDelegate_Log(long jarg1, LoggerDelegate jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void LoggerDelegate_change_ownership(LoggerDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void LoggerDelegate_director_connect(LoggerDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Map iterators are native addresses. A loop starts at begin, steps with getNextUnchecked and
   * ends when isNot against end returns false.
   */
  public final static native long LongLongMap_Iterator_getKey(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native long LongLongMap_Iterator_getNextUnchecked(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native long LongLongMap_Iterator_getValue(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native boolean LongLongMap_Iterator_isNot(long jarg1, LongLongMap.Iterator jarg1_, long jarg2, LongLongMap.Iterator jarg2_);
  public final static native void LongLongMap_Iterator_setValue(long jarg1, LongLongMap.Iterator jarg1_, long jarg2);
  public final static native long LongLongMap_begin(long jarg1, LongLongMap jarg1_);
  public final static native void LongLongMap_clear(long jarg1, LongLongMap jarg1_);
  public final static native boolean LongLongMap_containsImpl(long jarg1, LongLongMap jarg1_, long jarg2);
  public final static native long LongLongMap_end(long jarg1, LongLongMap jarg1_);
  public final static native long LongLongMap_find(long jarg1, LongLongMap jarg1_, long jarg2);
  public final static native boolean LongLongMap_isEmpty(long jarg1, LongLongMap jarg1_);
  /**
   * The entry is written without any lookup on this side, so a duplicate key is resolved entirely
   * by the native map.
   */
  public final static native void LongLongMap_putUnchecked(long jarg1, LongLongMap jarg1_, long jarg2, long jarg3);
  /**
   * Removal takes an iterator, normally one returned by find. Nothing on this side checks it
   * against end, so callers confirm the key with containsImpl, or compare with end, before
   * calling.
   */
  public final static native void LongLongMap_removeUnchecked(long jarg1, LongLongMap jarg1_, long jarg2, LongLongMap.Iterator jarg2_);
  public final static native int LongLongMap_sizeImpl(long jarg1, LongLongMap jarg1_);
  public final static native long LongStringVectorMap_Iterator_getKey(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native long LongStringVectorMap_Iterator_getNextUnchecked(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native long LongStringVectorMap_Iterator_getValue(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native boolean LongStringVectorMap_Iterator_isNot(long jarg1, LongStringVectorMap.Iterator jarg1_, long jarg2, LongStringVectorMap.Iterator jarg2_);
  /**
   * setValue on a StringVector-valued map passes the new value as address plus wrapper.
   */
  public final static native void LongStringVectorMap_Iterator_setValue(long jarg1, LongStringVectorMap.Iterator jarg1_, long jarg2, StringVector jarg2_);
  public final static native long LongStringVectorMap_begin(long jarg1, LongStringVectorMap jarg1_);
  public final static native void LongStringVectorMap_clear(long jarg1, LongStringVectorMap jarg1_);
  public final static native boolean LongStringVectorMap_containsImpl(long jarg1, LongStringVectorMap jarg1_, long jarg2);
  public final static native long LongStringVectorMap_end(long jarg1, LongStringVectorMap jarg1_);
  public final static native long LongStringVectorMap_find(long jarg1, LongStringVectorMap jarg1_, long jarg2);
  public final static native boolean LongStringVectorMap_isEmpty(long jarg1, LongStringVectorMap jarg1_);
  public final static native void LongStringVectorMap_putUnchecked(long jarg1, LongStringVectorMap jarg1_, long jarg2, long jarg3, StringVector jarg3_);
  public final static native void LongStringVectorMap_removeUnchecked(long jarg1, LongStringVectorMap jarg1_, long jarg2, LongStringVectorMap.Iterator jarg2_);
  public final static native int LongStringVectorMap_sizeImpl(long jarg1, LongStringVectorMap jarg1_);
  public final static native long LongVector_capacity(long jarg1, LongVector jarg1_);
  public final static native void LongVector_clear(long jarg1, LongVector jarg1_);
  public final static native void LongVector_doAdd__SWIG_0(long jarg1, LongVector jarg1_, long jarg2);
  public final static native void LongVector_doAdd__SWIG_1(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native long LongVector_doGet(long jarg1, LongVector jarg1_, int jarg2);
  public final static native long LongVector_doRemove(long jarg1, LongVector jarg1_, int jarg2);
  public final static native void LongVector_doRemoveRange(long jarg1, LongVector jarg1_, int jarg2, int jarg3);
  public final static native long LongVector_doSet(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native int LongVector_doSize(long jarg1, LongVector jarg1_);
  public final static native boolean LongVector_isEmpty(long jarg1, LongVector jarg1_);
  public final static native void LongVector_reserve(long jarg1, LongVector jarg1_, long jarg2);
  public final static native long ModelDelegate_AudioModelInfos(long jarg1, ModelDelegate jarg1_);
  /**
   * The two ModelVector arguments each travel as address plus wrapper, and the result is a native
   * address for the caller to wrap.
   */
  public final static native long ModelDelegate_JudgeUpdateAlgorithm(long jarg1, ModelDelegate jarg1_, long jarg2, ModelVector jarg2_, long jarg3, ModelVector jarg3_);
  public final static native long ModelDelegate_LensModelInfos(long jarg1, ModelDelegate jarg1_);
  public final static native long ModelDelegate_ModelInfos(long jarg1, ModelDelegate jarg1_);
  /**
   * The String is passed first, followed by the ModelNameInfoVector as address plus wrapper.
   */
  public final static native void ModelDelegate_PreloadModels(long jarg1, ModelDelegate jarg1_, String jarg2, long jarg3, ModelNameInfoVector jarg3_);
  public final static native int ModelDelegate_VerifyIntegrity(long jarg1, ModelDelegate jarg1_);
  public final static native void ModelDelegate_change_ownership(ModelDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ModelDelegate_director_connect(ModelDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ModelNameInfoVector_capacity(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_clear(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_doAdd__SWIG_0(long jarg1, ModelNameInfoVector jarg1_, long jarg2, ModelNameInfo jarg2_);
  public final static native void ModelNameInfoVector_doAdd__SWIG_1(long jarg1, ModelNameInfoVector jarg1_, int jarg2, long jarg3, ModelNameInfo jarg3_);
  public final static native long ModelNameInfoVector_doGet(long jarg1, ModelNameInfoVector jarg1_, int jarg2);
  public final static native long ModelNameInfoVector_doRemove(long jarg1, ModelNameInfoVector jarg1_, int jarg2);
  public final static native void ModelNameInfoVector_doRemoveRange(long jarg1, ModelNameInfoVector jarg1_, int jarg2, int jarg3);
  public final static native long ModelNameInfoVector_doSet(long jarg1, ModelNameInfoVector jarg1_, int jarg2, long jarg3, ModelNameInfo jarg3_);
  public final static native int ModelNameInfoVector_doSize(long jarg1, ModelNameInfoVector jarg1_);
  public final static native boolean ModelNameInfoVector_isEmpty(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_reserve(long jarg1, ModelNameInfoVector jarg1_, long jarg2);
  public final static native String ModelNameInfo_model_name__get(long jarg1, ModelNameInfo jarg1_);
  public final static native void ModelNameInfo_model_name__set(long jarg1, ModelNameInfo jarg1_, String jarg2);
  /**
   * model_type crosses as a plain int.
   */
  public final static native int ModelNameInfo_model_type__get(long jarg1, ModelNameInfo jarg1_);
  public final static native void ModelNameInfo_model_type__set(long jarg1, ModelNameInfo jarg1_, int jarg2);
  public final static native long ModelVector_capacity(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_clear(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_doAdd__SWIG_0(long jarg1, ModelVector jarg1_, long jarg2, Model jarg2_);
  public final static native void ModelVector_doAdd__SWIG_1(long jarg1, ModelVector jarg1_, int jarg2, long jarg3, Model jarg3_);
  public final static native long ModelVector_doGet(long jarg1, ModelVector jarg1_, int jarg2);
  public final static native long ModelVector_doRemove(long jarg1, ModelVector jarg1_, int jarg2);
  public final static native void ModelVector_doRemoveRange(long jarg1, ModelVector jarg1_, int jarg2, int jarg3);
  public final static native long ModelVector_doSet(long jarg1, ModelVector jarg1_, int jarg2, long jarg3, Model jarg3_);
  public final static native int ModelVector_doSize(long jarg1, ModelVector jarg1_);
  public final static native boolean ModelVector_isEmpty(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_reserve(long jarg1, ModelVector jarg1_, long jarg2);
  public final static native String Model_md5__get(long jarg1, Model jarg1_);
  public final static native void Model_md5__set(long jarg1, Model jarg1_, String jarg2);
  public final static native String Model_model_file_path__get(long jarg1, Model jarg1_);
  public final static native void Model_model_file_path__set(long jarg1, Model jarg1_, String jarg2);
  public final static native String Model_model_name__get(long jarg1, Model jarg1_);
  public final static native void Model_model_name__set(long jarg1, Model jarg1_, String jarg2);
  /**
   * All three ValudeWrapperVector arguments use the address-plus-wrapper pair, and their order
   * matches the native signature exactly.
   */
  public final static native void MonitorDelegate_Monitor(long jarg1, MonitorDelegate jarg1_, String jarg2, long jarg3, ValudeWrapperVector jarg3_, long jarg4, ValudeWrapperVector jarg4_, long jarg5, ValudeWrapperVector jarg5_);
  public final static native void MonitorDelegate_change_ownership(MonitorDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void MonitorDelegate_director_connect(MonitorDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This map is keyed by int, unlike the long-keyed maps above. find, containsImpl and
   * putUnchecked therefore take an int here.
   */
  public final static native int NodeModelVectorMap_Iterator_getKey(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native long NodeModelVectorMap_Iterator_getNextUnchecked(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native long NodeModelVectorMap_Iterator_getValue(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native boolean NodeModelVectorMap_Iterator_isNot(long jarg1, NodeModelVectorMap.Iterator jarg1_, long jarg2, NodeModelVectorMap.Iterator jarg2_);
  public final static native void NodeModelVectorMap_Iterator_setValue(long jarg1, NodeModelVectorMap.Iterator jarg1_, long jarg2, ModelVector jarg2_);
  public final static native long NodeModelVectorMap_begin(long jarg1, NodeModelVectorMap jarg1_);
  public final static native void NodeModelVectorMap_clear(long jarg1, NodeModelVectorMap jarg1_);
  public final static native boolean NodeModelVectorMap_containsImpl(long jarg1, NodeModelVectorMap jarg1_, int jarg2);
  public final static native long NodeModelVectorMap_end(long jarg1, NodeModelVectorMap jarg1_);
  public final static native long NodeModelVectorMap_find(long jarg1, NodeModelVectorMap jarg1_, int jarg2);
  public final static native boolean NodeModelVectorMap_isEmpty(long jarg1, NodeModelVectorMap jarg1_);
  public final static native void NodeModelVectorMap_putUnchecked(long jarg1, NodeModelVectorMap jarg1_, int jarg2, long jarg3, ModelVector jarg3_);
  public final static native void NodeModelVectorMap_removeUnchecked(long jarg1, NodeModelVectorMap jarg1_, long jarg2, NodeModelVectorMap.Iterator jarg2_);
  public final static native int NodeModelVectorMap_sizeImpl(long jarg1, NodeModelVectorMap jarg1_);
  /**
   * Scan control calls report their outcome as an int rather than throwing, so callers have to
   * read the returned value.
   */
  public final static native int ScanBase_BeginScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_PauseScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_ResumeScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_StopScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_getScanState(long jarg1, ScanBase jarg1_);
  public final static native boolean ScanBase_isTaskRunning(long jarg1, ScanBase jarg1_);
  public final static native void ScanCancelDelegate_change_ownership(ScanCancelDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanCancelDelegate_director_connect(ScanCancelDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ScanCancelDelegate_onResult(long jarg1, ScanCancelDelegate jarg1_);
  /**
   * The Config argument uses the same address-plus-wrapper pair as an instance call.
   */
  public final static native String ScanDBPath(long jarg1, Config jarg1_);
  /**
   * These take no receiver and return native addresses that the caller wraps.
   */
  public final static native long ScanDBTableIndex();
  public final static native long ScanDBTableList();
  /**
   * Besides the int, Finish receives a StringVector and a StringIntMap, each as address plus
   * wrapper.
   */
  public final static native void ScanFinishDelegate_Finish(long jarg1, ScanFinishDelegate jarg1_, int jarg2, long jarg3, StringVector jarg3_, long jarg4, StringIntMap jarg4_);
  public final static native void ScanFinishDelegate_change_ownership(ScanFinishDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanFinishDelegate_director_connect(ScanFinishDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Progress receives a ScanProgressResult by address plus wrapper.
   */
  public final static native void ScanProgressDelegate_Progress(long jarg1, ScanProgressDelegate jarg1_, long jarg2, ScanProgressResult jarg2_);
  public final static native void ScanProgressDelegate_change_ownership(ScanProgressDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanProgressDelegate_director_connect(ScanProgressDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Fields of object type return an address from the getter. The setter takes address plus
   * wrapper, so the argument stays reachable during the call.
   */
  public final static native long ScanProgressResult_asset__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_asset__set(long jarg1, ScanProgressResult jarg1_, long jarg2, Asset jarg2_);
  public final static native boolean ScanProgressResult_asset_cv_finish__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_asset_cv_finish__set(long jarg1, ScanProgressResult jarg1_, boolean jarg2);
  public final static native long ScanProgressResult_auto_cut_content_info__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_auto_cut_content_info__set(long jarg1, ScanProgressResult jarg1_, long jarg2, AutoCutContentInfo jarg2_);


	/**
	 * Takes the address of a Scan smart pointer and returns an address for the same object seen as
	 * its base type, so ownership stays shared rather than copied.
	 */
	public final static native long Scan_SWIGSmartPtrUpcast(long jarg1);
	public final static native long Scan_QueryTag(long jarg1, Scan jarg1_, int jarg2);
	public final static native long Scan_QueryScanResult(long jarg1, Scan jarg1_, long jarg2, StringVector jarg2_);
	public final static native long Scan_QueryAssetIdsByTagId(long jarg1, Scan jarg1_, String jarg2, int jarg3);
	public final static native long Scan_QueryAsset(long jarg1, Scan jarg1_, long jarg2, StringVector jarg2_);
	public final static native int Scan_DeleteAsset(long jarg1, Scan jarg1_, long jarg2, StringVector jarg2_);
	/**
	 * The two UpdateAsset variants differ only in the trailing int. _1 leaves it off, so the
	 * native default for that argument applies.
	 */
	public final static native int Scan_UpdateAsset__SWIG_0(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, int jarg3);
	public final static native int Scan_UpdateAsset__SWIG_1(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_);
	/**
	 * CVRecognize has twelve variants in two groups of six. _0 to _5 take a ScanProgressDelegate
	 * and _6 to _11 an AutoCutProgressDelegate. Each step down a group drops the last remaining
	 * argument. For example, _0 passes eight values after the Scan (assets, two delegates, two
	 * ints, two booleans, one int) and _5 only the first three. Arguments can only be left off
	 * from the end, so a caller who needs the final int must also supply both ints and both
	 * booleans before it.
	 */
	public final static native void Scan_CVRecognize__SWIG_0(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7, boolean jarg8, int jarg9);
	public final static native void Scan_CVRecognize__SWIG_1(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7, boolean jarg8);
	public final static native void Scan_CVRecognize__SWIG_2(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7);
	public final static native void Scan_CVRecognize__SWIG_3(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6);
	public final static native void Scan_CVRecognize__SWIG_4(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5);
	public final static native void Scan_CVRecognize__SWIG_5(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, ScanProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_);
	/**
	 * Same argument ladder as _0 to _5, but progress goes to an AutoCutProgressDelegate instead of
	 * a ScanProgressDelegate.
	 */
	public final static native void Scan_CVRecognize__SWIG_6(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7, boolean jarg8, int jarg9);
	public final static native void Scan_CVRecognize__SWIG_7(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7, boolean jarg8);
	public final static native void Scan_CVRecognize__SWIG_8(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6, boolean jarg7);
	public final static native void Scan_CVRecognize__SWIG_9(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5, int jarg6);
	public final static native void Scan_CVRecognize__SWIG_10(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_, int jarg5);
	public final static native void Scan_CVRecognize__SWIG_11(long jarg1, Scan jarg1_, long jarg2, AssetVector jarg2_, long jarg3, AutoCutProgressDelegate jarg3_, long jarg4, ScanFinishDelegate jarg4_);
	/**
	 * Only the last long is followed by a wrapper. jarg5 and jarg6 have none, so nothing on the
	 * Java side is held reachable for them during the call.
	 */
	public final static native void Scan_runAudioAed(long jarg1, Scan jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, long jarg6, long jarg7, AudioAEDDelegate jarg7_);
	public final static native void Scan_runAudioWave(long jarg1, Scan jarg1_, String jarg2, long jarg3, long jarg4, long jarg5, AudioWaveDelegate jarg5_);
	/**
	 * The outcome of cancel arrives through the delegate; the void return gives the caller nothing
	 * to check.
	 */
	public final static native void Scan_cancel(long jarg1, Scan jarg1_, long jarg2, ScanCancelDelegate jarg2_);
	public final static native void Scan_UpdateDecodeAsset(long jarg1, Scan jarg1_, long jarg2, DecodeAssetDelegate jarg2_);
	public final static native void Scan_UpdateAssetCmp(long jarg1, Scan jarg1_, long jarg2, AssetCmpDelegate jarg2_);
	public final static native void Scan_UpdateExtraFrame(long jarg1, Scan jarg1_, long jarg2, ExtraFrameDelegate jarg2_);
	/**
	 * The _1 variant leaves off the final long, and the native default for it applies. Both
	 * variants return an address rather than a Java object.
	 */
	public final static native long Scan_queryClipResult__SWIG_0(long jarg1, Scan jarg1_, String jarg2, long jarg3, long jarg4, int jarg5, long jarg6);
	public final static native long Scan_queryClipResult__SWIG_1(long jarg1, Scan jarg1_, String jarg2, long jarg3, long jarg4, int jarg5);
	/**
	 * The ScanResult wrapper is passed with its address so it stays reachable while native code
	 * reads it.
	 */
	public final static native boolean Scan_saveClipResult2DB(long jarg1, Scan jarg1_, String jarg2, long jarg3, long jarg4, int jarg5, long jarg6, ScanResult jarg6_);
	public final static native String Scan_GetAlgorithmModelVersion(long jarg1, Scan jarg1_, int jarg2);
	public final static native String Scan_GetAlgorithmModelName(long jarg1, Scan jarg1_, int jarg2);
	public final static native void Scan_accept(long jarg1, Scan jarg1_);
	public final static native void Scan_reject(long jarg1, Scan jarg1_);
	public final static native void Scan_PrepareEnvironment(long jarg1, Scan jarg1_);
	public final static native void Scan_ReInitBachSystem(long jarg1, Scan jarg1_);
	public final static native void Scan_releaseBach(long jarg1, Scan jarg1_);
	public final static native void Scan_releaseMultiBach(long jarg1, Scan jarg1_);
	public final static native void Scan_UpdateThresholdValue(long jarg1, Scan jarg1_, long jarg2);
	public final static native boolean Scan_doFaceCluster(long jarg1, Scan jarg1_, long jarg2, long jarg3);
	public final static native boolean Scan_doFaceScan(long jarg1, Scan jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
	/**
	 * The image buffer and the callback delegate each travel as address plus wrapper, keeping both
	 * reachable only for this call.
	 */
	public final static native boolean Scan_doIndependentFaceRecognize(long jarg1, Scan jarg1_, long jarg2, DecodeImageBuffer jarg2_, long jarg3, FaceRecognizeCallbackDelegate jarg3_);
	/**
	 * The string list and the nested byte vectors are passed by address, so their wrappers must
	 * outlive the call.
	 */
	public final static native boolean Scan_doIndependentSimilarity(long jarg1, Scan jarg1_, long jarg2, StringVector jarg2_, long jarg3, UInt8VectorVectorVector jarg3_, long jarg4, SimilarityCallbackDelegate jarg4_);
	public final static native boolean StrategyDelegate_StopScan(long jarg1, StrategyDelegate jarg1_);
	public final static native int ScanProgressResult_total__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_total__set(long jarg1, ScanProgressResult jarg1_, int jarg2);
	public final static native int ScanProgressResult_cur__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_cur__set(long jarg1, ScanProgressResult jarg1_, int jarg2);
	public final static native float ScanProgressResult_cv_cost__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_cv_cost__set(long jarg1, ScanProgressResult jarg1_, float jarg2);
	public final static native int ScanProgressResult_code__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_code__set(long jarg1, ScanProgressResult jarg1_, int jarg2);
	public final static native boolean ScanProgressResult_has_scan__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_has_scan__set(long jarg1, ScanProgressResult jarg1_, boolean jarg2);
	public final static native long ScanProgressResult_result__get(long jarg1, ScanProgressResult jarg1_);
	public final static native void ScanProgressResult_result__set(long jarg1, ScanProgressResult jarg1_, long jarg2, ScanResult jarg2_);
	/**
	 * Vector element access uses int indexes and an int size, while reserve and capacity carry a
	 * long. From Java, an element past Integer.MAX_VALUE can be reserved but never indexed.
	 */
	public final static native long ScanResultVector_doGet(long jarg1, ScanResultVector jarg1_, int jarg2);
	public final static native long ScanResultVector_doSet(long jarg1, ScanResultVector jarg1_, int jarg2, long jarg3, ScanResult jarg3_);
	/**
	 * doAdd _0 appends the element at the end. _1 takes an int position before the element and
	 * inserts there.
	 */
	public final static native void ScanResultVector_doAdd__SWIG_0(long jarg1, ScanResultVector jarg1_, long jarg2, ScanResult jarg2_);
	public final static native void ScanResultVector_doAdd__SWIG_1(long jarg1, ScanResultVector jarg1_, int jarg2, long jarg3, ScanResult jarg3_);
	/**
	 * doRemove hands back the removed element as an address here. ShortVector returns the short
	 * value itself.
	 */
	public final static native long ScanResultVector_doRemove(long jarg1, ScanResultVector jarg1_, int jarg2);
	/**
	 * The range is given as two int bounds on the same index scale as doGet.
	 */
	public final static native void ScanResultVector_doRemoveRange(long jarg1, ScanResultVector jarg1_, int jarg2, int jarg3);
	public final static native int ScanResultVector_doSize(long jarg1, ScanResultVector jarg1_);
	public final static native void ScanResultVector_clear(long jarg1, ScanResultVector jarg1_);
	/**
	 * reserve changes capacity only; doSize is unaffected.
	 */
	public final static native void ScanResultVector_reserve(long jarg1, ScanResultVector jarg1_, long jarg2);
	public final static native long ScanResultVector_capacity(long jarg1, ScanResultVector jarg1_);
	public final static native boolean ScanResultVector_isEmpty(long jarg1, ScanResultVector jarg1_);
	public final static native String ScanResult_asset_id__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_asset_id__set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native long ScanResult_audio_duration_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_audio_duration_set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_audio_wave_data_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_audio_wave_data_set(long jarg1, ScanResult jarg1_, long jarg2, FloatVector jarg2_);
	public final static native long ScanResult_duration_ms__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_duration_ms__set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_trim_in_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_trim_in_set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_trim_out_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_trim_out_set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_create_time_ms__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_create_time_ms__set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_tags__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_tags__set(long jarg1, ScanResult jarg1_, long jarg2, TagVector jarg2_);
	public final static native String ScanResult_aed_json_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_aed_json_set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native String ScanResult_ocr_result__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_ocr_result__set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native float ScanResult_vida_AES_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_vida_AES_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native float ScanResult_vida_clarity_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_vida_clarity_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native float ScanResult_dance_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_dance_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native String ScanResult_ai_clipper_base_info_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_ai_clipper_base_info_set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native String ScanResult_ai_clipper_bach_info_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_ai_clipper_bach_info_set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native String ScanResult_asr_json_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_asr_json_set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native long ScanResult_algorithms__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_algorithms__set(long jarg1, ScanResult jarg1_, long jarg2, StringVector jarg2_);
	public final static native int ScanResult_wave_sample_rate_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_wave_sample_rate_set(long jarg1, ScanResult jarg1_, int jarg2);
	public final static native String ScanResult_video_unified_desc_get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_video_unified_desc_set(long jarg1, ScanResult jarg1_, String jarg2);
	public final static native float ScanResult_meanless_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_meanless_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native long ScanResult_frame__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_frame__set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native float ScanResult_porn_confidence__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_porn_confidence__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native boolean ScanResult_porn__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_porn__set(long jarg1, ScanResult jarg1_, boolean jarg2);
	public final static native long ScanResult_width__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_width__set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native long ScanResult_height__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_height__set(long jarg1, ScanResult jarg1_, long jarg2);
	public final static native float ScanResult_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native float ScanResult_sharpness_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_sharpness_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native float ScanResult_quality_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_quality_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native float ScanResult_portrait_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_portrait_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native long ScanResult_face_qualities__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_face_qualities__set(long jarg1, ScanResult jarg1_, long jarg2, FaceQualityVector jarg2_);
	public final static native long ScanResult_faces__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_faces__set(long jarg1, ScanResult jarg1_, long jarg2, FaceVector jarg2_);
	public final static native boolean ScanResult_big_leader__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_big_leader__set(long jarg1, ScanResult jarg1_, boolean jarg2);
	public final static native float ScanResult_face_score__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_face_score__set(long jarg1, ScanResult jarg1_, float jarg2);
	public final static native long ScanResult_skeleton_infos__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_skeleton_infos__set(long jarg1, ScanResult jarg1_, long jarg2, SkeletonVector jarg2_);
	public final static native long ScanResult_similar_feature__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_similar_feature__set(long jarg1, ScanResult jarg1_, long jarg2, UInt8Vector jarg2_);
	public final static native long ScanResult_color_parse__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_color_parse__set(long jarg1, ScanResult jarg1_, long jarg2, ColorParse jarg2_);
	public final static native long ScanResult_clip128_normal__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_clip128_normal__set(long jarg1, ScanResult jarg1_, long jarg2, DoubleVector jarg2_);
	public final static native String ScanResult_clip128_infos__get(long jarg1, ScanResult jarg1_);
	public final static native void ScanResult_clip128_infos__set(long jarg1, ScanResult jarg1_, String jarg2);
	/**
	 * Resets the ScanResult in place, using the same address the field accessors above work on.
	 */
	public final static native void ScanResult_clear(long jarg1, ScanResult jarg1_);
	/**
	 * Skeleton elements are objects, so doGet and doSet return addresses and take the element's
	 * wrapper alongside its address.
	 */
	public final static native long SkeletonVector_doGet(long jarg1, SkeletonVector jarg1_, int jarg2);
	public final static native long SkeletonVector_doSet(long jarg1, SkeletonVector jarg1_, int jarg2, long jarg3, Skeleton jarg3_);
	public final static native void SkeletonVector_doAdd__SWIG_0(long jarg1, SkeletonVector jarg1_, long jarg2, Skeleton jarg2_);
	public final static native void SkeletonVector_doAdd__SWIG_1(long jarg1, SkeletonVector jarg1_, int jarg2, long jarg3, Skeleton jarg3_);
	public final static native long SkeletonVector_doRemove(long jarg1, SkeletonVector jarg1_, int jarg2);
	public final static native void SkeletonVector_doRemoveRange(long jarg1, SkeletonVector jarg1_, int jarg2, int jarg3);
	public final static native int SkeletonVector_doSize(long jarg1, SkeletonVector jarg1_);
	public final static native void SkeletonVector_clear(long jarg1, SkeletonVector jarg1_);
	public final static native void SkeletonVector_reserve(long jarg1, SkeletonVector jarg1_, long jarg2);
	public final static native long SkeletonVector_capacity(long jarg1, SkeletonVector jarg1_);
	public final static native boolean SkeletonVector_isEmpty(long jarg1, SkeletonVector jarg1_);
	public final static native String Skeleton_asset_id_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_asset_id_set(long jarg1, Skeleton jarg1_, String jarg2);
	public final static native long Skeleton_frame_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_frame_set(long jarg1, Skeleton jarg1_, long jarg2);
	public final static native long Skeleton_key_points_detected_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_key_points_detected_set(long jarg1, Skeleton jarg1_, long jarg2, UInt8Vector jarg2_);
	public final static native long Skeleton_key_points_score_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_key_points_score_set(long jarg1, Skeleton jarg1_, long jarg2, FloatVector jarg2_);
	public final static native long Skeleton_key_points_x_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_key_points_x_set(long jarg1, Skeleton jarg1_, long jarg2, FloatVector jarg2_);
	public final static native long Skeleton_key_points_y_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_key_points_y_set(long jarg1, Skeleton jarg1_, long jarg2, FloatVector jarg2_);
	public final static native int Skeleton_orientation_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_orientation_set(long jarg1, Skeleton jarg1_, int jarg2);
	public final static native int Skeleton_image_orientation_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_image_orientation_set(long jarg1, Skeleton jarg1_, int jarg2);
	public final static native long Skeleton_skeleton_id_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_skeleton_id_set(long jarg1, Skeleton jarg1_, long jarg2);
	public final static native float Skeleton_skeleton_rect_x_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_skeleton_rect_x_set(long jarg1, Skeleton jarg1_, float jarg2);
	public final static native float Skeleton_skeleton_rect_y_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_skeleton_rect_y_set(long jarg1, Skeleton jarg1_, float jarg2);
	public final static native float Skeleton_skeleton_rect_width_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_skeleton_rect_width_set(long jarg1, Skeleton jarg1_, float jarg2);
	public final static native float Skeleton_skeleton_rect_height_get(long jarg1, Skeleton jarg1_);
	public final static native void Skeleton_skeleton_rect_height_set(long jarg1, Skeleton jarg1_, float jarg2);
	/**
	 * Director hooks take the wrapper first and the address second, the reverse of the other
	 * calls. change_ownership switches, after creation, whether Java owns the native object.
	 */
	public final static native void SimilarityCallbackDelegate_change_ownership(SimilarityCallbackDelegate jarg1_, long jarg1, boolean jarg2);
	/**
	 * The two booleans of director_connect set whether Java owns the native object and whether the
	 * native side holds a weak or a strong reference to the Java wrapper. This reference is what
	 * lets native code call back into an overriding Java subclass.
	 */
	public final static native void SimilarityCallbackDelegate_director_connect(SimilarityCallbackDelegate jarg1_, long jarg1, boolean jarg2, boolean jarg3);
	/**
	 * Result forwards to the native implementation with an int and a map passed by address plus
	 * wrapper.
	 */
	public final static native void SimilarityCallbackDelegate_Result(long jarg1, SimilarityCallbackDelegate jarg1_, int jarg2, long jarg3, StringIntVectorMap jarg3_);
	/**
	 * The Unchecked iterator operations do no end test. Every derefUnchecked and
	 * incrementUnchecked has to follow an isNot or hasNextImpl check that returned true.
	 */
	public final static native short ShortSet_Iterator_derefUnchecked(long jarg1, ShortSet.Iterator jarg1_);
	public final static native void ShortSet_Iterator_incrementUnchecked(long jarg1, ShortSet.Iterator jarg1_);
	/**
	 * isNot compares two iterators over the same set; both wrappers are passed so neither is freed
	 * during the comparison.
	 */
	public final static native boolean ShortSet_Iterator_isNot(long jarg1, ShortSet.Iterator jarg1_, long jarg2, ShortSet.Iterator jarg2_);
	public final static native long ShortSet_begin(long jarg1, ShortSet jarg1_);
	public final static native long ShortSet_end(long jarg1, ShortSet jarg1_);
	public final static native void ShortSet_clear(long jarg1, ShortSet jarg1_);
	/**
	 * Set elements cross as Java short, a signed 16-bit value, in add, contains and remove alike.
	 */
	public final static native boolean ShortSet_addImpl(long jarg1, ShortSet jarg1_, short jarg2);
	public final static native boolean ShortSet_containsImpl(long jarg1, ShortSet jarg1_, short jarg2);
	public final static native boolean ShortSet_removeImpl(long jarg1, ShortSet jarg1_, short jarg2);
	public final static native int ShortSet_sizeImpl(long jarg1, ShortSet jarg1_);
	/**
	 * hasNextImpl tests the given iterator against this set, so the iterator must come from the
	 * same ShortSet's begin.
	 */
	public final static native boolean ShortSet_hasNextImpl(long jarg1, ShortSet jarg1_, long jarg2, ShortSet.Iterator jarg2_);
	public final static native boolean ShortSet_isEmpty(long jarg1, ShortSet jarg1_);
	/**
	 * ShortVector elements are plain shorts, so doGet, doSet and doRemove move values rather than
	 * addresses, and no element wrapper is involved.
	 */
	public final static native short ShortVector_doGet(long jarg1, ShortVector jarg1_, int jarg2);
	public final static native short ShortVector_doSet(long jarg1, ShortVector jarg1_, int jarg2, short jarg3);
	public final static native void ShortVector_doAdd__SWIG_0(long jarg1, ShortVector jarg1_, short jarg2);
	public final static native void ShortVector_doAdd__SWIG_1(long jarg1, ShortVector jarg1_, int jarg2, short jarg3);
	public final static native short ShortVector_doRemove(long jarg1, ShortVector jarg1_, int jarg2);
	public final static native void ShortVector_doRemoveRange(long jarg1, ShortVector jarg1_, int jarg2, int jarg3);
	public final static native int ShortVector_doSize(long jarg1, ShortVector jarg1_);
	public final static native void ShortVector_clear(long jarg1, ShortVector jarg1_);
	public final static native void ShortVector_reserve(long jarg1, ShortVector jarg1_, long jarg2);
	public final static native long ShortVector_capacity(long jarg1, ShortVector jarg1_);
	public final static native boolean ShortVector_isEmpty(long jarg1, ShortVector jarg1_);
	/**
	 * The key is returned as a Java String, so later changes to the map do not alter a key already
	 * read.
	 */
	public final static native String StringAudioScanResultVectorMap_Iterator_getKey(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_);


  /**
   * Every entry takes the native object's address as a long, followed by its Java wrapper. The
   * wrapper is passed so it stays reachable while the native call runs; if it were finalized
   * mid-call, the address could be freed under the call. The long returned here is the address of
   * a further iterator, not a key or a value.
   */
  public final static native long StringAudioScanResultVectorMap_Iterator_getNextUnchecked(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_);
  /**
   * This is the only way to test iterators for equality across the boundary. A loop stops when
   * isNot against the handle from end() returns false; comparing the long handles directly is not
   * the same test.
   */
  public final static native boolean StringAudioScanResultVectorMap_Iterator_isNot(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_, long jarg2, StringAudioScanResultVectorMap.Iterator jarg2_);
  /**
   * This returns a handle to an AudioScanResultVector, not a Java list. Read it only while this
   * iterator is not equal to end().
   */
  public final static native long StringAudioScanResultVectorMap_Iterator_getValue(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_);
  public final static native void StringAudioScanResultVectorMap_Iterator_setValue(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_, long jarg2, AudioScanResultVector jarg2_);
  /**
   * begin() on an empty map equals end(), so a loop guarded by isNot runs zero times.
   */
  public final static native long StringAudioScanResultVectorMap_begin(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * The size comes back as an int, while reserve and capacity on the vectors use long.
   */
  public final static native int StringAudioScanResultVectorMap_sizeImpl(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * A lookup of a key that is not present is told apart by comparing the result with end() through
   * isNot. The result is never treated as a null handle.
   */
  public final static native long StringAudioScanResultVectorMap_find(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringAudioScanResultVectorMap_clear(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * The value goes in as a handle plus its wrapper, in the same way as the map itself. The key
   * crosses as a Java String.
   */
  public final static native void StringAudioScanResultVectorMap_putUnchecked(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2, long jarg3, AudioScanResultVector jarg3_);
  public final static native long StringAudioScanResultVectorMap_end(long jarg1, StringAudioScanResultVectorMap jarg1_);
  public final static native boolean StringAudioScanResultVectorMap_isEmpty(long jarg1, StringAudioScanResultVectorMap jarg1_);
  public final static native boolean StringAudioScanResultVectorMap_containsImpl(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2);
  /**
   * Removal is by iterator, not by key, so a removal by key is a find followed by this call. The
   * iterator passed in must not equal end() and must not be used again afterwards.
   */
  public final static native void StringAudioScanResultVectorMap_removeUnchecked(long jarg1, StringAudioScanResultVectorMap jarg1_, long jarg2, StringAudioScanResultVectorMap.Iterator jarg2_);
  public final static native String StringBooleanMap_Iterator_getKey(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native long StringBooleanMap_Iterator_getNextUnchecked(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native boolean StringBooleanMap_Iterator_isNot(long jarg1, StringBooleanMap.Iterator jarg1_, long jarg2, StringBooleanMap.Iterator jarg2_);
  /**
   * Boolean values cross as Java booleans, so unlike the vector-valued maps there is no handle to
   * keep alive here.
   */
  public final static native boolean StringBooleanMap_Iterator_getValue(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native void StringBooleanMap_Iterator_setValue(long jarg1, StringBooleanMap.Iterator jarg1_, boolean jarg2);
  public final static native long StringBooleanMap_begin(long jarg1, StringBooleanMap jarg1_);
  public final static native int StringBooleanMap_sizeImpl(long jarg1, StringBooleanMap jarg1_);
  public final static native long StringBooleanMap_find(long jarg1, StringBooleanMap jarg1_, String jarg2);
  public final static native void StringBooleanMap_clear(long jarg1, StringBooleanMap jarg1_);
  public final static native void StringBooleanMap_putUnchecked(long jarg1, StringBooleanMap jarg1_, String jarg2, boolean jarg3);
  public final static native long StringBooleanMap_end(long jarg1, StringBooleanMap jarg1_);
  public final static native boolean StringBooleanMap_isEmpty(long jarg1, StringBooleanMap jarg1_);
  public final static native boolean StringBooleanMap_containsImpl(long jarg1, StringBooleanMap jarg1_, String jarg2);
  public final static native void StringBooleanMap_removeUnchecked(long jarg1, StringBooleanMap jarg1_, long jarg2, StringBooleanMap.Iterator jarg2_);
  public final static native String StringIntMap_Iterator_getKey(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native long StringIntMap_Iterator_getNextUnchecked(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native boolean StringIntMap_Iterator_isNot(long jarg1, StringIntMap.Iterator jarg1_, long jarg2, StringIntMap.Iterator jarg2_);
  /**
   * Values cross as a 32-bit Java int.
   */
  public final static native int StringIntMap_Iterator_getValue(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native void StringIntMap_Iterator_setValue(long jarg1, StringIntMap.Iterator jarg1_, int jarg2);
  public final static native long StringIntMap_begin(long jarg1, StringIntMap jarg1_);
  public final static native int StringIntMap_sizeImpl(long jarg1, StringIntMap jarg1_);
  public final static native long StringIntMap_find(long jarg1, StringIntMap jarg1_, String jarg2);
  public final static native void StringIntMap_clear(long jarg1, StringIntMap jarg1_);
  public final static native void StringIntMap_putUnchecked(long jarg1, StringIntMap jarg1_, String jarg2, int jarg3);
  public final static native long StringIntMap_end(long jarg1, StringIntMap jarg1_);
  public final static native boolean StringIntMap_isEmpty(long jarg1, StringIntMap jarg1_);
  public final static native boolean StringIntMap_containsImpl(long jarg1, StringIntMap jarg1_, String jarg2);
  public final static native void StringIntMap_removeUnchecked(long jarg1, StringIntMap jarg1_, long jarg2, StringIntMap.Iterator jarg2_);
  public final static native String StringIntVectorMap_Iterator_getKey(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native long StringIntVectorMap_Iterator_getNextUnchecked(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native boolean StringIntVectorMap_Iterator_isNot(long jarg1, StringIntVectorMap.Iterator jarg1_, long jarg2, StringIntVectorMap.Iterator jarg2_);
  public final static native long StringIntVectorMap_Iterator_getValue(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native void StringIntVectorMap_Iterator_setValue(long jarg1, StringIntVectorMap.Iterator jarg1_, long jarg2, IntVector jarg2_);
  public final static native long StringIntVectorMap_begin(long jarg1, StringIntVectorMap jarg1_);
  public final static native int StringIntVectorMap_sizeImpl(long jarg1, StringIntVectorMap jarg1_);
  public final static native long StringIntVectorMap_find(long jarg1, StringIntVectorMap jarg1_, String jarg2);
  public final static native void StringIntVectorMap_clear(long jarg1, StringIntVectorMap jarg1_);
  public final static native void StringIntVectorMap_putUnchecked(long jarg1, StringIntVectorMap jarg1_, String jarg2, long jarg3, IntVector jarg3_);
  public final static native long StringIntVectorMap_end(long jarg1, StringIntVectorMap jarg1_);
  public final static native boolean StringIntVectorMap_isEmpty(long jarg1, StringIntVectorMap jarg1_);
  public final static native boolean StringIntVectorMap_containsImpl(long jarg1, StringIntVectorMap jarg1_, String jarg2);
  public final static native void StringIntVectorMap_removeUnchecked(long jarg1, StringIntVectorMap jarg1_, long jarg2, StringIntVectorMap.Iterator jarg2_);
  /**
   * This is a plain pair with public first and second fields, and each field has its own getter
   * and setter. second carries a ModelNameInfoVector as a handle.
   */
  public final static native String StringModelNameInfoVectorPair_first_get(long jarg1, StringModelNameInfoVectorPair jarg1_);
  public final static native void StringModelNameInfoVectorPair_first_set(long jarg1, StringModelNameInfoVectorPair jarg1_, String jarg2);
  public final static native long StringModelNameInfoVectorPair_second_get(long jarg1, StringModelNameInfoVectorPair jarg1_);
  public final static native void StringModelNameInfoVectorPair_second_set(long jarg1, StringModelNameInfoVectorPair jarg1_, long jarg2, ModelNameInfoVector jarg2_);
  public final static native String StringScanResultMap_Iterator_getKey(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native long StringScanResultMap_Iterator_getNextUnchecked(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native boolean StringScanResultMap_Iterator_isNot(long jarg1, StringScanResultMap.Iterator jarg1_, long jarg2, StringScanResultMap.Iterator jarg2_);
  public final static native long StringScanResultMap_Iterator_getValue(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native void StringScanResultMap_Iterator_setValue(long jarg1, StringScanResultMap.Iterator jarg1_, long jarg2, ScanResult jarg2_);
  public final static native long StringScanResultMap_begin(long jarg1, StringScanResultMap jarg1_);
  public final static native int StringScanResultMap_sizeImpl(long jarg1, StringScanResultMap jarg1_);
  public final static native long StringScanResultMap_find(long jarg1, StringScanResultMap jarg1_, String jarg2);
  public final static native void StringScanResultMap_clear(long jarg1, StringScanResultMap jarg1_);
  public final static native void StringScanResultMap_putUnchecked(long jarg1, StringScanResultMap jarg1_, String jarg2, long jarg3, ScanResult jarg3_);
  public final static native long StringScanResultMap_end(long jarg1, StringScanResultMap jarg1_);
  public final static native boolean StringScanResultMap_isEmpty(long jarg1, StringScanResultMap jarg1_);
  public final static native boolean StringScanResultMap_containsImpl(long jarg1, StringScanResultMap jarg1_, String jarg2);
  public final static native void StringScanResultMap_removeUnchecked(long jarg1, StringScanResultMap jarg1_, long jarg2, StringScanResultMap.Iterator jarg2_);
  public final static native String StringScanResultVectorMap_Iterator_getKey(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native long StringScanResultVectorMap_Iterator_getNextUnchecked(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native boolean StringScanResultVectorMap_Iterator_isNot(long jarg1, StringScanResultVectorMap.Iterator jarg1_, long jarg2, StringScanResultVectorMap.Iterator jarg2_);
  public final static native long StringScanResultVectorMap_Iterator_getValue(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native void StringScanResultVectorMap_Iterator_setValue(long jarg1, StringScanResultVectorMap.Iterator jarg1_, long jarg2, ScanResultVector jarg2_);
  public final static native long StringScanResultVectorMap_begin(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native int StringScanResultVectorMap_sizeImpl(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native long StringScanResultVectorMap_find(long jarg1, StringScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringScanResultVectorMap_clear(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native void StringScanResultVectorMap_putUnchecked(long jarg1, StringScanResultVectorMap jarg1_, String jarg2, long jarg3, ScanResultVector jarg3_);
  public final static native long StringScanResultVectorMap_end(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native boolean StringScanResultVectorMap_isEmpty(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native boolean StringScanResultVectorMap_containsImpl(long jarg1, StringScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringScanResultVectorMap_removeUnchecked(long jarg1, StringScanResultVectorMap jarg1_, long jarg2, StringScanResultVectorMap.Iterator jarg2_);
  /**
   * StringSet iterates in a different way from the maps. Its iterator is advanced in place by
   * incrementUnchecked rather than by returning a new handle, and derefUnchecked reads the current
   * string. Neither may be called once the iterator equals end().
   */
  public final static native String StringSet_Iterator_derefUnchecked(long jarg1, StringSet.Iterator jarg1_);
  public final static native void StringSet_Iterator_incrementUnchecked(long jarg1, StringSet.Iterator jarg1_);
  public final static native boolean StringSet_Iterator_isNot(long jarg1, StringSet.Iterator jarg1_, long jarg2, StringSet.Iterator jarg2_);
  public final static native long StringSet_begin(long jarg1, StringSet jarg1_);
  public final static native int StringSet_sizeImpl(long jarg1, StringSet jarg1_);
  /**
   * The boolean result tells the caller whether the set changed. Adding a string that is already
   * present is the case that can make it false.
   */
  public final static native boolean StringSet_addImpl(long jarg1, StringSet jarg1_, String jarg2);
  public final static native void StringSet_clear(long jarg1, StringSet jarg1_);
  public final static native long StringSet_end(long jarg1, StringSet jarg1_);
  public final static native boolean StringSet_isEmpty(long jarg1, StringSet jarg1_);
  /**
   * This is the loop test for the set's iterator. It is asked of the set, not of the iterator.
   */
  public final static native boolean StringSet_hasNextImpl(long jarg1, StringSet jarg1_, long jarg2, StringSet.Iterator jarg2_);
  public final static native boolean StringSet_containsImpl(long jarg1, StringSet jarg1_, String jarg2);
  /**
   * As with addImpl, the boolean tells whether a string was actually there to remove.
   */
  public final static native boolean StringSet_removeImpl(long jarg1, StringSet jarg1_, String jarg2);
  public final static native String StringStringMap_Iterator_getKey(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native long StringStringMap_Iterator_getNextUnchecked(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native boolean StringStringMap_Iterator_isNot(long jarg1, StringStringMap.Iterator jarg1_, long jarg2, StringStringMap.Iterator jarg2_);
  public final static native String StringStringMap_Iterator_getValue(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native void StringStringMap_Iterator_setValue(long jarg1, StringStringMap.Iterator jarg1_, String jarg2);
  public final static native long StringStringMap_begin(long jarg1, StringStringMap jarg1_);
  public final static native int StringStringMap_sizeImpl(long jarg1, StringStringMap jarg1_);
  public final static native long StringStringMap_find(long jarg1, StringStringMap jarg1_, String jarg2);
  public final static native void StringStringMap_clear(long jarg1, StringStringMap jarg1_);
  public final static native void StringStringMap_putUnchecked(long jarg1, StringStringMap jarg1_, String jarg2, String jarg3);
  public final static native long StringStringMap_end(long jarg1, StringStringMap jarg1_);
  public final static native boolean StringStringMap_isEmpty(long jarg1, StringStringMap jarg1_);
  public final static native boolean StringStringMap_containsImpl(long jarg1, StringStringMap jarg1_, String jarg2);
  public final static native void StringStringMap_removeUnchecked(long jarg1, StringStringMap jarg1_, long jarg2, StringStringMap.Iterator jarg2_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  /**
   * __SWIG_0 takes only the element, while __SWIG_1 also takes an int index. These are two
   * overloads of the same native add.
   */
  public final static native void StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg1_, String jarg2);
  public final static native void StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native String StringVector_doGet(long jarg1, StringVector jarg1_, int jarg2);
  public final static native String StringVector_doRemove(long jarg1, StringVector jarg1_, int jarg2);
  /**
   * The range is given as two int indexes, in the order of the declared parameters.
   */
  public final static native void StringVector_doRemoveRange(long jarg1, StringVector jarg1_, int jarg2, int jarg3);
  public final static native String StringVector_doSet(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native int StringVector_doSize(long jarg1, StringVector jarg1_);
  /**
   * reserve takes a long and capacity returns one. The element indexes and doSize are ints, so
   * counts past Integer.MAX_VALUE cannot be addressed by index.
   */
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void TagVector_clear(long jarg1, TagVector jarg1_);
  public final static native void TagVector_doAdd__SWIG_0(long jarg1, TagVector jarg1_, long jarg2, Tag jarg2_);
  public final static native void TagVector_doAdd__SWIG_1(long jarg1, TagVector jarg1_, int jarg2, long jarg3, Tag jarg3_);
  /**
   * TagVector holds Tag objects, so get, remove and set return a handle to a Tag rather than a
   * Java object.
   */
  public final static native long TagVector_doGet(long jarg1, TagVector jarg1_, int jarg2);
  public final static native long TagVector_doRemove(long jarg1, TagVector jarg1_, int jarg2);
  public final static native void TagVector_doRemoveRange(long jarg1, TagVector jarg1_, int jarg2, int jarg3);
  public final static native long TagVector_doSet(long jarg1, TagVector jarg1_, int jarg2, long jarg3, Tag jarg3_);
  public final static native int TagVector_doSize(long jarg1, TagVector jarg1_);
  public final static native void TagVector_reserve(long jarg1, TagVector jarg1_, long jarg2);
  public final static native long TagVector_capacity(long jarg1, TagVector jarg1_);
  public final static native boolean TagVector_isEmpty(long jarg1, TagVector jarg1_);
  public final static native String Tag_tag_id__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_id__set(long jarg1, Tag jarg1_, String jarg2);
  public final static native String Tag_tag_name__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_name__set(long jarg1, Tag jarg1_, String jarg2);
  /**
   * tag_prob is a single-precision float on both sides.
   */
  public final static native float Tag_tag_prob__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_prob__set(long jarg1, Tag jarg1_, float jarg2);
  public final static native int Tag_type__get(long jarg1, Tag jarg1_);
  public final static native void Tag_type__set(long jarg1, Tag jarg1_, int jarg2);
  /**
   * This moves ownership of the native TeaDelegate between Java and native code. take_or_release
   * picks the direction, and the wrapper passed in is the one whose ownership changes.
   */
  public final static native void TeaDelegate_change_ownership(TeaDelegate obj, long cptr, boolean take_or_release);
  /**
   * This links a Java TeaDelegate to its native counterpart, so native code can call back into
   * Java. mem_own says whether the Java side owns the native memory. weak_global makes the native
   * side hold only a weak reference, which then does not keep the Java object alive.
   */
  public final static native void TeaDelegate_director_connect(TeaDelegate obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * An event is a name plus a ValudeWrapperVector of values, passed as a handle together with its
   * wrapper.
   */
  public final static native void TeaDelegate_TeaEvent(long jarg1, TeaDelegate jarg1_, String jarg2, long jarg3, ValudeWrapperVector jarg3_);
  /**
   * The TeaEventName accessors take no object handle, so they read and write process-wide native
   * strings. A setter changes the event name seen by every later caller.
   */
  public final static native String TeaEventName_ila_error_info_get();
  public final static native void TeaEventName_ila_error_info_set(String jarg1);
  public final static native String TeaEventName_ila_download_model_get();
  public final static native void TeaEventName_ila_download_model_set(String jarg1);
  public final static native String TeaEventName_scan_init_error__get();
  public final static native void TeaEventName_scan_init_error__set(String jarg1);
  public final static native String TeaEventName_ila_search_task__get();
  public final static native void TeaEventName_ila_search_task__set(String jarg1);
  public final static native String TeaEventName_decode_task_cost_get();
  public final static native void TeaEventName_decode_task_cost_set(String jarg1);
  public final static native String TeaEventName_ila_scan_init__get();
  public final static native void TeaEventName_ila_scan_init__set(String jarg1);
  public final static native String TeaEventName_ila_scan_per_cost__get();
  public final static native void TeaEventName_ila_scan_per_cost__set(String jarg1);
  public final static native String TeaEventName_ila_scan_finish__get();
  public final static native void TeaEventName_ila_scan_finish__set(String jarg1);
  public final static native String TeaEventName_ila_strategy_threshold__get();
  public final static native void TeaEventName_ila_strategy_threshold__set(String jarg1);
  public final static native void UInt8Vector_clear(long jarg1, UInt8Vector jarg1_);
  /**
   * Unsigned 8-bit values travel as Java short, because Java byte is signed. For example, 200
   * stays 200 as a short, where a byte would read it as -56. Callers keep values in 0..255.
   */
  public final static native void UInt8Vector_doAdd__SWIG_0(long jarg1, UInt8Vector jarg1_, short jarg2);
  public final static native void UInt8Vector_doAdd__SWIG_1(long jarg1, UInt8Vector jarg1_, int jarg2, short jarg3);
  /**
   * The short returned holds the unsigned value, 0..255, so it needs no masking with 0xFF.
   */
  public final static native short UInt8Vector_doGet(long jarg1, UInt8Vector jarg1_, int jarg2);
  public final static native short UInt8Vector_doRemove(long jarg1, UInt8Vector jarg1_, int jarg2);
  public final static native void UInt8Vector_doRemoveRange(long jarg1, UInt8Vector jarg1_, int jarg2, int jarg3);
  public final static native short UInt8Vector_doSet(long jarg1, UInt8Vector jarg1_, int jarg2, short jarg3);
  public final static native int UInt8Vector_doSize(long jarg1, UInt8Vector jarg1_);
  public final static native void UInt8Vector_reserve(long jarg1, UInt8Vector jarg1_, long jarg2);
  public final static native long UInt8Vector_capacity(long jarg1, UInt8Vector jarg1_);
  public final static native boolean UInt8Vector_isEmpty(long jarg1, UInt8Vector jarg1_);
  public final static native void UInt8VectorVector_clear(long jarg1, UInt8VectorVector jarg1_);
  public final static native void UInt8VectorVector_doAdd__SWIG_0(long jarg1, UInt8VectorVector jarg1_, long jarg2, UInt8Vector jarg2_);
  public final static native void UInt8VectorVector_doAdd__SWIG_1(long jarg1, UInt8VectorVector jarg1_, int jarg2, long jarg3, UInt8Vector jarg3_);
  /**
   * Elements of the nested vectors come back as handles to inner vectors. A change made through
   * such a handle acts on the element held in the outer vector only if the handle points into it.
   */
  public final static native long UInt8VectorVector_doGet(long jarg1, UInt8VectorVector jarg1_, int jarg2);
  public final static native long UInt8VectorVector_doRemove(long jarg1, UInt8VectorVector jarg1_, int jarg2);
  public final static native void UInt8VectorVector_doRemoveRange(long jarg1, UInt8VectorVector jarg1_, int jarg2, int jarg3);
  public final static native long UInt8VectorVector_doSet(long jarg1, UInt8VectorVector jarg1_, int jarg2, long jarg3, UInt8Vector jarg3_);
  public final static native int UInt8VectorVector_doSize(long jarg1, UInt8VectorVector jarg1_);
  public final static native void UInt8VectorVector_reserve(long jarg1, UInt8VectorVector jarg1_, long jarg2);
  public final static native long UInt8VectorVector_capacity(long jarg1, UInt8VectorVector jarg1_);
  public final static native boolean UInt8VectorVector_isEmpty(long jarg1, UInt8VectorVector jarg1_);
  /**
   * This is three levels of nesting. Each doGet returns a handle to the next level down, and only
   * the innermost UInt8Vector yields numbers.
   */
  public final static native void UInt8VectorVectorVector_clear(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native void UInt8VectorVectorVector_doAdd__SWIG_0(long jarg1, UInt8VectorVectorVector jarg1_, long jarg2, UInt8VectorVector jarg2_);
  public final static native void UInt8VectorVectorVector_doAdd__SWIG_1(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, long jarg3, UInt8VectorVector jarg3_);
  public final static native long UInt8VectorVectorVector_doGet(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2);
  public final static native long UInt8VectorVectorVector_doRemove(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2);
  public final static native void UInt8VectorVectorVector_doRemoveRange(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, int jarg3);
  public final static native long UInt8VectorVectorVector_doSet(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, long jarg3, UInt8VectorVector jarg3_);
  public final static native int UInt8VectorVectorVector_doSize(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native void UInt8VectorVectorVector_reserve(long jarg1, UInt8VectorVectorVector jarg1_, long jarg2);
  public final static native long UInt8VectorVectorVector_capacity(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native boolean UInt8VectorVectorVector_isEmpty(long jarg1, UInt8VectorVectorVector jarg1_);
  /**
   * These install a delegate on the native side from its handle. If the delegate was connected
   * with weak_global, the caller must keep the Java object reachable for as long as it stays
   * installed.
   */
  public final static native void UpdateLoggerDelegate(long jarg1, LoggerDelegate jarg1_);
  public final static native void UpdateMonitorDelegate(long jarg1, MonitorDelegate jarg1_);
  public final static native void UpdateTeaDelegate(long jarg1, TeaDelegate jarg1_);
  public final static native void ValudeWrapperVector_clear(long jarg1, ValudeWrapperVector jarg1_);
  /**
   * ValudeWrapperVector is the value list that TeaEvent carries. Its name is used exactly as
   * declared, in every entry and on the Java type.
   */
  public final static native void ValudeWrapperVector_doAdd__SWIG_0(long jarg1, ValudeWrapperVector jarg1_, long jarg2, ValueWrapper jarg2_);
  public final static native void ValudeWrapperVector_doAdd__SWIG_1(long jarg1, ValudeWrapperVector jarg1_, int jarg2, long jarg3, ValueWrapper jarg3_);
  public final static native long ValudeWrapperVector_capacity(long jarg1, ValudeWrapperVector jarg1_);
  public final static native long ValudeWrapperVector_doGet(long jarg1, ValudeWrapperVector jarg1_, int jarg2);


  /**
   * Each delete_ call frees the native object at the address a proxy holds. After this call that
   * address must not be passed to any other call, and it must not be passed to delete_ again.
   */
  public final static native void delete_Model(long jarg1);

  /**
   * Each new_ call returns the address of a freshly created native object. The caller owns that
   * object until it hands the address to the matching delete_ call.
   */
  public final static native long new_LoggerDelegate();

  public final static native void delete_LoggerDelegate(long jarg1);

  public final static native long new_ModelDelegate();

  public final static native void delete_ModelDelegate(long jarg1);

  public final static native long new_MonitorDelegate();

  public final static native void delete_MonitorDelegate(long jarg1);

  public final static native void delete_StrategyDelegate(long jarg1);

  public final static native long new_AssetCmpDelegate();

  public final static native void delete_AssetCmpDelegate(long jarg1);

  public final static native long new_DecodeAssetDelegate();

  public final static native void delete_DecodeAssetDelegate(long jarg1);

  public final static native long new_ExtraFrameDelegate();

  public final static native void delete_ExtraFrameDelegate(long jarg1);

  public final static native long new_AudioWaveDelegate();

  public final static native void delete_AudioWaveDelegate(long jarg1);

  public final static native long new_AudioAEDDelegate();

  public final static native void delete_AudioAEDDelegate(long jarg1);

  public final static native long new_AutoCutProgressDelegate();

  public final static native void delete_AutoCutProgressDelegate(long jarg1);

  public final static native long new_FaceRecognizeCallbackDelegate();

  public final static native void delete_FaceRecognizeCallbackDelegate(long jarg1);

  public final static native long new_SimilarityCallbackDelegate();

  public final static native void delete_SimilarityCallbackDelegate(long jarg1);

  public final static native long new_TeaDelegate();

  public final static native void delete_TeaDelegate(long jarg1);

  /**
   * Plain data, vector and map types are released through the same address-only form as the
   * delegates above. No Java proxy argument is passed here, because the proxy is the thing being
   * torn down.
   */
  public final static native void delete_AEDInfo(long jarg1);

  public final static native void delete_Asset(long jarg1);

  public final static native void delete_AssetFace(long jarg1);

  public final static native void delete_AssetFaceVector(long jarg1);

  public final static native void delete_AssetTask(long jarg1);

  public final static native void delete_AssetVector(long jarg1);

  public final static native void delete_AudioAsset(long jarg1);

  public final static native void delete_AudioAssetVector(long jarg1);

  public final static native void delete_AudioScan(long jarg1);

  public final static native void delete_AudioScanFinishDelegate(long jarg1);

  public final static native void delete_AudioScanProgressDelegate(long jarg1);

  public final static native void delete_AudioScanProgressResult(long jarg1);

  public final static native void delete_AudioScanResult(long jarg1);

  public final static native void delete_AudioScanResultVector(long jarg1);

  public final static native void delete_AutoCutClipFeatureInfo(long jarg1);

  public final static native void delete_AutoCutClipFeatureInfoVector(long jarg1);

  public final static native void delete_AutoCutContentInfo(long jarg1);

  public final static native void delete_AutoCutFaceInfo(long jarg1);

  public final static native void delete_AutoCutFaceInfoVector(long jarg1);

  public final static native void delete_AutoCutMetaInfo(long jarg1);

  public final static native void delete_AutoCutRect(long jarg1);

  public final static native void delete_AutoCutScoreInfo(long jarg1);

  public final static native void delete_AutoCutScoreInfoVector(long jarg1);

  public final static native void delete_AutoCutTagInfo(long jarg1);

  public final static native void delete_AutoCutTagInfoVector(long jarg1);

  public final static native void delete_BeatTrackingInfo(long jarg1);

  public final static native void delete_BeatTrackingInfoVector(long jarg1);

  public final static native void delete_Cluster(long jarg1);

  public final static native void delete_ClusterAsset(long jarg1);

  public final static native void delete_ClusterFaceResult(long jarg1);

  public final static native void delete_ClusterFaceResults(long jarg1);

  public final static native void delete_ClusterVector(long jarg1);

  public final static native void delete_ColorParse(long jarg1);

  public final static native void delete_Config(long jarg1);

  public final static native void delete_DBMgr(long jarg1);

  public final static native void delete_DecodeImageBuffer(long jarg1);

  public final static native void delete_DecodeImageBufferVector(long jarg1);

  public final static native void delete_DoubleVector(long jarg1);

  public final static native void delete_ExifInfo(long jarg1);

  public final static native void delete_Face(long jarg1);

  public final static native void delete_FaceQuality(long jarg1);

  public final static native void delete_FaceQualityVector(long jarg1);

  public final static native void delete_FaceVector(long jarg1);

  public final static native void delete_FloatVector(long jarg1);

  public final static native void delete_ILASettings(long jarg1);

  public final static native void delete_IntVector(long jarg1);

  public final static native void delete_LongLongMap(long jarg1);

  /**
   * Map and set iterators are separate native objects with their own delete_ calls. An iterator
   * must not be used once its map or set has been deleted.
   */
  public final static native void delete_LongLongMap_Iterator(long jarg1);

  public final static native void delete_LongStringVectorMap(long jarg1);

  public final static native void delete_LongStringVectorMap_Iterator(long jarg1);

  public final static native void delete_LongVector(long jarg1);

  public final static native void delete_ModelNameInfo(long jarg1);

  public final static native void delete_ModelNameInfoVector(long jarg1);

  public final static native void delete_ModelVector(long jarg1);

  public final static native void delete_NodeModelVectorMap(long jarg1);

  public final static native void delete_NodeModelVectorMap_Iterator(long jarg1);

  public final static native void delete_Scan(long jarg1);

  public final static native void delete_ScanBase(long jarg1);

  public final static native void delete_ScanCancelDelegate(long jarg1);

  public final static native void delete_ScanFinishDelegate(long jarg1);

  public final static native void delete_ScanProgressDelegate(long jarg1);

  public final static native void delete_ScanProgressResult(long jarg1);

  public final static native void delete_ScanResult(long jarg1);

  public final static native void delete_ScanResultVector(long jarg1);

  public final static native void delete_ShortSet(long jarg1);

  public final static native void delete_ShortSet_Iterator(long jarg1);

  public final static native void delete_ShortVector(long jarg1);

  public final static native void delete_Skeleton(long jarg1);

  public final static native void delete_SkeletonVector(long jarg1);

  public final static native void delete_StringAudioScanResultVectorMap(long jarg1);

  public final static native void delete_StringAudioScanResultVectorMap_Iterator(long jarg1);

  public final static native void delete_StringBooleanMap(long jarg1);

  public final static native void delete_StringBooleanMap_Iterator(long jarg1);

  public final static native void delete_StringIntMap(long jarg1);

  public final static native void delete_StringIntMap_Iterator(long jarg1);

  public final static native void delete_StringIntVectorMap(long jarg1);

  public final static native void delete_StringIntVectorMap_Iterator(long jarg1);

  public final static native void delete_StringModelNameInfoVectorPair(long jarg1);

  public final static native void delete_StringScanResultMap(long jarg1);

  public final static native void delete_StringScanResultMap_Iterator(long jarg1);

  public final static native void delete_StringScanResultVectorMap(long jarg1);

  public final static native void delete_StringScanResultVectorMap_Iterator(long jarg1);

  public final static native void delete_StringSet(long jarg1);

  public final static native void delete_StringSet_Iterator(long jarg1);

  public final static native void delete_StringStringMap(long jarg1);

  public final static native void delete_StringStringMap_Iterator(long jarg1);

  public final static native void delete_StringVector(long jarg1);

  public final static native void delete_Tag(long jarg1);

  public final static native void delete_TagVector(long jarg1);

  public final static native void delete_TeaEventName(long jarg1);

  public final static native void delete_UInt8Vector(long jarg1);

  public final static native void delete_UInt8VectorVector(long jarg1);

  public final static native void delete_UInt8VectorVectorVector(long jarg1);

  /**
   * Constructors for data types start here. Names ending in __SWIG_ plus a number are overloads of
   * one native constructor, told apart by their argument lists.
   */
  public final static native long new_AEDInfo();

  public final static native long new_Asset();

  public final static native long new_AssetFace();

  /**
   * Vector types share three constructor forms: __SWIG_0 builds an empty vector, __SWIG_1 copies
   * another vector, and __SWIG_2 takes a count and a fill element.
   */
  public final static native long new_AssetFaceVector__SWIG_0();

  /**
   * Where a native address is followed by its Java proxy, the proxy keeps the Java object
   * reachable for the length of the call. Without it, the object's memory could be released by a
   * finalizer while native code is still reading it.
   */
  public final static native long new_AssetFaceVector__SWIG_1(long jarg1, AssetFaceVector jarg1_);

  /**
   * Count first, then the element to repeat: a count of 3 with one AssetFace gives a vector of
   * three entries built from that face.
   */
  public final static native long new_AssetFaceVector__SWIG_2(int jarg1, long jarg2, AssetFace jarg2_);

  public final static native long new_AssetTask__SWIG_0();

  public final static native long new_AssetTask__SWIG_1(long jarg1, Asset jarg1_);

  public final static native long new_AssetVector__SWIG_0();

  public final static native long new_AssetVector__SWIG_1(long jarg1, AssetVector jarg1_);

  public final static native long new_AssetVector__SWIG_2(int jarg1, long jarg2, Asset jarg2_);

  public final static native long new_AudioAsset();

  public final static native long new_AudioAssetVector__SWIG_0();

  public final static native long new_AudioAssetVector__SWIG_1(long jarg1, AudioAssetVector jarg1_);

  public final static native long new_AudioAssetVector__SWIG_2(int jarg1, long jarg2, AudioAsset jarg2_);

  public final static native long new_AudioScanFinishDelegate();

  public final static native long new_AudioScanProgressDelegate();

  public final static native long new_AudioScanProgressResult();

  public final static native long new_AudioScanResult();

  public final static native long new_AudioScanResultVector__SWIG_0();

  public final static native long new_AudioScanResultVector__SWIG_1(long jarg1, AudioScanResultVector jarg1_);

  public final static native long new_AudioScanResultVector__SWIG_2(int jarg1, long jarg2, AudioScanResult jarg2_);

  public final static native long new_AutoCutClipFeatureInfo();

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_0();

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_1(long jarg1, AutoCutClipFeatureInfoVector jarg1_);

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutClipFeatureInfo jarg2_);

  public final static native long new_AutoCutContentInfo();

  public final static native long new_AutoCutFaceInfo();

  public final static native long new_AutoCutFaceInfoVector__SWIG_0();

  public final static native long new_AutoCutFaceInfoVector__SWIG_1(long jarg1, AutoCutFaceInfoVector jarg1_);

  public final static native long new_AutoCutFaceInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutFaceInfo jarg2_);

  public final static native long new_AutoCutMetaInfo();

  public final static native long new_AutoCutRect();

  public final static native long new_AutoCutScoreInfo();

  public final static native long new_AutoCutScoreInfoVector__SWIG_0();

  public final static native long new_AutoCutScoreInfoVector__SWIG_1(long jarg1, AutoCutScoreInfoVector jarg1_);

  public final static native long new_AutoCutScoreInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutScoreInfo jarg2_);

  public final static native long new_AutoCutTagInfo();

  public final static native long new_AutoCutTagInfoVector__SWIG_0();

  public final static native long new_AutoCutTagInfoVector__SWIG_1(long jarg1, AutoCutTagInfoVector jarg1_);

  public final static native long new_AutoCutTagInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutTagInfo jarg2_);

  public final static native long new_BeatTrackingInfo();

  public final static native long new_BeatTrackingInfoVector__SWIG_0();

  public final static native long new_BeatTrackingInfoVector__SWIG_1(long jarg1, BeatTrackingInfoVector jarg1_);

  public final static native long new_BeatTrackingInfoVector__SWIG_2(int jarg1, long jarg2, BeatTrackingInfo jarg2_);

  public final static native long new_Cluster();

  public final static native long new_ClusterAsset();

  public final static native long new_ClusterFaceResult();

  public final static native long new_ClusterFaceResults();

  public final static native long new_ClusterVector__SWIG_0();

  public final static native long new_ClusterVector__SWIG_1(long jarg1, ClusterVector jarg1_);

  public final static native long new_ClusterVector__SWIG_2(int jarg1, long jarg2, Cluster jarg2_);

  public final static native long new_ColorParse();

  public final static native long new_Config(int jarg1);

  public final static native long new_DBMgr(String jarg1, long jarg2, StringVector jarg2_);

  public final static native long new_DecodeImageBuffer();

  public final static native long new_DecodeImageBufferVector__SWIG_0();

  public final static native long new_DecodeImageBufferVector__SWIG_1(long jarg1, DecodeImageBufferVector jarg1_);

  public final static native long new_DecodeImageBufferVector__SWIG_2(int jarg1, long jarg2, DecodeImageBuffer jarg2_);

  public final static native long new_DoubleVector__SWIG_0();

  public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);

  /**
   * For element types that are Java primitives, the fill value is passed directly instead of as an
   * address and proxy. A count of 3 with 0.5 gives three elements of 0.5.
   */
  public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);

  public final static native long new_ExifInfo();

  public final static native long new_Face();

  public final static native long new_FaceQuality();

  public final static native long new_FaceQualityVector__SWIG_0();

  public final static native long new_FaceQualityVector__SWIG_1(long jarg1, FaceQualityVector jarg1_);

  public final static native long new_FaceQualityVector__SWIG_2(int jarg1, long jarg2, FaceQuality jarg2_);

  public final static native long new_FaceVector__SWIG_0();

  public final static native long new_FaceVector__SWIG_1(long jarg1, FaceVector jarg1_);

  public final static native long new_FaceVector__SWIG_2(int jarg1, long jarg2, Face jarg2_);

  public final static native long new_FloatVector__SWIG_0();

  public final static native long new_FloatVector__SWIG_1(long jarg1, FloatVector jarg1_);

  public final static native long new_FloatVector__SWIG_2(int jarg1, float jarg2);

  public final static native long new_ILASettings();

  public final static native long new_IntVector__SWIG_0();

  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);

  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);

  /**
   * Map types have only the empty and copy forms, with no count-and-fill form.
   */
  public final static native long new_LongLongMap__SWIG_0();

  public final static native long new_LongLongMap__SWIG_1(long jarg1, LongLongMap jarg1_);

  public final static native long new_LongStringVectorMap__SWIG_0();

  public final static native long new_LongStringVectorMap__SWIG_1(long jarg1, LongStringVectorMap jarg1_);

  public final static native long new_LongVector__SWIG_0();

  public final static native long new_LongVector__SWIG_1(long jarg1, LongVector jarg1_);

  public final static native long new_LongVector__SWIG_2(int jarg1, long jarg2);

  public final static native long new_ModelNameInfo(String jarg1, int jarg2);

  public final static native long new_ModelNameInfoVector__SWIG_0();

  public final static native long new_ModelNameInfoVector__SWIG_1(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long new_ModelNameInfoVector__SWIG_2(int jarg1, long jarg2, ModelNameInfo jarg2_);

  public final static native long new_ModelVector__SWIG_0();

  public final static native long new_ModelVector__SWIG_1(long jarg1, ModelVector jarg1_);

  public final static native long new_ModelVector__SWIG_2(int jarg1, long jarg2, Model jarg2_);

  public final static native long new_Model__SWIG_0();

  public final static native long new_Model__SWIG_1(String jarg1, String jarg2);

  public final static native long new_NodeModelVectorMap__SWIG_0();

  public final static native long new_NodeModelVectorMap__SWIG_1(long jarg1, NodeModelVectorMap jarg1_);

  public final static native long new_ScanCancelDelegate();

  public final static native long new_ScanFinishDelegate();

  public final static native long new_ScanProgressDelegate();

  public final static native long new_ScanProgressResult();

  public final static native long new_ScanResult();

  public final static native long new_ScanResultVector__SWIG_0();

  public final static native long new_ScanResultVector__SWIG_1(long jarg1, ScanResultVector jarg1_);

  public final static native long new_ScanResultVector__SWIG_2(int jarg1, long jarg2, ScanResult jarg2_);

  public final static native long new_ShortSet__SWIG_0();

  public final static native long new_ShortSet__SWIG_1(long jarg1, ShortSet jarg1_);

  public final static native long new_ShortVector__SWIG_0();

  public final static native long new_ShortVector__SWIG_1(long jarg1, ShortVector jarg1_);

  public final static native long new_ShortVector__SWIG_2(int jarg1, short jarg2);

  public final static native long new_Skeleton();

  public final static native long new_SkeletonVector__SWIG_0();

  public final static native long new_SkeletonVector__SWIG_1(long jarg1, SkeletonVector jarg1_);

  public final static native long new_SkeletonVector__SWIG_2(int jarg1, long jarg2, Skeleton jarg2_);

  public final static native long new_StringAudioScanResultVectorMap__SWIG_0();

  public final static native long new_StringAudioScanResultVectorMap__SWIG_1(long jarg1, StringAudioScanResultVectorMap jarg1_);

  public final static native long new_StringBooleanMap__SWIG_0();

  public final static native long new_StringBooleanMap__SWIG_1(long jarg1, StringBooleanMap jarg1_);

  public final static native long new_StringIntMap__SWIG_0();

  public final static native long new_StringIntMap__SWIG_1(long jarg1, StringIntMap jarg1_);

  public final static native long new_StringIntVectorMap__SWIG_0();

  public final static native long new_StringIntVectorMap__SWIG_1(long jarg1, StringIntVectorMap jarg1_);

  public final static native long new_StringModelNameInfoVectorPair__SWIG_0();

  /**
   * A pair can be built from a string and a vector. __SWIG_2 instead copies an existing pair.
   */
  public final static native long new_StringModelNameInfoVectorPair__SWIG_1(String jarg1, long jarg2, ModelNameInfoVector jarg2_);

  public final static native long new_StringModelNameInfoVectorPair__SWIG_2(long jarg1, StringModelNameInfoVectorPair jarg1_);

  public final static native long new_StringScanResultMap__SWIG_0();

  public final static native long new_StringScanResultMap__SWIG_1(long jarg1, StringScanResultMap jarg1_);

  public final static native long new_StringScanResultVectorMap__SWIG_0();

  public final static native long new_StringScanResultVectorMap__SWIG_1(long jarg1, StringScanResultVectorMap jarg1_);

  public final static native long new_StringSet__SWIG_0();

  public final static native long new_StringSet__SWIG_1(long jarg1, StringSet jarg1_);

  public final static native long new_StringStringMap__SWIG_0();

  public final static native long new_StringStringMap__SWIG_1(long jarg1, StringStringMap jarg1_);

  public final static native long new_StringVector__SWIG_0();

  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);

  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg2);

  public final static native long new_Tag();

  public final static native long new_TagVector__SWIG_0();

  public final static native long new_TagVector__SWIG_1(long jarg1, TagVector jarg1_);

  public final static native long new_TagVector__SWIG_2(int jarg1, long jarg2, Tag jarg2_);

  public final static native long new_TeaEventName();

  public final static native long new_UInt8VectorVectorVector__SWIG_0();

  public final static native long new_UInt8VectorVectorVector__SWIG_1(long jarg1, UInt8VectorVectorVector jarg1_);

  public final static native long new_UInt8VectorVectorVector__SWIG_2(int jarg1, long jarg2, UInt8VectorVector jarg2_);

  public final static native long new_UInt8VectorVector__SWIG_0();

  public final static native long new_UInt8VectorVector__SWIG_1(long jarg1, UInt8VectorVector jarg1_);

  public final static native long new_UInt8VectorVector__SWIG_2(int jarg1, long jarg2, UInt8Vector jarg2_);

  public final static native long new_UInt8Vector__SWIG_0();

  public final static native long new_UInt8Vector__SWIG_1(long jarg1, UInt8Vector jarg1_);

  /**
   * The element fill value arrives as a short because Java has no unsigned byte type. A value such
   * as 200 fits in a short but not in a Java byte, so callers should keep it in the range 0 to
   * 255.
   */
  public final static native long new_UInt8Vector__SWIG_2(int jarg1, short jarg2);

  /**
   * This vector's elements are ValueWrapper objects, as the element type of its fill constructor
   * shows. The name is used as it stands in every call below.
   */
  public final static native void delete_ValudeWrapperVector(long jarg1);

  public final static native long new_ValudeWrapperVector__SWIG_0();

  public final static native long new_ValudeWrapperVector__SWIG_1(long jarg1, ValudeWrapperVector jarg1_);

  /**
   * The first argument is the element count and the second is the address of the ValueWrapper
   * copied into each slot.
   */
  public final static native long new_ValudeWrapperVector__SWIG_2(int jarg1, long jarg2, ValueWrapper jarg2_);

  /**
   * Takes an index and returns the removed element as a native address rather than as a Java
   * object. The caller side wraps that address.
   */
  public final static native long ValudeWrapperVector_doRemove(long jarg1, ValudeWrapperVector jarg1_, int jarg2);

  /**
   * The two indices follow the java.util.AbstractList removeRange convention: start inclusive, end
   * exclusive. On a five-element vector, 1 and 3 remove the elements at index 1 and 2 and leave
   * three.
   */
  public final static native void ValudeWrapperVector_doRemoveRange(long jarg1, ValudeWrapperVector jarg1_, int jarg2, int jarg3);

  /**
   * Replaces the element at the given index and returns the previous one as a native address, in
   * line with the java.util.List set contract.
   */
  public final static native long ValudeWrapperVector_doSet(long jarg1, ValudeWrapperVector jarg1_, int jarg2, long jarg3, ValueWrapper jarg3_);

  /**
   * The size comes back as an int because Java list indexing uses int.
   */
  public final static native int ValudeWrapperVector_doSize(long jarg1, ValudeWrapperVector jarg1_);

  public final static native boolean ValudeWrapperVector_isEmpty(long jarg1, ValudeWrapperVector jarg1_);

  /**
   * The capacity is passed as a long. Reserving only preallocates space; the size reported by
   * doSize stays the same.
   */
  public final static native void ValudeWrapperVector_reserve(long jarg1, ValudeWrapperVector jarg1_, long jarg2);

  /**
   * The three ValueWrapper constructors each take a key name first. They differ only in the Java
   * type of the second argument (int, float or String), and that type picks the native overload.
   */
  public final static native long new_ValueWrapper__SWIG_0(String jarg1, int jarg2);

  public final static native void delete_ValueWrapper(long jarg1);

  public final static native long new_ValueWrapper__SWIG_1(String jarg1, float jarg2);

  public final static native long new_ValueWrapper__SWIG_2(String jarg1, String jarg2);

  /**
   * Every field has its own set/get pair, and each call takes the wrapper's address together with
   * its proxy. Changing one field through its setter leaves the other fields untouched on the Java
   * side of this binding.
   */
  public final static native void ValueWrapper_key_name__set(long jarg1, ValueWrapper jarg1_, String jarg2);

  public final static native String ValueWrapper_key_name__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_type__set(long jarg1, ValueWrapper jarg1_, int jarg2);

  public final static native int ValueWrapper_type__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_int_value__set(long jarg1, ValueWrapper jarg1_, int jarg2);

  public final static native int ValueWrapper_int_value__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_float_value__set(long jarg1, ValueWrapper jarg1_, float jarg2);

  public final static native float ValueWrapper_float_value__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_str_value__set(long jarg1, ValueWrapper jarg1_, String jarg2);

  public final static native String ValueWrapper_str_value__get(long jarg1, ValueWrapper jarg1_);

  /**
   * This lookup takes and returns Java strings. The validity check below takes a native address
   * instead.
   */
  public final static native String get_algorithm_name_from_model_name(String jarg1);

  /**
   * The argument is a native address, not a Java string. Passing a plain Java value here is not
   * possible without first building the native object it points at.
   */
  public final static native boolean check_valid_algorithm_name(long jarg1);

  /**
   * These getters return native addresses, not Java collections. The result has to be wrapped in a
   * proxy of the right type before use.
   */
  public final static native long getKMobile_JY_ALL_AlgorithmModelNames();

  public final static native long getKMobile_CC_ALL_AlgorithmModelNames();

  /**
   * The audio model-name lists are native globals with set/get pairs. A set here affects every
   * later get from any caller in the process.
   */
  public final static native void kMobile_JY_Audio_ModelNames_set(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long kMobile_JY_Audio_ModelNames_get();

  public final static native void kMobile_CC_Audio_ModelNames_set(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long kMobile_CC_Audio_ModelNames_get();

  /**
   * The lens lookup is a separate pair from the general one above. A model name is resolved only
   * against the table its own function uses.
   */
  public final static native long getKMobile_JY_LENS_AlgorithmModelNames();

  public final static native String get_lens_algorithm_name_from_model_name(String jarg1);

  /**
   * Node names and algorithm groups are native globals exchanged as bare addresses. Their setters
   * take no Java proxy, so the caller must keep the source object alive for the whole call itself.
   */
  public final static native long kAlgorithmNodeNames_get();

  public final static native void kAlgorithmNodeNames_set(long jarg1);

  public final static native long algorithmGroups_get();

  public final static native void algorithmGroups_set(long jarg1);

  /**
   * Both arguments and the result are bare native addresses with no proxies. Keeping the inputs
   * alive during the call, and wrapping the result afterwards, is up to the caller.
   */
  public final static native long regroupAlgo(long jarg1, long jarg2);

  private final static native void swig_module_init();
}
