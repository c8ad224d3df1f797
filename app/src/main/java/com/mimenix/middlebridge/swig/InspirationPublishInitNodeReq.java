/*
 * Wraps a native inspiration-publish-init node request for Java. It keeps the raw pointer, passes
 * the upcast pointer to ClipflowNodeReq, and, when it owns the memory, registers a
 * CustomCleanupWrapper that deletes the native request once this object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishInitNodeReq extends ClipflowNodeReq {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public InspirationPublishInitNodeReq(long cPtr, boolean cMemoryOwn) {
    // The superclass is given the pointer from the upcast call rather than cPtr.
    super(InspirationPublishInitNodeDataModuleJNI.InspirationPublishInitNodeReq_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224706).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // A non-owning instance registers nothing, and cleanupWrap stays null.
      if (cMemoryOwn) {
        InspirationPublishInitNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap = new InspirationPublishInitNodeReq.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private transient InspirationPublishInitNodeReq.CustomCleanupWrapper cleanupWrap;

  /**
   * Frees the native request at cPtr; only the cleanup wrapper calls it here.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224707).a) {
      InspirationPublishInitNodeDataModuleJNI.delete_InspirationPublishInitNodeReq(cPtr);
    }
  }

  /**
   * Creates a new native request that this object owns.
   */
  public InspirationPublishInitNodeReq() {
    this(InspirationPublishInitNodeDataModuleJNI.new_InspirationPublishInitNodeReq(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224717).a) {
    }
  }

  /**
   * Static nested class, so the cleaner's action holds no reference to the request object and
   * cannot keep it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224704).a) {
        this.memOwn = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224705).a) {
        // The pointer is zeroed whether or not it was owned, and memOwn is cleared before the
        // delete, so a second run never frees again.
        if (this.nativePtr != 0L) {
          if (this.memOwn) {
            this.memOwn = false;
            InspirationPublishInitNodeReq.deleteInner(this.nativePtr);
          }

          this.nativePtr = 0L;
        }
      }
    }
  }
}
