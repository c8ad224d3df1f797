/*
 * Binds the JNI functions for the audio-removal parameter: creation, deletion, segment_id access
 * and the upcast to the base class pointer. The static initializer loads "middle-bridge" before
 * any native method here can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAudioParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native void delete_RemoveAudioParam(long cPtr);

  public static final native long new_RemoveAudioParam();

  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(owner, cleanup, null, redirect, true, 243221).a)) {
      return;
    }
    // The cleaner keeps the Runnable strongly until owner is only phantom-reachable, then runs it
    // on the reference-handling thread.
    Cleaner.create(owner, cleanup);
  }

  public static final native String RemoveAudioParam_segment_id_get(long cPtr, RemoveAudioParam self);

  public static final native void RemoveAudioParam_segment_id_set(long cPtr, RemoveAudioParam self, String value);

  public static final native long RemoveAudioParam_SWIGUpcast(long cPtr);

  public RemoveAudioParamModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 243223).a)) {
      return;
    }
  }

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 243222).a)) {
      try {
        // If this load did not succeed, native calls fail with UnsatisfiedLinkError when they are
        // reached.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }

    }
  }
}
