/*
 * Declares the native entry points for GetEditorCountReqStruct and GetEditorCountRespStruct, and
 * loads their library at class initialization. Wrappers allocate and free structs with new_ and
 * delete_, read and write the response's int count, and take the upcast handle for their
 * superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditorCountModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    
    // The library loads unless PatchProxy reports the initializer handled; an UnsatisfiedLinkError
    // is ignored here and resurfaces on a native call.
    if(quickRedirect == null
            || !PatchProxy.a(new Object[0],null, quickRedirect,true,216262).a) {
      try {
        System.loadLibrary("middle-bridge");
      }catch(java.lang.UnsatisfiedLinkError ignore) { 
      }
    }
  }
  
  public GetEditorCountModuleJNI() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216263).a) {
        return;
    }
  }
  
  
  public static void registerCleaner(java.lang.Object javaObject, Runnable runnable) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{javaObject,runnable},null, quickRedirect,true,216261).a) {
        return;
    }
    // The Cleaner calls the runnable at most once, after javaObject is phantom reachable.
    Cleaner.create(javaObject,runnable);
  }
  
  
  
  
  public final static native long new_GetEditorCountReqStruct();
  
  
  public final static native void delete_GetEditorCountReqStruct(long jarg1);
  
  
  public final static native long new_GetEditorCountRespStruct();
  
  
  public final static native void delete_GetEditorCountRespStruct(long jarg1);
  
  
  /**
   * The wrapper travels with its address, so it stays reachable, and its Cleaner stays idle, until
   * the native read or write returns.
   */
  public final static native int GetEditorCountRespStruct_count_get(long jarg1, GetEditorCountRespStruct jarg1_);
  
  
  public final static native void GetEditorCountRespStruct_count_set(long jarg1, GetEditorCountRespStruct jarg1_, int jarg2);
  
  
  public final static native String kGetEditorCount_get();
  
  
  public final static native long GetEditorCountReqStruct_SWIGSmartPtrUpcast(long jarg1);
  
  
  public final static native long GetEditorCountRespStruct_SWIGSmartPtrUpcast(long jarg1);
  
}
