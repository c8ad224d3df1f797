/*
 * Declares the native entry points for the InitWithAllNodes request and response objects. Create
 * and delete calls trade raw long pointers, and the upcast calls convert a pointer before it
 * reaches a superclass constructor. The static block loads middle-bridge once, when the class is
 * initialized. registerCleaner ties a cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitWithAllNodesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224460).a)
      try {
        // A failed load is caught and ignored, so class initialization still completes. Any native
        // method below would then throw UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public InitWithAllNodesModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224461); 
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 224459).a)
      return; 
    // Cleaner.create runs cleanup once, after owner becomes phantom reachable. The Runnable must
    // not reference owner, or owner would never be collected.
    Cleaner.create(owner, cleanup);
  }

  public static final native String kInitWithAllNodes_get();

  public static final native void delete_InitWithAllNodesReqStruct(long cPtr);

  public static final native long new_InitWithAllNodesReqStruct();

  public static final native long InitWithAllNodesReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long InitWithAllNodesRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_InitWithAllNodesRespStruct(long cPtr);

  public static final native long new_InitWithAllNodesRespStruct();
}
