/*
 * Declares the JNI entry points behind the stabilization request and response wrappers and the
 * VideoStableConfig vector. Its static initializer loads the native library that implements them.
 * Each native struct field has a get/set pair that takes the raw pointer and the Java wrapper it
 * belongs to. Strings and primitives cross by value, while struct-typed fields cross only as
 * addresses that the caller must wrap. new_ functions return a fresh native pointer and delete_
 * functions free one. createCleaner ties a wrapper's cleanup runnable to that wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartVideoStabProcessModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Every accessor takes the address first and the owning Java wrapper second. Callers pass a
   * pointer they got from that same wrapper.
   */
  public final static native String StartVideoStabProcessReqStruct_historyNodeID_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  public final static native void StartVideoStabProcessReqStruct_historyNodeID_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, String jarg2);
  public final static native String StartVideoStabProcessReqStruct_segmentID_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  public final static native void StartVideoStabProcessReqStruct_segmentID_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, String jarg2);
  public final static native boolean StartVideoStabProcessReqStruct_isComplete_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  public final static native void StartVideoStabProcessReqStruct_isComplete_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, boolean jarg2);
  /**
   * trimIn and trimOut cross as Java long in both directions, so no narrowing happens at this
   * boundary.
   */
  public final static native long StartVideoStabProcessReqStruct_trimIn_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  public final static native void StartVideoStabProcessReqStruct_trimIn_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, long jarg2);
  public final static native long StartVideoStabProcessReqStruct_trimOut_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  public final static native void StartVideoStabProcessReqStruct_trimOut_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, long jarg2);
  /**
   * Struct-typed getters return only an address. The Java side builds the wrapper, and the
   * ownership flag it picks decides whether that wrapper may free the memory.
   */
  public final static native long StartVideoStabProcessReqStruct_videoConfig_get(long jarg1, StartVideoStabProcessReqStruct jarg1_);
  /**
   * Struct-typed setters take both the address of the value being stored and its Java wrapper.
   */
  public final static native void StartVideoStabProcessReqStruct_videoConfig_set(long jarg1, StartVideoStabProcessReqStruct jarg1_, long jarg2, VectorOfVideoStableConfig jarg2_);
  public final static native long new_StartVideoStabProcessReqStruct();
  public final static native void delete_StartVideoStabProcessReqStruct(long jarg1);
  /**
   * Converts a request pointer to the pointer the base class expects. The request constructor
   * passes this result to super and keeps the original for itself.
   */
  public final static native long StartVideoStabProcessReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String StartVideoStabProcessRespStruct_historyNodeID_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_historyNodeID_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, String jarg2);
  /**
   * progress crosses as a float, and hitCache below crosses as a boolean.
   */
  public final static native float StartVideoStabProcessRespStruct_progress_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_progress_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, float jarg2);
  public final static native boolean StartVideoStabProcessRespStruct_hitCache_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_hitCache_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, boolean jarg2);
  /**
   * callbackType crosses as a plain int.
   */
  public final static native int StartVideoStabProcessRespStruct_callbackType_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_callbackType_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, int jarg2);
  public final static native long StartVideoStabProcessRespStruct_result_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_result_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, long jarg2, SmartStableResult jarg2_);
  public final static native long StartVideoStabProcessRespStruct_stableParam_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  public final static native void StartVideoStabProcessRespStruct_stableParam_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, long jarg2, Video.Stable.StableParam jarg2_);
  public final static native long StartVideoStabProcessRespStruct_error_get(long jarg1, StartVideoStabProcessRespStruct jarg1_);
  /**
   * The error field follows the same address-plus-wrapper pattern as result and stableParam.
   */
  public final static native void StartVideoStabProcessRespStruct_error_set(long jarg1, StartVideoStabProcessRespStruct jarg1_, long jarg2, Error jarg2_);
  public final static native long new_StartVideoStabProcessRespStruct();
  public final static native void delete_StartVideoStabProcessRespStruct(long jarg1);
  /**
   * The response wrapper's constructor sends its pointer through this upcast before handing it to
   * RespStruct.
   */
  public final static native long StartVideoStabProcessRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of a new, empty native vector. Every vector operation below is one native
   * call on such an address.
   */
  public final static native long new_VectorOfVideoStableConfig();
  public final static native int VectorOfVideoStableConfig_doSize(long jarg1, VectorOfVideoStableConfig jarg1_);
  public final static native boolean VectorOfVideoStableConfig_isEmpty(long jarg1, VectorOfVideoStableConfig jarg1_);
  public final static native void VectorOfVideoStableConfig_clear(long jarg1, VectorOfVideoStableConfig jarg1_);
  /**
   * The two doAdd overloads differ only in the int position that overload 1 takes before the
   * element.
   */
  public final static native void VectorOfVideoStableConfig_doAdd__SWIG_0(long jarg1, VectorOfVideoStableConfig jarg1_, long jarg2, VideoStableConfig jarg2_);
  public final static native void VectorOfVideoStableConfig_doAdd__SWIG_1(long jarg1, VectorOfVideoStableConfig jarg1_, int jarg2, long jarg3, VideoStableConfig jarg3_);
  /**
   * doGet, doSet and doRemove return an element address, not a wrapper. The caller chooses
   * ownership when it wraps the result.
   */
  public final static native long VectorOfVideoStableConfig_doGet(long jarg1, VectorOfVideoStableConfig jarg1_, int jarg2);
  public final static native long VectorOfVideoStableConfig_doSet(long jarg1, VectorOfVideoStableConfig jarg1_, int jarg2, long jarg3, VideoStableConfig jarg3_);
  public final static native long VectorOfVideoStableConfig_doRemove(long jarg1, VectorOfVideoStableConfig jarg1_, int jarg2);
  /**
   * doRemoveRange takes two int positions.
   */
  public final static native void VectorOfVideoStableConfig_doRemoveRange(long jarg1, VectorOfVideoStableConfig jarg1_, int jarg2, int jarg3);
  /**
   * capacity and reserve work in long, while size and positions use int.
   */
  public final static native long VectorOfVideoStableConfig_capacity(long jarg1, VectorOfVideoStableConfig jarg1_);
  public final static native void VectorOfVideoStableConfig_reserve(long jarg1, VectorOfVideoStableConfig jarg1_, long jarg2);
  public final static native void delete_VectorOfVideoStableConfig(long jarg1);
  /**
   * Reads a string constant defined by the native library.
   */
  public final static native String kStartVideoStabProcess_get();

  static {
      // If a patch intercepts class initialization, the library is not loaded here.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262213).a) {
          try {
              // A load failure is caught, so this class still initializes. Any native method
              // called afterwards throws UnsatisfiedLinkError when first used.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  /**
   * sun.misc.Cleaner runs the runnable once after the object becomes phantom reachable. The
   * runnable must not refer to the object, or the object never becomes unreachable and the
   * runnable never runs.
   */
  public static void createCleaner(java.lang.Object object, java.lang.Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 262212).a) {
        return;
    }
    Cleaner.create(object, runnable);
  }

  /**
   * Only static members are used, and instances carry no state.
   */
  public StartVideoStabProcessModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262214).a) {
      }
  }

}
