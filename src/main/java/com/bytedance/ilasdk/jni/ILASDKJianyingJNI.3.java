package com.bytedance.ilasdk.jni;

/**
 * Generated JNI binding class. It declares native accessor and vector helper methods for the
 * SDK's native types.
 */
public class ILASDKJianyingJNI {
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
}
