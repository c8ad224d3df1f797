/*
 * Declares the native entry points of the bridge library for a request that adds temporary locked
 * keyframes, its response, and a native vector of keyframe structs, plus a helper that ties native
 * cleanup to Java reachability. The static initializer loads the library when the class is first
 * initialized. Struct wrappers allocate and free through the new_ and delete_ pairs, reach fields
 * through the _get and _set pairs, and hand their cleanup runnable to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTempLockedKeyframesModuleJNI {
  /**
   * When set, registerCleaner and the static initializer first offer their call to PatchProxy and
   * skip their body if it reports the call handled.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  public AddTempLockedKeyframesModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186538).a) {}
  }
  
  /**
   * String fields are passed by value; the wrapper argument beside the pointer keeps it reachable
   * during the native call.
   */
  public static final native String AddTempLockedKeyframesReqStruct_segment_id_get(long selfPointer, AddTempLockedKeyframesReqStruct self);
  
  public static final native void AddTempLockedKeyframesReqStruct_segment_id_set(long selfPointer, AddTempLockedKeyframesReqStruct self, String value);
  
  public static final native String AddTempLockedKeyframesReqStruct_resource_path_get(long selfPointer, AddTempLockedKeyframesReqStruct self);
  
  public static final native void AddTempLockedKeyframesReqStruct_resource_path_set(long selfPointer, AddTempLockedKeyframesReqStruct self, String value);
  
  /**
   * The keyframe vector field is returned as a raw long pointer the caller must wrap; the setter
   * takes both the vector's pointer and its wrapper.
   */
  public static final native long AddTempLockedKeyframesReqStruct_locked_result_get(long selfPointer, AddTempLockedKeyframesReqStruct self);
  
  public static final native void AddTempLockedKeyframesReqStruct_locked_result_set(long selfPointer, AddTempLockedKeyframesReqStruct self, long valuePointer, VectorOfTimeKeyframe value);
  
  public static final native long AddTempLockedKeyframesReqStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * Unlike the int-valued event vector, elements here are structs, so reads and removals return a
   * raw long pointer rather than a value.
   */
  public static final native long VectorOfTimeKeyframe_doGet(long vectorPointer, VectorOfTimeKeyframe vector, int index);
  
  /**
   * Writes take the element as both its raw pointer and its Java wrapper, which keeps that wrapper
   * reachable during the call.
   */
  public static final native long VectorOfTimeKeyframe_doSet(long vectorPointer, VectorOfTimeKeyframe vector, int index, long valuePointer, TimeKeyframe value);
  
  public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long vectorPointer, VectorOfTimeKeyframe vector, long valuePointer, TimeKeyframe value);
  
  public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long vectorPointer, VectorOfTimeKeyframe vector, int index, long valuePointer, TimeKeyframe value);
  
  public static final native long VectorOfTimeKeyframe_doRemove(long vectorPointer, VectorOfTimeKeyframe vector, int index);
  
  /**
   * Removes the elements between fromIndex and toIndex in one native call.
   */
  public static final native void VectorOfTimeKeyframe_doRemoveRange(long vectorPointer, VectorOfTimeKeyframe vector, int fromIndex, int toIndex);
  
  public static final native int VectorOfTimeKeyframe_doSize(long vectorPointer, VectorOfTimeKeyframe vector);
  
  public static final native void VectorOfTimeKeyframe_clear(long vectorPointer, VectorOfTimeKeyframe vector);
  
  public static final native void VectorOfTimeKeyframe_reserve(long vectorPointer, VectorOfTimeKeyframe vector, long count);
  
  public static final native long VectorOfTimeKeyframe_capacity(long vectorPointer, VectorOfTimeKeyframe vector);
  
  public static final native long AddTempLockedKeyframesRespStruct_SWIGSmartPtrUpcast(long pointer);
  
  /**
   * Returns a string held by the native library.
   */
  public static final native String kAddTempLockedKeyframes_get();
  
  public static final native long new_AddTempLockedKeyframesReqStruct();
  
  public static final native void delete_AddTempLockedKeyframesReqStruct(long pointer);
  
  public static final native long new_AddTempLockedKeyframesRespStruct();
  
  public static final native void delete_AddTempLockedKeyframesRespStruct(long pointer);
  
  public static final native boolean VectorOfTimeKeyframe_isEmpty(long vectorPointer, VectorOfTimeKeyframe vector);
  
  public static final native long new_VectorOfTimeKeyframe();
  
  public static final native void delete_VectorOfTimeKeyframe(long pointer);
  
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 186536).a)
        return; 
    } 
    // The Cleaner keeps cleanup strongly reachable until it runs, so the runnable must not refer
    // to object, or cleanup never fires.
    Cleaner.create(object, cleanup);
  }
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded unless the hook reports the initializer as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186537).a) {
      try {
        // A load failure is caught, so class initialization still completes; the native methods
        // here would then throw UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
}
