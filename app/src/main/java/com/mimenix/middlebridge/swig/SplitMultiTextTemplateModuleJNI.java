/*
 * Declares the native functions for the multi-text-template split request and response, loading
 * the shared native bridge library in its static initializer. The request holds params, which is
 * set from a SplitMultiTextTemplateParam handle and read back as a raw address. The response holds
 * the string split_new_seg_id, with a setter and a getter. registerCleaner ties owned native
 * objects to the reachability of their Java handles.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitMultiTextTemplateModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260322).a) {
      // Load failures are ignored here and show up as UnsatisfiedLinkError on the first native
      // call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public SplitMultiTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this,
              changeQuickRedirect,
              false, 260323);
      if (proxy.a) {
        return;
      }
    }
  }

  public static void registerCleaner(Object targetObject, Runnable cleanerAction) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(targetObject, cleanerAction,
              null,
              changeQuickRedirect, true, 260321);
      if (proxy.a) {
        return;
      }
    }
    // The action runs at most once, after targetObject becomes phantom reachable, and must not
    // reference targetObject.
    Cleaner.create(targetObject, cleanerAction);
  }

  public final static native long new_SplitMultiTextTemplateReqStruct();

  public final static native long SplitMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(long cptr);

  public final static native void delete_SplitMultiTextTemplateReqStruct(long cptr);

  /**
   * The param is passed both as its raw address and as its Java handle, next to the request's own
   * address and handle.
   */
  public final static native void SplitMultiTextTemplateReqStruct_params_set(long cptr, SplitMultiTextTemplateReqStruct obj, long cptrParams, SplitMultiTextTemplateParam sPtrParams);

  /**
   * Returns a raw native address, not a handle, so a caller must wrap it and choose an ownership
   * flag before using it as an object.
   */
  public final static native long SplitMultiTextTemplateReqStruct_params_get(long cptr, SplitMultiTextTemplateReqStruct obj);

  public final static native String kSplitMultiTextTemplate_get();

  public final static native long new_SplitMultiTextTemplateRespStruct();

  public final static native long SplitMultiTextTemplateRespStruct_SWIGSmartPtrUpcast(long cptr);

  public final static native void delete_SplitMultiTextTemplateRespStruct(long cptr);

  public final static native void SplitMultiTextTemplateRespStruct_split_new_seg_id_set(long cptr, SplitMultiTextTemplateRespStruct obj, String value);

  public final static native String SplitMultiTextTemplateRespStruct_split_new_seg_id_get(long cptr, SplitMultiTextTemplateRespStruct obj);
}
