/*
 * Wraps a native tail-leader text response on top of DraftRespStruct, with no fields of its own.
 * An owning instance registers a single CustomCleanupWrapper through
 * SetTailLeaderTextModuleJNI.SwigCleaner_new, and delete() runs that same wrapper directly, so
 * deleteInner frees the native object at most once whether delete() or the cleaner gets there
 * first. Each method consults PatchProxy first, and where it reports the call handled, the rest of
 * the body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTailLeaderTextRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  public SetTailLeaderTextRespStruct(long cPtr, boolean cMemoryOwn) {
    // If the hotfix check below returns early, swigCPtr stays 0 and cleanupWrap null, so delete()
    // frees nothing here and goes straight to super.delete().
    super(SetTailLeaderTextModuleJNI.SetTailLeaderTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258308).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owning instances get a wrapper; the same object is kept in cleanupWrap so delete() can
    // run it.
    if (swigCMemOwnDerived) {
      SetTailLeaderTextModuleJNI.SwigCleaner_new(this, cleanupWrap = new SetTailLeaderTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258309).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base is cleaned up even on a repeated call where swigCPtr is already 0.
    super.delete();
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258311).a) {
      return;
    }
    SetTailLeaderTextModuleJNI.delete_SetTailLeaderTextRespStruct(cPtr);
  }

  /**
   * Static, and holding only copies of the pointer and flag, so the cleaner's runnable keeps no
   * reference to the response and cannot keep it reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn ;
    public transient long swigCPtr ;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 258305).a) {
        return;
      }
      swigCMemOwn = cMemOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258306).a) {
        return;
      }
      if (swigCPtr != 0) {
        // The flag is cleared before the native delete, so a repeated run only zeroes the pointer.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SetTailLeaderTextRespStruct.deleteInner(swigCPtr);
        }

        swigCPtr = 0;
      }
    }
  }

  private transient SetTailLeaderTextRespStruct.CustomCleanupWrapper cleanupWrap;

  public SetTailLeaderTextRespStruct() {
    this(SetTailLeaderTextModuleJNI.new_SetTailLeaderTextRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258313).a) {
    }
  }

  /**
   * A bare pointer implies ownership, so this instance will delete the native object it wraps.
   */
  public SetTailLeaderTextRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258310).a) {
    }
  }

}
