/*
 * Wraps a native vocal separation path request and manages its lifetime. The owning constructor
 * registers a CustomCleanupWrapper with a Cleaner, so the native object is freed either by an
 * explicit delete() or after this wrapper is collected. The wrapper clears its pointer and
 * ownership flag, so the free runs at most once. getCPtr and getObjPointer read the pointer from
 * the wrapper when one exists. swigSetCMemOwn keeps the ownership flags of this class, its wrapper
 * and its superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVocalSeparationPathReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  public GetVocalSeparationPathReqStruct(long cPtr, boolean cMemoryOwn) {
    // Superclass state is built from the upcast pointer first, and this class keeps the untouched
    // cPtr for its own delete call.
    super(GetVocalSeparationPathModuleJNI.GetVocalSeparationPathReqStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221366).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is a static nested class, so it holds no reference back to this object and
      // cannot keep it reachable through the Cleaner.
      GetVocalSeparationPathModuleJNI.createCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 221377).a) {
        return;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    // The superclass's delete is reached on every call that is not redirected, even when this
    // class had nothing left to free.
    super.delete();
  }

  public static long getCPtr(GetVocalSeparationPathReqStruct obj) {
    // The wrapper's pointer is read first, so an owned object reports 0 once its wrapper has run;
    // after delete(), for example, both fields are 0. A non-owned object with pointer p has no
    // wrapper and returns p until delete() zeroes it.
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 221374).a) {
        return;
      }
    }
    // Clearing ownership here also clears it in the wrapper. A later delete() or Cleaner run then
    // zeroes the pointer without freeing the native object. An object built without ownership has
    // no wrapper, so only the flags change.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221370).a) {
        return;
      }
    }
    GetVocalSeparationPathModuleJNI.delete_GetVocalSeparationPathReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 221371);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetVocalSeparationPathReqStruct() {
    this(GetVocalSeparationPathModuleJNI.new_GetVocalSeparationPathReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221379);
    }
  }

  /** Releases the native object once, when it is still owned. */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221364).a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 221365).a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before the native delete, and the pointer is zeroed after it. A
          // second run, from delete() and then the Cleaner, therefore cannot free the same pointer
          // twice.
          this.swigCMemOwn = false;
          GetVocalSeparationPathReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
