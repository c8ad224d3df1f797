/*
 * Declares the JNI entry points for the loudness-removal parameter: creation, deletion, segment_id
 * access through the pointer and the wrapper, and the upcast used by the wrapper's constructor.
 * The static initializer loads the "middle-bridge" library, and registerCleaner attaches a cleanup
 * Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioLoudnessParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native void delete_RemoveAudioLoudnessParam(long cPtr);

  public static final native long new_RemoveAudioLoudnessParam();

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(owner, cleanup, null, redirect, true, 243187).a)) {
      return;
    }
    // sun.misc.Cleaner runs cleanup on its reference-handling thread once owner is only
    // phantom-reachable, so cleanup must not refer back to owner.
    Cleaner.create(owner, cleanup);
  }

  public static final native String RemoveAudioLoudnessParam_segment_id_get(long cPtr, RemoveAudioLoudnessParam self);

  public static final native void RemoveAudioLoudnessParam_segment_id_set(long cPtr, RemoveAudioLoudnessParam self, String value);

  public static final native long RemoveAudioLoudnessParam_SWIGUpcast(long cPtr);

  public RemoveAudioLoudnessParamModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 243189).a)) {
      return;
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 243188).a)) {
      try {
        // If this load fails, the natives stay unbound and each call to them throws
        // UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }

    }
  }
}
