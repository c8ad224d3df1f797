/*
 * Holds the per-asset analysis record from a native scan: strings for text and JSON results,
 * floats for scores, longs and ints for counts and times, boolean flags, and nested vectors of
 * faces, tags, skeletons, features and audio samples. Each property is a get/set pair that
 * forwards to the native record through the stored pointer, so reads reflect native state and
 * nothing is cached here. Nested vectors come back as non-owning views, while ColorParse comes
 * back as a wrapper with ownership set. The no-argument constructor allocates a record that this
 * wrapper owns.
 */
package com.bytedance.ilasdk.jni;

public class ScanResult {
	/**
	 * Address of the native record. It is 0 after delete, after which every accessor passes 0 to
	 * native.
	 */
	private transient long swigCPtr;
	  /**
	   * When true, delete frees the native record. When false, delete only drops the pointer.
	   */
	  private transient boolean swigCMemOwn;

	  /**
	   * Wraps an existing native pointer, and cMemoryOwn decides whether this wrapper's delete
	   * frees it. ScanProgressResult.getResult_ and the ScanResultVector getters use this to hand
	   * back records they did not allocate here.
	   */
	  protected ScanResult(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  /**
	   * Returns 0 for null, so native setters receive a null pointer instead of the call throwing
	   * in Java.
	   */
	  protected static long getCPtr(ScanResult obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Lets garbage collection free an owned record if delete was never called.
	   */
	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Synchronized so two threads cannot both free the record. Ownership is cleared before the
	   * native delete and the pointer is zeroed after it, so a second call does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        ILASDKJianyingJNI.delete_ScanResult(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * Changes only the Java flag. Nothing is sent to native, so it only decides whether a later
	   * delete frees the record.
	   */
	  protected void swigSetCMemOwn(boolean own) {
	    swigCMemOwn = own;
	  }

	  /**
	   * The Java string is passed to native and is not kept by this wrapper.
	   */
	  public void setClip128_infos_(String value) {
	    ILASDKJianyingJNI.ScanResult_clip128_infos__set(swigCPtr, this, value);
	  }

	  public String getClip128_infos_() {
	    return ILASDKJianyingJNI.ScanResult_clip128_infos__get(swigCPtr, this);
	  }

	  /**
	   * The native setter receives both the vector's pointer and the Java object. A null vector
	   * arrives as pointer 0.
	   */
	  public void setClip128_normal_(DoubleVector value) {
	    ILASDKJianyingJNI.ScanResult_clip128_normal__set(swigCPtr, this, DoubleVector.getCPtr(value), value);
	  }

	  /**
	   * Returns a fresh non-owning view on each call, or null when native yields 0. Deleting the
	   * view zeros only its own pointer and leaves the native vector in place.
	   */
	  public DoubleVector getClip128_normal_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_clip128_normal__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new DoubleVector(cPtr, false);
	  }

	  public void setAsr_json(String value) {
	    ILASDKJianyingJNI.ScanResult_asr_json_set(swigCPtr, this, value);
	  }

	  public String getAsr_json() {
	    return ILASDKJianyingJNI.ScanResult_asr_json_get(swigCPtr, this);
	  }

	  public void setAed_json(String value) {
	    ILASDKJianyingJNI.ScanResult_aed_json_set(swigCPtr, this, value);
	  }

	  public String getAed_json() {
	    return ILASDKJianyingJNI.ScanResult_aed_json_get(swigCPtr, this);
	  }

	  public void setFaces_(FaceVector value) {
	    ILASDKJianyingJNI.ScanResult_faces__set(swigCPtr, this, FaceVector.getCPtr(value), value);
	  }

	  /**
	   * A non-owning view like clip128_normal_. Two calls return two distinct Java objects, so
	   * compare contents rather than references.
	   */
	  public FaceVector getFaces_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_faces__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new FaceVector(cPtr, false);
	  }

	  public void setAlgorithms_(StringVector value) {
	    ILASDKJianyingJNI.ScanResult_algorithms__set(swigCPtr, this, StringVector.getCPtr(value), value);
	  }

	  public StringVector getAlgorithms_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_algorithms__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new StringVector(cPtr, false);
	  }

	  public void setFace_qualities_(FaceQualityVector value) {
	    ILASDKJianyingJNI.ScanResult_face_qualities__set(swigCPtr, this, FaceQualityVector.getCPtr(value), value);
	  }

