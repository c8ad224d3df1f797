/*
 * Declares the native functions for the multi-segment paste-move parameter: upcast, segments and
 * is_track_mode accessors, creation and deletion. It also provides a Cleaner registration helper
 * used by owning wrappers. The static initializer loads the middle-bridge library that backs these
 * declarations.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsPasteMoveParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsPasteMoveParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235962).a) {
      return;
    }

  }

  /**
   * The cleanup runs once owner becomes phantom reachable, and the created Cleaner stays
   * referenced by the Cleaner class until then.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 235960).a) {
      return;
    }

    Cleaner.create(owner, cleanup);
  }

  public static final native long MultiSegmentsPasteMoveParam_SWIGUpcast(long pointer);

  /**
   * The segments vector is exchanged by native address; the setter also takes the Java vector
   * wrapper so it stays reachable across the call.
   */
  public static final native long MultiSegmentsPasteMoveParam_segments_get(long pointer, MultiSegmentsPasteMoveParam param);

  public static final native void MultiSegmentsPasteMoveParam_segments_set(long pointer, MultiSegmentsPasteMoveParam param, long segmentsPointer, VectorOfMultiSegmentPasteMoveParam segments);

  /**
   * is_track_mode is a boolean field on the native object, accessed through the raw address
   * together with the owning wrapper.
   */
  public static final native boolean MultiSegmentsPasteMoveParam_is_track_mode_get(long pointer, MultiSegmentsPasteMoveParam param);

  public static final native void MultiSegmentsPasteMoveParam_is_track_mode_set(long pointer, MultiSegmentsPasteMoveParam param, boolean value);

  public static final native long new_MultiSegmentsPasteMoveParam();

  public static final native void delete_MultiSegmentsPasteMoveParam(long pointer);

  static {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 235961).a) {
      try {
        // Load failure is swallowed, so class initialization succeeds; native methods then throw
        // UnsatisfiedLinkError when called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }
}
