/*
 * Declares the native functions for the multi-segment paste parameter: upcast, segments accessors,
 * creation and deletion. It also holds the Cleaner helper used by owning wrappers. The static
 * initializer loads the middle-bridge library these declarations bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsPasteParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsPasteParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235976).a) {
      return;
    }

  }

  /**
   * Registers cleanup to run when owner becomes phantom reachable. The Cleaner class keeps the
   * created Cleaner alive, so the return value can be dropped.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 235974).a) {
      return;
    }

    Cleaner.create(owner, cleanup);
  }

  public static final native long MultiSegmentsPasteParam_SWIGUpcast(long pointer);

  /**
   * Segments travel as a native address. The setter also receives the Java vector wrapper, keeping
   * it reachable while native code reads it.
   */
  public static final native long MultiSegmentsPasteParam_segments_get(long pointer, MultiSegmentsPasteParam param);

  public static final native void MultiSegmentsPasteParam_segments_set(long pointer, MultiSegmentsPasteParam param, long segmentsPointer, VectorOfSegmentPasteParam segments);

  public static final native long new_MultiSegmentsPasteParam();

  public static final native void delete_MultiSegmentsPasteParam(long pointer);

  static {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 235975).a) {
      try {
        // A missing library does not stop class initialization; calls to the native methods then
        // throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }
}
