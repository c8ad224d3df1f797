/*
 * Declares the native functions behind the move-cursor-by-index-text request and response structs
 * and loads the middle-bridge library on class initialization. new_ calls return fresh native
 * pointers and delete_ calls free them; the _SWIGSmartPtrUpcast calls map a derived pointer to its
 * base-class pointer. The request's int index and location fields each have a getter and a setter
 * that take the struct's pointer and its Java object. kMoveCursorByIndexText_get returns a string
 * from native code, and registerCleaner links a free routine to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorByIndexTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorByIndexTextModuleJNI.changeQuickRedirect;
    boolean bool = true;
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 234953).a)
      bool = false; 
    // The hook can skip loading. A failed load is caught and ignored, so the class initializes
    // anyway, and each native method then throws UnsatisfiedLinkError when first invoked.
    if (bool)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public MoveCursorByIndexTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorByIndexTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234954).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = MoveCursorByIndexTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 234952).a)
      return; 
    // sun.misc.Cleaner.create runs paramRunnable once paramObject is phantom-reachable. The
    // runnable must not reference paramObject, or the object stays reachable and the runnable
    // never runs.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public final static native String kMoveCursorByIndexText_get();
  
  public final static native long MoveCursorByIndexTextReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native int MoveCursorByIndexTextReqStruct_index_get(long paramLong, MoveCursorByIndexTextReqStruct paramMoveCursorByIndexTextReqStruct);
  
  public final static native void MoveCursorByIndexTextReqStruct_index_set(long paramLong, MoveCursorByIndexTextReqStruct paramMoveCursorByIndexTextReqStruct, int paramInt);
  
  public final static native int MoveCursorByIndexTextReqStruct_location_get(long paramLong, MoveCursorByIndexTextReqStruct paramMoveCursorByIndexTextReqStruct);
  
  public final static native void MoveCursorByIndexTextReqStruct_location_set(long paramLong, MoveCursorByIndexTextReqStruct paramMoveCursorByIndexTextReqStruct, int paramInt);
  
  public final static native long MoveCursorByIndexTextRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public final static native void delete_MoveCursorByIndexTextReqStruct(long paramLong);
  
  public final static native void delete_MoveCursorByIndexTextRespStruct(long paramLong);
  
  public final static native long new_MoveCursorByIndexTextReqStruct();
  
  public final static native long new_MoveCursorByIndexTextRespStruct();
}
