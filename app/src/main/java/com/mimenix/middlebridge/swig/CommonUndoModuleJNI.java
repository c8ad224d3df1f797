/*
 * Declares the JNI entry points for the native undo request and response types, and loads the
 * "middle-bridge" library when the class first initializes. Neither type has field accessors here.
 * There are only create, free and upcast functions, a native String getter, and register, which
 * links a cleanup task to its owning Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonUndoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoModuleJNI.changeQuickRedirect;
    // A link failure is caught and ignored. Any native call below then throws UnsatisfiedLinkError
    // when it is first used.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203649).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a missing native library is ignored here
      }
    } 
  }

  public CommonUndoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203650).a);
  }
  
  public static final native String kCommonUndo_get();
  
  public static void register(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = CommonUndoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 203648).a) {
      return;
    } 
    // The cleanup runs after owner becomes phantom reachable, so cleanup must not reference owner.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native void delete_CommonUndoReqStruct(long ptr);
  
  /**
   * Converts a request address for the DraftReqStruct base before it is passed to super.
   */
  public static final native long CommonUndoReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_CommonUndoRespStruct(long ptr);
  
  public static final native long CommonUndoRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long new_CommonUndoReqStruct();
  
  public static final native long new_CommonUndoRespStruct();
}
