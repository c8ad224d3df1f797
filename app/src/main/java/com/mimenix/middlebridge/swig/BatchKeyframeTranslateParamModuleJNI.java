/*
 * Declares the JNI entry points for the native batch keyframe-translate parameter type:
 * allocation, deletion, upcast to its base type, and get/set pairs for material_id, segment_id and
 * params. Class initialization loads the middle-bridge library, which has to happen before any of
 * these natives can be called. registerCleaner ties a Runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchKeyframeTranslateParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198081).a)
      try {
        // A load failure is swallowed, so class initialization still succeeds and the error
        // appears as UnsatisfiedLinkError on the first native call. Repeat loads of the same
        // library name from the other module classes are ignored by the runtime.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public BatchKeyframeTranslateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 198082);
    } 
  }
  
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = BatchKeyframeTranslateParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 198080);
      if (result.a)
        return; 
    } 
    // sun.misc.Cleaner runs cleanup once, after obj becomes phantom reachable. The returned
    // Cleaner need not be stored, because the runtime keeps registered cleaners linked until they
    // run.
    Cleaner.create(obj, cleanup);
  }
  
  public static final native long BatchKeyframeTranslateParam_SWIGUpcast(long cPtr);
  
  /**
   * Field accessors take both the raw pointer and the Java wrapper that holds it.
   */
  public static final native String BatchKeyframeTranslateParam_material_id_get(long cPtr, BatchKeyframeTranslateParam param);
  
  public static final native void BatchKeyframeTranslateParam_material_id_set(long cPtr, BatchKeyframeTranslateParam param, String value);
  
  /**
   * params is read back as a raw vector pointer, and it is set from a vector pointer plus its
   * VectorOfKeyframeTranslateParam wrapper.
   */
  public static final native long BatchKeyframeTranslateParam_params_get(long cPtr, BatchKeyframeTranslateParam param);
  
  public static final native void BatchKeyframeTranslateParam_params_set(long cPtr, BatchKeyframeTranslateParam param, long vectorPtr, VectorOfKeyframeTranslateParam vector);
  
  public static final native String BatchKeyframeTranslateParam_segment_id_get(long cPtr, BatchKeyframeTranslateParam param);
  
  public static final native void BatchKeyframeTranslateParam_segment_id_set(long cPtr, BatchKeyframeTranslateParam param, String value);
  
  /**
   * Pairs with new_BatchKeyframeTranslateParam, which returns the address of a newly allocated
   * object.
   */
  public static final native void delete_BatchKeyframeTranslateParam(long cPtr);
  
  public static final native long new_BatchKeyframeTranslateParam();
}
