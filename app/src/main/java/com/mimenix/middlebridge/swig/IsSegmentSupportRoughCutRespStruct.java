/*
 * Wraps a native rough-cut response object that holds an is_support flag, keeping its raw pointer
 * and an ownership flag. An owning instance registers a CustomCleanupWrapper with a Cleaner, so
 * the native delete runs once, either from an explicit delete or after collection. Both paths go
 * through the same Runnable, whose pointer is zeroed after the first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSegmentSupportRoughCutRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Set only when this object owns the native memory.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225327).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null) {
            // Sharing the Cleaner's Runnable means the later Cleaner run sees pointer 0 and does
            // not free the object again.
            this.cleanupWrapper.run();
          }

          this.swigCMemOwn = false;
        }

        this.swigCPtr = 0L;
      }

      // The base delete still runs when this object has no pointer.
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225329).a) {
      IsSegmentSupportRoughCutModuleJNI.delete_IsSegmentSupportRoughCutRespStruct(cPtr);
    }
  }

  public IsSegmentSupportRoughCutRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to RespStruct, while swigCPtr below keeps the pointer as given.
    super(IsSegmentSupportRoughCutModuleJNI.IsSegmentSupportRoughCutRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225326).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        IsSegmentSupportRoughCutModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  public IsSegmentSupportRoughCutRespStruct() {
    // The default constructor allocates a native response and takes ownership, so cleanup is
    // registered.
    this(IsSegmentSupportRoughCutModuleJNI.new_IsSegmentSupportRoughCutRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225333).a) {

    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 225323).a) {
        this.ownsMemory = ownsMemory;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225324).a) {
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            // ownsMemory is cleared before deleteNative, so a second run never frees the same
            // pointer.
            this.ownsMemory = false;
            IsSegmentSupportRoughCutRespStruct.deleteNative(this.pointer);
          }

          // A non-owning wrapper also zeroes its pointer, so it is marked spent.
          this.pointer = 0L;
        }

      }
    }
  }
}
