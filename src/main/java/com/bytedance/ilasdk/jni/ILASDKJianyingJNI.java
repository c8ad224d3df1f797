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
}
