/*
 * Owns or borrows a native request struct through a raw pointer and frees it once, either from
 * delete() or from a Cleaner after the object becomes unreachable. Its ownership flag,
 * swigCMemOwnDerived, is kept apart from the ReqStruct base, which receives the smart-pointer
 * upcast of the same pointer. swigSetCMemOwn updates the derived flag, the wrapper flag and the
 * base flag together, so handing ownership away also stops the wrapper from deleting.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuteAllTracksReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  /**
   * Ownership of the derived pointer, tracked separately from the base class's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  private transient MuteAllTracksReqStruct.CustomCleanupWrapper cleanupWrap;

  public MuteAllTracksReqStruct(long swigCPtr, boolean swigCMemOwn) {
    super(MuteAllTracksModuleJNI.MuteAllTracksReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236261).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    swigCMemOwnDerived = swigCMemOwn;
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
      MuteAllTracksModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236263).a) {
      return;
    }

    // Runs the wrapper before clearing the flag; the wrapper checks its own flag, so the struct is
    // freed only if ownership was never given away.
    if (swigCPtr != 0) {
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

  public static long getCPtr(MuteAllTracksReqStruct obj) {
     return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
   }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236260).a) {
      return;
    }
    // Example: after swigSetCMemOwn(false), the wrapper's flag is false, so its run from delete()
    // or the Cleaner only zeroes the pointer and deletes nothing.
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
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 236258).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236259).a) {
        return;
      }
        // The pointer is read into a local, and the field is then zeroed whether or not this
        // instance owned it, so repeated runs do nothing.
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            MuteAllTracksReqStruct.deleteInner(swigCPtr);
          }
          this.swigCPtr = 0;
        }
    }
  }

  public static void deleteInner(long swigCPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 236265).a) {
      return;
    }

    MuteAllTracksModuleJNI.delete_MuteAllTracksReqStruct(swigCPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 236267);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
     // Returns the derived pointer, not the upcast one held by the base; this is 0 after delete().
     return getCPtr(this);
   }

  public MuteAllTracksReqStruct() {
    // Creates a new native request and takes ownership of it.
    this(MuteAllTracksModuleJNI.new_MuteAllTracksReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236268).a) {
      return;
    }
  }

}
