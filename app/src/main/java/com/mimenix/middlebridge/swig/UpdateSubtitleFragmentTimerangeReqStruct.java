/*
 * Wraps a native request struct that carries one UpdateSubtitleFragmentTimerangeParam, layered on
 * DraftReqStruct. The constructors hand the base class a pointer converted by the upcast call and
 * keep the original pointer here. Owned instances register a CustomCleanupWrapper, so the native
 * struct is freed either when the wrapper becomes unreachable or on an explicit delete(). delete()
 * and swigSetCMemOwn first update this class's pointer, flag and wrapper, then forward to the base
 * class, so both levels stay consistent.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubtitleFragmentTimerangeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  public UpdateSubtitleFragmentTimerangeReqStruct() {
    this(UpdateSubtitleFragmentTimerangeModuleJNI.new_UpdateSubtitleFragmentTimerangeReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(this, changeQuickRedirect, false,
              272807);
      if (res.a) {
      }
    }
  }

  /**
   * This single-argument form always takes ownership of nativeHandler.
   */
  public UpdateSubtitleFragmentTimerangeReqStruct(long nativeHandler) {
    this(nativeHandler, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(nativeHandler, this, changeQuickRedirect, false,
              272804);
      if (res.a) {
      }
    }
  }

  public UpdateSubtitleFragmentTimerangeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, so its own bookkeeping may hold a different address
    // than swigCPtr here.
    super(UpdateSubtitleFragmentTimerangeModuleJNI.UpdateSubtitleFragmentTimerangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272800);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn);
      UpdateSubtitleFragmentTimerangeModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  private transient boolean swigCMemOwnDerived;

  private transient long swigCPtr;

  private transient CustomCleanupWrapper cleanupWrap;

  public static long getCPtr(com.mimenix.middlebridge.swig.UpdateSubtitleFragmentTimerangeReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(this, changeQuickRedirect, false,
              272806);
      if (res.a) {
        return res.h;
      }
    }

    // Returns the derived pointer, not the base class's, and 0 once the cleanup wrapper has run.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(this, changeQuickRedirect, false,
              272803);
      if (res.a) {
        return;
      }
    }

    // Runs the cleanup wrapper directly rather than deleteInner, so the wrapper's flag and pointer
    // are cleared and the later Cleaner run does nothing. A non-owning instance only forgets its
    // pointer.
    if (this.swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if(cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    // Forwarded on every call, including when swigCPtr was already 0, so repeated calls reach the
    // base class each time.
    super.delete();
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(cPtr, null, changeQuickRedirect, true,
              272805);
      if (res.a) {
        return;
      }
    }

    UpdateSubtitleFragmentTimerangeModuleJNI.delete_UpdateSubtitleFragmentTimerangeReqStruct(cPtr);
  }

  public UpdateSubtitleFragmentTimerangeParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(this, changeQuickRedirect, false,
              272802);
      if (res.a) {
        return (UpdateSubtitleFragmentTimerangeParam) res.b;
      }
    }

    // The returned wrapper is created without ownership and without a Cleaner, so it never frees
    // the native params. A 0 pointer from native code yields null.
    long cPtr = UpdateSubtitleFragmentTimerangeModuleJNI.UpdateSubtitleFragmentTimerangeReqStruct_params_get(this.swigCPtr, this);
    return (cPtr == 0) ? null : new UpdateSubtitleFragmentTimerangeParam(cPtr, false);
  }

  public void setParams(UpdateSubtitleFragmentTimerangeParam param) {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(param, this, changeQuickRedirect, false,
              272801);
      if (res.a) {
        return;
      }
    }

    // Passes getCPtr(param), which is 0 for a null param, together with param itself so param
    // stays reachable during the call.
    UpdateSubtitleFragmentTimerangeModuleJNI.UpdateSubtitleFragmentTimerangeReqStruct_params_set(this.swigCPtr, this, UpdateSubtitleFragmentTimerangeParam.getCPtr(param), param);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult res = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false,
              272799);
      if (res.a) {
        return;
      }
    }

    // The wrapper's flag must be updated too because the Cleaner reads only that flag. With false,
    // a later run zeroes the pointer without deleting the native struct.
    swigCMemOwnDerived = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  private final static class CustomCleanupWrapper implements Runnable{
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult res = PatchProxy.a(this, changeQuickRedirect, false,
                272798);
        if (res.a) {
          return;
        }
      }

      // Uses the same free-once guard as the parameter wrapper: the flag is cleared before
      // deleteInner and the pointer is zeroed after. As a result, delete() followed by the Cleaner
      // frees the struct only once.
      if(this.swigCPtr != 0){
        if (swigCMemOwn) {
          this.swigCMemOwn = false;
          UpdateSubtitleFragmentTimerangeReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn){
      if (changeQuickRedirect != null) {
        PatchProxyResult res = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false,
                272797);
        if (res.a) {
          return;
        }
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

  }
}
