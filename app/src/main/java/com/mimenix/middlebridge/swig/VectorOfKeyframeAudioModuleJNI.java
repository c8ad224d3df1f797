/*
 * Declares the JNI entry points for a native vector of KeyframeAudio in the middle-bridge library,
 * and loads that library on class initialization. Each vector operation takes the vector's native
 * address and the VectorOfKeyframeAudio wrapper. registerCleaner is how that wrapper attaches its
 * CustomCleanupWrapper, so delete_VectorOfKeyframeAudio runs once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeAudioModuleJNI {
  public static ChangeQuickRedirect redirector;

  static {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudioModuleJNI.redirector;
    // Loading is skipped only if a redirector is set and PatchProxy says it handled the
    // initializer. UnsatisfiedLinkError is swallowed, so a missing library shows up later as the
    // same error on the first native call.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 281458).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VectorOfKeyframeAudioModuleJNI() {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudioModuleJNI.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281459).a) {
      return;
    }
  }

  public static void registerCleaner(Object referent, Runnable runnable) {
    ChangeQuickRedirect redirector = VectorOfKeyframeAudioModuleJNI.redirector;
    if (redirector != null && PatchProxy.a(referent, runnable, null, redirector, true, 281457).a) {
      return;
    }
    // The runnable runs once, after referent is phantom reachable; it must hold no reference to
    // referent.
    Cleaner.create(referent, runnable);
  }

  public final static native long VectorOfKeyframeAudio_capacity(long jarg1, VectorOfKeyframeAudio jarg1_);

  public final static native void VectorOfKeyframeAudio_clear(long jarg1, VectorOfKeyframeAudio jarg1_);

  /**
   * _SWIG_0 backs nativeAdd (append), and _SWIG_1 backs nativeInsertAt with an int index before
   * the element.
   */
  public final static native void VectorOfKeyframeAudio_doAdd__SWIG_0(long jarg1, VectorOfKeyframeAudio jarg1_, long jarg2, KeyframeAudio jarg2_);

  public final static native void VectorOfKeyframeAudio_doAdd__SWIG_1(long jarg1, VectorOfKeyframeAudio jarg1_, int jarg2, long jarg3, KeyframeAudio jarg3_);

  /**
   * doGet, doRemove and doSet return an element address; the wrapper turns 0 into null.
   */
  public final static native long VectorOfKeyframeAudio_doGet(long jarg1, VectorOfKeyframeAudio jarg1_, int jarg2);

  public final static native long VectorOfKeyframeAudio_doRemove(long jarg1, VectorOfKeyframeAudio jarg1_, int jarg2);

  public final static native void VectorOfKeyframeAudio_doRemoveRange(long jarg1, VectorOfKeyframeAudio jarg1_, int jarg2, int jarg3);

  public final static native long VectorOfKeyframeAudio_doSet(long jarg1, VectorOfKeyframeAudio jarg1_, int jarg2, long jarg3, KeyframeAudio jarg3_);

  public final static native int VectorOfKeyframeAudio_doSize(long jarg1, VectorOfKeyframeAudio jarg1_);

  public final static native boolean VectorOfKeyframeAudio_isEmpty(long jarg1, VectorOfKeyframeAudio jarg1_);

  public final static native void VectorOfKeyframeAudio_reserve(long jarg1, VectorOfKeyframeAudio jarg1_, long jarg2);

  public final static native long new_VectorOfKeyframeAudio();

  /**
   * Called only through VectorOfKeyframeAudio.destroy, which the cleanup runnable uses for owned
   * vectors.
   */
  public final static native void delete_VectorOfKeyframeAudio(long jarg1);
}
