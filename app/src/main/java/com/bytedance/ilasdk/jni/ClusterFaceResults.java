/*
 * Wraps a native record that pairs a cover path with a vector of face results, the latter exposed
 * only as an opaque pointer wrapper. The string goes through ILASDKJianyingJNI accessors keyed by
 * the stored address. The vector is passed in and handed out as a raw address, and the ownership
 * flag governs whether delete frees the record.
 */
package com.bytedance.ilasdk.jni;

public class ClusterFaceResults {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ClusterFaceResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public ClusterFaceResults() {
    this(ILASDKJianyingJNI.new_ClusterFaceResults(), true);
  }
  
  protected static long getCPtr(ClusterFaceResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected static long swigRelease(ClusterFaceResults obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ILASDKJianyingJNI.delete_ClusterFaceResults(swigCPtr);
    }
    swigCPtr = 0;
  }
  
  public void setCover_path(String value) {
    ILASDKJianyingJNI.ClusterFaceResults_cover_path_set(swigCPtr, this, value);
  }
  
  public String getCover_path() {
    return ILASDKJianyingJNI.ClusterFaceResults_cover_path_get(swigCPtr, this);
  }
  
  /**
   * Only the vector's address is passed, with no Java object beside it; a null argument passes
   * address 0.
   */
  public void setCluster_faces(SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResult_t value) {
    ILASDKJianyingJNI.ClusterFaceResults_cluster_faces_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResult_t.getCPtr(value));
  }
  
  /**
   * The returned wrapper is built with ownership false, so it never frees the vector; a 0 address
   * gives null.
   */
  public SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResult_t getCluster_faces() {
    long cPtr = ILASDKJianyingJNI.ClusterFaceResults_cluster_faces_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResult_t(cPtr, false);
  }
  
}
