/*
 * Native bridge for the InputCoverTextTemplateCmd request and response objects. Besides the
 * create, delete and upcast calls, it exposes a getter and a setter for the request's params
 * field, each taking the request's raw pointer together with the Java object. The static block
 * loads middle-bridge on class initialization. registerCleaner attaches a cleanup Runnable to an
 * owner through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InputCoverTextTemplateCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224506).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public InputCoverTextTemplateCmdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224507); 
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = InputCoverTextTemplateCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 224505).a)
      return; 
    // Cleaner.create runs cleanup once, after owner becomes phantom reachable. The Runnable
    // therefore must not reference owner.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native String kInputCoverTextTemplateCmd_get();
  
  public static final native void delete_InputCoverTextTemplateCmdReqStruct(long cPtr);
  
  public static final native long new_InputCoverTextTemplateCmdReqStruct();
  
  public static final native long InputCoverTextTemplateCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Takes each side twice, as a raw pointer and as its Java object. The caller computes the param
   * pointer with TextTemplateInputStrCmdParam.getCPtr.
   */
  public static final native void InputCoverTextTemplateCmdReqStruct_params_set(long cPtr, InputCoverTextTemplateCmdReqStruct struct, long paramCPtr, TextTemplateInputStrCmdParam param);
  
  /**
   * Returns a raw pointer to the request's params. The Java caller treats 0 as no value.
   */
  public static final native long InputCoverTextTemplateCmdReqStruct_params_get(long cPtr, InputCoverTextTemplateCmdReqStruct struct);
  
  public static final native long InputCoverTextTemplateCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_InputCoverTextTemplateCmdRespStruct(long cPtr);
  
  public static final native long new_InputCoverTextTemplateCmdRespStruct();
}
