/*
 * Wraps a native bounding-box response object in Java, holding its native address and an ownership
 * flag alongside the base RespStruct. When it owns the object, it registers a private Runnable
 * with the module that holds only the address and flag. The native side is then freed at most
 * once, by an explicit delete() or by that Runnable. Each method first offers the call to
 * patchRedirect and runs its own body only when PatchProxy.a does not report it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBoundingBoxRectRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw native address as given to the constructor, not the upcast one; delete() resets it to
   * zero.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base class gets the upcast address while this class keeps the original cPtr. With
   * cMemoryOwn false no wrapper is made, so nothing here frees the object.
   */
  public GetBoundingBoxRectRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetBoundingBoxRectModuleJNI.GetBoundingBoxRectRespStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, patchRedirect, false, 214929).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetBoundingBoxRectModuleJNI.register(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Synchronized so two threads cannot free the same address. Running the wrapper and then zeroing
   * swigCPtr makes a second call skip straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 214931).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteRaw(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr)}, null, patchRedirect, true, 214933).a) {
      GetBoundingBoxRectModuleJNI.delete_GetBoundingBoxRectRespStruct(cPtr);
    }
  }

  /**
   * Static nested class, so it holds no reference to the outer wrapper, only the address and the
   * ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(pointer), Boolean.valueOf(owned)}, this, patchRedirect, false, 214926).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 214927).a) {
        long cPtr = this.pointer;
        if (cPtr != 0) {
          if (this.owned) {
            // Clearing owned before freeing, and pointer afterwards, makes any later run() find
            // zero and free nothing.
            this.owned = false;
            GetBoundingBoxRectRespStruct.deleteRaw(cPtr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public GetBoundingBoxRectRespStruct() {
    this(GetBoundingBoxRectModuleJNI.new_GetBoundingBoxRectRespStruct(), true);
    if (patchRedirect == null || PatchProxy.a(new Object[0], this, patchRedirect, false, 214936).a) {
    }
  }
}
