/*
 * Declares the native constructor, destructor and field accessors for the fragment record, with
 * start time, end time and error code carried as Java long and md5 and audio path as String.
 * Cleanup runnables are attached with sun.misc.Cleaner, and the static block loads the native
 * library these declarations bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NeedRecognitionFragmentInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final static native long new_NeedRecognitionFragmentInfo();
  /**
   * Setters and getters take the raw pointer and the wrapper object; the wrapper argument keeps it
   * reachable until the native call returns, so its cleanup cannot free the record mid-call.
   */
  public final static native void NeedRecognitionFragmentInfo_start_time_set(long jarg1, NeedRecognitionFragmentInfo jarg1_, long jarg2);
  public final static native long NeedRecognitionFragmentInfo_start_time_get(long jarg1, NeedRecognitionFragmentInfo jarg1_);
  public final static native void NeedRecognitionFragmentInfo_end_time_set(long jarg1, NeedRecognitionFragmentInfo jarg1_, long jarg2);
  public final static native long NeedRecognitionFragmentInfo_end_time_get(long jarg1, NeedRecognitionFragmentInfo jarg1_);
  public final static native void NeedRecognitionFragmentInfo_md5_set(long jarg1, NeedRecognitionFragmentInfo jarg1_, String jarg2);
  public final static native String NeedRecognitionFragmentInfo_md5_get(long jarg1, NeedRecognitionFragmentInfo jarg1_);
  public final static native void NeedRecognitionFragmentInfo_audio_path_set(long jarg1, NeedRecognitionFragmentInfo jarg1_, String jarg2);
  public final static native String NeedRecognitionFragmentInfo_audio_path_get(long jarg1, NeedRecognitionFragmentInfo jarg1_);
  public final static native void NeedRecognitionFragmentInfo_error_code_set(long jarg1, NeedRecognitionFragmentInfo jarg1_, long jarg2);
  public final static native long NeedRecognitionFragmentInfo_error_code_get(long jarg1, NeedRecognitionFragmentInfo jarg1_);
  public final static native void delete_NeedRecognitionFragmentInfo(long jarg1);

  public static void register(Object target, Runnable r) {
    // The registered runnable fires once target is phantom reachable, and it must not hold target,
    // or target never becomes so.
    if ((changeQuickRedirect == null) || !PatchProxy.a(target, r, null, changeQuickRedirect, true, 236688).a) {
        Cleaner.create(target, r);
    }
  }
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236689).a) {
        try {
            // This load must succeed before any native method above is called.
            System.loadLibrary("middle-bridge");
        } catch (UnsatisfiedLinkError e) {
        }
    }
  }
  public NeedRecognitionFragmentInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = com.mimenix.middlebridge.swig.NeedRecognitionFragmentInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236690).a) {
    }
  }
}
