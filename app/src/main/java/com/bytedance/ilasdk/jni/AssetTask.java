/*
 * Wraps a native task record that pairs an asset with per-task scan state: frame lists, the
 * current frame index, a scan scene, model sets, timestamp maps and attached image buffers. Each
 * accessor forwards this wrapper's address to the bridge. Most member getters return borrowed
 * views into the task's storage, while getAsset_ returns an owning wrapper. Two map members have
 * no Java class of their own and travel as opaque pointer handles.
 */
package com.bytedance.ilasdk.jni;

public class AssetTask {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AssetTask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AssetTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before freeing and the address is zeroed after, so repeat calls and a
    // later finalize() are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILASDKJianyingJNI.delete_AssetTask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void setAsset_(Asset value) {
    ILASDKJianyingJNI.AssetTask_asset__set(swigCPtr, this, Asset.getCPtr(value), value);
  }

  public Asset getAsset_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_asset__get(swigCPtr, this);
    // The Asset is created with ownership true, so deleting or finalizing it frees the native
    // object at that address; the other member getters here pass false and never free.
    return (cPtr == 0) ? null : new Asset(cPtr, true);
  }

  public void setCur_frame_index_(long value) {
    ILASDKJianyingJNI.AssetTask_cur_frame_index__set(swigCPtr, this, value);
  }

  public long getCur_frame_index_() {
    return ILASDKJianyingJNI.AssetTask_cur_frame_index__get(swigCPtr, this);
  }

  public void setSaveDB_(boolean value) {
    ILASDKJianyingJNI.AssetTask_saveDB__set(swigCPtr, this, value);
  }

  public boolean getSaveDB_() {
    return ILASDKJianyingJNI.AssetTask_saveDB__get(swigCPtr, this);
  }

  public void setAll_frame_list_(LongVector value) {
    ILASDKJianyingJNI.AssetTask_all_frame_list__set(swigCPtr, this, LongVector.getCPtr(value), value);
  }

  public LongVector getAll_frame_list_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_all_frame_list__get(swigCPtr, this);
    // Borrowed view: valid only while this task's native object exists, and never freed by the
    // returned wrapper.
    return (cPtr == 0) ? null : new LongVector(cPtr, false);
  }

  public void setFrame_list_(LongVector value) {
    ILASDKJianyingJNI.AssetTask_frame_list__set(swigCPtr, this, LongVector.getCPtr(value), value);
  }

  public LongVector getFrame_list_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_frame_list__get(swigCPtr, this);
    return (cPtr == 0) ? null : new LongVector(cPtr, false);
  }

  public void setScan_scene_(AlgorithmScene value) {
    // A null scene throws NullPointerException from value.swigValue() before the native call.
    ILASDKJianyingJNI.AssetTask_scan_scene__set(swigCPtr, this, value.swigValue());
  }

  public AlgorithmScene getScan_scene_() {
    return AlgorithmScene.swigToEnum(ILASDKJianyingJNI.AssetTask_scan_scene__get(swigCPtr, this));
  }

  public void setPts_models_(LongStringVectorMap value) {
    ILASDKJianyingJNI.AssetTask_pts_models__set(swigCPtr, this, LongStringVectorMap.getCPtr(value), value);
  }

  public LongStringVectorMap getPts_models_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_pts_models__get(swigCPtr, this);
    return (cPtr == 0) ? null : new LongStringVectorMap(cPtr, false);
  }

  public void setModel_types_(ShortSet value) {
    ILASDKJianyingJNI.AssetTask_model_types__set(swigCPtr, this, ShortSet.getCPtr(value), value);
  }

  public ShortSet getModel_types_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_model_types__get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShortSet(cPtr, false);
  }

  public void setAttachBuffers(DecodeImageBufferVector value) {
    ILASDKJianyingJNI.AssetTask_attachBuffers_set(swigCPtr, this, DecodeImageBufferVector.getCPtr(value), value);
  }

  public DecodeImageBufferVector getAttachBuffers() {
    long cPtr = ILASDKJianyingJNI.AssetTask_attachBuffers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DecodeImageBufferVector(cPtr, false);
  }

  public void setModel_lastpts_map_(SWIGTYPE_p_std__mapT_std__string_long_long_std__lessT_std__string_t_t value) {
    // Only the raw address is passed for this member; the other object setters also pass the Java
    // wrapper.
    ILASDKJianyingJNI.AssetTask_model_lastpts_map__set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_long_long_std__lessT_std__string_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__mapT_std__string_long_long_std__lessT_std__string_t_t getModel_lastpts_map_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_model_lastpts_map__get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_long_long_std__lessT_std__string_t_t(cPtr, false);
  }

  public void setModel_time_range_map_(SWIGTYPE_p_std__mapT_std__string_std__pairT_long_long_long_long_t_std__lessT_std__string_t_t value) {
    ILASDKJianyingJNI.AssetTask_model_time_range_map__set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__pairT_long_long_long_long_t_std__lessT_std__string_t_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__mapT_std__string_std__pairT_long_long_long_long_t_std__lessT_std__string_t_t getModel_time_range_map_() {
    long cPtr = ILASDKJianyingJNI.AssetTask_model_time_range_map__get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_std__pairT_long_long_long_long_t_std__lessT_std__string_t_t(cPtr, false);
  }

  public AssetTask(Asset asset) {
    // Creates an owned native task from the given asset's address; a null asset passes address
    // zero.
    this(ILASDKJianyingJNI.new_AssetTask__SWIG_1(Asset.getCPtr(asset), asset), true);
  }

  public AssetTask() {
    // Allocates a native task with default member values and takes ownership of it.
    this(ILASDKJianyingJNI.new_AssetTask__SWIG_0(), true);
  }

}
