/*
 * Declares the JNI entry points for the multi-segment cut/copy parameter: pointer upcast, getters
 * and setters for its four fields, allocation and deletion. It also provides a helper that ties a
 * cleanup runnable to an object's reachability. The static initializer loads the middle-bridge
 * library when the class is first initialized; every native method here depends on that load
 * having succeeded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsCutCopyParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

  public MultiSegmentsCutCopyParamModuleJNI() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 235930).a) {
      return;
    }

  }

  /**
   * Cleaner.create runs cleanup once owner becomes phantom reachable. The returned Cleaner is not
   * stored because the Cleaner class keeps its own reference to it until it runs.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 235928).a) {
      return;
    }

    Cleaner.create(owner, cleanup);
  }

  public static final native long MultiSegmentsCutCopyParam_SWIGUpcast(long pointer);

  /**
   * Each accessor takes the raw address plus the Java wrapper. Passing the wrapper keeps it
   * reachable during the native call, so its Cleaner cannot free the address mid-call.
   */
  public static final native String MultiSegmentsCutCopyParam_draft_path_get(long pointer, MultiSegmentsCutCopyParam param);

  public static final native void MultiSegmentsCutCopyParam_draft_path_set(long pointer, MultiSegmentsCutCopyParam param, String value);

  /**
   * The segments field comes back as a native address in a long; the matching setter takes both
   * that address and its Java vector wrapper.
   */
  public static final native long MultiSegmentsCutCopyParam_segments_get(long pointer, MultiSegmentsCutCopyParam param);

  public static final native void MultiSegmentsCutCopyParam_segments_set(long pointer, MultiSegmentsCutCopyParam param, long segmentsPointer, VectorOfSegmentCutCopyParam segments);

  public static final native boolean MultiSegmentsCutCopyParam_is_attribute_only_get(long pointer, MultiSegmentsCutCopyParam param);

  public static final native void MultiSegmentsCutCopyParam_is_attribute_only_set(long pointer, MultiSegmentsCutCopyParam param, boolean value);

  public static final native boolean MultiSegmentsCutCopyParam_is_copy_action_get(long pointer, MultiSegmentsCutCopyParam param);

  public static final native void MultiSegmentsCutCopyParam_is_copy_action_set(long pointer, MultiSegmentsCutCopyParam param, boolean value);

  public static final native long new_MultiSegmentsCutCopyParam();

  public static final native void delete_MultiSegmentsCutCopyParam(long pointer);

  static {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 235929).a) {
      try {
        // A missing library is swallowed so class initialization still completes. A native method
        // called afterwards then throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }

  }
}