	  public FaceQualityVector getFace_qualities_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_face_qualities__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new FaceQualityVector(cPtr, false);
	  }

	  public void setAi_clipper_base_info(String value) {
	    ILASDKJianyingJNI.ScanResult_ai_clipper_base_info_set(swigCPtr, this, value);
	  }

	  public String getAi_clipper_base_info() {
	    return ILASDKJianyingJNI.ScanResult_ai_clipper_base_info_get(swigCPtr, this);
	  }

	  public void setAi_clipper_bach_info(String value) {
	    ILASDKJianyingJNI.ScanResult_ai_clipper_bach_info_set(swigCPtr, this, value);
	  }

	  public String getAi_clipper_bach_info() {
	    return ILASDKJianyingJNI.ScanResult_ai_clipper_bach_info_get(swigCPtr, this);
	  }

	  public void setColor_parse_(ColorParse value) {
	    ILASDKJianyingJNI.ScanResult_color_parse__set(swigCPtr, this, ColorParse.getCPtr(value), value);
	  }

	  /**
	   * Unlike the vector getters, this wrapper is created with ownership set, so calling delete
	   * on it invokes the native ColorParse delete.
	   */
	  public ColorParse getColor_parse_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_color_parse__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new ColorParse(cPtr, true);
	  }

	  public void setSkeleton_infos_(SkeletonVector value) {
	    ILASDKJianyingJNI.ScanResult_skeleton_infos__set(swigCPtr, this, SkeletonVector.getCPtr(value), value);
	  }

	  /**
	   * Non-owning view, wrapped the same way as the other vector getters.
	   */
	  public SkeletonVector getSkeleton_infos_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_skeleton_infos__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new SkeletonVector(cPtr, false);
	  }

	  public void setSimilar_feature_(UInt8Vector value) {
	    ILASDKJianyingJNI.ScanResult_similar_feature__set(swigCPtr, this, UInt8Vector.getCPtr(value), value);
	  }

	  /**
	   * Non-owning view. A result of 0 from native becomes null rather than an empty vector.
	   */
	  public UInt8Vector getSimilar_feature_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_similar_feature__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new UInt8Vector(cPtr, false);
	  }

	  /**
	   * Scores pass straight through as floats with no range or NaN check in this wrapper.
	   */
	  public void setDance_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_dance_score__set(swigCPtr, this, value);
	  }

	  public float getDance_score_() {
	    return ILASDKJianyingJNI.ScanResult_dance_score__get(swigCPtr, this);
	  }

	  public void setMeanless_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_meanless_score__set(swigCPtr, this, value);
	  }

	  public float getMeanless_score_() {
	    return ILASDKJianyingJNI.ScanResult_meanless_score__get(swigCPtr, this);
	  }

	  public void setScore_(float value) {
	    ILASDKJianyingJNI.ScanResult_score__set(swigCPtr, this, value);
	  }

	  public float getScore_() {
	    return ILASDKJianyingJNI.ScanResult_score__get(swigCPtr, this);
	  }

	  public void setBig_leader_(boolean value) {
	    ILASDKJianyingJNI.ScanResult_big_leader__set(swigCPtr, this, value);
	  }

	  public boolean getBig_leader_() {
	    return ILASDKJianyingJNI.ScanResult_big_leader__get(swigCPtr, this);
	  }

	  public void setVida_AES_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_vida_AES_score__set(swigCPtr, this, value);
	  }

	  public float getVida_AES_score_() {
	    return ILASDKJianyingJNI.ScanResult_vida_AES_score__get(swigCPtr, this);
	  }

	  public void setVida_clarity_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_vida_clarity_score__set(swigCPtr, this, value);
	  }

	  public float getVida_clarity_score_() {
	    return ILASDKJianyingJNI.ScanResult_vida_clarity_score__get(swigCPtr, this);
	  }

	  public void setVideo_unified_desc(String value) {
	    ILASDKJianyingJNI.ScanResult_video_unified_desc_set(swigCPtr, this, value);
	  }

	  public String getVideo_unified_desc() {
	    return ILASDKJianyingJNI.ScanResult_video_unified_desc_get(swigCPtr, this);
	  }

	  public void setFace_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_face_score__set(swigCPtr, this, value);
	  }

	  public float getFace_score_() {
	    return ILASDKJianyingJNI.ScanResult_face_score__get(swigCPtr, this);
	  }

	  public void setSharpness_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_sharpness_score__set(swigCPtr, this, value);
	  }

	  public float getSharpness_score_() {
	    return ILASDKJianyingJNI.ScanResult_sharpness_score__get(swigCPtr, this);
	  }

	  public void setQuality_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_quality_score__set(swigCPtr, this, value);
	  }

	  public float getQuality_score_() {
	    return ILASDKJianyingJNI.ScanResult_quality_score__get(swigCPtr, this);
	  }

	  public void setPortrait_score_(float value) {
	    ILASDKJianyingJNI.ScanResult_portrait_score__set(swigCPtr, this, value);
	  }

	  public float getPortrait_score_() {
	    return ILASDKJianyingJNI.ScanResult_portrait_score__get(swigCPtr, this);
	  }

	  public void setAsset_id_(String value) {
	    ILASDKJianyingJNI.ScanResult_asset_id__set(swigCPtr, this, value);
	  }

	  public String getAsset_id_() {
	    return ILASDKJianyingJNI.ScanResult_asset_id__get(swigCPtr, this);
	  }

	  /**
	   * The setter sends the Java long unchanged, and no check is made here for negative values.
	   */
	  public void setWidth_(long value) {
	    ILASDKJianyingJNI.ScanResult_width__set(swigCPtr, this, value);
	  }

	  public long getWidth_() {
	    return ILASDKJianyingJNI.ScanResult_width__get(swigCPtr, this);
	  }

	  public void setHeight_(long value) {
	    ILASDKJianyingJNI.ScanResult_height__set(swigCPtr, this, value);
	  }

	  public long getHeight_() {
	    return ILASDKJianyingJNI.ScanResult_height__get(swigCPtr, this);
	  }

	  public void setFrame_(long value) {
	    ILASDKJianyingJNI.ScanResult_frame__set(swigCPtr, this, value);
	  }

	  public long getFrame_() {
	    return ILASDKJianyingJNI.ScanResult_frame__get(swigCPtr, this);
	  }

	  public void setDuration_ms_(long value) {
	    ILASDKJianyingJNI.ScanResult_duration_ms__set(swigCPtr, this, value);
	  }

	  public long getDuration_ms_() {
	    return ILASDKJianyingJNI.ScanResult_duration_ms__get(swigCPtr, this);
	  }

	  public void setCreate_time_ms_(long value) {
	    ILASDKJianyingJNI.ScanResult_create_time_ms__set(swigCPtr, this, value);
	  }

	  public long getCreate_time_ms_() {
	    return ILASDKJianyingJNI.ScanResult_create_time_ms__get(swigCPtr, this);
	  }

	  public void setOcr_result_(String value) {
	    ILASDKJianyingJNI.ScanResult_ocr_result__set(swigCPtr, this, value);
	  }

	  public String getOcr_result_() {
	    return ILASDKJianyingJNI.ScanResult_ocr_result__get(swigCPtr, this);
	  }

	  public void setTags_(TagVector value) {
	    ILASDKJianyingJNI.ScanResult_tags__set(swigCPtr, this, TagVector.getCPtr(value), value);
	  }

	  /**
	   * Non-owning view of the native tag vector, or null when native yields 0.
	   */
	  public TagVector getTags_() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_tags__get(swigCPtr, this);
	    return (cPtr == 0) ? null : new TagVector(cPtr, false);
	  }

	  public void setAudio_wave_data(FloatVector value) {
	    ILASDKJianyingJNI.ScanResult_audio_wave_data_set(swigCPtr, this, FloatVector.getCPtr(value), value);
	  }

	  /**
	   * Non-owning view of the audio sample vector, wrapped the same way as the other vector
	   * getters.
	   */
	  public FloatVector getAudio_wave_data() {
	    long cPtr = ILASDKJianyingJNI.ScanResult_audio_wave_data_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
	  }

	  public void setPorn_(boolean value) {
	    ILASDKJianyingJNI.ScanResult_porn__set(swigCPtr, this, value);
	  }

	  public boolean getPorn_() {
	    return ILASDKJianyingJNI.ScanResult_porn__get(swigCPtr, this);
	  }
	  
	  /**
	   * Forwards with the stored pointer like every other getter, so after delete it passes 0 to
	   * native.
	   */
	  public long getAudio_duration()
	  {
		  return ILASDKJianyingJNI.ScanResult_audio_duration_get(swigCPtr, this);
	  }
	  
	  public void setAudio_duration(long value)
	  {
		  ILASDKJianyingJNI.ScanResult_audio_duration_set(swigCPtr, this, value);
	  }
	  
	  public void setWave_sample_rate(int value) {
		    ILASDKJianyingJNI.ScanResult_wave_sample_rate_set(swigCPtr, this, value);
		  }

		  public int getWave_sample_rate() {
		    return ILASDKJianyingJNI.ScanResult_wave_sample_rate_get(swigCPtr, this);
		  }
		  
		  public void setPorn_confidence_(float value) {
			    ILASDKJianyingJNI.ScanResult_porn_confidence__set(swigCPtr, this, value);
			  }

		  public float getPorn_confidence_() {
			    return ILASDKJianyingJNI.ScanResult_porn_confidence__get(swigCPtr, this);
			  }
		  
		  /**
		   * trim_in and trim_out are set independently, and nothing here checks their relative
		   * order.
		   */
		  public void setTrim_in(long value) {
			    ILASDKJianyingJNI.ScanResult_trim_in_set(swigCPtr, this, value);
			  }

			  public long getTrim_in() {
			    return ILASDKJianyingJNI.ScanResult_trim_in_get(swigCPtr, this);
			  }
		  
		  public void setTrim_out(long value) {
			    ILASDKJianyingJNI.ScanResult_trim_out_set(swigCPtr, this, value);
			  }

			  public long getTrim_out() {
			    return ILASDKJianyingJNI.ScanResult_trim_out_get(swigCPtr, this);
			  }

	  /**
	   * Forwards to the native clear. The pointer and ownership flag stay as they are, so the
	   * record can still be used afterwards.
	   */
	  public void clear() {
	    ILASDKJianyingJNI.ScanResult_clear(swigCPtr, this);
	  }

	  /**
	   * Allocates a new native record and owns it, so delete or finalization frees it.
	   */
	  public ScanResult() {
	    this(ILASDKJianyingJNI.new_ScanResult(), true);
	  }

	}
