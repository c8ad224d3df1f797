/*
 * Declares the native functions for the in-preview draft update callback request and response
 * structs. These cover allocation and deletion of both, their smart-pointer upcasts, a string
 * constant getter, and get/set of the response's editResult as a raw EditResult pointer.
 * registerCleaner attaches a cleanup Runnable to a wrapper object through sun.misc.Cleaner. This
 * class loads no library itself, so its natives link only once the library holding them has been
 * loaded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewDraftUpdateCallbackStructModuleJNI {

  public static ChangeQuickRedirect redirect;

  public static final native long InPreviewDraftUpdateCallbackReqStruct_SWIGSmartPtrUpcast(
      long j);

  public static final native long InPreviewDraftUpdateCallbackRespStruct_SWIGSmartPtrUpcast(
      long j);

  /**
   * The setter takes the EditResult's raw pointer alongside its Java object, while the getter
   * returns only a raw pointer, not a Java wrapper.
   */
  public static final native void InPreviewDraftUpdateCallbackRespStruct_editResult_set(
      long j,
      InPreviewDraftUpdateCallbackRespStruct inPreviewDraftUpdateCallbackRespStruct,
      long editResultPtr,
      EditResult editResult);

  public static final native long InPreviewDraftUpdateCallbackRespStruct_editResult_get(
      long j, InPreviewDraftUpdateCallbackRespStruct inPreviewDraftUpdateCallbackRespStruct);

  public static final native void delete_InPreviewDraftUpdateCallbackReqStruct(long j);

  public static final native void delete_InPreviewDraftUpdateCallbackRespStruct(long j);

  public static final native String kInPreviewDraftUpdateCallback_get();

  public static final native long new_InPreviewDraftUpdateCallbackReqStruct();

  public static final native long new_InPreviewDraftUpdateCallbackRespStruct();

  public SetPreviewDraftUpdateCallbackStructModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257395).a) {
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257394).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
