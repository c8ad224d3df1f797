/*
 * Declares the native entry points behind CollectCapabilityInfoReqStruct,
 * CollectCapabilityInfoRespStruct and VectorOfCapabilityInfoItem, and its static initializer loads
 * the middle-bridge library that implements them. Each native object is created by a new_ call
 * that returns a long pointer and is freed by the matching delete_ call. The SWIGSmartPtrUpcast
 * functions turn a struct pointer into the one that its superclass wrapper holds. Field getters
 * and setters take the struct pointer plus its Java wrapper, and object setters also take the
 * value's pointer plus its wrapper. registerCleaner ties a cleanup Runnable to an object's
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CollectCapabilityInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long new_CollectCapabilityInfoReqStruct();
  
  public CollectCapabilityInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202862).a)
        return; 
    } 
  }
  
  public static final native long CollectCapabilityInfoRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Setters for object-valued fields take two pointer and object pairs: the struct comes first,
   * then the value, which here is a VectorOfCapabilityInfoItem.
   */
  public static final native void CollectCapabilityInfoRespStruct_capabilityInfoList_set(long paramLong1, CollectCapabilityInfoRespStruct paramCollectCapabilityInfoRespStruct, long paramLong2, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem);
  
  public static final native long CollectCapabilityInfoReqStruct_target_draft_get(long paramLong, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct);
  
  /**
   * draft_sid crosses the boundary as an int in both directions. The object fields, by contrast,
   * are passed and returned as long pointers.
   */
  public static final native int CollectCapabilityInfoReqStruct_draft_sid_get(long paramLong, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct);
  
  public static final native void CollectCapabilityInfoReqStruct_extra_info_set(long paramLong1, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct, long paramLong2, MapOfStringString paramMapOfStringString);
  
  public static final native void CollectCapabilityInfoReqStruct_target_draft_set(long paramLong1, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct, long paramLong2, Draft paramDraft);
  
  public static final native void delete_CollectCapabilityInfoRespStruct(long paramLong);
  
  public static final native String kCollectCapabilityInfo_get();
  
  /**
   * The vector calls address elements by int index, while capacity and reserve use long. An
   * element crosses as a pointer plus its CapabilityInfoItem wrapper.
   */
  public static final native boolean VectorOfCapabilityInfoItem_isEmpty(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem);
  
  public static final native long new_CollectCapabilityInfoRespStruct();
  
  /**
   * The __SWIG_0 form of doAdd takes no index. The __SWIG_1 form, further down, takes an int index
   * before the element.
   */
  public static final native void VectorOfCapabilityInfoItem_doAdd__SWIG_0(long paramLong1, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, long paramLong2, CapabilityInfoItem paramCapabilityInfoItem);
  
  public static final native void VectorOfCapabilityInfoItem_clear(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem);
  
  /**
   * doRemove, doGet and doSet each return a long, the same shape the other natives here use for
   * object pointers.
   */
  public static final native long VectorOfCapabilityInfoItem_doRemove(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, int paramInt);
  
  public static final native long CollectCapabilityInfoRespStruct_capabilityInfoList_get(long paramLong, CollectCapabilityInfoRespStruct paramCollectCapabilityInfoRespStruct);
  
  public static final native long VectorOfCapabilityInfoItem_capacity(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem);
  
  public static final native long VectorOfCapabilityInfoItem_doSet(long paramLong1, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, int paramInt, long paramLong2, CapabilityInfoItem paramCapabilityInfoItem);
  
  public static final native int VectorOfCapabilityInfoItem_doSize(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem);
  
  public static final native void delete_VectorOfCapabilityInfoItem(long paramLong);
  
  public static final native long new_VectorOfCapabilityInfoItem();
  
  public static final native long CollectCapabilityInfoReqStruct_extra_info_get(long paramLong, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct);
  
  public static final native long CollectCapabilityInfoReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long VectorOfCapabilityInfoItem_doGet(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, int paramInt);
  
  public static final native void delete_CollectCapabilityInfoReqStruct(long paramLong);
  
  public static final native void VectorOfCapabilityInfoItem_doRemoveRange(long paramLong, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, int paramInt1, int paramInt2);
  
  public static final native void VectorOfCapabilityInfoItem_doAdd__SWIG_1(long paramLong1, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, int paramInt, long paramLong2, CapabilityInfoItem paramCapabilityInfoItem);
  
  /**
   * Both struct wrappers in this package call this only when they own their pointer. The Cleaner
   * runs the Runnable once the registered object is phantom reachable.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 202860).a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public static final native void VectorOfCapabilityInfoItem_reserve(long paramLong1, VectorOfCapabilityInfoItem paramVectorOfCapabilityInfoItem, long paramLong2);
  
  public static final native void CollectCapabilityInfoReqStruct_draft_sid_set(long paramLong1, CollectCapabilityInfoReqStruct paramCollectCapabilityInfoReqStruct, int paramInt);
  
  // Loads the native bridge unless a hotfix patch takes over.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // An UnsatisfiedLinkError is caught, so class initialization completes even without the
    // library, and the error reappears at the first native call. A wrapper's first call into this
    // class triggers this block before any native method runs.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202861).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
}
