/*
 * Wraps a native inspiration-publish-init node response for Java, storing the raw pointer and
 * handing the upcast form to ClipflowNodeResp. If it owns the native struct, it registers a
 * CustomCleanupWrapper that calls deleteInner once this object is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishInitNodeResp extends ClipflowNodeResp {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public InspirationPublishInitNodeResp(long cPtr, boolean cMemoryOwn) {
    // ClipflowNodeResp receives the upcast pointer, while swigCPtr keeps the one passed in.
    super(InspirationPublishInitNodeDataModuleJNI.InspirationPublishInitNodeResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224721).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Ownership decides cleanup: with cMemoryOwn false no cleaner exists and the struct is not
      // freed from here.
      if (cMemoryOwn) {
        InspirationPublishInitNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap = new InspirationPublishInitNodeResp.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private transient InspirationPublishInitNodeResp.CustomCleanupWrapper cleanupWrap;

  /**
   * Static so the cleanup wrapper can free by pointer alone.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224722).a) {
      InspirationPublishInitNodeDataModuleJNI.delete_InspirationPublishInitNodeResp(cPtr);
    }
  }

  /**
   * Allocates a native response and takes ownership.
   */
  public InspirationPublishInitNodeResp() {
    this(InspirationPublishInitNodeDataModuleJNI.new_InspirationPublishInitNodeResp(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224732).a) {
    }
  }

  /**
   * Being static, it captures no response instance, which keeps the owner collectable so the
   * cleaner can fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224719).a) {
        this.memOwn = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224720).a) {
        if (this.nativePtr != 0L) {
          // Owned pointers are freed once, because memOwn turns false before deleteInner;
          // afterwards nativePtr is 0, so repeated runs do nothing.
          if (this.memOwn) {
            this.memOwn = false;
            InspirationPublishInitNodeResp.deleteInner(this.nativePtr);
          }

          this.nativePtr = 0L;
        }
      }
    }
  }
}
