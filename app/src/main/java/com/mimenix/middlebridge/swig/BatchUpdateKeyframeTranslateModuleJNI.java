/*
 * Loads middle-bridge at class initialization and declares the native calls behind the batch
 * keyframe translate request and response wrappers. These cover creation, deletion, smart-pointer
 * upcasts to their base types, and get and set of the request's params. registerCleaner attaches a
 * cleanup runnable to an object through sun.misc.Cleaner. kBatchUpdateKeyframeTranslate_get
 * returns a string held by native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchUpdateKeyframeTranslateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198237).a) {
      try {
        // On a load failure the class still initializes, and the first native call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load errors are ignored
      } 
    } 
  }
  
  public BatchUpdateKeyframeTranslateModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198238).a);
  }
  
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198236).a)
      Cleaner.create(obj, runnable); 
  }
  
  public static final native long BatchUpdateKeyframeTranslateReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long BatchUpdateKeyframeTranslateReqStruct_params_get(long cPtr, BatchUpdateKeyframeTranslateReqStruct self);
  
  /**
   * Passing the params wrapper along with its address keeps the wrapper reachable for the whole
   * native call, so its cleaner cannot free that address mid-call.
   */
  public static final native void BatchUpdateKeyframeTranslateReqStruct_params_set(long cPtr, BatchUpdateKeyframeTranslateReqStruct self, long paramsPtr, BatchSegmentTranslateParam params);
  
  public static final native long BatchUpdateKeyframeTranslateRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_BatchUpdateKeyframeTranslateReqStruct(long cPtr);
  
  public static final native void delete_BatchUpdateKeyframeTranslateRespStruct(long cPtr);
  
  public static final native String kBatchUpdateKeyframeTranslate_get();
  
  public static final native long new_BatchUpdateKeyframeTranslateReqStruct();
  
  public static final native long new_BatchUpdateKeyframeTranslateRespStruct();
}
