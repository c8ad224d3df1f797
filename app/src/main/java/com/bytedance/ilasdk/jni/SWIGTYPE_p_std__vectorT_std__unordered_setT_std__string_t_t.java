/*
 * Carries a native address as a typed object between JNI calls. It never frees memory, and null
 * becomes 0 when the address is read.
 */
package com.bytedance.ilasdk.jni;

public class SWIGTYPE_p_std__vectorT_std__unordered_setT_std__string_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__unordered_setT_std__string_t_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * With no address given, the handle holds 0.
   */
  protected SWIGTYPE_p_std__vectorT_std__unordered_setT_std__string_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__unordered_setT_std__string_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_std__vectorT_std__unordered_setT_std__string_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
