/*
 * Wraps one native asset record behind a Java handle: the constructors either allocate a new
 * native object or adopt an existing address. Every accessor then forwards that address and this
 * wrapper to a native bridge call that reads or writes one member. Strings and numbers cross by
 * value, enum members travel as integer codes, and struct or container members come back as
 * wrappers that borrow storage inside this asset. Once delete() has run, every call passes address
 * zero, so the instance should not be used after that.
 */
package com.bytedance.ilasdk.jni;

public class Asset {
  /**
   * Native address of the wrapped object; zero means none, either never set or cleared by
   * delete().
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; views created with false never free it.
   */
  private transient boolean swigCMemOwn;

  protected Asset(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Asset obj) {
    // A null wrapper maps to address zero, which is what the nested-member setters pass when given
    // null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native free and the address is zeroed afterwards, so a
    // repeat call, including one from finalize(), never frees twice and never frees a borrowed
    // object; synchronized serialises concurrent callers.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_Asset(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void setAsset_id_(String value) {
    ILASDKJianyingJNI.Asset_asset_id__set(swigCPtr, this, value);
  }

  public String getAsset_id_() {
    return ILASDKJianyingJNI.Asset_asset_id__get(swigCPtr, this);
  }

  public void setMedia_type_(AssetMediaType value) {
    // value.swigValue() dereferences the argument, so null throws NullPointerException before any
    // native call.
    ILASDKJianyingJNI.Asset_media_type__set(swigCPtr, this, value.swigValue());
  }

  public AssetMediaType getMedia_type_() {
    // swigToEnum throws IllegalArgumentException if the native side holds a code with no matching
    // constant.
    return AssetMediaType.swigToEnum(ILASDKJianyingJNI.Asset_media_type__get(swigCPtr, this));
  }

  public void setRotate_mode_(AERotateMode value) {
    ILASDKJianyingJNI.Asset_rotate_mode__set(swigCPtr, this, value.swigValue());
  }

  public AERotateMode getRotate_mode_() {
    return AERotateMode.swigToEnum(ILASDKJianyingJNI.Asset_rotate_mode__get(swigCPtr, this));
  }

  public void setWidth_(int value) {
    ILASDKJianyingJNI.Asset_width__set(swigCPtr, this, value);
  }

  public int getWidth_() {
    return ILASDKJianyingJNI.Asset_width__get(swigCPtr, this);
  }

  public void setHeight_(int value) {
    ILASDKJianyingJNI.Asset_height__set(swigCPtr, this, value);
  }

  public int getHeight_() {
    return ILASDKJianyingJNI.Asset_height__get(swigCPtr, this);
  }

  public void setDuration_ms_(long value) {
    ILASDKJianyingJNI.Asset_duration_ms__set(swigCPtr, this, value);
  }

  public long getDuration_ms_() {
    return ILASDKJianyingJNI.Asset_duration_ms__get(swigCPtr, this);
  }

  public void setTask_id_(long value) {
    ILASDKJianyingJNI.Asset_task_id__set(swigCPtr, this, value);
  }

  public long getTask_id_() {
    return ILASDKJianyingJNI.Asset_task_id__get(swigCPtr, this);
  }

  public void setPts_models_(LongStringVectorMap value) {
    ILASDKJianyingJNI.Asset_pts_models__set(swigCPtr, this, LongStringVectorMap.getCPtr(value), value);
  }

  public LongStringVectorMap getPts_models_() {
    // The map wrapper is created with ownership false: it borrows storage inside this asset, never
    // frees it, and is usable only while this asset's native object exists.
    long cPtr = ILASDKJianyingJNI.Asset_pts_models__get(swigCPtr, this);
    return (cPtr == 0) ? null : new LongStringVectorMap(cPtr, false);
  }

  public void setCreate_time_ms_(long value) {
    ILASDKJianyingJNI.Asset_create_time_ms__set(swigCPtr, this, value);
  }

  public long getCreate_time_ms_() {
    return ILASDKJianyingJNI.Asset_create_time_ms__get(swigCPtr, this);
  }

  public void setLatitude_(double value) {
    ILASDKJianyingJNI.Asset_latitude__set(swigCPtr, this, value);
  }

  public double getLatitude_() {
    return ILASDKJianyingJNI.Asset_latitude__get(swigCPtr, this);
  }

  public void setLongitude_(double value) {
    ILASDKJianyingJNI.Asset_longitude__set(swigCPtr, this, value);
  }

  public double getLongitude_() {
    return ILASDKJianyingJNI.Asset_longitude__get(swigCPtr, this);
  }

  public void setSource_(String value) {
    ILASDKJianyingJNI.Asset_source__set(swigCPtr, this, value);
  }

  public String getSource_() {
    return ILASDKJianyingJNI.Asset_source__get(swigCPtr, this);
  }

  public void setExtract_exif(boolean value) {
    ILASDKJianyingJNI.Asset_extract_exif_set(swigCPtr, this, value);
  }

  public boolean getExtract_exif() {
    return ILASDKJianyingJNI.Asset_extract_exif_get(swigCPtr, this);
  }

  public void setExif(ExifInfo value) {
    ILASDKJianyingJNI.Asset_exif_set(swigCPtr, this, ExifInfo.getCPtr(value), value);
  }

  public ExifInfo getExif() {
    long cPtr = ILASDKJianyingJNI.Asset_exif_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ExifInfo(cPtr, false);
  }

  public void setFps(float value) {
    ILASDKJianyingJNI.Asset_fps_set(swigCPtr, this, value);
  }

  public float getFps() {
    return ILASDKJianyingJNI.Asset_fps_get(swigCPtr, this);
  }

  public void setIs_from_album(boolean value) {
    ILASDKJianyingJNI.Asset_is_from_album_set(swigCPtr, this, value);
  }

  public boolean getIs_from_album() {
    return ILASDKJianyingJNI.Asset_is_from_album_get(swigCPtr, this);
  }

  public void setSettings_(ILASettings value) {
    ILASDKJianyingJNI.Asset_settings__set(swigCPtr, this, ILASettings.getCPtr(value), value);
  }

  public ILASettings getSettings_() {
    long cPtr = ILASDKJianyingJNI.Asset_settings__get(swigCPtr, this);
    return (cPtr == 0) ? null : new ILASettings(cPtr, false);
  }

  public void setAttachBuffers(DecodeImageBufferVector value) {
    ILASDKJianyingJNI.Asset_attachBuffers_set(swigCPtr, this, DecodeImageBufferVector.getCPtr(value), value);
  }

  public DecodeImageBufferVector getAttachBuffers() {
    long cPtr = ILASDKJianyingJNI.Asset_attachBuffers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DecodeImageBufferVector(cPtr, false);
  }

  public Asset() {
    // Allocates a fresh native asset and takes ownership, so delete() or finalization frees it.
    this(ILASDKJianyingJNI.new_Asset(), true);
  }

}
