/*
 * Declares the native functions for the draft-restore request and response: create, delete,
 * upcast, the request's need_color_space getter and setter, and a constant-string getter. It also
 * supplies registerCleaner, which both draft-restore wrapper classes call from their owning
 * constructors to tie native deletion to Java reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreDraftStructModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native boolean RestoreDraftReqStruct_need_color_space_get(long cPtr, RestoreDraftReqStruct restoreDraftReqStruct);

  public static final native void RestoreDraftReqStruct_need_color_space_set(long cPtr, RestoreDraftReqStruct restoreDraftReqStruct, boolean value);

  public static final native long RestoreDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long RestoreDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RestoreDraftReqStruct();

  public static final native long new_RestoreDraftRespStruct();

  public static final native void delete_RestoreDraftReqStruct(long cPtr);

  public static final native void delete_RestoreDraftRespStruct(long cPtr);

  public static final native String kRestoreDraft_get();

  public RestoreDraftStructModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftStructModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248071);
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = RestoreDraftStructModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248070).a) {
      // The runnable must not reference obj, or obj stays reachable and the cleanup never fires;
      // the callers pass a static nested class with copied fields for that reason.
      Cleaner.create(obj, runnable);
    }
  }
}
