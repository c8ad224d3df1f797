/*
 * Declares the native entry points for the current-algorithm request and response structs, and
 * loads the middle-bridge library at class initialization. The request struct carries
 * combine_segment_id and segment_id strings, and the response carries an item pointer and a
 * segment_id string. Each struct also has a creator, a smart-pointer upcast used by its wrapper
 * constructor, and a delete function. registerCleaner attaches a wrapper's cleanup Runnable to
 * that wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentCurrentAlgorithmModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * The Runnable runs later, off the caller's thread, after paramObject is phantom reachable. It
   * must therefore work from its own copied state and must not touch paramObject.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (patchRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, patchRedirect, true, 219137).a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native String kGetSegmentCurrentAlgorithm_get();

  public static final native long new_GetSegmentCurrentAlgorithmReqStruct();

  public static final native void GetSegmentCurrentAlgorithmReqStruct_combine_segment_id_set(long paramLong, GetSegmentCurrentAlgorithmReqStruct paramGetSegmentCurrentAlgorithmReqStruct, String paramString);

  public static final native String GetSegmentCurrentAlgorithmReqStruct_combine_segment_id_get(long paramLong, GetSegmentCurrentAlgorithmReqStruct paramGetSegmentCurrentAlgorithmReqStruct);

  public static final native void GetSegmentCurrentAlgorithmReqStruct_segment_id_set(long paramLong, GetSegmentCurrentAlgorithmReqStruct paramGetSegmentCurrentAlgorithmReqStruct, String paramString);

  public static final native String GetSegmentCurrentAlgorithmReqStruct_segment_id_get(long paramLong, GetSegmentCurrentAlgorithmReqStruct paramGetSegmentCurrentAlgorithmReqStruct);

  public static final native long GetSegmentCurrentAlgorithmReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetSegmentCurrentAlgorithmReqStruct(long paramLong);

  public static final native long new_GetSegmentCurrentAlgorithmRespStruct();

  /**
   * item_set passes both the pointer and the Java wrapper of each object. item_get returns only a
   * pointer, which the caller wraps.
   */
  public static final native void GetSegmentCurrentAlgorithmRespStruct_item_set(long paramLong, GetSegmentCurrentAlgorithmRespStruct paramGetSegmentCurrentAlgorithmRespStruct, long paramLong1, AttachmentAigcGenerateItem paramAttachmentAigcGenerateItem);

  public static final native long GetSegmentCurrentAlgorithmRespStruct_item_get(long paramLong, GetSegmentCurrentAlgorithmRespStruct paramGetSegmentCurrentAlgorithmRespStruct);

  public static final native void GetSegmentCurrentAlgorithmRespStruct_segment_id_set(long paramLong, GetSegmentCurrentAlgorithmRespStruct paramGetSegmentCurrentAlgorithmRespStruct, String paramString);

  public static final native String GetSegmentCurrentAlgorithmRespStruct_segment_id_get(long paramLong, GetSegmentCurrentAlgorithmRespStruct paramGetSegmentCurrentAlgorithmRespStruct);

  public static final native long GetSegmentCurrentAlgorithmRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetSegmentCurrentAlgorithmRespStruct(long paramLong);

  static {
    // When patchRedirect handles this block, the library is not loaded here at all.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 219138).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      // a failed load is ignored here
      catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

  /**
   * Only static members are used; the instance constructor does nothing beyond the patch check.
   */
  public GetSegmentCurrentAlgorithmModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219139).a) {
      return;
    }
  }
}
