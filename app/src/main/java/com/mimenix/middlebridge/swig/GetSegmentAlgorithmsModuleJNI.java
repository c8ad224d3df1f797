/*
 * Declares the native entry points for the segment-algorithms request and response structs, and
 * loads the middle-bridge library when the class is initialized. Each struct has a creator
 * returning a new native pointer, and getters and setters that take the raw pointer together with
 * its Java wrapper. Each also has a smart-pointer upcast used by the wrapper constructors, and a
 * delete function reached through each wrapper's deleteCPointer. registerCleaner ties a cleanup
 * Runnable to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentAlgorithmsModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Cleaner.create runs paramRunnable once paramObject becomes phantom reachable. paramRunnable
   * must not refer to paramObject, or that state is never reached.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (patchRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, patchRedirect, true, 219106).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native String kGetSegmentAlgorithms_get();

  public static final native long new_GetSegmentAlgorithmsReqStruct();

  /**
   * The item setter takes the target's pointer and wrapper, then the item's pointer and wrapper.
   * The matching getter returns only a bare pointer, which callers wrap themselves.
   */
  public static final native void GetSegmentAlgorithmsReqStruct_item_set(long paramLong, GetSegmentAlgorithmsReqStruct paramGetSegmentAlgorithmsReqStruct, long paramLong1, AttachmentAigcGenerateSegmentItem paramAttachmentAigcGenerateSegmentItem);

  public static final native long GetSegmentAlgorithmsReqStruct_item_get(long paramLong, GetSegmentAlgorithmsReqStruct paramGetSegmentAlgorithmsReqStruct);

  public static final native void GetSegmentAlgorithmsReqStruct_segment_id_set(long paramLong, GetSegmentAlgorithmsReqStruct paramGetSegmentAlgorithmsReqStruct, String paramString);

  public static final native String GetSegmentAlgorithmsReqStruct_segment_id_get(long paramLong, GetSegmentAlgorithmsReqStruct paramGetSegmentAlgorithmsReqStruct);

  public static final native long GetSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetSegmentAlgorithmsReqStruct(long paramLong);

  public static final native long new_GetSegmentAlgorithmsRespStruct();

  public static final native void GetSegmentAlgorithmsRespStruct_item_set(long paramLong, GetSegmentAlgorithmsRespStruct paramGetSegmentAlgorithmsRespStruct, long paramLong1, AttachmentAigcGenerateSegmentItem paramAttachmentAigcGenerateSegmentItem);

  public static final native long GetSegmentAlgorithmsRespStruct_item_get(long paramLong, GetSegmentAlgorithmsRespStruct paramGetSegmentAlgorithmsRespStruct);

  public static final native void GetSegmentAlgorithmsRespStruct_segment_id_set(long paramLong, GetSegmentAlgorithmsRespStruct paramGetSegmentAlgorithmsRespStruct, String paramString);

  public static final native String GetSegmentAlgorithmsRespStruct_segment_id_get(long paramLong, GetSegmentAlgorithmsRespStruct paramGetSegmentAlgorithmsRespStruct);

  public static final native long GetSegmentAlgorithmsRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetSegmentAlgorithmsRespStruct(long paramLong);

  static {
    // If the library fails to load, the class still initializes, and each native method here
    // throws UnsatisfiedLinkError when first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 219107).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      // a failed load is ignored here
      catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

  public GetSegmentAlgorithmsModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219108).a) {
      return;
    }
  }
}
