/*
 * Declares the JNI entry points for a native vector of BatchKeyframeTranslateParam, and loads the
 * middle-bridge library when the class is initialized. Each per-instance function takes the raw
 * vector pointer followed by its Java wrapper, and element arguments come as a pointer plus the
 * element object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfBatchKeyframeTranslateParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  public VectorOfBatchKeyframeTranslateParamModuleJNI () {
    if(patchRedirect!=null&&PatchProxy.a(this,patchRedirect,false,279390).a)
      {
      
    }
  }

  public final static native void VectorOfBatchKeyframeTranslateParam_reserve(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, long jarg2);
  public final static native long VectorOfBatchKeyframeTranslateParam_capacity(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_);
  /**
   * The _SWIG_0 form is the append used by addToNative; the _SWIG_1 form below takes an int index
   * and is the one insertNative calls.
   */
  public final static native void VectorOfBatchKeyframeTranslateParam_doAdd__SWIG_0(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, long jarg2, BatchKeyframeTranslateParam jarg2_);
  public final static native void VectorOfBatchKeyframeTranslateParam_doAdd__SWIG_1(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, int jarg2, long jarg3, BatchKeyframeTranslateParam jarg3_);
  public final static native long VectorOfBatchKeyframeTranslateParam_doRemove(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, int jarg2);
  public final static native long VectorOfBatchKeyframeTranslateParam_doGet(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, int jarg2);
  public final static native long VectorOfBatchKeyframeTranslateParam_doSet(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, int jarg2, long jarg3, BatchKeyframeTranslateParam jarg3_);
  public final static native int VectorOfBatchKeyframeTranslateParam_doSize(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_);
  public final static native boolean VectorOfBatchKeyframeTranslateParam_isEmpty(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_);
  public final static native void VectorOfBatchKeyframeTranslateParam_doRemoveRange(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_, int jarg2, int jarg3);
  public final static native void VectorOfBatchKeyframeTranslateParam_clear(long jarg1, VectorOfBatchKeyframeTranslateParam jarg1_);
  /**
   * Returns the address of a new native vector; the vector class's no-arg constructor wraps it
   * with ownership true.
   */
  public final static native long new_VectorOfBatchKeyframeTranslateParam();
  public final static native void delete_VectorOfBatchKeyframeTranslateParam(long jarg1);

  static {
   if(patchRedirect==null||!PatchProxy.a(null,patchRedirect,true,279389).a)
   {
    try {
    // A failed load is swallowed, so class initialization still succeeds, and the first native
    // call then throws UnsatisfiedLinkError instead.
    System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
    // 库加载失败时忽略
    }
   }
    
  }


  /**
   * Cleaner.create runs the runnable once after javaObject becomes phantom reachable; if the
   * runnable referred to javaObject, the object would never be collected. Registration is skipped
   * when the patch hook reports it handled the call.
   */
  public static void registerCleaner(Object javaObject, Runnable cleaner) {
    if (patchRedirect == null || !PatchProxy.a(javaObject,cleaner,null,patchRedirect,true,279388).a) {
      Cleaner.create(javaObject, cleaner);
    }
  }
}
