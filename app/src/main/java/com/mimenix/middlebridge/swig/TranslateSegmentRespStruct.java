/*
 * Wraps a native translate-segment response struct, holding its raw pointer and ownership flag
 * beside the base class's upcast pointer. An owning instance registers a CustomCleanupWrapper
 * through TranslateSegmentModuleJNI.registerCleaner. delete() runs that wrapper directly, and the
 * wrapper's zeroed pointer stops the later cleaner run from freeing the struct a second time.
 * Unlike the request wrappers, it exposes no fields.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public TranslateSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
    super(TranslateSegmentModuleJNI.TranslateSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267154).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Cleanup is attached only when this object owns the struct; a borrowed pointer leaves
    // cleanupWrap null and is never freed here.
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TranslateSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  public TranslateSegmentRespStruct(long cPtr) {
    // Defaults to taking ownership, so the pointer passed in will be freed by this wrapper.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 267156).a) {
    }
  }

  public TranslateSegmentRespStruct() {
    // Allocates a new native response struct and owns it.
    this(TranslateSegmentModuleJNI.new_TranslateSegmentRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 267159).a) {
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 267157).a) {
      return;
    }
    TranslateSegmentModuleJNI.delete_TranslateSegmentRespStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267151).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267152).a) && this.swigCPtr != 0) {
        // Clearing the flag and zeroing the pointer make the action idempotent, so delete()
        // followed by the cleaner frees only once.
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          TranslateSegmentRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 267155).a) {
      long ptr = this.swigCPtr;
      if (ptr != 0) {
        // A non-owning instance skips the wrapper and only drops its pointer before the base
        // class's delete() runs.
        if (this.swigCMemOwnDerived) {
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

}
