/*
 * Declares the natives behind AlgorithmWrap: allocation, freeing, an upcast to the ActionParam
 * base address, and int and string field accessors. It loads "middle-bridge" when the class
 * initializes. Every accessor takes the derived pointer from AlgorithmWrap together with the
 * wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlgorithmWrapModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_AlgorithmWrap();
  public final static native int AlgorithmWrap_algorithm_get(long jarg1, AlgorithmWrap jarg1_);
  public final static native void AlgorithmWrap_algorithm_set(long jarg1, AlgorithmWrap jarg1_, int jarg2);
  public final static native String AlgorithmWrap_algorithm_id_get(long jarg1, AlgorithmWrap jarg1_);
  public final static native void AlgorithmWrap_algorithm_id_set(long jarg1, AlgorithmWrap jarg1_, String jarg2);
  public final static native String AlgorithmWrap_model_id_get(long jarg1, AlgorithmWrap jarg1_);
  public final static native void AlgorithmWrap_model_id_set(long jarg1, AlgorithmWrap jarg1_, String jarg2);
  public final static native String AlgorithmWrap_req_key_get(long jarg1, AlgorithmWrap jarg1_);
  public final static native void AlgorithmWrap_req_key_set(long jarg1, AlgorithmWrap jarg1_, String jarg2);
  public final static native void delete_AlgorithmWrap(long jarg1);
  /**
   * Converts a derived AlgorithmWrap address to its ActionParam base address; the AlgorithmWrap
   * constructor hands the result to its superclass.
   */
  public final static native long AlgorithmWrap_SWIGUpcast(long jarg1);
  public final static native String AlgorithmWrap_alg_prompt_get(long jarg1, AlgorithmWrap jarg1_);
  public final static native void AlgorithmWrap_alg_prompt_set(long jarg1, AlgorithmWrap jarg1_, String jarg2);
  static {
    // A load failure is caught and dropped, so class initialization succeeds and the first native
    // call throws UnsatisfiedLinkError instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189152).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
  /**
   * The runnable given here must not reference obj, or obj stays reachable and the runnable never
   * runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189151).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public AlgorithmWrapModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 189153);
    }
  }
}
