/*
 * Declares native entry points for a request structure with a workspace string, a response
 * structure exposing only creation, upcast and delete, and a getter for a string constant. Loading
 * the native library happens once, when this class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateIntelligentInitAttachmentEnvModuleJNI {

  public final static native String kTemplateIntelligentInitAttachmentEnv_get();
  public final static native String TemplateIntelligentInitAttachmentEnvReqStruct_workspace_get(long jarg1, TemplateIntelligentInitAttachmentEnvReqStruct jarg1_);
  public final static native void TemplateIntelligentInitAttachmentEnvReqStruct_workspace_set(long jarg1, TemplateIntelligentInitAttachmentEnvReqStruct jarg1_, String jarg2);
  public final static native long new_TemplateIntelligentInitAttachmentEnvReqStruct();
  public final static native long TemplateIntelligentInitAttachmentEnvReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_TemplateIntelligentInitAttachmentEnvReqStruct(long jarg1);
  public final static native long new_TemplateIntelligentInitAttachmentEnvRespStruct();
  public final static native long TemplateIntelligentInitAttachmentEnvRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_TemplateIntelligentInitAttachmentEnvRespStruct(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Registers runnable with Cleaner to run once javaObject is phantom-reachable.
   */
  public static void setupCleanup (Object javaObject, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObject, runnable, null, changeQuickRedirect, true, 263927).a) {
      return;
    }
    Cleaner.create(javaObject, runnable);
  }
  static {
    // The library is loaded unless the redirect check reports the call as handled. An
    // UnsatisfiedLinkError is caught and dropped, so class initialization still completes, and any
    // native method whose library is absent throws when it is first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263928).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TemplateIntelligentInitAttachmentEnvModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263929).a) { return; }
  }

}
