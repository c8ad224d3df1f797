/*
 * Declares the native entry points behind VectorOfKeyframeTranslateParam, loaded from the
 * "middle-bridge" library when the class is initialized, and supplies the Cleaner registration
 * that the wrapper uses. The wrapper calls doSize, clear, isEmpty, doGet, doRemove, doSet, both
 * doAdd variants, new_ and delete_. Each element or query call takes the vector's address followed
 * by the wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeTranslateParamModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The load is skipped only when redirect is non-null and the PatchProxy result's a field is
    // true. An UnsatisfiedLinkError from loading is swallowed, so the failure first surfaces at
    // the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281644).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VectorOfKeyframeTranslateParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281645).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 281643).a)
      return; 
    // The Runnable runs once, after paramObject becomes phantom-reachable. The list wrapper passes
    // its static CustomCleanupWrapper here, which deletes the vector if it still owns it.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public static final native long VectorOfKeyframeTranslateParam_capacity(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam);
  
  public static final native void VectorOfKeyframeTranslateParam_clear(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam);
  
  /**
   * The append variant, called by appendNative with the element's getCPtr address and the element
   * object.
   */
  public static final native void VectorOfKeyframeTranslateParam_doAdd__SWIG_0(long paramLong1, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, long paramLong2, KeyframeTranslateParam paramKeyframeTranslateParam);
  
  /**
   * The insert variant, called by insertNative with the target index placed before the element's
   * address.
   */
  public static final native void VectorOfKeyframeTranslateParam_doAdd__SWIG_1(long paramLong1, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, int paramInt, long paramLong2, KeyframeTranslateParam paramKeyframeTranslateParam);
  
  public static final native long VectorOfKeyframeTranslateParam_doGet(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, int paramInt);
  
  public static final native long VectorOfKeyframeTranslateParam_doRemove(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, int paramInt);
  
  public static final native void VectorOfKeyframeTranslateParam_doRemoveRange(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, int paramInt1, int paramInt2);
  
  /**
   * setNative turns this long result into the KeyframeTranslateParam that set returns.
   */
  public static final native long VectorOfKeyframeTranslateParam_doSet(long paramLong1, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, int paramInt, long paramLong2, KeyframeTranslateParam paramKeyframeTranslateParam);
  
  public static final native int VectorOfKeyframeTranslateParam_doSize(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam);
  
  public static final native boolean VectorOfKeyframeTranslateParam_isEmpty(long paramLong, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam);
  
  public static final native void VectorOfKeyframeTranslateParam_reserve(long paramLong1, VectorOfKeyframeTranslateParam paramVectorOfKeyframeTranslateParam, long paramLong2);
  
  /**
   * Reached through deleteNative, which the cleanup action calls at most once for an owned
   * address.
   */
  public static final native void delete_VectorOfKeyframeTranslateParam(long paramLong);
  
  public static final native long new_VectorOfKeyframeTranslateParam();
}
