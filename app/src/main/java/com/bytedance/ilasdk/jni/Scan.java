/*
 * Wraps a native scan object for Java callers. Each public method forwards this object's handle
 * and the handles of its arguments to a static native function. Where a native object comes back,
 * the method wraps it in a new Java object that owns it. Scan keeps its own handle and ownership
 * flag, while its ScanBase part holds a handle made from the same pointer by
 * Scan_SWIGSmartPtrUpcast and always owns it. So delete frees the derived object first and then
 * lets ScanBase release its handle. The many CVRecognize overloads differ only in how many
 * trailing options they pass, and each calls its own native entry point.
 */
package com.bytedance.ilasdk.jni;

public class Scan extends ScanBase {
  /**
   * Native address of the derived object; it becomes 0 after delete, and later calls then pass 0
   * to native code.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the derived native object; it is kept apart from the ScanBase
   * ownership flag.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * ScanBase is told it owns the upcast handle whatever cMemoryOwn says; cMemoryOwn only decides
   * whether delete_Scan is run on cPtr.
   */
  protected Scan(long cPtr, boolean cMemoryOwn) {
    super(ILASDKJianyingJNI.Scan_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null Scan, so a missing object reaches native code as a null pointer.
   */
  protected static long getCPtr(Scan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so an owned native object is
   * still freed if delete was never called; after an explicit delete it frees nothing more.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: the flag is cleared before delete_Scan, so a second call, or
   * finalize after an explicit delete, cannot free the object twice. super.delete runs whether or
   * not this part owned anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        ILASDKJianyingJNI.delete_Scan(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Also releases the base handle, so after delete both handles are 0.
    super.delete();
  }

  /**
   * Sets both ownership flags together, so the derived part and the base part agree on who frees
   * the native memory.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Fullest ScanProgressDelegate form. The overloads below drop options from the end (algorithm
   * scene, cycle frame buffer, high priority, priority, scene), and each calls its own native
   * overload, so any values for the dropped options are chosen on the native side.
   */
  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy,
      boolean is_enable_cycle_frame_buffer, AlgorithmScene algorithm_model_scene) {
    // Each wrapper argument is passed as its native handle together with the Java object itself,
    // and a null wrapper becomes handle 0. Enums cross as their swigValue, so a null enum argument
    // throws NullPointerException before the native call.
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_0(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy, is_enable_cycle_frame_buffer, algorithm_model_scene.swigValue());
  }

  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy,
      boolean is_enable_cycle_frame_buffer) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_1(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy, is_enable_cycle_frame_buffer);
  }

  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_2(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy);
  }

  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_3(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue());
  }

  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_4(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue());
  }

  public void PrepareEnvironment() {
    ILASDKJianyingJNI.Scan_PrepareEnvironment(swigCPtr, this);
  }

  public void ReInitBachSystem() {
    ILASDKJianyingJNI.Scan_ReInitBachSystem(swigCPtr, this);
  }

  public void accept() {
    ILASDKJianyingJNI.Scan_accept(swigCPtr, this);
  }

  public void reject() {
    ILASDKJianyingJNI.Scan_reject(swigCPtr, this);
  }

  public void releaseBach() {
    ILASDKJianyingJNI.Scan_releaseBach(swigCPtr, this);
  }

  public void releaseMultiBach() {
    ILASDKJianyingJNI.Scan_releaseMultiBach(swigCPtr, this);
  }

  /**
   * Returns the native int result unchanged; its meaning is set by the native side.
   */
  public int DeleteAsset(StringVector asset_ids) {
    return ILASDKJianyingJNI.Scan_DeleteAsset(swigCPtr, this, StringVector.getCPtr(asset_ids), asset_ids);
  }

  /**
   * The model type crosses as its integer swigValue, and the result arrives as a Java String.
   */
  public String GetAlgorithmModelName(ModelType type) {
    return ILASDKJianyingJNI.Scan_GetAlgorithmModelName(swigCPtr, this, type.swigValue());
  }

  public String GetAlgorithmModelVersion(ModelType type) {
    return ILASDKJianyingJNI.Scan_GetAlgorithmModelVersion(swigCPtr, this, type.swigValue());
  }

  public int UpdateAsset(AssetVector assets) {
    return ILASDKJianyingJNI.Scan_UpdateAsset__SWIG_1(swigCPtr, this, AssetVector.getCPtr(assets), assets);
  }

  public void UpdateAssetCmp(AssetCmpDelegate delegate) {
    ILASDKJianyingJNI.Scan_UpdateAssetCmp(swigCPtr, this, AssetCmpDelegate.getCPtr(delegate), delegate);
  }

  public void UpdateDecodeAsset(DecodeAssetDelegate delegate) {
    ILASDKJianyingJNI.Scan_UpdateDecodeAsset(swigCPtr, this, DecodeAssetDelegate.getCPtr(delegate), delegate);
  }

  public void UpdateExtraFrame(ExtraFrameDelegate delegate) {
    ILASDKJianyingJNI.Scan_UpdateExtraFrame(swigCPtr, this, ExtraFrameDelegate.getCPtr(delegate), delegate);
  }

  /**
   * The device info argument is an opaque handle type, so only its raw address is passed, with no
   * Java object alongside it.
   */
  public void UpdateThresholdValue(SWIGTYPE_p_std__shared_ptrT_ILASDK__DeviceInfo_t device_info) {
    ILASDKJianyingJNI.Scan_UpdateThresholdValue(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_ILASDK__DeviceInfo_t.getCPtr(device_info));
  }

  public void cancel(ScanCancelDelegate delegate) {
    ILASDKJianyingJNI.Scan_cancel(swigCPtr, this, ScanCancelDelegate.getCPtr(delegate), delegate);
  }

  /**
   * Each call returns a new wrapper whose ownership flag is true, so deleting or collecting that
   * wrapper frees the native vector.
   */
  public AssetVector QueryAsset(StringVector asset_ids) {
    return new AssetVector(ILASDKJianyingJNI.Scan_QueryAsset(swigCPtr, this, StringVector.getCPtr(asset_ids), asset_ids), true);
  }

  /**
   * Same ownership rule as QueryAsset: the caller's new map wrapper owns the native map.
   */
  public StringScanResultVectorMap QueryScanResult(StringVector asset_ids) {
    return new StringScanResultVectorMap(ILASDKJianyingJNI.Scan_QueryScanResult(swigCPtr, this, StringVector.getCPtr(asset_ids), asset_ids), true);
  }

  /**
   * The tag type is sent as its swigValue, and the returned vector wrapper owns its native object.
   */
  public TagVector QueryTag(TagType type) {
    return new TagVector(ILASDKJianyingJNI.Scan_QueryTag(swigCPtr, this, type.swigValue()), true);
  }

  /**
   * Both arguments are opaque handle types, passed only as raw addresses; the boolean comes
   * straight from native code.
   */
  public boolean doFaceCluster(SWIGTYPE_p_std__vectorT_std__shared_ptrT_ILASDK__ClusterAsset_t_t cluster_assets, SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t cluster_results) {
    return ILASDKJianyingJNI.Scan_doFaceCluster(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__shared_ptrT_ILASDK__ClusterAsset_t_t.getCPtr(cluster_assets), SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t.getCPtr(cluster_results));
  }

  public StringVector QueryAssetIdsByTagId(String tag_id, TagType type) {
    // tag_id is passed as a Java String, and the returned StringVector owns its native object.
    return new StringVector(ILASDKJianyingJNI.Scan_QueryAssetIdsByTagId(swigCPtr, this, tag_id, type.swigValue()), true);
  }

  /**
   * Calls a different native overload from the one-argument UpdateAsset and adds the extraction
   * scene as its swigValue.
   */
  public int UpdateAsset(AssetVector assets, ExtractFrameScene scene) {
    return ILASDKJianyingJNI.Scan_UpdateAsset__SWIG_0(swigCPtr, this, AssetVector.getCPtr(assets), assets, scene.swigValue());
  }

  public boolean doIndependentFaceRecognize(DecodeImageBuffer buffer, FaceRecognizeCallbackDelegate callback) {
    return ILASDKJianyingJNI.Scan_doIndependentFaceRecognize(swigCPtr, this, DecodeImageBuffer.getCPtr(buffer), buffer, FaceRecognizeCallbackDelegate.getCPtr(callback), callback);
  }

  /**
   * The AutoCutProgressDelegate forms mirror the ScanProgressDelegate ones, from this
   * three-argument form up to the eight-argument one further down, and each uses its own native
   * overload.
   */
  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_11(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish);
  }

  public boolean doIndependentSimilarity(StringVector tags, UInt8VectorVectorVector buffers, SimilarityCallbackDelegate callback) {
    return ILASDKJianyingJNI.Scan_doIndependentSimilarity(swigCPtr, this, StringVector.getCPtr(tags), tags, UInt8VectorVectorVector.getCPtr(buffers), buffers, SimilarityCallbackDelegate.getCPtr(callback), callback);
  }

  public void CVRecognize(AssetVector assets, ScanProgressDelegate progress, ScanFinishDelegate
      finish) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_5(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        ScanProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish);
  }

  /**
   * All four arguments are opaque native handles rather than Java delegates, so only their
   * addresses are passed.
   */
  public boolean doFaceScan(SWIGTYPE_p_std__vectorT_std__shared_ptrT_ILASDK__ClusterAsset_t_t asset_vector, SWIGTYPE_p_std__functionT_void_fdoubleF_t progress_func, SWIGTYPE_p_std__functionT_bool_fF_t cancel_func, SWIGTYPE_p_std__functionT_bool_fF_t early_stop) {
    return ILASDKJianyingJNI.Scan_doFaceScan(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__shared_ptrT_ILASDK__ClusterAsset_t_t.getCPtr(asset_vector), SWIGTYPE_p_std__functionT_void_fdoubleF_t.getCPtr(progress_func), SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(cancel_func), SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(early_stop));
  }

  /**
   * A returned address of 0 becomes null rather than a wrapper around 0. Any other address gives a
   * new ScanResult that owns the native object and will free it.
   */
  public ScanResult queryClipResult(String fileId, long startTime, long duration, int modelClass) {
    long cPtr = ILASDKJianyingJNI.Scan_queryClipResult__SWIG_1(swigCPtr, this, fileId, startTime, duration, modelClass);
    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
  }

  /**
   * Start time and duration are passed through unchanged as Java long values; cb goes as both
   * handle and object.
   */
  public void runAudioWave(String filepath, long startTimeMs, long durationMs, AudioWaveDelegate cb) {
    ILASDKJianyingJNI.Scan_runAudioWave(swigCPtr, this, filepath, startTimeMs, durationMs, AudioWaveDelegate.getCPtr(cb), cb);
  }

  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_10(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue());
  }

  /**
   * result is passed as handle and object, so passing null sends address 0 to native code.
   */
  public boolean saveClipResult2DB(String fileId, long startTime, long duration, int modelClass, ScanResult result) {
    return ILASDKJianyingJNI.Scan_saveClipResult2DB(swigCPtr, this, fileId, startTime, duration, modelClass, ScanResult.getCPtr(result), result);
  }

  /**
   * Uses the same null mapping as the four-argument form and forwards minStartTime as an extra
   * argument to a separate native overload.
   */
  public ScanResult queryClipResult(String fileId, long startTime, long duration, int modelClass, long minStartTime) {
    long cPtr = ILASDKJianyingJNI.Scan_queryClipResult__SWIG_0(swigCPtr, this, fileId, startTime, duration, modelClass, minStartTime);
    return (cPtr == 0) ? null : new ScanResult(cPtr, true);
  }

  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_9(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue());
  }

  /**
   * Forwards the three strings and both times unchanged, and cb is passed as handle and object.
   */
  public void runAudioAed(String filepath, String fileId, String outpath, long startTimeMs, long durationMs, AudioAEDDelegate cb) {
    ILASDKJianyingJNI.Scan_runAudioAed(swigCPtr, this, filepath, fileId, outpath, startTimeMs, durationMs, AudioAEDDelegate.getCPtr(cb), cb);
  }

  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_8(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy);
  }

  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy, boolean
      is_enable_cycle_frame_buffer) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_7(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy, is_enable_cycle_frame_buffer);
  }

  /**
   * Fullest AutoCutProgressDelegate form; it takes the same trailing options as the fullest
   * ScanProgressDelegate form.
   */
  public void CVRecognize(AssetVector assets, AutoCutProgressDelegate progress, ScanFinishDelegate
      finish, ExtractFrameScene scene, ScanPriority scan_priority, boolean is_high_prioriy, boolean
      is_enable_cycle_frame_buffer, AlgorithmScene algorithm_model_scene) {
    ILASDKJianyingJNI.Scan_CVRecognize__SWIG_6(swigCPtr, this, AssetVector.getCPtr(assets), assets,
        AutoCutProgressDelegate.getCPtr(progress), progress, ScanFinishDelegate.getCPtr(finish), finish, scene.swigValue(), scan_priority.swigValue(), is_high_prioriy, is_enable_cycle_frame_buffer, algorithm_model_scene.swigValue());
  }

}
