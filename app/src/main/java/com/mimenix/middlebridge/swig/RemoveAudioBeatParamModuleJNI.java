/*
 * Declares the native entry points for RemoveAudioBeatParam: create, delete, and get/set pairs for
 * a segment id string, a vector of removed beats, and two boolean flags. Every accessor takes the
 * raw param pointer along with its Java wrapper. The static block loads the middle-bridge library,
 * and registerCleaner attaches a free-on-collection action for the param wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioBeatParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_RemoveAudioBeatParam();
  public final static native void delete_RemoveAudioBeatParam(long jarg1);
  /**
   * The segment id crosses as a Java String, so JNI converts it in each direction.
   */
  public final static native String RemoveAudioBeatParam_segment_id_get(long jarg1, RemoveAudioBeatParam jarg1_);
  public final static native void RemoveAudioBeatParam_segment_id_set(long jarg1, RemoveAudioBeatParam jarg1_, String jarg2);
  /**
   * The removed beats cross as a pointer to a native vector of long long values. The setter also
   * takes the vector wrapper, which keeps it reachable during the call.
   */
  public final static native void RemoveAudioBeatParam_removed_beats_set(long jarg1, RemoveAudioBeatParam jarg1_, long jarg2, VectorOfLongLong jarg2_);
  public final static native long RemoveAudioBeatParam_removed_beats_get(long jarg1, RemoveAudioBeatParam jarg1_);
  /**
   * Plain boolean fields, read and written directly on the native struct.
   */
  public final static native boolean RemoveAudioBeatParam_remove_all_beats_get(long jarg1, RemoveAudioBeatParam jarg1_);
  public final static native void RemoveAudioBeatParam_remove_all_beats_set(long jarg1, RemoveAudioBeatParam jarg1_, boolean jarg2);
  public final static native boolean RemoveAudioBeatParam_remove_ai_beats_get(long jarg1, RemoveAudioBeatParam jarg1_);
  public final static native void RemoveAudioBeatParam_remove_ai_beats_set(long jarg1, RemoveAudioBeatParam jarg1_, boolean jarg2);
  /**
   * A plain upcast, unlike the smart-pointer upcasts of the request structs; the param constructor
   * passes its result to ActionParam.
   */
  public final static native long RemoveAudioBeatParam_SWIGUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParamModuleJNI.changeQuickRedirect;
    // The library is skipped only when a redirect reports it handled this call. Load errors are
    // ignored until the first native call fails.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243106).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public RemoveAudioBeatParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243107).a) {
    }
  }

  /**
   * The Cleaner runs the runnable once, after obj becomes phantom-reachable, so the runnable must
   * not reference obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAudioBeatParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243105).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
