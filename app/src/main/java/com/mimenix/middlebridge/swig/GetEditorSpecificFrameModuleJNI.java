/*
 * Declares the native entry points for GetEditorSpecificFrameReqStruct and
 * GetEditorSpecificFrameRespStruct, and loads their library when the class initializes. The
 * request holds width, height and a pts_us field whose setter takes a VectorOfLongLong. The
 * response holds width, height, bytes and pts. Each field is reached through a get/set pair keyed
 * by the struct's native address, and the upcast methods give the address each wrapper hands to
 * its superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditorSpecificFrameModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    
    // Loads the library unless PatchProxy reports the initializer handled; an UnsatisfiedLinkError
    // is discarded here, so a failure shows only when a native method runs.
    if(quickRedirect == null
            || !PatchProxy.a(new Object[0],null, quickRedirect,true,216287).a) {
      try {
        System.loadLibrary("middle-bridge");
      }catch(java.lang.UnsatisfiedLinkError ignore) { 
      }
    }
  }
  
  public GetEditorSpecificFrameModuleJNI() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216288).a) {
        return;
    }
  }
  
  
  public static void registerCleaner(java.lang.Object javaObject, Runnable runnable) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{javaObject,runnable},null, quickRedirect,true,216286).a) {
        return;
    }
    // The runnable runs at most once, after javaObject becomes phantom reachable, and must not
    // reference javaObject.
    Cleaner.create(javaObject,runnable);
  }
  
  
  public final static native long new_GetEditorSpecificFrameReqStruct();
  
  
  public final static native void delete_GetEditorSpecificFrameReqStruct(long jarg1);
  
  
  /**
   * Each accessor takes the struct's address and its Java wrapper; the wrapper argument keeps the
   * wrapper reachable, so its Cleaner cannot release the struct during the call.
   */
  public final static native long GetEditorSpecificFrameReqStruct_width_get(long jarg1, GetEditorSpecificFrameReqStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameReqStruct_width_set(long jarg1, GetEditorSpecificFrameReqStruct jarg1_, long jarg2);
  
  
  public final static native long GetEditorSpecificFrameReqStruct_height_get(long jarg1, GetEditorSpecificFrameReqStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameReqStruct_height_set(long jarg1, GetEditorSpecificFrameReqStruct jarg1_, long jarg2);
  
  
  public final static native long GetEditorSpecificFrameReqStruct_pts_us_get(long jarg1, GetEditorSpecificFrameReqStruct jarg1_);
  
  
  /**
   * Unlike the other fields, pts_us is set from a vector. The setter takes both the vector's
   * native address and its VectorOfLongLong wrapper, and the wrapper keeps that vector reachable
   * during the call.
   */
  public final static native void GetEditorSpecificFrameReqStruct_pts_us_set(long jarg1, GetEditorSpecificFrameReqStruct jarg1_, long jarg2, VectorOfLongLong jarg2_);
  
  
  public final static native long new_GetEditorSpecificFrameRespStruct();
  
  
  public final static native void delete_GetEditorSpecificFrameRespStruct(long jarg1);
  
  
  public final static native long GetEditorSpecificFrameRespStruct_width_get(long jarg1, GetEditorSpecificFrameRespStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameRespStruct_width_set(long jarg1, GetEditorSpecificFrameRespStruct jarg1_, long jarg2);
  
  
  public final static native long GetEditorSpecificFrameRespStruct_height_get(long jarg1, GetEditorSpecificFrameRespStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameRespStruct_height_set(long jarg1, GetEditorSpecificFrameRespStruct jarg1_, long jarg2);
  
  
  public final static native long GetEditorSpecificFrameRespStruct_bytes_get(long jarg1, GetEditorSpecificFrameRespStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameRespStruct_bytes_set(long jarg1, GetEditorSpecificFrameRespStruct jarg1_, long jarg2);
  
  
  public final static native long GetEditorSpecificFrameRespStruct_pts_get(long jarg1, GetEditorSpecificFrameRespStruct jarg1_);
  
  
  public final static native void GetEditorSpecificFrameRespStruct_pts_set(long jarg1, GetEditorSpecificFrameRespStruct jarg1_, long jarg2);
  
  
  public final static native String kGetEditorSpecificFrame_get();
  
  
  public final static native long GetEditorSpecificFrameReqStruct_SWIGSmartPtrUpcast(long jarg1);
  
  
  public final static native long GetEditorSpecificFrameRespStruct_SWIGSmartPtrUpcast(long jarg1);
  
}
