/*
 * Declares the native entry points for a completion-text template command's request and response
 * structs in "middle-bridge", and loads the library during class initialisation. Wrappers call
 * these with raw addresses. new_ allocates, the upcast gives the address to hand the base class,
 * and delete_ frees. The response's accessors cover an int type and the string members seg_id and
 * text_name. registerCleaner hands an owning wrapper's cleanup to a Cleaner so the struct is freed
 * once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCmdExecuteCompletionTextTemplateModuleJNI {
  /**
   * Non-null means PatchProxy sees each call first; when its result's flag a is true, the method
   * returns without running its own body.
   */
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Reads a string constant held on the native side.
   */
  public final static native String kSetCmdExecuteCompletionTextTemplate_get();

  public final static native long new_SetCmdExecuteCompletionTextTemplateReqStruct();

  public final static native long SetCmdExecuteCompletionTextTemplateReqStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteCompletionTextTemplateReqStruct(long j);

  public final static native long new_SetCmdExecuteCompletionTextTemplateRespStruct();

  public final static native long SetCmdExecuteCompletionTextTemplateRespStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteCompletionTextTemplateRespStruct(long j);

  /**
   * Each accessor takes the struct's raw address together with its wrapper object; the string
   * setters pass the Java string straight to native code.
   */
  public final static native void SetCmdExecuteCompletionTextTemplateRespStruct_type_set(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct, int i);

  public final static native int SetCmdExecuteCompletionTextTemplateRespStruct_type_get(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct);

  public final static native void SetCmdExecuteCompletionTextTemplateRespStruct_seg_id_set(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct, String str);

  public final static native String SetCmdExecuteCompletionTextTemplateRespStruct_seg_id_get(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct);

  public final static native void SetCmdExecuteCompletionTextTemplateRespStruct_text_name_set(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct, String str);

  public final static native String SetCmdExecuteCompletionTextTemplateRespStruct_text_name_get(long j, SetCmdExecuteCompletionTextTemplateRespStruct setCmdExecuteCompletionTextTemplateRespStruct);

  public SetCmdExecuteCompletionTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253957);
      if (proxy.a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped only if a patch claims the static initialiser; a failed load is
    // swallowed, and native calls later throw UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253956).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253955).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
