/*
 * Declares the native entry points, implemented in the middle-bridge library, for the lock-params
 * request and response structs and for a vector of time keyframes, plus a helper that ties native
 * cleanup to Java objects. Wrapper classes hold raw native addresses as longs and pass them here.
 * Each struct has a new_ call that allocates and returns an address, field get/set calls that take
 * that address, and a delete_ call that frees it. The library is loaded when the class is first
 * initialized, unless a patch redirect handles that step, so the first use of any native method
 * here triggers the load before the call runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLockParamsModuleJNI {
  /**
   * Patch hook checked at the start of each method here; when it is set and PatchProxy reports the
   * call as handled, the method's own body is skipped.
   */
  public static ChangeQuickRedirect patchRedirect;

  static {
    // The library is loaded only when no redirect is installed or the redirect declines this call.
    if(patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 270767).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
        // A failed load is ignored here.
      }
    }
  }

  public UpdateLockParamsModuleJNI() {
    if(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 270768).a) {
      return;
    }
  }

  /**
   * Returns the address of a newly allocated native request struct; that address must be passed
   * once to delete_UpdateLockParamsReqStruct, which the wrapper's cleanup does when it owns the
   * memory.
   */
  public final static native long new_UpdateLockParamsReqStruct();
  public final static native void delete_UpdateLockParamsReqStruct(long jarg1);
  /**
   * Each accessor takes the raw address plus the wrapper object; passing the wrapper as an
   * argument keeps it reachable for the length of the call, so its cleaner cannot free the struct
   * mid-call.
   */
  public final static native void UpdateLockParamsReqStruct_segmentID_set(long jarg1, UpdateLockParamsReqStruct jarg1_, String jarg2);
  public final static native String UpdateLockParamsReqStruct_segmentID_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_bDeleteBlackBorder_set(long jarg1, UpdateLockParamsReqStruct jarg1_, boolean jarg2);
  public final static native boolean UpdateLockParamsReqStruct_bDeleteBlackBorder_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_videoPath_set(long jarg1, UpdateLockParamsReqStruct jarg1_, String jarg2);
  public final static native String UpdateLockParamsReqStruct_videoPath_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_lockedType_set(long jarg1, UpdateLockParamsReqStruct jarg1_, int jarg2);
  public final static native int UpdateLockParamsReqStruct_lockedType_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_bFixedAreaFactor_set(long jarg1, UpdateLockParamsReqStruct jarg1_, boolean jarg2);
  public final static native boolean UpdateLockParamsReqStruct_bFixedAreaFactor_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_keyPointAlgorithmConfigPath_set(long jarg1, UpdateLockParamsReqStruct jarg1_, String jarg2);
  public final static native String UpdateLockParamsReqStruct_keyPointAlgorithmConfigPath_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_batchAlgorithmConfigPath_set(long jarg1, UpdateLockParamsReqStruct jarg1_, String jarg2);
  public final static native String UpdateLockParamsReqStruct_batchAlgorithmConfigPath_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_strWorkSpace_set(long jarg1, UpdateLockParamsReqStruct jarg1_, String jarg2);
  public final static native String UpdateLockParamsReqStruct_strWorkSpace_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  public final static native void UpdateLockParamsReqStruct_fRotationStrength_set(long jarg1, UpdateLockParamsReqStruct jarg1_, float jarg2);
  public final static native float UpdateLockParamsReqStruct_fRotationStrength_get(long jarg1, UpdateLockParamsReqStruct jarg1_);
  /**
   * Converts a request-struct address into the address handed to the ReqStruct base constructor.
   */
  public final static native long UpdateLockParamsReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_VectorOfTimeKeyframe();
  public final static native int VectorOfTimeKeyframe_doSize(long jarg1, VectorOfTimeKeyframe jarg1_);
  public final static native boolean VectorOfTimeKeyframe_isEmpty(long jarg1, VectorOfTimeKeyframe jarg1_);
  public final static native void VectorOfTimeKeyframe_clear(long jarg1, VectorOfTimeKeyframe jarg1_);
  /**
   * doGet returns an element as a native address, not as a Java object.
   */
  public final static native long VectorOfTimeKeyframe_doGet(long jarg1, VectorOfTimeKeyframe jarg1_, int jarg2);
  public final static native long VectorOfTimeKeyframe_doSet(long jarg1, VectorOfTimeKeyframe jarg1_, int jarg2, long jarg3, TimeKeyframe jarg3_);
  /**
   * The two doAdd variants are overloads told apart by suffix: _SWIG_0 takes only the element,
   * while _SWIG_1 also takes an int index.
   */
  public final static native void VectorOfTimeKeyframe_doAdd__SWIG_0(long jarg1, VectorOfTimeKeyframe jarg1_, long jarg2, TimeKeyframe jarg2_);
  public final static native void VectorOfTimeKeyframe_doAdd__SWIG_1(long jarg1, VectorOfTimeKeyframe jarg1_, int jarg2, long jarg3, TimeKeyframe jarg3_);
  public final static native long VectorOfTimeKeyframe_doRemove(long jarg1, VectorOfTimeKeyframe jarg1_, int jarg2);
  public final static native void VectorOfTimeKeyframe_doRemoveRange(long jarg1, VectorOfTimeKeyframe jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfTimeKeyframe_capacity(long jarg1, VectorOfTimeKeyframe jarg1_);
  public final static native void VectorOfTimeKeyframe_reserve(long jarg1, VectorOfTimeKeyframe jarg1_, long jarg2);
  public final static native void delete_VectorOfTimeKeyframe(long jarg1);
  public final static native long new_UpdateLockParamsRespStruct();
  public final static native void delete_UpdateLockParamsRespStruct(long jarg1);
  public final static native void UpdateLockParamsRespStruct_result_set(long jarg1, UpdateLockParamsRespStruct jarg1_, boolean jarg2);
  public final static native boolean UpdateLockParamsRespStruct_result_get(long jarg1, UpdateLockParamsRespStruct jarg1_);
  /**
   * Struct-valued fields such as lockErrorInfo and keyframes are set by passing the value's native
   * address together with its wrapper, and are read back as an address.
   */
  public final static native void UpdateLockParamsRespStruct_lockErrorInfo_set(long jarg1, UpdateLockParamsRespStruct jarg1_, long jarg2, ObjectLockedErrorInfo jarg2_);
  public final static native long UpdateLockParamsRespStruct_lockErrorInfo_get(long jarg1, UpdateLockParamsRespStruct jarg1_);
  public final static native void UpdateLockParamsRespStruct_callbackType_set(long jarg1, UpdateLockParamsRespStruct jarg1_, int jarg2);
  public final static native int UpdateLockParamsRespStruct_callbackType_get(long jarg1, UpdateLockParamsRespStruct jarg1_);
  public final static native void UpdateLockParamsRespStruct_keyframes_set(long jarg1, UpdateLockParamsRespStruct jarg1_, long jarg2, VectorOfTimeKeyframe jarg2_);
  public final static native long UpdateLockParamsRespStruct_keyframes_get(long jarg1, UpdateLockParamsRespStruct jarg1_);
  public final static native long UpdateLockParamsRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the native-side string constant kUpdateLockParams.
   */
  public final static native String kUpdateLockParams_get();

  /**
   * Registers r to run once o becomes phantom-reachable, which is how the owning struct wrappers
   * free their native memory without an explicit delete call.
   */
  public static void registerCleaner(Object o, Runnable r) {
    if(patchRedirect != null && PatchProxy.a(o, r, null, patchRedirect, true, 270766).a) {
      return;
    }
    Cleaner.create(o, r);
  }

}
