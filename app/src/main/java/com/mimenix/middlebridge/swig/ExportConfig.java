package com.mimenix.middlebridge.swig;

/**
 * Java proxy for a native ExportConfig, the settings of one export; its fields are read and
 * written through the ExportConfig_* accessors of AdapterParamModuleJNI.
 */
public class ExportConfig {
  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  public ExportConfig(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      AdapterParamModuleJNI.setupCleanup(this, () -> AdapterParamModuleJNI.delete_ExportConfig(cPtr));
    }
  }

  public ExportConfig() {
    this(AdapterParamModuleJNI.new_ExportConfig(), true);
  }

  public static long getCPtr(ExportConfig obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public void setBitrate(int value) {
    AdapterParamModuleJNI.ExportConfig_bitrate_set(swigCPtr, this, value);
  }

  public void setHpBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_hp_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setFullHdBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_full_hd_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setSdBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_sd_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setHFpsBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_h_fps_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setTransitionBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_transition_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setThe2kBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_the_2_k_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setThe4kBitrateRatio(double value) {
    AdapterParamModuleJNI.ExportConfig_the_4_k_bitrate_ratio_set(swigCPtr, this, value);
  }

  public void setGop(int value) {
    AdapterParamModuleJNI.ExportConfig_gop_size_set(swigCPtr, this, value);
  }

  public void setCrf(int value) {
    AdapterParamModuleJNI.ExportConfig_crf_set(swigCPtr, this, value);
  }

  public void setPreset(int value) {
    AdapterParamModuleJNI.ExportConfig_preset_set(swigCPtr, this, value);
  }

  public void setMaxrate(int value) {
    AdapterParamModuleJNI.ExportConfig_maxrate_set(swigCPtr, this, value);
  }

  public void setQpoffset(double value) {
    AdapterParamModuleJNI.ExportConfig_qpoffset_set(swigCPtr, this, value);
  }
}
