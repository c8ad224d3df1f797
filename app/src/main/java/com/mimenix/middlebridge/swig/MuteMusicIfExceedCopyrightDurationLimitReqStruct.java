/*
 * Owns or borrows a native draft request struct through a raw pointer and frees it at most once,
 * either from delete() or from a Cleaner. The DraftReqStruct base receives the smart-pointer
 * upcast, while this class keeps the derived pointer together with its own ownership flag. A
 * shared CustomCleanupWrapper does the actual delete. swigSetCMemOwn keeps the derived flag, the
 * wrapper's flag and the base flag in step, and getObjPointer exposes the derived pointer through
 * getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuteMusicIfExceedCopyrightDurationLimitReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient MuteMusicIfExceedCopyrightDurationLimitReqStruct.CustomCleanupWrapper cleanupWrap;

  public MuteMusicIfExceedCopyrightDurationLimitReqStruct(long swigCPtr, boolean swigCMemOwn) {
    // The base is built from the upcast pointer first; the derived pointer and flag are only set
    // after it returns.
    super(MuteMusicIfExceedCopyrightDurationLimitModuleJNI.MuteMusicIfExceedCopyrightDurationLimitReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236286).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    swigCMemOwnDerived = swigCMemOwn;
    // Only an owning instance gets a wrapper and Cleaner registration; a borrowed pointer is never
    // freed from here.
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      MuteMusicIfExceedCopyrightDurationLimitModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236287).a) {
      return;
    }

    if (swigCPtr != 0) {
        // The wrapper's own flag decides whether the native delete happens, so ownership given
        // away earlier means this only zeroes pointers.
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) {
              cleanupWrap.run();
          }
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }

    super.delete();
  }

  public static long getCPtr(MuteMusicIfExceedCopyrightDurationLimitReqStruct obj) {
     // Example: an owning instance holding pointer P returns P, and returns 0 once delete() has
     // run the wrapper; non-owning instances read their own field.
     return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
   }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236285).a) {
      return;
    }
    // Example: setting own to false before the Cleaner fires leaves the wrapper's flag false, so
    // collection frees nothing.
    this.swigCMemOwnDerived = own;
     if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
     }
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236283).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236284).a) {
        return;
      }
        // The pointer is zeroed even when not owned, so a second call from the Cleaner after
        // delete() is a no-op.
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            MuteMusicIfExceedCopyrightDurationLimitReqStruct.deleteInner(swigCPtr);
          }
          this.swigCPtr = 0;
        }
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 236289).a) {
      return;
    }

    MuteMusicIfExceedCopyrightDurationLimitModuleJNI.delete_MuteMusicIfExceedCopyrightDurationLimitReqStruct(swigCPtr);
  }

  public MuteMusicIfExceedCopyrightDurationLimitReqStruct(long param) {
    // Wraps an existing native pointer and always takes ownership, so that struct is freed when
    // this object is deleted or collected.
    this(param, true);
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 236288).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236290);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
     // Returns the derived pointer rather than the upcast one the base holds.
     return getCPtr(this);
   }

  public MuteMusicIfExceedCopyrightDurationLimitReqStruct() {
    // Allocates a new native request and owns it.
    this(MuteMusicIfExceedCopyrightDurationLimitModuleJNI.new_MuteMusicIfExceedCopyrightDurationLimitReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236291).a) {
      return;
    }
  }

}
