/*
 * JNI declarations for the native AiMusicLyric: constructor, destructor, upcast, and accessors for
 * start_time and end_time as Java longs and for text as a String. The static block loads
 * middle-bridge and ignores a link failure, which then surfaces as UnsatisfiedLinkError on the
 * first native call. registerCleaner ties a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiMusicLyricModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188363).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the cleanup once the referent becomes unreachable.
  public static void registerCleaner(Object referent, Runnable cleanup){
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 188362).a) {
      return;
    }
    // The Runnable must not hold the referent; otherwise the referent stays reachable and the
    // cleanup does not run.
    Cleaner.create(referent, cleanup);
  }

  public static final native long new_AiMusicLyric();

  public static final native void delete_AiMusicLyric(long jarg1);

  /**
   * Each getter and setter takes the raw address together with the Java wrapper.
   */
  public static final native long AiMusicLyric_start_time_get(long jarg1, AiMusicLyric jarg1_);

  public static final native void AiMusicLyric_start_time_set(long jarg1, AiMusicLyric jarg1_, long jarg2);

  public static final native long AiMusicLyric_end_time_get(long jarg1, AiMusicLyric jarg1_);

  public static final native void AiMusicLyric_end_time_set(long jarg1, AiMusicLyric jarg1_, long jarg2);

  public static final native String AiMusicLyric_text_get(long jarg1, AiMusicLyric jarg1_);

  public static final native void AiMusicLyric_text_set(long jarg1, AiMusicLyric jarg1_, String jarg2);

  public static final native long AiMusicLyric_SWIGUpcast(long jarg1);

  public AiMusicLyricModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188364).a) {
      return;
    }
  }
}
