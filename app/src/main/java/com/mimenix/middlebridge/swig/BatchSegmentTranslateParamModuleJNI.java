/*
 * Loads the middle-bridge native library when the class initializes and declares the native calls
 * for creating, upcasting, deleting and reading or writing params of batch segment translate
 * parameter objects. Each call takes the raw address as a long. registerCleaner ties a cleanup
 * action to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchSegmentTranslateParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198217).a) {
      try {
        // If loading fails, class initialization still completes, and the first native call below
        // throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load errors are ignored
      } 
    } 
  }
  
  public BatchSegmentTranslateParamModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198218).a);
  }
  
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198216).a)
      Cleaner.create(obj, runnable); 
  }
  
  public static final native long BatchSegmentTranslateParam_SWIGUpcast(long cPtr);
  
  public static final native long BatchSegmentTranslateParam_params_get(long cPtr, BatchSegmentTranslateParam self);
  
  public static final native void BatchSegmentTranslateParam_params_set(long cPtr, BatchSegmentTranslateParam self, long paramsPtr, VectorOfBatchKeyframeTranslateParam params);
  
  public static final native void delete_BatchSegmentTranslateParam(long cPtr);
  
  public static final native long new_BatchSegmentTranslateParam();
}
