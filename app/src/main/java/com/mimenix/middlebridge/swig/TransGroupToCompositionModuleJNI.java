/*
 * Declares JNI entry points for a request structure and a response structure: smart-pointer
 * upcasts, allocation and deletion for both, a get/set pair for the request's draft, and a getter
 * for a string constant held on the native side. registerCleaner attaches a cleanup action to a
 * Java object through sun.misc.Cleaner. The static block loads middle-bridge when the class is
 * first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TransGroupToCompositionModuleJNI {
  public static ChangeQuickRedirect redirector;

  public static final native long TransGroupToCompositionReqStruct_SWIGSmartPtrUpcast(long j);

  public static final native long TransGroupToCompositionReqStruct_draft_get(long j,
      TransGroupToCompositionReqStruct transGroupToCompositionReqStruct);

  /**
   * The setter takes the draft's raw pointer and its Java wrapper together, following the
   * handle-plus-object pattern of the first two arguments.
   */
  public static final native void TransGroupToCompositionReqStruct_draft_set(long j,
      TransGroupToCompositionReqStruct transGroupToCompositionReqStruct, long j2, Draft draft);

  public static final native long TransGroupToCompositionRespStruct_SWIGSmartPtrUpcast(long j);

  public static final native void delete_TransGroupToCompositionReqStruct(long j);

  public static final native void delete_TransGroupToCompositionRespStruct(long j);

  /**
   * Takes no handle, so it can be called before any request or response object exists.
   */
  public static final native String kTransGroupToComposition_get();

  public static final native long new_TransGroupToCompositionReqStruct();

  public static final native long new_TransGroupToCompositionRespStruct();

  // Load the native bridge; a missing library is ignored
  static {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266970).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public TransGroupToCompositionModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266971).a) {
    }
  }

  /**
   * Cleaner keeps its own reference to the registration, so dropping the return value does not
   * cancel it; the runnable runs once obj is phantom-reachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = redirector;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 266969).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
