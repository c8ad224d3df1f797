/*
 * Wraps a native decode-image-buffer request and manages who frees it. An owning wrapper registers
 * a CustomCleanupWrapper with the module cleaner, so the native object is freed either by an
 * explicit delete() or after garbage collection, and only once. getCPointer and getObjPointer
 * report the live address, reading it from the cleanup wrapper when there is one so that a freed
 * object reports 0. swigSetCMemOwn lets ownership be handed over later by updating both this
 * object and the cleanup wrapper. Every method can be short-circuited by the PatchProxy hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageBufferReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetCurrDecodeImageBufferReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base ReqStruct receives the upcast pointer, while nativePointer below keeps the original
    // cPtr.
    super(GetCurrDecodeImageBufferModuleJNI.GetCurrDecodeImageBufferReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferReqStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215237).a) {
      return;
    }
    this.nativePointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // With cMemoryOwn true, the native object belongs to this wrapper and the cleaner will free it
    // if delete() is never called.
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
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferReqStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 215247).a) {
      return;
    }
    if (this.nativePointer != 0) {
      // Only an owned object is freed; a borrowed one just has its pointer cleared.
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        // Clearing ownership after the free keeps a later swigSetCMemOwn or delete from treating
        // the object as still owned.
        this.swigCMemOwn = false;
      }
      this.nativePointer = 0;
    }
    super.delete();
  }

  /** Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed. */
  public static long getCPointer(GetCurrDecodeImageBufferReqStruct obj) {
    // A null wrapper maps to address 0, so callers can pass an absent request through as a null
    // pointer.
    if (obj == null) {
      return 0;
    } else {
      CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
      // For example, after delete() an owned request reports 0 because run() zeroed the wrapper's
      // pointer, while a non-owned request reports nativePointer.
      return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.nativePointer;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferReqStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 215243).a) {
      return;
    }
    // Both flags must change together: the cleaner consults only the wrapper's owned flag, so
    // giving up ownership here stops it from freeing memory another owner now holds.
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    // A wrapper exists only if the object was owned at construction, so on a borrowed object only
    // swigCMemOwn changes here.
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferReqStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 215240).a) {
      return;
    }
    // Releases the native request at cPtr through the module's delete call.
    GetCurrDecodeImageBufferModuleJNI.delete_GetCurrDecodeImageBufferReqStruct(cPtr);
  }

  /** Frees the native object at most once, whether run by the cleaner or by delete(). */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Read by getCPointer as the live address and set to 0 by run() after freeing.
     */
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 215235).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215236).a) {
        return;
      }
      long pointer = this.pointer;
      if (pointer != 0) {
        // With owned false, run() only zeroes the pointer and leaves the native memory alone.
        if (this.owned) {
          this.owned = false;
          GetCurrDecodeImageBufferReqStruct.deleteCPointer(pointer);
        }
        this.pointer = 0;
      }
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect quickRedirect = GetCurrDecodeImageBufferReqStruct.quickRedirect;
    if (quickRedirect != null) {
      // When the hook handles the call, its result field h is returned as the pointer instead.
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 215241);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    // Goes through getCPointer, so the result is 0 once the object has been freed.
    return getCPointer(this);
  }

  public GetCurrDecodeImageBufferReqStruct() {
    // Allocates a new native request and owns it, so this wrapper is responsible for freeing it.
    this(GetCurrDecodeImageBufferModuleJNI.new_GetCurrDecodeImageBufferReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215251).a) {
    }
  }

}
