/*
 * Wraps a native translate-cover-segment request struct in a Java object that holds the raw
 * pointer and whether it owns the native memory. The constructor gives the base class an upcast
 * pointer. When the object owns the memory, the constructor also builds a CustomCleanupWrapper and
 * hands it to the module's registerCleanup. Both delete() and that wrapper free the struct through
 * deleteInner, and the wrapper zeroes its pointer so the native delete runs at most once.
 * getParams and setParams read and write the struct's params field through the native pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateCoverSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public TranslateCoverSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps the
    // unconverted cPtr for its own native calls; both take the same ownership flag.
    super(TranslateCoverSegmentModuleJNI.TranslateCoverSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267118).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only an owning instance gets a cleanup action; a borrowed pointer leaves cleanupWrap null,
    // so getCPtr then falls back to swigCPtr.
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TranslateCoverSegmentModuleJNI.registerCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 267117).a) {
      return;
    }
    // The two flags must change together: if only this object's flag were cleared, the registered
    // wrapper would still free native memory this object no longer owns.
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static long getCPtr(TranslateCoverSegmentReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      // While a wrapper exists its pointer is the one reported, and run() sets it to 0 once the
      // struct is freed; a null obj yields 0.
      CustomCleanupWrapper wrap = obj.cleanupWrap;
      if (wrap != null) {
        ptr = wrap.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267124);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Static, so it keeps no reference to the outer struct and carries its own copy of the pointer
   * and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267115).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267116).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          // The flag is cleared and the pointer zeroed, so a second run, whether from delete() or
          // the registered cleanup, sees swigCPtr 0 and does nothing.
          this.swigCMemOwnDerived = false;
          TranslateCoverSegmentReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public TranslateCoverSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 267122).a) {
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267123).a) {
      return;
    }
    TranslateCoverSegmentModuleJNI.delete_TranslateCoverSegmentReqStruct(cPtr);
  }

  public TranslateCoverSegmentReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(TranslateCoverSegmentModuleJNI.new_TranslateCoverSegmentReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267125).a) {
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267121).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwnDerived) {
          // Freeing goes through the wrapper rather than deleteInner so that the wrapper's pointer
          // is zeroed too, which turns the later registered run into a no-op.
          CustomCleanupWrapper wrap = this.cleanupWrap;
          if (wrap != null) {
            wrap.run();
          }
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0;
      }
      super.delete();
    }
  }

  public SegmentTranslateParam getParams() {
    long TranslateCoverSegmentReqStruct_params_get;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267120);
      if (proxy.a) {
        return (SegmentTranslateParam) proxy.b;
      }
    }
    // Reads through swigCPtr directly; a 0 result from native means there are no params and maps
    // to null.
    TranslateCoverSegmentReqStruct_params_get = TranslateCoverSegmentModuleJNI.TranslateCoverSegmentReqStruct_params_get( this.swigCPtr, this);
    if (TranslateCoverSegmentReqStruct_params_get == 0) {
      return null;
    }
    // Wrapped with cMemoryOwn false, so the returned object borrows memory that belongs to this
    // request's native struct.
    return new SegmentTranslateParam(TranslateCoverSegmentReqStruct_params_get, false);
  }

  public void setParams(SegmentTranslateParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 267119).a) {
      return;
    }
    // Each argument is passed both as a raw pointer and as its Java object, which is the shape the
    // native params setter declares.
    TranslateCoverSegmentModuleJNI.TranslateCoverSegmentReqStruct_params_set( this.swigCPtr, this, SegmentTranslateParam.getCPtr(value), value);
  }
}
