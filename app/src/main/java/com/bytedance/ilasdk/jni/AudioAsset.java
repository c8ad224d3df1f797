/*
 * Exposes the fields of a native audio asset record through getter and setter pairs, each a JNI
 * bridge call that takes the stored pointer. Scalar and string fields cross as plain Java values,
 * and the media type travels as its int value. The two map fields come back as non-owning
 * wrappers. The constructor allocates an owned native record, which delete or finalize frees once.
 */
package com.bytedance.ilasdk.jni;

public class AudioAsset
{
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AudioAsset(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AudioAsset asset)
  {
    if (asset == null) {
      return 0L;
    }
    return asset.swigCPtr;
  }
  
  public AudioAsset()
  {
    this(ILASDKJianyingJNI.new_AudioAsset(), true);
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Frees only when owned but zeroes swigCPtr either way, so repeated calls are harmless.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AudioAsset(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  protected void swigSetCMemOwn(boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
  }
  
  public String getAsset_id_()
  {
    return ILASDKJianyingJNI.AudioAsset_asset_id__get(this.swigCPtr, this);
  }
  
  public long getCreate_time_ms_()
  {
    return ILASDKJianyingJNI.AudioAsset_create_time_ms__get(this.swigCPtr, this);
  }
  
  public long getDuration_ms_()
  {
    return ILASDKJianyingJNI.AudioAsset_duration_ms__get(this.swigCPtr, this);
  }
  
  public String getSource()
  {
    return ILASDKJianyingJNI.AudioAsset_source_get(this.swigCPtr, this);
  }
  
  public long getTask_id_()
  {
    return ILASDKJianyingJNI.AudioAsset_task_id__get(this.swigCPtr, this);
  }
  
  public AssetMediaType getMedia_type_()
  {
    // Converts the native int back to an enum constant through swigToEnum.
    return AssetMediaType.swigToEnum(ILASDKJianyingJNI.AudioAsset_media_type__get(this.swigCPtr, this));
  }
  
  public LongLongMap getPts_duration_ms_()
  {
    long l = ILASDKJianyingJNI.AudioAsset_pts_duration_ms__get(this.swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it never frees the map. A zero
    // pointer yields null.
    return l == 0L ? null : new LongLongMap(l, false);
  }
  
  public LongStringVectorMap getPts_models_()
  {
    long l = ILASDKJianyingJNI.AudioAsset_pts_models__get(this.swigCPtr, this);
    return l == 0L ? null : new LongStringVectorMap(l, false);
  }
  
  public void setAsset_id_(String assetId)
  {
    ILASDKJianyingJNI.AudioAsset_asset_id__set(this.swigCPtr, this, assetId);
  }
  
  public void setCreate_time_ms_(long createTimeMs)
  {
    ILASDKJianyingJNI.AudioAsset_create_time_ms__set(this.swigCPtr, this, createTimeMs);
  }
  
  public void setDuration_ms_(long durationMs)
  {
    ILASDKJianyingJNI.AudioAsset_duration_ms__set(this.swigCPtr, this, durationMs);
  }
  
  public void setSource(String source)
  {
    ILASDKJianyingJNI.AudioAsset_source_set(this.swigCPtr, this, source);
  }
  
  public void setTask_id_(long taskId)
  {
    ILASDKJianyingJNI.AudioAsset_task_id__set(this.swigCPtr, this, taskId);
  }
  
  public void setMedia_type_(AssetMediaType mediaType)
  {
    // A null mediaType throws NullPointerException here, before any native call.
    ILASDKJianyingJNI.AudioAsset_media_type__set(this.swigCPtr, this, mediaType.swigValue());
  }
  
  public void setPts_duration_ms_(LongLongMap map)
  {
    // getCPtr turns a null map into pointer 0 for the native setter.
    ILASDKJianyingJNI.AudioAsset_pts_duration_ms__set(this.swigCPtr, this, LongLongMap.getCPtr(map), map);
  }
  
  public void setPts_models_(LongStringVectorMap map)
  {
    ILASDKJianyingJNI.AudioAsset_pts_models__set(this.swigCPtr, this, LongStringVectorMap.getCPtr(map), map);
  }
}
