/*
 * Declares the native entry points for the move-cursor-and-select-text request and response
 * structs and loads the middle-bridge library they live in. The new_ functions allocate, the
 * delete_ functions free, and the _SWIGSmartPtrUpcast functions turn a derived pointer into its
 * base view. The direction accessors take a native pointer together with its Java object.
 * kMoveCursorAndSelectText_get returns a string from native code, and registerCleaner ties a free
 * routine to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorAndSelectTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextModuleJNI.changeQuickRedirect;
    boolean bool = true;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 234903).a)
      bool = false; 
    // Loading is skipped when the hook handles the static initializer. A load failure is caught,
    // so class initialization still completes, and each native method then throws
    // UnsatisfiedLinkError only when it is called.
    if (bool)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public MoveCursorAndSelectTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234904).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorAndSelectTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 234902).a)
      return; 
    // sun.misc.Cleaner.create runs paramRunnable after paramObject becomes phantom-reachable. If
    // the runnable referenced paramObject, that would never happen.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public final static native String kMoveCursorAndSelectText_get();
  
  public final static native long MoveCursorAndSelectTextReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native int MoveCursorAndSelectTextReqStruct_direction_get(long paramLong, MoveCursorAndSelectTextReqStruct paramMoveCursorAndSelectTextReqStruct);
  
  public final static native void MoveCursorAndSelectTextReqStruct_direction_set(long paramLong, MoveCursorAndSelectTextReqStruct paramMoveCursorAndSelectTextReqStruct, int paramInt);
  
  public final static native long MoveCursorAndSelectTextRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native void delete_MoveCursorAndSelectTextReqStruct(long paramLong);
  
  public final static native void delete_MoveCursorAndSelectTextRespStruct(long paramLong);
  
  public final static native long new_MoveCursorAndSelectTextReqStruct();
  
  public final static native long new_MoveCursorAndSelectTextRespStruct();
}
