/*
 * Wraps one native request struct whose only field is a params object. It tracks the handle,
 * whether Java owns the native memory, and a CustomCleanupWrapper that frees it. When the memory
 * is owned, the wrapper is registered with a Cleaner so garbage collection frees the struct, and
 * an explicit delete runs the same wrapper. Because the wrapper zeroes its handle after freeing,
 * whichever path runs second finds nothing to free. getCPtr prefers the wrapper's handle, so once
 * cleanup has run it reports 0 rather than a freed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiVisibleSegmentsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Handle of this derived struct; the base class receives the upcast handle instead, which need
   * not be the same value.
   */
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  /**
   * Ownership flag at this level, kept in step with the wrapper's own flag by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * cMemoryOwn true means this object must free cPtr; false registers no cleaner, so the native
   * struct is never freed from this object.
   */
  public MultiVisibleSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(MultiVisibleSegmentsModuleJNI.MultiVisibleSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236164).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper gets its own copy of cPtr and is a static nested class, so it holds no
        // reference back to this object; that is what lets the Cleaner see this object become
        // unreachable.
        MultiVisibleSegmentsModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      }
      else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236165).a) {
      // For an owned object, the first call runs the wrapper (freeing the struct and zeroing the
      // wrapper's handle), clears the flag and zeroes swigCPtr. A second call goes straight to
      // super.delete, and the Cleaner's later run sees a zero handle and does nothing.
      if ((this.swigCPtr != 0L)) {
        if ((this.swigCMemOwnDerived)) {
          if ((this.cleanupWrap != null)) {
            cleanupWrap.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      // The base class is told to delete on every call, even when this level had nothing left to
      // free.
      super.delete();
    }
  }

  public static long getCPtr(MultiVisibleSegmentsReqStruct obj) {
    long cPtr;
    if ((obj == null)) {
      cPtr = 0;
    }
    else {
      if ((obj.cleanupWrap != null)) {
        cPtr = obj.cleanupWrap.swigCPtr;
      }
      else {
        cPtr = obj.swigCPtr;
      }
    }
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 236163).a) {
      this.swigCMemOwnDerived = own;
      if ((cleanupWrap != null)) {
        cleanupWrap.swigCMemOwnDerived = own;
      }
      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236161).a) {
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236162).a) {
        if ((this.swigCPtr != 0L)) {
          if ((this.swigCMemOwnDerived)) {
            this.swigCMemOwnDerived = false;
            deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }

  /**
   * Static so that the static nested wrapper can call it without an outer instance.
   */
  public static void deleteInner(long cPtr) { 
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236167).a) {
      MultiVisibleSegmentsModuleJNI.delete_MultiVisibleSegmentsReqStruct(cPtr);
    }
  }

  /**
   * Adopts addr as owned memory, so delete or the Cleaner will free it.
   */
  public MultiVisibleSegmentsReqStruct(long addr) {
    this(addr, true);
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(addr, this, changeQuickRedirect, false, 236166).a) {
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236169);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return MultiVisibleSegmentsReqStruct.getCPtr(this);
  }

  public MultiVisibleSegmentsReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(MultiVisibleSegmentsModuleJNI.new_MultiVisibleSegmentsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236170).a) {
    }
  }

  public void setParams(MultiSegmentsVisibleParam value) {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 236168).a) {
      // A null value is sent as handle 0, since getCPtr maps null to 0.
      MultiVisibleSegmentsModuleJNI.MultiVisibleSegmentsReqStruct_params_set(swigCPtr, this, MultiSegmentsVisibleParam.getCPtr(value), value);
    }
  }

  public MultiSegmentsVisibleParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiVisibleSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236171);
      if (proxy.a) {
        return (MultiSegmentsVisibleParam) proxy.b;
      }
    }
    long cPtr = MultiVisibleSegmentsModuleJNI.MultiVisibleSegmentsReqStruct_params_get(swigCPtr, this);
    // The result is built as non-owning (false), so it registers no cleaner and freeing stays with
    // this struct; a zero handle yields null instead of a wrapper.
    return (cPtr == 0) ? null : new MultiSegmentsVisibleParam(cPtr, false);
  }

}
