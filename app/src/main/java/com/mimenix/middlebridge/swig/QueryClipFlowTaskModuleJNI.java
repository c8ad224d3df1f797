/*
 * Declares the native entry points for the clip-flow task request and response structs: allocation
 * and deletion, field getters and setters, and upcasts to the base struct pointer. Each getter and
 * setter takes both the raw handle and the Java wrapper that holds it. The shared library is
 * loaded once, when the class initializes. registerCleaner lets the struct wrappers attach their
 * release actions to their Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryClipFlowTaskModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kQueryClipFlowTask_get();
  public final static native long new_QueryClipFlowTaskReqStruct();
  public final static native void delete_QueryClipFlowTaskReqStruct(long jarg1);
  public final static native String QueryClipFlowTaskReqStruct_task_id_get(long jarg1, QueryClipFlowTaskReqStruct jarg1_);
  public final static native void QueryClipFlowTaskReqStruct_task_id_set(long jarg1, QueryClipFlowTaskReqStruct jarg1_, String jarg2);
  public final static native long QueryClipFlowTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_QueryClipFlowTaskRespStruct();
  public final static native void delete_QueryClipFlowTaskRespStruct(long jarg1);
  public final static native long QueryClipFlowTaskRespStruct_task_desc_get(long jarg1, QueryClipFlowTaskRespStruct jarg1_);
  /**
   * The descriptor is passed both as its native handle and as its Java wrapper.
   */
  public final static native void QueryClipFlowTaskRespStruct_task_desc_set(long jarg1, QueryClipFlowTaskRespStruct jarg1_, long jarg2, ClipflowTaskDesc jarg2_);
  public final static native long QueryClipFlowTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    // The library load is skipped only when a redirect is installed and reports the initializer as
    // handled.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 240389).a) {
      try {
        // A missing library is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a load failure is ignored
      }
    }
  }

  public QueryClipFlowTaskModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 240390).a) {
    }
  }

  public static void registerCleaner(Object ref, Runnable cleaner) {
    if (quickRedirect != null) {
      if (PatchProxy.a(ref, cleaner, null, quickRedirect, true, 240388).a) {
        return;
      }
    }

    // sun.misc.Cleaner runs the Runnable once, after ref becomes phantom reachable; the Runnable
    // must not refer to ref, or ref never becomes unreachable.
    Cleaner.create(ref, cleaner);
  }

}
