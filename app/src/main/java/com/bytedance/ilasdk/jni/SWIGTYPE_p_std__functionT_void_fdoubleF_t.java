/*
 * Carries one native address between JNI calls without owning it. The boolean constructor argument
 * is ignored, and both static accessors map null to 0 and otherwise return the stored address.
 */
package com.bytedance.ilasdk.jni;

public class SWIGTYPE_p_std__functionT_void_fdoubleF_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__functionT_void_fdoubleF_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__functionT_void_fdoubleF_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__functionT_void_fdoubleF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__functionT_void_fdoubleF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
