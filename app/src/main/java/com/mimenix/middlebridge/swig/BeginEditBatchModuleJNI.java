/*
 * Declares the JNI entry points for a native edit-batch request/response pair and the native
 * constant kBeginEditBatch. The request carries a string vector of segment ids and a rich-text
 * position, both exchanged as native addresses. The response has no fields of its own here, only
 * an upcast, allocation and delete. The static initializer loads the shared native library and
 * ignores a load failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditBatchModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public BeginEditBatchModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198448).a) {
    }
  }

  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = BeginEditBatchModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 198446).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  /**
   * Converts a response address into the one its base-class wrapper expects.
   */
  public static final native long BeginEditBatchRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_BeginEditBatchReqStruct(long cPtr);

  public static final native void delete_BeginEditBatchRespStruct(long cPtr);

  public static final native String kBeginEditBatch_get();

  public static final native long new_BeginEditBatchRespStruct();

  public static final native long BeginEditBatchReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Returns the seg_ids vector as a native address, not as a Java list.
   */
  public static final native long BeginEditBatchReqStruct_seg_ids_get(long cPtr, BeginEditBatchReqStruct beginEditBatchReqStruct);

  /**
   * The replacement vector goes in as an address plus its wrapper, which stays reachable during
   * the call.
   */
  public static final native void BeginEditBatchReqStruct_seg_ids_set(long cPtr, BeginEditBatchReqStruct beginEditBatchReqStruct, long valuePtr, VectorOfString vectorOfString);

  /**
   * pos is a RichTextPos struct and also crosses as an address.
   */
  public static final native long BeginEditBatchReqStruct_pos_get(long cPtr, BeginEditBatchReqStruct beginEditBatchReqStruct);

  public static final native void BeginEditBatchReqStruct_pos_set(long cPtr, BeginEditBatchReqStruct beginEditBatchReqStruct, long valuePtr, RichTextPos richTextPos);

  public static final native long new_BeginEditBatchReqStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = BeginEditBatchModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a((Object) null, changeQuickRedirect, true, 198447).a) {
      try {
        // A load failure is caught; the first native call would then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
