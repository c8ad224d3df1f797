/*
 * Wraps a native response object for the color-space call so Java code can hold it and free it.
 * The constructor keeps the raw pointer and hands the upcast pointer to RespStruct. When the
 * wrapper owns the memory, it also registers a CustomCleanupWrapper with the module's cleaner.
 * delete() and the cleaner both free through that one wrapper, so whichever runs first does the
 * free and the other finds nothing left to do. Each method first offers the call to the PatchProxy
 * hook and returns early if the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorSpaceRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetColorSpaceRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the native upcast, not cPtr itself, so this
    // class and RespStruct each hold their own view of the same object.
    super(GetColorSpaceModuleJNI.GetColorSpaceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = GetColorSpaceRespStruct.quickRedirect;
    // If an installed patch handles construction, none of the fields below are set and no cleaner
    // is registered.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215172).a) {
      return;
    }
    this.nativePointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only an owning wrapper gets a cleaner; with cMemoryOwn false the native object is never
    // freed from this class.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      GetColorSpaceModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect quickRedirect = GetColorSpaceRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 215173).a) {
      return;
    }
    // A repeated delete() finds nativePointer already 0 and goes straight to the base-class
    // delete.
    if (this.nativePointer != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Running the wrapper here sets its pointer to 0, so the cleaner's later run does
          // nothing.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.nativePointer = 0;
    }
    super.delete();
  }

  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect quickRedirect = GetColorSpaceRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 215176).a) {
      return;
    }
    // Frees the native response at cPtr; the pointer must not be used after this returns.
    GetColorSpaceModuleJNI.delete_GetColorSpaceRespStruct(cPtr);
  }

  /** Frees the native object at most once, whether run by the cleaner or by delete(). */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 215169).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215170).a) {
        return;
      }
      long pointer = this.pointer;
      if (pointer != 0) {
        if (this.owned) {
          this.owned = false;
          GetColorSpaceRespStruct.deleteCPointer(pointer);
        }
        this.pointer = 0;
      }
    }
  }

  public GetColorSpaceRespStruct() {
    // Allocates a fresh native response and passes true, so this wrapper owns it and registers a
    // cleaner.
    this(GetColorSpaceModuleJNI.new_GetColorSpaceRespStruct(), true);
    ChangeQuickRedirect quickRedirect = GetColorSpaceRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215178).a) {
    }
  }

}
