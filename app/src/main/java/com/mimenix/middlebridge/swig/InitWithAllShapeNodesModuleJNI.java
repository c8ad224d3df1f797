/*
 * Declares the native entry points for the InitWithAllShapeNodes request and response objects, and
 * loads middle-bridge when the class is initialized. The create and delete calls trade raw long
 * pointers. The upcast calls convert a pointer for a superclass constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitWithAllShapeNodesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllShapeNodesModuleJNI.changeQuickRedirect;
    // A failed library load is caught and ignored, so initialization completes. The native methods
    // below would then throw when first called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224483).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public static final native String kInitWithAllShapeNodes_get();
  
  public static final native void delete_InitWithAllShapeNodesReqStruct(long cPtr);
  
  public static final native long new_InitWithAllShapeNodesReqStruct();
  
  public static final native long InitWithAllShapeNodesReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long InitWithAllShapeNodesRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_InitWithAllShapeNodesRespStruct(long cPtr);
  
  public static final native long new_InitWithAllShapeNodesRespStruct();
  
  public InitWithAllShapeNodesModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllShapeNodesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224484); 
  }
}
