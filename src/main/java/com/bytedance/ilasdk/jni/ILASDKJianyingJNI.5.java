package com.bytedance.ilasdk.jni;

/**
 * Static native entry points for the Scan engine and its value types. Calls that act on a native
 * object take its raw address as a long, then the Java wrapper object. Passing the wrapper keeps
 * it reachable for the whole call, so its finalizer cannot free the address while native code
 * still uses it. Names follow Type_member, with __get/__set for fields and __SWIG_n for the
 * variants of one native function that differ in argument count.
 */
public class ILASDKJianyingJNI {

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
}
