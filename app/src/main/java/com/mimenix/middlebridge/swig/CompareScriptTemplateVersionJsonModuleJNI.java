/*
 * Binds the Java side of the script-template version comparison module to the "middle-bridge"
 * native library. It loads the library once at class initialization and declares the native
 * functions that create, delete and upcast the request and response structs and read or write
 * their fields. Each field accessor takes the raw pointer together with the Java wrapper that
 * holds it. It also exposes registerCleaner, through which owned wrappers schedule the release of
 * their native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompareScriptTemplateVersionJsonModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203697).a) {
      try {
        // A load failure is caught and discarded, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public CompareScriptTemplateVersionJsonModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203698).a);
  }
  
  public static void registerCleaner(Object obj, Runnable cleanupAction) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, cleanupAction, null, changeQuickRedirect, true, 203696).a)
      return; 
    // The Cleaner runs cleanupAction once, after obj becomes phantom reachable; the action must
    // not refer to obj, or obj would never become unreachable.
    Cleaner.create(obj, cleanupAction);
  }
  
  public static final native long CompareScriptTemplateVersionJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String CompareScriptTemplateVersionJsonReqStruct_local_version_json_get(long cPtr, CompareScriptTemplateVersionJsonReqStruct self);
  
  public static final native void CompareScriptTemplateVersionJsonReqStruct_local_version_json_set(long cPtr, CompareScriptTemplateVersionJsonReqStruct self, String value);
  
  public static final native String CompareScriptTemplateVersionJsonReqStruct_online_version_json_get(long cPtr, CompareScriptTemplateVersionJsonReqStruct self);
  
  public static final native void CompareScriptTemplateVersionJsonReqStruct_online_version_json_set(long cPtr, CompareScriptTemplateVersionJsonReqStruct self, String value);
  
  public static final native long CompareScriptTemplateVersionJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native boolean CompareScriptTemplateVersionJsonRespStruct_should_use_online_version_get(long cPtr, CompareScriptTemplateVersionJsonRespStruct self);
  
  public static final native void CompareScriptTemplateVersionJsonRespStruct_should_use_online_version_set(long cPtr, CompareScriptTemplateVersionJsonRespStruct self, boolean value);
  
  public static final native void delete_CompareScriptTemplateVersionJsonReqStruct(long cPtr);
  
  public static final native void delete_CompareScriptTemplateVersionJsonRespStruct(long cPtr);
  
  public static final native String kCompareScriptTemplateVersionJson_get();
  
  public static final native long new_CompareScriptTemplateVersionJsonReqStruct();
  
  public static final native long new_CompareScriptTemplateVersionJsonRespStruct();
}
