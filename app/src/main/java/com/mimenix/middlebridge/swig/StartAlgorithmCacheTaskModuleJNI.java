/*
 * Declares the native functions that create, free and upcast the algorithm-cache-task start
 * request and response structs, along with a name-constant getter. The static initializer loads
 * the middle-bridge library when the class is first initialized and ignores a load failure. Unlike
 * the other module classes it has no cleaner helper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartAlgorithmCacheTaskModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kStartAlgorithmCacheTask_get();
  public final static native long new_StartAlgorithmCacheTaskReqStruct();
  public final static native void delete_StartAlgorithmCacheTaskReqStruct(long jarg1);
  /**
   * Each upcast takes a raw struct pointer and returns the pointer that the wrapper's superclass
   * is constructed with.
   */
  public final static native long StartAlgorithmCacheTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_StartAlgorithmCacheTaskRespStruct();
  public final static native void delete_StartAlgorithmCacheTaskRespStruct(long jarg1);
  public final static native long StartAlgorithmCacheTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The library load is skipped if a patch handler reports that it handled this block.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 261327).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }

        }
    }

    /**
     * The class holds only static members, so an instance does nothing beyond the patch check.
     */
    public StartAlgorithmCacheTaskModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261328).a) {
        }
    }
}
