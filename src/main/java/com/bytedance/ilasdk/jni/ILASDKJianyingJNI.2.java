package com.bytedance.ilasdk.jni;

/**
 * Static entry points into the native library. Each long argument sitting next to an object
 * argument is that object's raw native address. The object itself is passed as well, so it stays
 * reachable for the length of the native call and cannot be finalized midway. Nothing on the Java
 * side checks these addresses before native code receives them, so never pass a zero address or
 * the address of a proxy whose memory was already released. Calling any method before the library
 * is loaded fails with UnsatisfiedLinkError.
 */
public class ILASDKJianyingJNI {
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

}
