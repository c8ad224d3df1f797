/*
 * Wraps a native insert-target-segment response for Java, handing the upcast pointer to
 * DraftRespStruct and keeping the raw one itself. When it owns the memory, a registered
 * CustomCleanupWrapper frees the struct after this object becomes unreachable, and delete() can
 * free it earlier through the same wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InsertTargetSegmentRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public InsertTargetSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by the upcast, not cPtr itself.
    super(InsertTargetSegmentModuleJNI.InsertTargetSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224690).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        InsertTargetSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new InsertTargetSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private transient InsertTargetSegmentRespStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Runs the shared wrapper before super.delete(), so this layer's struct is released first; a
   * repeat call finds swigCPtr at 0 and skips to the superclass.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224694).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Called only with a pointer the wrapper still owns.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224696).a) {
      InsertTargetSegmentModuleJNI.delete_InsertTargetSegmentRespStruct(cPtr);
    }
  }

  /**
   * Allocates a new native response and takes ownership of it.
   */
  public InsertTargetSegmentRespStruct() {
    this(InsertTargetSegmentModuleJNI.new_InsertTargetSegmentRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224699).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224687).a) {
        this.memOwn = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224688).a) {
        if (this.nativePtr != 0L) {
          // Clearing memOwn first means the cleaner's later run on an already deleted struct frees
          // nothing twice.
          if (this.memOwn) {
            this.memOwn = false;
            InsertTargetSegmentRespStruct.deleteInner(this.nativePtr);
          }

          this.nativePtr = 0L;
        }
      }
    }
  }
}
