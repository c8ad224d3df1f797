/*
 * Declares the JNI entry points for the history tracing request and response structs, which cover
 * only creation, deletion and a constant string getter. registerCleaner ties a cleanup action to a
 * wrapper object becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartHistoryTracingJNI {
  public static ChangeQuickRedirect redirect;

  public StartHistoryTracingJNI() {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 262056).a) {
        return;
      }
    }

  }

  public static final native String kStartHistoryTracing_get();

  /**
   * Each new_ call returns a native pointer that is released by passing it to the matching delete_
   * call.
   */
  public static final native long new_StartHistoryTracingReqStruct();

  public static final native void delete_StartHistoryTracingReqStruct(long cPtr);

  public static final native long new_StartHistoryTracingRespStruct();

  public static final native void delete_StartHistoryTracingRespStruct(long cPtr);

  /**
   * Uses sun.misc.Cleaner, so the cleanup runs after the referent becomes phantom reachable, on a
   * thread chosen by the runtime.
   */
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect patchRedirect = redirect;
    if (patchRedirect != null) {
      if (PatchProxy.a(referent, cleanup, null, patchRedirect, true, 262055).a) {
        return;
      }
    }

    Cleaner.create(referent, cleanup);
  }
}
