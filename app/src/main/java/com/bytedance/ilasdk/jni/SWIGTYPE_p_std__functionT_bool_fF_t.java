/*
 * Opaque holder for a native address. It never frees memory and offers no operations, so the
 * pointer only passes between JNI calls; the no-argument constructor leaves it at 0.
 */
package com.bytedance.ilasdk.jni;

public class SWIGTYPE_p_std__functionT_bool_fF_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__functionT_bool_fF_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__functionT_bool_fF_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__functionT_bool_fF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__functionT_bool_fF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
