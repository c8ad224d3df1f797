/*
 * Owns or borrows a native request struct created through UpdateAigcSegmentModuleJNI, passing the
 * upcast pointer to DraftReqStruct and keeping the raw one itself. For an owning instance, a
 * CustomCleanupWrapper with copies of the pointer and ownership flag is registered through
 * registerCleanup, so sun.misc.Cleaner frees the struct if delete() is never called. delete() and
 * the cleaner share that wrapper, so only the first of them to run frees the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAigcSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public UpdateAigcSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    super(UpdateAigcSegmentModuleJNI.UpdateAigcSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If a patch redirect is set and PatchProxy.a reports a handled result, construction stops
    // here with swigCPtr, the flag and cleanupWrap left unset. All methods except getCPtr begin
    // with this check.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268707);
      if (proxy.a) {
        return;
      }
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    
    // Registration happens only for owned memory; a borrowed pointer gets no wrapper and is never
    // freed from Java.
    if (cMemoryOwn)
      UpdateAigcSegmentModuleJNI.registerCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else
      cleanupWrap = null;
  }

  public UpdateAigcSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268709);
      if (proxy.a) {
        return;
      }
    }
  }

  public static long getCPtr(UpdateAigcSegmentReqStruct obj) {
    // Reads the wrapper's pointer when one exists, because run() zeroes it on freeing. For
    // example, an owned instance built on pointer P returns P, then 0 after delete(); a null
    // argument returns 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268711);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public static void deleteInner(long obj) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(obj, null, changeQuickRedirect, true, 268710);
      if (proxy.a) {
        return;
      }
    }
    UpdateAigcSegmentModuleJNI.delete_UpdateAigcSegmentReqStruct(obj);
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268708);
      if (proxy.a) {
        return;
      }
    }
    // Freeing goes through the wrapper so that its cleared flag also stops the cleaner from
    // deleting again. Zeroing swigCPtr makes a repeated call fall through to super.delete() only.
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

  private transient boolean swigCMemOwnDerived;

  public UpdateAigcSegmentReqStruct() {
    // Creates a fresh native struct and takes ownership, so delete() or the cleaner will free it.
    this(UpdateAigcSegmentModuleJNI.new_UpdateAigcSegmentReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy;
      proxy = PatchProxy.a(this, changeQuickRedirect, false, 268712);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 268706);
      if (proxy.a) {
        return;
      }
    }
    // Ownership is pushed to the wrapper too; clearing it there stops run() from freeing a struct
    // that other code now owns.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null)
      cleanupWrap.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268704);
        if (proxy.a) {
          return;
        }
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy;
        proxy = PatchProxy.a(this, changeQuickRedirect, false, 268705);
        if (proxy.a) {
          return;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateAigcSegmentReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }
}
