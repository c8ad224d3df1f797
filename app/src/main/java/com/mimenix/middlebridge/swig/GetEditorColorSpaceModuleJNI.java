/*
 * Declares the native entry points behind GetEditorColorSpaceReqStruct and
 * GetEditorColorSpaceRespStruct, and loads the library that implements them during class
 * initialization. The response carries an int color_space and a boolean b_success, each read and
 * written through a get/set pair keyed by the struct's handle. registerCleaner ties a release
 * runnable to a wrapper's reachability, and the upcast methods supply the handle each wrapper
 * passes to its superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditorColorSpaceModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    
    // Loading runs unless PatchProxy reports the initializer handled; an UnsatisfiedLinkError is
    // swallowed, so the failure surfaces on the first native call instead.
    if(quickRedirect == null
            || !PatchProxy.a(new Object[0],null, quickRedirect,true,216235).a) {
      try {
        System.loadLibrary("middle-bridge");
      }catch(java.lang.UnsatisfiedLinkError ignore) { 
      }
    }
  }
  
  public GetEditorColorSpaceModuleJNI() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216236).a) {
        return;
    }
  }
  
  
  public static void registerCleaner(java.lang.Object javaObject, Runnable runnable) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{javaObject,runnable},null, quickRedirect,true,216234).a) {
        return;
    }
    // The runnable must not hold javaObject, or javaObject never becomes phantom reachable and the
    // runnable never runs.
    Cleaner.create(javaObject,runnable);
  }
  
  
  
  
  public final static native long new_GetEditorColorSpaceReqStruct();
  
  
  public final static native void delete_GetEditorColorSpaceReqStruct(long jarg1);
  
  
  public final static native long new_GetEditorColorSpaceRespStruct();
  
  
  public final static native void delete_GetEditorColorSpaceRespStruct(long jarg1);
  
  
  /**
   * jarg1 is the struct's address and jarg1_ is its Java wrapper, passed so the wrapper stays
   * reachable during the call.
   */
  public final static native int GetEditorColorSpaceRespStruct_color_space_get(long jarg1, GetEditorColorSpaceRespStruct jarg1_);
  
  
  public final static native void GetEditorColorSpaceRespStruct_color_space_set(long jarg1, GetEditorColorSpaceRespStruct jarg1_, int jarg2);
  
  
  public final static native boolean GetEditorColorSpaceRespStruct_b_success_get(long jarg1, GetEditorColorSpaceRespStruct jarg1_);
  
  
  public final static native void GetEditorColorSpaceRespStruct_b_success_set(long jarg1, GetEditorColorSpaceRespStruct jarg1_, boolean jarg2);
  
  
  public final static native String kGetEditorColorSpace_get();
  
  
  public final static native long GetEditorColorSpaceReqStruct_SWIGSmartPtrUpcast(long jarg1);
  
  
  public final static native long GetEditorColorSpaceRespStruct_SWIGSmartPtrUpcast(long jarg1);
  
}
