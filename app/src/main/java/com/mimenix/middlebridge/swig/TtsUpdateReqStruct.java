/*
 * Wraps a native TTS update request whose params field carries a TtsUpdateParam, and hands its
 * pointer to DraftReqStruct through getObjPointer. Unlike the parameter classes, it keeps its own
 * ownership flag, swigCMemOwnDerived. It also overrides swigSetCMemOwn so that giving ownership
 * away disarms the cleaner's wrapper; otherwise the Cleaner registered in the constructor would
 * still free memory owned elsewhere. Every constructor ends in the (long, boolean) constructor,
 * which passes a smart-pointer upcast to the base class before recording the raw pointer here.
 * delete() and the Cleaner share one wrapper, which zeroes its pointer on its first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsUpdateReqStruct extends DraftReqStruct {
  /**
   * Raw request pointer used by the params accessors, reset to 0 by delete().
   */
  private transient long swigCPtr;


  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;


  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267473);
      if (result.a) {
        // When a redirect handles the call, its result's h value is returned in place of the
        // pointer.
        return result.h;
      }
    }
    return getCPtr(this);

  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 267466).a) {
        return;
      }
    }
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }

    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267470).a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      // Zeroed whether or not the request was owned, before DraftReqStruct's delete() runs.
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so the registered action keeps no reference to the request and the Cleaner can still
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 267465).a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Flag cleared before the free, so this free happens once across delete() and the
          // Cleaner.
          swigCMemOwn = false;

          TtsUpdateReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(final long CPtr, final boolean isOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(CPtr, isOwn, this, changeQuickRedirect, false, 267464).a) {
          return;
        }
      }
      this.swigCMemOwn = isOwn;
      this.swigCPtr = CPtr;
    }

  }

  /**
   * Each call builds a new non-owning TtsUpdateParam around the current native params pointer,
   * reading swigCPtr directly.
   */
  public TtsUpdateParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 267467);
      if (result.a) {
        return (TtsUpdateParam) result.b;
      }
    }
    long cPtr = TtsUpdateModuleJNI.TtsUpdateReqStruct_params_get(swigCPtr, this);
    // Returns null for a zero pointer; with ownership false, the returned handle gets no cleaner
    // and its delete() never frees the params.
    return (cPtr == 0) ? null : new TtsUpdateParam(cPtr, false);
  }

  public TtsUpdateReqStruct() {
    // Allocates a new native request and owns it.
    this(TtsUpdateModuleJNI.new_TtsUpdateReqStruct(), true);

    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267474).a) {
        return;
      }
    }
  }

  /**
   * Same rule as TtsUpdateParam.getCPtr: null gives 0, an owned request gives the wrapper's
   * pointer, and an unowned request gives swigCPtr.
   */
  public static long getCPtr(TtsUpdateReqStruct obj) {
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 267472).a) {
        return;
      }
    }
    TtsUpdateModuleJNI.delete_TtsUpdateReqStruct(swigCPtr);
  }

  public void setParams(TtsUpdateParam value) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(value, this, changeQuickRedirect, false, 267469).a) {
        return;
      }
    }
    // A null value passes pointer 0, and the ownership of value is left unchanged by this call.
    TtsUpdateModuleJNI.TtsUpdateReqStruct_params_set(swigCPtr, this, TtsUpdateParam.getCPtr(value), value);
  }

  public TtsUpdateReqStruct(long cPtr) {
    // A bare pointer is treated as owned, so this handle and its Cleaner will free it.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 267471).a) {
        return;
      }
    }
  }

  public TtsUpdateReqStruct(long cPtr, boolean cMemoryOwn) {

    // The base class receives the smart-pointer upcast of cPtr, not cPtr itself.
    super(TtsUpdateModuleJNI.TtsUpdateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267468).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    // delete() and swigSetCMemOwn read this flag, so it must match the ownership given to the
    // wrapper below.
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TtsUpdateModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

  /**
   * Ownership of the derived pointer, kept apart from any ownership state in DraftReqStruct.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Null for unowned requests, which is why delete() and swigSetCMemOwn check it before use.
   */
  private transient CustomCleanupWrapper cleanupWrap;

}
