/*
 * Binds the natives for a request that carries a JSON string and a nested
 * AttachmentCommonScriptTemplateInfo, and for a response struct with only allocate, upcast and
 * delete calls, and loads "middle-bridge" when the class initializes. The nested info setter takes
 * both the value's address and its Java proxy, while the getter returns a bare address.
 * SetCommonScriptTemplateAttachmentInfoReqStruct uses the allocate, upcast and delete_ calls, and
 * registerCleaner binds its free routine to the proxy's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCommonScriptTemplateAttachmentInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Runs the cleanup action once the object is no longer reachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The Cleaner holds cleanup until object becomes phantom reachable, then calls run once, so
    // cleanup must not reference object.
    if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 254063).a) {
      Cleaner.create(object, cleanup);
    }
  }

  public final static native String kSetCommonScriptTemplateAttachmentInfo_get();
  public final static native long SetCommonScriptTemplateAttachmentInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void SetCommonScriptTemplateAttachmentInfoReqStruct_jsonString_set(long jarg1, SetCommonScriptTemplateAttachmentInfoReqStruct jarg1_, String jarg2);
  public final static native String SetCommonScriptTemplateAttachmentInfoReqStruct_jsonString_get(long jarg1, SetCommonScriptTemplateAttachmentInfoReqStruct jarg1_);
  /**
   * jarg2_ keeps the passed info proxy reachable for the duration of the native call.
   */
  public final static native void SetCommonScriptTemplateAttachmentInfoReqStruct_info_set(long jarg1, SetCommonScriptTemplateAttachmentInfoReqStruct jarg1_, long jarg2, AttachmentCommonScriptTemplateInfo jarg2_);
  public final static native long SetCommonScriptTemplateAttachmentInfoReqStruct_info_get(long jarg1, SetCommonScriptTemplateAttachmentInfoReqStruct jarg1_);
  public final static native long new_SetCommonScriptTemplateAttachmentInfoReqStruct();
  public final static native void delete_SetCommonScriptTemplateAttachmentInfoReqStruct(long jarg1);
  public final static native long SetCommonScriptTemplateAttachmentInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetCommonScriptTemplateAttachmentInfoRespStruct();
  public final static native void delete_SetCommonScriptTemplateAttachmentInfoRespStruct(long jarg1);

  static {
    ChangeQuickRedirect redirect = SetCommonScriptTemplateAttachmentInfoModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 254064).a) {
      try {
        // If the library cannot load, the error is swallowed and each native here throws
        // UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SetCommonScriptTemplateAttachmentInfoModuleJNI() {
    ChangeQuickRedirect redirect = SetCommonScriptTemplateAttachmentInfoModuleJNI.changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254065);
    }
  }
}
