/*
 * JNI entry points for the native request and response structs of the OrderVideoMaterial
 * operation, plus a helper that attaches cleanup actions. The static initializer loads the
 * middle-bridge native library before any native method is used. Native methods cover allocation,
 * freeing, the upcast of pointers to the base type, and get and set access to the request's video
 * segment id vector. createCleaner hands a cleanup Runnable to sun.misc.Cleaner for a given Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OrderVideoMaterialModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237769).a) {
      try {
        // A failed load is swallowed here, so the error appears later as an UnsatisfiedLinkError
        // from the first native method called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a failed load is ignored
      } 
    } 
  }
  
  public static final native long OrderVideoMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long OrderVideoMaterialReqStruct_video_segment_ids_get(long cPtr, OrderVideoMaterialReqStruct struct);
  
  /**
   * Takes the vector both as a native pointer and as its Java object, matching the struct pointer
   * and struct pair.
   */
  public static final native void OrderVideoMaterialReqStruct_video_segment_ids_set(long cPtr, OrderVideoMaterialReqStruct struct, long vectorCPtr, VectorOfString vector);
  
  public static final native long OrderVideoMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_OrderVideoMaterialReqStruct(long cPtr);
  
  public static final native void delete_OrderVideoMaterialRespStruct(long cPtr);
  
  public static final native String kOrderVideoMaterial_get();
  
  public static final native long new_OrderVideoMaterialReqStruct();
  
  public static final native long new_OrderVideoMaterialRespStruct();
  
  /**
   * Cleaner.create runs the cleanup once the referent becomes phantom reachable; the Runnable must
   * not refer to the referent, or it never becomes unreachable.
   */
  public static void createCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 237768).a)
      Cleaner.create(referent, cleanup); 
  }
  
  public OrderVideoMaterialModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialModuleJNI.changeQuickRedirect;
    // Nothing is done beyond the redirect check.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237770).a) {}
  }
}
