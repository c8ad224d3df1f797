/*
 * Config is a Java handle to a native configuration record that lives outside the Java heap. Every
 * getter and setter forwards the stored native address together with this object to
 * ILASDKJianyingJNI, so values are read and written directly in native memory and nothing is
 * cached on the Java side. Map and vector fields are exposed through wrapper objects that do not
 * own what they point at. The public constructor fixes the algorithm scene for the object's
 * lifetime; the native record is freed once, by delete() or by finalization.
 */
package com.bytedance.ilasdk.jni;

public class Config {
  /**
   * Native address of the wrapped record; 0 means there is no record or it has been released, and
   * every accessor passes this value through unchanged.
   */
  private transient long swigCPtr;

  /**
   * True when this wrapper is responsible for freeing the native record; delete() only calls the
   * native destructor while this is set.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating. Pass cMemoryOwn=true only when no other
   * wrapper will also free the same address.
   */
  protected Config(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets callers hand a possibly null Config to native code: a null wrapper becomes address 0
   * instead of throwing.
   */
  protected static long getCPtr(Config obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fallback cleanup when the garbage collector reclaims an undeleted wrapper. The deprecation
   * warning is suppressed because finalize itself is deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete racing with finalize cannot free the record twice. The
   * ownership flag is cleared before the native call, so a repeat call finds it false and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_Config(swigCPtr);
      }
      // The address is zeroed even for a non-owning wrapper, so after delete() every getter and
      // setter passes 0 instead of a stale address.
      swigCPtr = 0;
    }
  }

  /**
   * Changes who frees the record without touching native memory. For example, after
   * swigSetCMemOwn(false) a later delete() only zeroes swigCPtr.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Scalar and String accessors such as this pass the value straight through; Java int, long,
   * double and boolean map one to one onto the native call's parameters.
   */
  public void setAi_clipper_skip_cnt(int value) {
    ILASDKJianyingJNI.Config_ai_clipper_skip_cnt_set(swigCPtr, this, value);
  }

  public int getAi_clipper_skip_cnt() {
    return ILASDKJianyingJNI.Config_ai_clipper_skip_cnt_get(swigCPtr, this);
  }

  public void setAlgorithm_graph_(String value) {
    ILASDKJianyingJNI.Config_algorithm_graph__set(swigCPtr, this, value);
  }

  public String getAlgorithm_graph_() {
    return ILASDKJianyingJNI.Config_algorithm_graph__get(swigCPtr, this);
  }

  public void setApp_id_(String value) {
    ILASDKJianyingJNI.Config_app_id__set(swigCPtr, this, value);
  }

  public String getApp_id_() {
    return ILASDKJianyingJNI.Config_app_id__get(swigCPtr, this);
  }

  public void setApp_name_(String value) {
    ILASDKJianyingJNI.Config_app_name__set(swigCPtr, this, value);
  }

  public String getApp_name_() {
    return ILASDKJianyingJNI.Config_app_name__get(swigCPtr, this);
  }

  public void setApp_version_(String value) {
    ILASDKJianyingJNI.Config_app_version__set(swigCPtr, this, value);
  }

  public String getApp_version_() {
    return ILASDKJianyingJNI.Config_app_version__get(swigCPtr, this);
  }

  /**
   * A native result of 0 yields null. Otherwise the map wrapper is created with ownership false,
   * so deleting it never frees the map; treat it as borrowed from this Config.
   */
  public StringStringMap getAudio_algorithm_model_path() {
    long cPtr = ILASDKJianyingJNI.Config_audio_algorithm_model_path_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringStringMap(cPtr, false);
  }

  /**
   * The map is passed both as its address and as the object itself; a null value reaches native
   * code as address 0 through StringStringMap.getCPtr.
   */
  public void setAudio_algorithm_model_path(StringStringMap value) {
    ILASDKJianyingJNI.Config_audio_algorithm_model_path_set(swigCPtr, this, StringStringMap.getCPtr(value), value);
  }

  public void setAuto_trigger_scan_(boolean value) {
    ILASDKJianyingJNI.Config_auto_trigger_scan__set(swigCPtr, this, value);
  }

  public boolean getAuto_trigger_scan_() {
    return ILASDKJianyingJNI.Config_auto_trigger_scan__get(swigCPtr, this);
  }

  public void setClip128_threshold_(double value) {
    ILASDKJianyingJNI.Config_clip128_threshold__set(swigCPtr, this, value);
  }

  public double getClip128_threshold_() {
    return ILASDKJianyingJNI.Config_clip128_threshold__get(swigCPtr, this);
  }

  public void setCluster_cover_dir(String value) {
    ILASDKJianyingJNI.Config_cluster_cover_dir_set(swigCPtr, this, value);
  }

  public String getCluster_cover_dir() {
    return ILASDKJianyingJNI.Config_cluster_cover_dir_get(swigCPtr, this);
  }

  public void setCluster_db_path(String value) {
    ILASDKJianyingJNI.Config_cluster_db_path_set(swigCPtr, this, value);
  }

  public String getCluster_db_path() {
    return ILASDKJianyingJNI.Config_cluster_db_path_get(swigCPtr, this);
  }

  public void setCommon_host_(String value) {
    ILASDKJianyingJNI.Config_common_host__set(swigCPtr, this, value);
  }

  public String getCommon_host_() {
    return ILASDKJianyingJNI.Config_common_host__get(swigCPtr, this);
  }

  /**
   * Unlike most pairs here, the getter comes before the setter; both still go straight to the
   * native field.
   */
  public boolean getEnable_refactor() {
    return ILASDKJianyingJNI.Config_enable_refactor_get(swigCPtr, this);
  }

  public void setEnable_refactor(boolean value) {
    ILASDKJianyingJNI.Config_enable_refactor_set(swigCPtr, this, value);
  }

  public void setCv_thread_num_(int value) {
    ILASDKJianyingJNI.Config_cv_thread_num__set(swigCPtr, this, value);
  }

  public int getCv_thread_num_() {
    return ILASDKJianyingJNI.Config_cv_thread_num__get(swigCPtr, this);
  }

  public void setDb_path_(String value) {
    ILASDKJianyingJNI.Config_db_path__set(swigCPtr, this, value);
  }

  public String getDb_path_() {
    return ILASDKJianyingJNI.Config_db_path__get(swigCPtr, this);
  }

  public void setDecode_queue_length_(int value) {
    ILASDKJianyingJNI.Config_decode_queue_length__set(swigCPtr, this, value);
  }

  public int getDecode_queue_length_() {
    return ILASDKJianyingJNI.Config_decode_queue_length__get(swigCPtr, this);
  }

  public void setDevice_id_(String value) {
    ILASDKJianyingJNI.Config_device_id__set(swigCPtr, this, value);
  }

  public String getDevice_id_() {
    return ILASDKJianyingJNI.Config_device_id__get(swigCPtr, this);
  }

  public void setDevice_name_(String value) {
    ILASDKJianyingJNI.Config_device_name__set(swigCPtr, this, value);
  }

  public String getDevice_name_() {
    return ILASDKJianyingJNI.Config_device_name__get(swigCPtr, this);
  }

  public void setDevice_type_(String value) {
    ILASDKJianyingJNI.Config_device_type__set(swigCPtr, this, value);
  }

  public String getDevice_type_() {
    return ILASDKJianyingJNI.Config_device_type__get(swigCPtr, this);
  }

  public void setEnable_strategy_(boolean value) {
    ILASDKJianyingJNI.Config_enable_strategy__set(swigCPtr, this, value);
  }

  public boolean getEnable_strategy_() {
    return ILASDKJianyingJNI.Config_enable_strategy__get(swigCPtr, this);
  }

  public void setFrame_height_(int value) {
    ILASDKJianyingJNI.Config_frame_height__set(swigCPtr, this, value);
  }

  public int getFrame_height_() {
    return ILASDKJianyingJNI.Config_frame_height__get(swigCPtr, this);
  }

  public void setFrame_width_(int value) {
    ILASDKJianyingJNI.Config_frame_width__set(swigCPtr, this, value);
  }

  public int getFrame_width_() {
    return ILASDKJianyingJNI.Config_frame_width__get(swigCPtr, this);
  }

  public void setHw_decode(boolean value) {
    ILASDKJianyingJNI.Config_hw_decode_set(swigCPtr, this, value);
  }

  public boolean getHw_decode() {
    return ILASDKJianyingJNI.Config_hw_decode_get(swigCPtr, this);
  }

  public void setIs_rough(boolean value) {
    ILASDKJianyingJNI.Config_is_rough_set(swigCPtr, this, value);
  }

  public boolean getIs_rough() {
    return ILASDKJianyingJNI.Config_is_rough_get(swigCPtr, this);
  }

  public void setIs_scan_parallel_(boolean value) {
    ILASDKJianyingJNI.Config_is_scan_parallel__set(swigCPtr, this, value);
  }

  public boolean getIs_scan_parallel_() {
    return ILASDKJianyingJNI.Config_is_scan_parallel__get(swigCPtr, this);
  }

  public void setLens_algorithm_cache_dir(String value) {
    ILASDKJianyingJNI.Config_lens_algorithm_cache_dir_set(swigCPtr, this, value);
  }

  public String getLens_algorithm_cache_dir() {
    return ILASDKJianyingJNI.Config_lens_algorithm_cache_dir_get(swigCPtr, this);
  }

  /**
   * Same borrowing rule as the audio model map: 0 gives null, and the returned wrapper never frees
   * the native map.
   */
  public StringStringMap getLens_algorithm_model_path() {
    long cPtr = ILASDKJianyingJNI.Config_lens_algorithm_model_path_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringStringMap(cPtr, false);
  }

  public void setLens_algorithm_model_path(StringStringMap value) {
    ILASDKJianyingJNI.Config_lens_algorithm_model_path_set(swigCPtr, this, StringStringMap.getCPtr(value), value);
  }

  public void setMax_video_save_frame_(int value) {
    ILASDKJianyingJNI.Config_max_video_save_frame__set(swigCPtr, this, value);
  }

  public int getMax_video_save_frame_() {
    return ILASDKJianyingJNI.Config_max_video_save_frame__get(swigCPtr, this);
  }

  /**
   * Takes a Java long, the only 64-bit integer setting in this class; the other integer settings
   * are int.
   */
  public void setMerge_delta_(long value) {
    ILASDKJianyingJNI.Config_merge_delta__set(swigCPtr, this, value);
  }

  public long getMerge_delta_() {
    return ILASDKJianyingJNI.Config_merge_delta__get(swigCPtr, this);
  }

  public void setModel_cache_dir_(String value) {
    ILASDKJianyingJNI.Config_model_cache_dir__set(swigCPtr, this, value);
  }

  public String getModel_cache_dir_() {
    return ILASDKJianyingJNI.Config_model_cache_dir__get(swigCPtr, this);
  }

  /**
   * Returns a non-owning ModelVector view, or null when the native side reports address 0.
   */
  public ModelVector getModel_config_() {
    long cPtr = ILASDKJianyingJNI.Config_model_config__get(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelVector(cPtr, false);
  }

  public void setModel_config_(ModelVector value) {
    ILASDKJianyingJNI.Config_model_config__set(swigCPtr, this, ModelVector.getCPtr(value), value);
  }

  /**
   * Returns a non-owning ModelNameInfoVector view, or null for address 0; it is never freed
   * through this wrapper.
   */
  public ModelNameInfoVector getModel_name_() {
    long cPtr = ILASDKJianyingJNI.Config_model_name__get(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelNameInfoVector(cPtr, false);
  }

  public void setModel_name_(ModelNameInfoVector value) {
    ILASDKJianyingJNI.Config_model_name__set(swigCPtr, this, ModelNameInfoVector.getCPtr(value), value);
  }

  public void setMulti_inst_name(String value) {
    ILASDKJianyingJNI.Config_multi_inst_name_set(swigCPtr, this, value);
  }

  public String getMulti_inst_name() {
    return ILASDKJianyingJNI.Config_multi_inst_name_get(swigCPtr, this);
  }

  public void setPlatform_(String value) {
    ILASDKJianyingJNI.Config_platform__set(swigCPtr, this, value);
  }

  public String getPlatform_() {
    return ILASDKJianyingJNI.Config_platform__get(swigCPtr, this);
  }

  /**
   * Boolean-valued settings map, returned without ownership or as null when the native address is
   * 0.
   */
  public StringBooleanMap getSetting_config_() {
    long cPtr = ILASDKJianyingJNI.Config_setting_config__get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringBooleanMap(cPtr, false);
  }

  public void setSetting_config_(StringBooleanMap value) {
    ILASDKJianyingJNI.Config_setting_config__set(swigCPtr, this, StringBooleanMap.getCPtr(value), value);
  }

  public void setSearch_model_path_(String value) {
    ILASDKJianyingJNI.Config_search_model_path__set(swigCPtr, this, value);
  }

  public String getSearch_model_path_() {
    return ILASDKJianyingJNI.Config_search_model_path__get(swigCPtr, this);
  }

  public void setSearch_text_to_clip_algorithms_(String value) {
    ILASDKJianyingJNI.Config_search_text_to_clip_algorithms__set(swigCPtr, this, value);
  }

  public String getSearch_text_to_clip_algorithms_() {
    return ILASDKJianyingJNI.Config_search_text_to_clip_algorithms__get(swigCPtr, this);
  }

  public void setUpload_host_(String value) {
    ILASDKJianyingJNI.Config_upload_host__set(swigCPtr, this, value);
  }

  public String getUpload_host_() {
    return ILASDKJianyingJNI.Config_upload_host__get(swigCPtr, this);
  }

  public void setUpload_image_host_(String value) {
    ILASDKJianyingJNI.Config_upload_image_host__set(swigCPtr, this, value);
  }

  public String getUpload_image_host_() {
    return ILASDKJianyingJNI.Config_upload_image_host__get(swigCPtr, this);
  }

  public void setUse_cloud_search_(boolean value) {
    ILASDKJianyingJNI.Config_use_cloud_search__set(swigCPtr, this, value);
  }

  public boolean getUse_cloud_search_() {
    return ILASDKJianyingJNI.Config_use_cloud_search__get(swigCPtr, this);
  }

  public void setVideo_max_frame_(int value) {
    ILASDKJianyingJNI.Config_video_max_frame__set(swigCPtr, this, value);
  }

  public int getVideo_max_frame_() {
    return ILASDKJianyingJNI.Config_video_max_frame__get(swigCPtr, this);
  }

  /**
   * The native integer is turned back into an enum constant through AlgorithmScene.swigToEnum.
   * There is no setter, so the scene chosen in the constructor is the only way to set it.
   */
  public AlgorithmScene getAlgorithmScene_() {
    return AlgorithmScene.swigToEnum(ILASDKJianyingJNI.Config_algorithmScene__get(swigCPtr, this));
  }

  /**
   * Allocates a new native record that this wrapper owns. A null algorithmScene throws
   * NullPointerException at swigValue() before any native allocation happens.
   */
  public Config(AlgorithmScene algorithmScene) {
    this(ILASDKJianyingJNI.new_Config(algorithmScene.swigValue()), true);
  }

}
