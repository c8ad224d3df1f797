/*
 * Declares the native entry points for the GetMyAttachmentData request and response structs and
 * loads middle-bridge, which implements them. The response's attachment accessors exchange an
 * AttachmentAimoment pointer, and registerCleaner connects proxies to garbage-collection cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMyAttachmentDataModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetMyAttachmentData_get();
  public final static native long new_GetMyAttachmentDataReqStruct();
  public final static native void delete_GetMyAttachmentDataReqStruct(long jarg1);
  public final static native long GetMyAttachmentDataReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_GetMyAttachmentDataRespStruct();
  public final static native void delete_GetMyAttachmentDataRespStruct(long jarg1);
  /**
   * The attachment proxy travels with its pointer, which keeps that proxy reachable until the
   * native call returns.
   */
  public final static native void GetMyAttachmentDataRespStruct_attachment_set(long jarg1, GetMyAttachmentDataRespStruct jarg1_, long jarg2, AttachmentAimoment jarg2_);
  public final static native long GetMyAttachmentDataRespStruct_attachment_get(long jarg1, GetMyAttachmentDataRespStruct jarg1_);
  /**
   * Supplies the base-class pointer that the response proxy constructor passes to super.
   */
  public final static native long GetMyAttachmentDataRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
      // Class initialization loads the library before any native call here; a failed load is
      // ignored at this point and reappears as UnsatisfiedLinkError on the first native call.
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 218025).a) {
        try {
          System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError unused) {
        }
      }
    }

    /**
     * The runnable runs once, after obj becomes phantom-reachable, and must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 218024).a) {
        Cleaner.create(obj, runnable);
      }
    }

    /**
     * All bindings are static; an instance holds no state.
     */
    public GetMyAttachmentDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 218026).a) {
        }
    }
}
