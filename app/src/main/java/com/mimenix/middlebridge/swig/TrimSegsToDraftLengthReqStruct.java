/*
 * Wraps a native request object for Java. A constructor either creates the native object and owns
 * it, or wraps an address it is given. Owned objects get a CustomCleanupWrapper, which deletes the
 * native object through deleteInner. Ownership is tracked in two places, swigCMemOwnDerived here
 * and the wrapper's ownsMemory, and swigSetCMemOwn keeps both in step before passing the flag to
 * DraftReqStruct. Both delete() and the registered cleanup can reach run(), which zeroes its
 * address so that any later run skips the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TrimSegsToDraftLengthReqStruct extends DraftReqStruct {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address exactly as passed in; getCPtr reads it only when there is no cleanup wrapper.
   */
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  /**
   * Whether this handle owns the native object; delete() clears it after cleanup and
   * swigSetCMemOwn overwrites it.
   */
  private transient boolean swigCMemOwnDerived;

  public TrimSegsToDraftLengthReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address returned by the module's upcast call, while this class
    // stores cPtr unchanged below.
    super(TrimSegsToDraftLengthModuleJNI.TrimSegsToDraftLengthReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // If the redirect handles construction, none of the fields below are set, so swigCPtr stays 0
    // and cleanupWrap stays null.
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267237).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owned objects get a wrapper, which is passed together with this object to the
      // module's createCleaner.
      TrimSegsToDraftLengthModuleJNI.createCleaner(this, (cleanupWrap = new TrimSegsToDraftLengthReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Being a static nested class, it holds no reference to the outer handle, only the address and
   * the ownership flag it needs to free the native side.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 267235).a) {
        return;
      }
      long ptr = this.cPtr;
      // A zero address means cleanup already happened, so repeated runs do nothing.
      if (ptr != 0) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          TrimSegsToDraftLengthReqStruct.deleteInner(ptr);
        }
        // Zeroed even when the object was not owned, so getCPtr returns 0 from here on.
        this.cPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 267234).a) {
        return;
      }
      this.ownsMemory = ownsMemory;
      this.cPtr = cPtr;
    }
  }

  private transient TrimSegsToDraftLengthReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Prefers the wrapper's address because run() zeroes it. An owning handle built from address 5
   * returns 5 until cleanup, then 0. A handle without a wrapper returns swigCPtr, and a null
   * argument gives 0.
   */
  public static long getCPtr(TrimSegsToDraftLengthReqStruct obj) {
    long cPtr = obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
    return cPtr;
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 267241);
      if (result.a) {
        // The redirect's long result replaces the pointer.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 267238).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long obj) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, null, redirect, true, 267240).a) {
      return;
    }
    TrimSegsToDraftLengthModuleJNI.delete_TrimSegsToDraftLengthReqStruct(obj);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 267236).a) {
      return;
    }
    // Setting false stops a pending wrapper from deleting the native object. A handle built
    // without ownership has no wrapper, so only the flags change.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

  public TrimSegsToDraftLengthReqStruct() {
    this(TrimSegsToDraftLengthModuleJNI.new_TrimSegsToDraftLengthReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267242);
    }
  }

  /**
   * Wraps the given address with ownership, so its native object is freed by delete() or by
   * cleanup.
   */
  public TrimSegsToDraftLengthReqStruct(long cObject) {
    this(cObject, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(cObject, this, redirect, false, 267239);
    }
  }

}
