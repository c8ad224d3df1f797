/*
 * Wraps a native decode-image-buffer response and controls when that native memory is released.
 * Construction stores the raw pointer and ownership, passes the upcast pointer to RespStruct, and,
 * for an owned pointer, registers a CustomCleanupWrapper so garbage collection can free the
 * object. An explicit delete() runs the same wrapper first, clearing its pointer, so the cleaner's
 * later run does nothing. Each method checks the PatchProxy hook first and stops if the hook
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageBufferRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetCurrDecodeImageBufferRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast call is evaluated before this class's fields exist, and its result belongs to the
    // base class.
    super(GetCurrDecodeImageBufferModuleJNI.GetCurrDecodeImageBufferRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215254).a) {
      return;
    }
    this.nativePointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // The wrapper copies the pointer and flag instead of referencing this object, so the cleaner
    // does not keep the response reachable.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      GetCurrDecodeImageBufferModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 215261).a) {
      return;
    }
    if (this.nativePointer != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Uses the wrapper, not deleteCPointer, so the cleaner registered earlier sees the
          // pointer already zeroed.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      // Set to 0 for owned and borrowed responses alike; further calls then skip to
      // super.delete().
      this.nativePointer = 0;
    }
    super.delete();
  }

  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 215256).a) {
      return;
    }
    // Frees the native response; after this the address is invalid for any other wrapper that
    // still holds it.
    GetCurrDecodeImageBufferModuleJNI.delete_GetCurrDecodeImageBufferRespStruct(cPtr);
  }

  /** Frees the native object at most once, whether run by the cleaner or by delete(). */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 215252).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215253).a) {
        return;
      }
      long pointer = this.pointer;
      if (pointer != 0) {
        // Ownership is cleared before the delete call, so neither a second run nor delete() frees
        // the same address again.
        if (this.owned) {
          this.owned = false;
          GetCurrDecodeImageBufferRespStruct.deleteCPointer(pointer);
        }
        this.pointer = 0;
      }
    }
  }

  public GetCurrDecodeImageBufferRespStruct() {
    // Builds a new native response owned by this wrapper, so a cleaner is registered and no
    // explicit delete() is required.
    this(GetCurrDecodeImageBufferModuleJNI.new_GetCurrDecodeImageBufferRespStruct(), true);
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215265).a) {
    }
  }

}
