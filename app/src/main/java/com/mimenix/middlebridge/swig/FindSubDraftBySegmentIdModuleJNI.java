/*
 * Declares the native accessors for a request/response pair. The request holds a segment_id string
 * and a current_draft, and the response holds a sub_draft; both structs can be created, deleted
 * and upcast to their base type. kFindSubDraftBySegmentId_get returns a native string constant.
 * The static initializer loads middle-bridge so these methods bind, and registerCleaner attaches a
 * collection-time cleanup Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FindSubDraftBySegmentIdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_FindSubDraftBySegmentIdReqStruct();
  public final static native void delete_FindSubDraftBySegmentIdReqStruct(long jarg1);
  public final static native String FindSubDraftBySegmentIdReqStruct_segment_id_get(long jarg1, FindSubDraftBySegmentIdReqStruct jarg1_);
  public final static native void FindSubDraftBySegmentIdReqStruct_segment_id_set(long jarg1, FindSubDraftBySegmentIdReqStruct jarg1_, String jarg2);
  /**
   * The draft comes back as a raw pointer, not as a Draft object, so callers must wrap it
   * themselves.
   */
  public final static native long FindSubDraftBySegmentIdReqStruct_current_draft_get(long jarg1, FindSubDraftBySegmentIdReqStruct jarg1_);
  /**
   * Takes both the raw pointer and the Draft object it came from, the same way the getters and
   * setters here pass the owning Java object alongside its pointer.
   */
  public final static native void FindSubDraftBySegmentIdReqStruct_current_draft_set(long jarg1, FindSubDraftBySegmentIdReqStruct jarg1_, long jarg2, Draft jarg2_);
  public final static native long FindSubDraftBySegmentIdReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_FindSubDraftBySegmentIdRespStruct();
  public final static native void delete_FindSubDraftBySegmentIdRespStruct(long jarg1);
  public final static native long FindSubDraftBySegmentIdRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long FindSubDraftBySegmentIdRespStruct_sub_draft_get(long jarg1, FindSubDraftBySegmentIdRespStruct jarg1_);
  public final static native void FindSubDraftBySegmentIdRespStruct_sub_draft_set(long jarg1, FindSubDraftBySegmentIdRespStruct jarg1_, long jarg2, Draft jarg2_);
  public final static native String kFindSubDraftBySegmentId_get();

  public static void registerCleaner(Object obj, Runnable $cleaner) {
    ChangeQuickRedirect changeQuickRedirect = FindSubDraftBySegmentIdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, $cleaner, null, changeQuickRedirect, true, 212150).a)
      return; 
    // The returned Cleaner is discarded; registration alone schedules the Runnable.
    Cleaner.create(obj, $cleaner);
  }


  static {
    ChangeQuickRedirect changeQuickRedirect = FindSubDraftBySegmentIdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212151).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  public FindSubDraftBySegmentIdModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = FindSubDraftBySegmentIdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212152).a) {
    } 
  }
}
