/*
 * Native bindings for the segment status callback: the ClipStatusInfo record, a vector of such
 * records, and the response struct that carries that vector. Callers reach each native object by
 * its address, passed with its wrapper. The response's clip_status_info field is read as a vector
 * address, and vector elements are added, read, replaced and removed by int index. The static
 * initializer loads middle-bridge first, and registerCleaner links native freeing to collection of
 * the Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterSegmentStatusInfoCallbackModuleJNI {
  /**
   * Patch hook checked by the initializer, the constructor and registerCleaner; when it is null,
   * each runs as written.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  // Loads the native bridge unless an installed hotfix patch takes over this initializer.
  static  {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242377).a)
      try {
        // Load errors are swallowed; the missing library is only noticed when a native method is
        // called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public RegisterSegmentStatusInfoCallbackModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242378).a)
      return; 
  }
  
  /**
   * cleanup must not hold owner strongly, or owner is never collected and cleanup never runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 242376).a)
      Cleaner.create(owner, cleanup); 
  }
  
  /**
   * ClipStatusInfo's three id fields are strings, and segment_status is an int code.
   */
  public static final native String ClipStatusInfo_clip_id_get(long selfPtr, ClipStatusInfo self);
  
  public static final native void ClipStatusInfo_clip_id_set(long selfPtr, ClipStatusInfo self, String value);
  
  public static final native String ClipStatusInfo_effect_id_get(long selfPtr, ClipStatusInfo self);
  
  public static final native void ClipStatusInfo_effect_id_set(long selfPtr, ClipStatusInfo self, String value);
  
  public static final native String ClipStatusInfo_resource_id_get(long selfPtr, ClipStatusInfo self);
  
  public static final native void ClipStatusInfo_resource_id_set(long selfPtr, ClipStatusInfo self, String value);
  
  public static final native int ClipStatusInfo_segment_status_get(long selfPtr, ClipStatusInfo self);
  
  public static final native void ClipStatusInfo_segment_status_set(long selfPtr, ClipStatusInfo self, int value);
  
  public static final native long RegisterSegmentStatusInfoCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long RegisterSegmentStatusInfoCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Returns the vector's address rather than a wrapper; the setter takes the vector's address plus
   * its wrapper.
   */
  public static final native long RegisterSegmentStatusInfoCallbackRespStruct_clip_status_info_get(long selfPtr, RegisterSegmentStatusInfoCallbackRespStruct self);
  
  public static final native void RegisterSegmentStatusInfoCallbackRespStruct_clip_status_info_set(long selfPtr, RegisterSegmentStatusInfoCallbackRespStruct self, long valuePtr, VectorOfClipStatusInfo value);
  
  /**
   * capacity and reserve work with long counts, while doSize and the index-based calls use int.
   */
  public static final native long VectorOfClipStatusInfo_capacity(long selfPtr, VectorOfClipStatusInfo self);
  
  public static final native void VectorOfClipStatusInfo_clear(long selfPtr, VectorOfClipStatusInfo self);
  
  /**
   * The _SWIG_0 form appends the value, and the _SWIG_1 form places it at a given index; both take
   * the element's address plus its wrapper.
   */
  public static final native void VectorOfClipStatusInfo_doAdd__SWIG_0(long selfPtr, VectorOfClipStatusInfo self, long valuePtr, ClipStatusInfo value);
  
  public static final native void VectorOfClipStatusInfo_doAdd__SWIG_1(long selfPtr, VectorOfClipStatusInfo self, int index, long valuePtr, ClipStatusInfo value);
  
  /**
   * Returns the address of the element at index, not a Java object.
   */
  public static final native long VectorOfClipStatusInfo_doGet(long selfPtr, VectorOfClipStatusInfo self, int index);
  
  public static final native long VectorOfClipStatusInfo_doRemove(long selfPtr, VectorOfClipStatusInfo self, int index);
  
  /**
   * Removes the elements between fromIndex and toIndex in a single native call.
   */
  public static final native void VectorOfClipStatusInfo_doRemoveRange(long selfPtr, VectorOfClipStatusInfo self, int fromIndex, int toIndex);
  
  /**
   * Replaces the element at index and returns a long result.
   */
  public static final native long VectorOfClipStatusInfo_doSet(long selfPtr, VectorOfClipStatusInfo self, int index, long valuePtr, ClipStatusInfo value);
  
  public static final native int VectorOfClipStatusInfo_doSize(long selfPtr, VectorOfClipStatusInfo self);
  
  public static final native boolean VectorOfClipStatusInfo_isEmpty(long selfPtr, VectorOfClipStatusInfo self);
  
  public static final native void VectorOfClipStatusInfo_reserve(long selfPtr, VectorOfClipStatusInfo self, long count);
  
  /**
   * Each delete_ frees the object at the given address, so it must be called at most once per
   * owned address.
   */
  public static final native void delete_ClipStatusInfo(long ptr);
  
  public static final native void delete_RegisterSegmentStatusInfoCallbackReqStruct(long ptr);
  
  public static final native void delete_RegisterSegmentStatusInfoCallbackRespStruct(long ptr);
  
  public static final native void delete_VectorOfClipStatusInfo(long ptr);
  
  public static final native String kRegisterSegmentStatusInfoCallback_get();
  
  public static final native long new_ClipStatusInfo();
  
  public static final native long new_RegisterSegmentStatusInfoCallbackReqStruct();
  
  public static final native long new_RegisterSegmentStatusInfoCallbackRespStruct();
  
  /**
   * Allocates an empty vector and returns its address.
   */
  public static final native long new_VectorOfClipStatusInfo();
}
