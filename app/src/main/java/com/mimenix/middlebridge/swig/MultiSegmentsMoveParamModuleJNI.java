/*
 * Lists the JNI functions behind the multi-segment move parameter: upcast, segments and
 * createGroups accessors, constructor and destructor. It also registers Cleaner actions for owning
 * wrappers. The native library load in the static initializer must succeed before any of these
 * methods can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsMoveParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsMoveParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235946).a) {
      return;
    }

  }

  /**
   * The cleanup runs once owner is phantom reachable; the Cleaner object itself is kept alive by
   * the Cleaner class, so discarding the return value is fine.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 235944).a) {
      return;
    }

    Cleaner.create(owner, cleanup);
  }

  public static final native long MultiSegmentsMoveParam_SWIGUpcast(long pointer);

  /**
   * Returns the address of the native segments vector; the setter expects both that address and
   * the Java vector wrapper, keeping the wrapper reachable during the call.
   */
  public static final native long MultiSegmentsMoveParam_segments_get(long pointer, MultiSegmentsMoveParam param);

  public static final native void MultiSegmentsMoveParam_segments_set(long pointer, MultiSegmentsMoveParam param, long segmentsPointer, VectorOfMultiSegmentMoveParam segments);

  /**
   * createGroups is a plain boolean field read and written through the raw address plus the
   * wrapper.
   */
  public static final native boolean MultiSegmentsMoveParam_createGroups_get(long pointer, MultiSegmentsMoveParam param);

  public static final native void MultiSegmentsMoveParam_createGroups_set(long pointer, MultiSegmentsMoveParam param, boolean value);

  public static final native long new_MultiSegmentsMoveParam();

  public static final native void delete_MultiSegmentsMoveParam(long pointer);

  static {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 235945).a) {
      try {
        // A failed load is ignored, so the class initializes anyway. The first native call then
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }
}
