/*
 * Declares the native entry points for the amend request and response structs. It also provides
 * registerCleaner, which the request wrapper uses to free its native object once that wrapper
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftAmendStructModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public DraftAmendStructModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DraftAmendStructModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208122).a) {
      return;
    }
  }

  public static void registerCleaner(Object object, Runnable run) {
    ChangeQuickRedirect changeQuickRedirect = DraftAmendStructModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, run, null, changeQuickRedirect, true, 208121).a) {
      return;
    }
    // Cleaner.create keeps the cleaner internally, so the result need not be stored; run is
    // invoked at most once, after object becomes phantom reachable, and run must not reference
    // object or object never becomes unreachable.
    Cleaner.create(object, run);
  }

  public final static native long new_DraftAmendReqStruct();
  public final static native void delete_DraftAmendReqStruct(long jarg1);
  public final static native long new_DraftAmendRespStruct();
  public final static native void delete_DraftAmendRespStruct(long jarg1);
  /**
   * Converts a derived pointer into the base-class pointer handed to the superclass constructor.
   */
  public final static native long DraftAmendReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long DraftAmendRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native java.lang.String kDraftAmend_get();
}
