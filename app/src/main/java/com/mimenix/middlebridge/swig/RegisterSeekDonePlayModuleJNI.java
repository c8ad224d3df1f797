/*
 * Native bindings for the seek-done-play request and response structs, covering only allocation,
 * deletion, upcast to the base struct address, and a native name constant. Unlike the other
 * modules, it has no field accessors and no registerCleaner helper. The static initializer loads
 * middle-bridge before any native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterSeekDonePlayModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  // Loads the native bridge unless an installed hotfix patch takes over this initializer.
  static  {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242354).a)
      try {
        // If loading fails, the error is swallowed and each native call below will fail when first
        // made.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public RegisterSeekDonePlayModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242355).a)
      return; 
  }
  
  public static final native long RegisterSeekDonePlayReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long RegisterSeekDonePlayRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_RegisterSeekDonePlayReqStruct(long ptr);
  
  public static final native void delete_RegisterSeekDonePlayRespStruct(long ptr);
  
  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kRegisterSeekDonePlay_get();
  
  public static final native long new_RegisterSeekDonePlayReqStruct();
  
  public static final native long new_RegisterSeekDonePlayRespStruct();
}
