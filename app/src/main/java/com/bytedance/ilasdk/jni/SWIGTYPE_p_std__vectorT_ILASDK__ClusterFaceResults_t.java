/*
 * Holds a raw native address for passing between JNI calls. Both static accessors return it
 * unchanged or 0 for null, and no method frees the memory it refers to.
 */
package com.bytedance.ilasdk.jni;

public class SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_ILASDK__ClusterFaceResults_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
