/*
 * Declares the natives for the algorithm-update request and response structs and loads
 * "middle-bridge" at class initialization, dropping any load failure. Besides new_, delete_ and
 * the params accessor pair, each struct has a SWIGSmartPtrUpcast that turns its own pointer into
 * the base pointer its Java superclass constructor receives.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmUpdateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kAlgorithmUpdate_get();
  public final static native long new_AlgorithmUpdateReqStruct();
  public final static native long AlgorithmUpdateReqStruct_params_get(long jarg1, AlgorithmUpdateReqStruct jarg1_);
  /**
   * Receives both the raw pointer of the param object and the object itself; a null param object
   * arrives as pointer 0.
   */
  public final static native void AlgorithmUpdateReqStruct_params_set(long jarg1, AlgorithmUpdateReqStruct jarg1_, long jarg2, VideoAlgorithmUpdateParam jarg2_);
  public final static native void delete_AlgorithmUpdateReqStruct(long jarg1);
  public final static native long AlgorithmUpdateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_AlgorithmUpdateRespStruct();
  public final static native void delete_AlgorithmUpdateRespStruct(long jarg1);
  public final static native long AlgorithmUpdateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    // A failed load is swallowed, so the natives below then throw UnsatisfiedLinkError on first
    // use.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189110).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  /**
   * Registers the runnable to run after obj becomes phantom-reachable; the runnable must not
   * reference obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189109).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public AlgorithmUpdateModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 189111);
    }
  }
}
