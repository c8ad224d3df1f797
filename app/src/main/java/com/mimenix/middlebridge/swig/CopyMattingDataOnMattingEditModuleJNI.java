/*
 * Declares the native functions for the copy-matting-data operation: a constant string getter plus
 * constructors, destructors, field accessors and base-class upcasts for its request and response
 * structs. The request carries a segment id, an interactive time and a workspace string; the
 * response has no fields here. The static block loads the native library on first use, and
 * registerCleaner lets owning wrappers free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyMattingDataOnMattingEditModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Returns the native string constant associated with this operation.
   */
  public final static native String kCopyMattingDataOnMattingEdit_get();
  /**
   * Returns the address of a new native request; it must be freed with the matching delete
   * function.
   */
  public final static native long new_CopyMattingDataOnMattingEditReqStruct();
  public final static native void delete_CopyMattingDataOnMattingEditReqStruct(long jarg1);
  public final static native String CopyMattingDataOnMattingEditReqStruct_segment_id_get(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_);
  public final static native void CopyMattingDataOnMattingEditReqStruct_segment_id_set(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_, String jarg2);
  public final static native long CopyMattingDataOnMattingEditReqStruct_interactive_time_get(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_);
  public final static native void CopyMattingDataOnMattingEditReqStruct_interactive_time_set(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_, long jarg2);
  public final static native String CopyMattingDataOnMattingEditReqStruct_workspace_get(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_);
  public final static native void CopyMattingDataOnMattingEditReqStruct_workspace_set(long jarg1, CopyMattingDataOnMattingEditReqStruct jarg1_, String jarg2);
  /**
   * Upcasts return the address to hand to the ReqStruct or RespStruct base constructor.
   */
  public final static native long CopyMattingDataOnMattingEditReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CopyMattingDataOnMattingEditRespStruct(long jarg1);
  public final static native long new_CopyMattingDataOnMattingEditRespStruct();
  public final static native long CopyMattingDataOnMattingEditRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204635).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public CopyMattingDataOnMattingEditModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204636).a) {
    }
  }

  /**
   * Registers a Runnable that sun.misc.Cleaner runs once obj becomes phantom reachable; the
   * Runnable must not refer to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204634).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
