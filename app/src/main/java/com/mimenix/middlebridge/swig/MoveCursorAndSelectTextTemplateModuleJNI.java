/*
 * Declares the native functions for the template variant of the move-cursor-and-select-text
 * request and response structs, and loads middle-bridge when the class initializes. The request
 * class allocates with new_MoveCursorAndSelectTextTemplateReqStruct, frees with its delete_
 * function and obtains its base pointer through the upcast function. The direction field is read
 * and written with the struct's pointer and its Java object. registerCleaner attaches a free
 * routine that runs once an object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorAndSelectTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateModuleJNI.changeQuickRedirect;
    boolean bool = true;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 234928).a)
      bool = false; 
    // Skipped when the hook reports it handled initialization. An UnsatisfiedLinkError here is
    // caught, so the class still loads, and every native call then fails on its own.
    if (bool)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public MoveCursorAndSelectTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234929).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 234927).a)
      return; 
    // Cleaner.create schedules paramRunnable to run after paramObject is phantom-reachable, so the
    // runnable must not hold paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public final static native String kMoveCursorAndSelectTextTemplate_get();
  
  public final static native long MoveCursorAndSelectTextTemplateReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native int MoveCursorAndSelectTextTemplateReqStruct_direction_get(long paramLong, MoveCursorAndSelectTextTemplateReqStruct paramMoveCursorAndSelectTextTemplateReqStruct);
  
  public final static native void MoveCursorAndSelectTextTemplateReqStruct_direction_set(long paramLong, MoveCursorAndSelectTextTemplateReqStruct paramMoveCursorAndSelectTextTemplateReqStruct, int paramInt);
  
  public final static native long MoveCursorAndSelectTextTemplateRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native void delete_MoveCursorAndSelectTextTemplateReqStruct(long paramLong);
  
  public final static native void delete_MoveCursorAndSelectTextTemplateRespStruct(long paramLong);
  
  public final static native long new_MoveCursorAndSelectTextTemplateReqStruct();
  
  public final static native long new_MoveCursorAndSelectTextTemplateRespStruct();
}
