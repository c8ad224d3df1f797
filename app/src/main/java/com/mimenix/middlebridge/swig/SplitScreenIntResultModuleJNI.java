/*
 * Declares the native entry points for the result record: creation, deletion, and a getter and
 * setter for each of its four fields. It also holds the library load and the cleaner registration
 * that result wrappers use. The static block runs on first use of the class, so the library is
 * loaded before any native method here is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenIntResultModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 260571).a) {
      try {
        // A load failure is caught, so class initialisation still completes; any native method
        // here then throws UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SplitScreenIntResultModuleJNI() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260572).a) {
    }
  }

  public static void registerCleaner(java.lang.Object javaobj, java.lang.Runnable runnable) {
    if (redirect == null || !PatchProxy.a(javaobj, runnable, null, redirect, true, 260570).a) {
      // The JDK cleaner runs the runnable once, after javaobj is only phantom reachable.
      sun.misc.Cleaner.create(javaobj, runnable);
    }
  }
	
	public static final native long new_SplitScreenIntResult();
	public static final native void delete_SplitScreenIntResult(long cPtr);
	public static final native int SplitScreenIntResult_result_get(long jarg1, SplitScreenIntResult jarg1_);
	public static final native void SplitScreenIntResult_result_set(long jarg1, SplitScreenIntResult jarg1_, int jarg2);
	public static final native int SplitScreenIntResult_err_code_get(long jarg1, SplitScreenIntResult jarg1_);
	public static final native void SplitScreenIntResult_err_code_set(long jarg1, SplitScreenIntResult jarg1_, int jarg2);
	public static final native String SplitScreenIntResult_err_msg_get(long jarg1, SplitScreenIntResult jarg1_);
	public static final native void SplitScreenIntResult_err_msg_set(long jarg1, SplitScreenIntResult jarg1_, String jarg2);
	public static final native int SplitScreenIntResult_state_get(long jarg1, SplitScreenIntResult jarg1_);
	public static final native void SplitScreenIntResult_state_set(long jarg1, SplitScreenIntResult jarg1_, int jarg2);
}
