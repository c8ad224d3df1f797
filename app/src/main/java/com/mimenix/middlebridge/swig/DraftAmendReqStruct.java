/*
 * Wraps a native amend request on top of the DraftReqStruct wrapper, keeping its own pointer and
 * ownership flag beside the base class's. An owning instance registers a CustomCleanupWrapper with
 * DraftAmendStructModuleJNI.registerCleaner. The native object is then freed either by an explicit
 * delete, which runs that wrapper and then super.delete, or later by the cleaner. swigSetCMemOwn
 * keeps this flag, the wrapper's flag and the base class's flag in step, so an ownership change
 * also decides what the cleaner does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftAmendReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership at this subclass level, kept apart from the base class's own flag.
   */
  private transient boolean swigCMemOwnDerived;
  public DraftAmendReqStruct() {
    // Allocates a fresh native request and takes ownership of it.
    this(DraftAmendStructModuleJNI.new_DraftAmendReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208109);
      if (proxy.a) {
        return;
      }
    }
  }

  public DraftAmendReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 208106);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208108);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Reads the cleanup wrapper's pointer when cleanup is registered, so it reports 0 once the
    // native object has been freed.
    return getCPtr(this);
  }

  public DraftAmendReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer, while this class keeps the original cPtr.
    super(DraftAmendStructModuleJNI.DraftAmendReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208104);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      // Cleanup is tied to the reachability of this object; the wrapper holds only copies of the
      // pointer and the flag.
      DraftAmendStructModuleJNI.registerCleaner(this, cleanupWrap = new DraftAmendReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208105);
      if (proxy.a) {
        return;
      }
    }
    // Example: an owning struct with pointer p runs the wrapper, which deletes p, then clears its
    // flag and zeroes swigCPtr; a second delete finds 0 and goes straight to super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // Runs the wrapper instead of calling deleteInner directly, so the wrapper's own pointer
        // and flag are cleared and a later run by the cleaner does nothing.
        if(cleanupWrap!=null)cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base part is released after the derived part, and also when this instance never owned
    // the native object.
    super.delete();
  }

  public static long getCPtr(DraftAmendReqStruct obj) {
    // Example: an owning struct with pointer p yields p, and 0 after delete; a non-owning one
    // yields its swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  private transient DraftAmendReqStruct.CustomCleanupWrapper cleanupWrap;

  // Frees the native object at most once, when run explicitly or by the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 208101);
        if (proxy.a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 208102);
        if (proxy.a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          DraftAmendReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 208103);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
      // Updating the wrapper as well is what makes the cleaner skip deletion after ownership is
      // given up: with own false, run only zeroes the pointer.
      if (cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long imp){
    ChangeQuickRedirect changeQuickRedirect = DraftAmendReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(imp, null, changeQuickRedirect, true, 208107);
      if (proxy.a) {
        return;
      }
    }
    // Frees the native request at imp; it is reached through the wrapper's run, which clears its
    // flag first.
    DraftAmendStructModuleJNI.delete_DraftAmendReqStruct(imp);
  }
}
