/*
 * Declares the native entry points for the quick-edit draft request and response structs and,
 * unless a hotfix redirect claims it, loads the "middle-bridge" library during class
 * initialization. The struct classes call these methods with their raw pointers and use
 * registerCleaner to tie each owned native object to the lifetime of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyQuickEditDraftModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long ApplyQuickEditDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long ApplyQuickEditDraftReqStruct_qe_draft_get(long cPtr, ApplyQuickEditDraftReqStruct self);
  
  public static final native void ApplyQuickEditDraftReqStruct_qe_draft_set(long cPtr, ApplyQuickEditDraftReqStruct self, long draftPtr, Draft draft);
  
  public static final native long ApplyQuickEditDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ApplyQuickEditDraftReqStruct(long cPtr);
  
  public static final native void delete_ApplyQuickEditDraftRespStruct(long cPtr);
  
  public static final native String kApplyQuickEditDraft_get();
  
  /**
   * sun.misc.Cleaner runs the runnable once the object becomes phantom-reachable; a runnable that
   * referenced the object would keep it alive, so the callers pass one that holds only the
   * pointer.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 189736).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  public static final native long new_ApplyQuickEditDraftReqStruct();
  
  public static final native long new_ApplyQuickEditDraftRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditDraftModuleJNI.changeQuickRedirect;
    // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError on the
    // first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189737).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load errors are ignored.
      } 
    }
  }
  
  public ApplyQuickEditDraftModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditDraftModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189738).a);
  }
}
