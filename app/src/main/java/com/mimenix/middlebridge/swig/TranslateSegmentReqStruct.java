/*
 * Wraps a native translate-segment request struct, keeping its raw pointer and an ownership flag
 * beside the upcast pointer held by the base class. An owning instance registers a
 * CustomCleanupWrapper with sun.misc.Cleaner through TranslateSegmentModuleJNI.registerCleaner.
 * Either an explicit delete() or the cleaner frees the struct through deleteInner, and whichever
 * runs first zeroes the wrapper's pointer so the other does nothing. getParams and setParams reach
 * the params field with the native pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public TranslateSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer; this class keeps the original cPtr for
    // calls that need the derived struct.
    super(TranslateSegmentModuleJNI.TranslateSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267143).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Without ownership no cleaner is registered, so a borrowed pointer is never freed from here
    // and cleanupWrap stays null.
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // The wrapper is static and holds only the pointer and flag, so the cleaner can still fire
      // once this object becomes unreachable.
      TranslateSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 267142).a) {
      return;
    }
    // If ownership is dropped, the wrapper's flag is cleared as well, so a later cleaner run
    // zeroes its pointer without calling deleteInner.
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static long getCPtr(TranslateSegmentReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      // The wrapper's pointer is preferred because run() sets it to 0 after freeing, so freed
      // memory reports as 0; a null obj also gives 0.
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267149);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Runnable given to the cleaner; it keeps no link to the outer object, only the pointer and
   * ownership flag copied at construction.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267140).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267141).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwnDerived) {
          // The flag is cleared before the native delete and the pointer is zeroed after it, so
          // repeated runs free the struct at most once.
          this.swigCMemOwnDerived = false;
          TranslateSegmentReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public TranslateSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 267147).a) {
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267148).a) {
      return;
    }
    TranslateSegmentModuleJNI.delete_TranslateSegmentReqStruct(cPtr);
  }

  public TranslateSegmentReqStruct() {
    // Creates a new native struct and owns it, so it is freed on delete() or by the cleaner.
    this(TranslateSegmentModuleJNI.new_TranslateSegmentReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267150).a) {
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267146).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        if (this.swigCMemOwnDerived) {
          // Running the wrapper here frees the struct and zeroes the wrapper's pointer, so the
          // cleaner's later run does nothing.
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
    long TranslateSegmentReqStruct_params_get;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 267145);
      if (proxy.a) {
        return (SegmentTranslateParam) proxy.b;
      }
    }
    // Uses swigCPtr directly; a 0 from native maps to null.
    TranslateSegmentReqStruct_params_get = TranslateSegmentModuleJNI.TranslateSegmentReqStruct_params_get( this.swigCPtr, this);
    if (TranslateSegmentReqStruct_params_get == 0) {
      return null;
    }
    // Wrapped with cMemoryOwn false, so the returned params borrow this request's native memory
    // instead of owning it.
    return new SegmentTranslateParam(TranslateSegmentReqStruct_params_get, false);
  }

  public void setParams(SegmentTranslateParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 267144).a) {
      return;
    }
    // Passes the request's pointer and the param's pointer from SegmentTranslateParam.getCPtr,
    // each alongside its Java object.
    TranslateSegmentModuleJNI.TranslateSegmentReqStruct_params_set( this.swigCPtr, this, SegmentTranslateParam.getCPtr(value), value);
  }
}
