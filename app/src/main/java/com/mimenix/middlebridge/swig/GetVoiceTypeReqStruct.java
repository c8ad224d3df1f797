/*
 * Wraps a native voice type request and controls when it is freed. An owning construction
 * registers a CustomCleanupWrapper with a Cleaner, so explicit delete() and garbage collection
 * share one release path. That path frees the native object at most once. getCPtr and
 * getObjPointer prefer the wrapper's pointer, so they report 0 after release. swigSetCMemOwn keeps
 * this class, its wrapper and its superclass agreeing on ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVoiceTypeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public volatile transient Object robustFieldMap;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  public GetVoiceTypeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, while swigCPtr keeps the pointer that
    // deleteInner frees.
    super(GetVoiceTypeModuleJNI.GetVoiceTypeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221400).a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Being a static nested class, the wrapper holds no reference to this object, so the Cleaner
      // can still fire.
      GetVoiceTypeModuleJNI.createCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 221401).a) {
        return;
      }
    }
    // Running the wrapper first frees the native object while the pointer is still set. Zeroing
    // afterwards makes any further delete() call skip straight to the superclass.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(GetVoiceTypeReqStruct obj) {
    // For an owned object with pointer p, this returns p until the wrapper runs and then 0. A
    // non-owned object has no wrapper and uses swigCPtr directly.
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 221399).a) {
        return;
      }
    }
    // Setting ownership false also disarms the wrapper, so its later run only zeroes the pointer.
    // Objects built without ownership have no wrapper, so for them only the flags change.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221403).a) {
        return;
      }
    }
    GetVoiceTypeModuleJNI.delete_GetVoiceTypeReqStruct(cPtr);
  }

  public GetVoiceTypeReqStruct(long ret) {
    // This constructor marks ret as owned, so this object's cleanup wrapper will free it. The
    // caller must not free it too or pass it to another owning wrapper.
    this(ret, true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(ret, this, changeQuickRedirect, false, 221402);
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 221404);
      if (proxy.a) {
        // proxy.h carries the redirect's long result in place of the pointer.
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetVoiceTypeReqStruct() {
    this(GetVoiceTypeModuleJNI.new_GetVoiceTypeReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 221405);
    }
  }

  /** Releases the native object once, when it is still owned. */
  private static final class CustomCleanupWrapper implements Runnable {

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221397).a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 221398).a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          // Ownership is dropped before the native delete, and the pointer is zeroed after it, so
          // a second run cannot free again.
          this.swigCMemOwn = false;
          GetVoiceTypeReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
