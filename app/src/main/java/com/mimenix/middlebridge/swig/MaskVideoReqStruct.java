/*
 * Proxy for a native mask-video request that extends DraftReqStruct and keeps a derived-type
 * pointer alongside the upcast one held by the base class. The constructor hands the upcast
 * address to the superclass and, when owning, registers a CustomCleanupWrapper that frees the
 * derived struct through deleteInner. delete runs that wrapper early and then delegates to
 * super.delete, while swigSetCMemOwn keeps the proxy flag, the wrapper flag and the base flag in
 * step. setParams and getParams move a VideoMaskParam in and out by address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaskVideoReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-type address used by the params accessors; delete resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Ownership of the derived pointer, tracked apart from any flag the base class keeps for the
   * upcast one.
   */
  private transient boolean swigCMemOwnDerived;
  private transient MaskVideoReqStruct.CustomCleanupWrapper cleanupWrap;

    public MaskVideoReqStruct(long cPtr, boolean cMemoryOwn) {
    // super runs first, so the upcast native call and base initialization happen before any field
    // here is set; if the hook then handles this constructor, these fields stay 0 and null.
    super(MaskVideoModuleJNI.MaskVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 230906).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
                this.cleanupWrap = new MaskVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        MaskVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
                this.cleanupWrap = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
  ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
  if (redirect == null || !PatchProxy.a(this, redirect, false, 230907).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
              // Freeing through the wrapper instead of calling deleteInner directly also zeroes
              // the wrapper's cPtr, so a later Cleaner invocation finds nothing to free.
              this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      // super.delete runs whenever the hook declines, even when swigCPtr was already 0.
      super.delete();
    }
  }

  public static long getCPtr(MaskVideoReqStruct obj) {
      if (obj == null) {
        return 0L;
      } else {
        // An owning proxy reports the wrapper's address, which becomes 0 once delete or cleanup
        // has run; a non-owning one reports swigCPtr.
        if (obj.cleanupWrap != null) {
          return obj.cleanupWrap.cPtr;
        }
        return obj.swigCPtr;
      }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(own, this, redirect, false, 230905).a) {
      // The wrapper flag must follow too, because the Cleaner consults only that flag: after
      // swigSetCMemOwn(false), a later run zeroes the address without freeing.
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.swigCMemOwn = own;
      }

        // The base flag is updated last, after both derived-side flags.
        super.swigSetCMemOwn(own);
    }
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 230910).a) {
      MaskVideoModuleJNI.delete_MaskVideoReqStruct(ptr);
    }
  }

    /**
     * The single-argument form takes ownership, so a cleaner is registered for cPtr.
     */
    public MaskVideoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 230908).a) {
        }
    }

    @Override
    public long getObjPointer() {
        // Returns the derived address via getCPtr, unless the hook supplies result.h instead.
        ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 230911);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public MaskVideoReqStruct() {
        this(MaskVideoModuleJNI.new_MaskVideoReqStruct(), true);
        ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 230912).a) {
        }
    }

  public void setParams(VideoMaskParam value) {
        ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 230913).a) {
            // Uses swigCPtr directly rather than getCPtr, so after delete the native setter
            // receives 0 as the request address.
            MaskVideoModuleJNI.MaskVideoReqStruct_params_set(this.swigCPtr, this, VideoMaskParam.getCPtr(value),
                    value);
        }
  }

  public VideoMaskParam getParams() {
      ChangeQuickRedirect redirect = MaskVideoReqStruct.changeQuickRedirect;
      if (redirect != null) {
          PatchProxyResult result = PatchProxy.a(this, redirect, false, 230909);
          if (result.a) {
              return (VideoMaskParam) result.b;
          }
      }
      long cPtr = MaskVideoModuleJNI.MaskVideoReqStruct_params_get(this.swigCPtr, this);
      // A 0 address maps to null; otherwise a new proxy is built on each call with false as its
      // ownership flag, unlike the owning constructors here that pass true.
      return (cPtr == 0) ? null : new VideoMaskParam(cPtr, false);
  }

  /**
   * Static nested class holding only the address and flag, so the Cleaner's reference to it does
   * not keep the request proxy reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

    public transient long cPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long ptr, boolean owner) {
      ChangeQuickRedirect redirect = MaskVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, owner, this, redirect, false, 230903).a)) {
        this.swigCMemOwn = owner;
        this.cPtr = ptr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = MaskVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      // The cPtr test plus clearing swigCMemOwn first mean that whether delete or the Cleaner runs
      // the wrapper first, the struct is freed at most once.
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 230904).a) && this.cPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
            MaskVideoReqStruct.deleteInner(this.cPtr);
        }

        this.cPtr = 0L;
      }
    }
  }
}
