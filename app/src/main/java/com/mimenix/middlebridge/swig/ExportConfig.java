package com.mimenix.middlebridge.swig;

import java.util.Map;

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

  /** The export's speed/quality trade-off; its ordinal is the native quality value. */
  public enum ExportQuality {
    FastExport,
    Balance,
    HighQuality,
    Customized
  }

  // Encoder tuning that this version's native struct doesn't hold; kept on the proxy as set.
  private boolean crfEnabled;
  private String defaultCRFProfile = "";
  private boolean transcodeEnabled;
  private double rcQualityWeight;
  private double rcBitWeight;
  private double thresMe;
  private double denoise;
  private double sharp;
  private double enhancedScale;
  private boolean needOnlyIFrame;
  private boolean onlyIFrameUseCrf;
  private boolean doubleEnhance;
  private boolean recompileVideo;

  public int getBitRate() {
    return (int) AdapterParamModuleJNI.ExportConfig_bitrate_get(swigCPtr, this);
  }

  public void setBitRate(int value) {
    setBitrate(value);
  }

  public ExportQuality getQuality() {
    return ExportQuality.values()[AdapterParamModuleJNI.ExportConfig_quality_get(swigCPtr, this)];
  }

  public void setQuality(ExportQuality value) {
    AdapterParamModuleJNI.ExportConfig_quality_set(swigCPtr, this, value.ordinal());
  }

  public double getFps() {
    return AdapterParamModuleJNI.ExportConfig_fps_get(swigCPtr, this);
  }

  public void setFps(double value) {
    AdapterParamModuleJNI.ExportConfig_fps_set(swigCPtr, this, value);
  }

  public int getCrf() {
    return (int) AdapterParamModuleJNI.ExportConfig_crf_get(swigCPtr, this);
  }

  /** Whether the encoder uses constant-rate-factor rate control. */
  public void setCrf(boolean value) {
    setCrfEnabled(value);
  }

  public boolean isCrfEnabled() {
    return crfEnabled;
  }

  public void setCrfEnabled(boolean value) {
    crfEnabled = value;
  }

  public void setDefaultCRFProfile(String value) {
    defaultCRFProfile = value;
  }

  public String getDefaultCRFProfile() {
    return defaultCRFProfile;
  }

  public Size getResolution() {
    return getSize();
  }

  public Size getSize() {
    long cPtr = AdapterParamModuleJNI.ExportConfig_size_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Size(cPtr, false);
  }

  public Map<String, String> getMetadata() {
    long cPtr = AdapterParamModuleJNI.ExportConfig_custom_metadata_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapOfStringString(cPtr, false);
  }

  public long getDuration() {
    return AdapterParamModuleJNI.ExportConfig_videoDuration_get(swigCPtr, this);
  }

  public void setDuration(long value) {
    AdapterParamModuleJNI.ExportConfig_videoDuration_set(swigCPtr, this, value);
  }

  public boolean isTranscodeEnabled() {
    return transcodeEnabled;
  }

  public void setTranscodeEnabled(boolean value) {
    transcodeEnabled = value;
  }

  public int getProfile() {
    return (int) AdapterParamModuleJNI.ExportConfig_profile_get(swigCPtr, this);
  }

  public void setProfile(int value) {
    AdapterParamModuleJNI.ExportConfig_profile_set(swigCPtr, this, value);
  }

  public double getGopSize() {
    return AdapterParamModuleJNI.ExportConfig_gop_size_get(swigCPtr, this);
  }

  public void setGopSize(double value) {
    setGop((int) value);
  }

  public double getRcQualityWeight() {
    return rcQualityWeight;
  }

  public void setRcQualityWeight(double value) {
    rcQualityWeight = value;
  }

  public double getRcBitWeight() {
    return rcBitWeight;
  }

  public void setRcBitWeight(double value) {
    rcBitWeight = value;
  }

  public double getThresMe() {
    return thresMe;
  }

  public void setThresMe(double value) {
    thresMe = value;
  }

  public double getDenoise() {
    return denoise;
  }

  public void setDenoise(double value) {
    denoise = value;
  }

  public double getSharp() {
    return sharp;
  }

  public void setSharp(double value) {
    sharp = value;
  }

  public double getEnhancedScale() {
    return enhancedScale;
  }

  public void setEnhancedScale(double value) {
    enhancedScale = value;
  }

  public boolean getNeedOnlyIFrame() {
    return needOnlyIFrame;
  }

  public void setNeedOnlyIFrame(boolean value) {
    needOnlyIFrame = value;
  }

  public boolean getOnlyIFrameUseCrf() {
    return onlyIFrameUseCrf;
  }

  public void setOnlyIFrameUseCrf(boolean value) {
    onlyIFrameUseCrf = value;
  }

  public boolean getDoubleEnhance() {
    return doubleEnhance;
  }

  public void setDoubleEnhance(boolean value) {
    doubleEnhance = value;
  }

  public boolean getRecompileVideo() {
    return recompileVideo;
  }

  public void setRecompileVideo(boolean value) {
    recompileVideo = value;
  }
}
