/*
 * Declares the native entry points for transcript-edit attachment data. The request struct has
 * only create, upcast and delete. The response struct also has an attachment field whose get and
 * set exchange a raw pointer paired with an AttachmentScriptVideo wrapper rather than a Java
 * value. A string getter is included, and the middle-bridge library is loaded when the class is
 * initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTranscriptEditAttachmentDataModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public final static native String kGetTranscriptEditAttachmentData_get();
  public final static native long new_GetTranscriptEditAttachmentDataReqStruct();
  public final static native long GetTranscriptEditAttachmentDataReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetTranscriptEditAttachmentDataReqStruct(long jarg1);
  public final static native long new_GetTranscriptEditAttachmentDataRespStruct();
  public final static native long GetTranscriptEditAttachmentDataRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetTranscriptEditAttachmentDataRespStruct(long jarg1);
  public final static native void GetTranscriptEditAttachmentDataRespStruct_attachment_set(long jarg1, com.mimenix.middlebridge.swig.GetTranscriptEditAttachmentDataRespStruct jarg1_, long jarg2, AttachmentScriptVideo jarg2_);
  public final static native long GetTranscriptEditAttachmentDataRespStruct_attachment_get(long jarg1, com.mimenix.middlebridge.swig.GetTranscriptEditAttachmentDataRespStruct jarg1_);

  /**
   * The Cleaner holds cleanup strongly but owner only phantom-reachably, so a cleanup that
   * referenced owner would keep it alive; the CustomCleanupWrapper callers pass keep only a
   * pointer and a flag.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, patchRedirect, true, 220545);
      if (result.a) {
        return;
      }
    }

    Cleaner.create(owner, cleanup);
  }

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 220546).a) {
      // The UnsatisfiedLinkError is caught and dropped, so class initialisation still succeeds;
      // native calls then fail individually.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public GetTranscriptEditAttachmentDataModuleJNI() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220547);
      if (result.a) {
        return;
      }
    }
  }

}
