/*
 * Wraps a native image-size request object by its address and lets its ownership be changed after
 * construction. getCPtr and getObjPointer report the address that native calls should receive.
 * They read it from the cleanup wrapper when one exists, so the address drops to 0 once the object
 * is freed. swigSetCMemOwn updates this class, the cleanup wrapper and the base class together,
 * which decides whether delete() or the Cleaner will free the object. The PatchProxy hook can take
 * over every method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDecodeImageSizeIntReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public GetDecodeImageSizeIntReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetDecodeImageSizeIntModuleJNI.GetDecodeImageSizeIntReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215540).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new GetDecodeImageSizeIntReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetDecodeImageSizeIntModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 215538).a) {
        return;
      }
      this.owned = owned;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215539).a) {
        return;
      }
      if (this.cPtr != 0) {
        if (owned) {
          owned = false;
          deleteCPtr(cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  /**
   * Example: an owning wrapper with address p returns p, and after delete() the cleanup wrapper
   * holds 0, so 0 is returned. A borrowed wrapper has no cleanup wrapper and returns swigCPtr; a
   * null argument returns 0.
   */
  public static long getCPtr(GetDecodeImageSizeIntReqStruct obj) {
    return (obj == null) ? 0 : (obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.swigCPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 215545).a) {
      return;
    }
    swigCMemOwn = own;
    // Clearing owned here also disarms the registered Cleaner, so an object handed to another
    // owner is not freed when this wrapper is collected.
    if (cleanupWrapper != null) cleanupWrapper.owned = own;
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215549).a) {
      return;
    }
    // Guarded by swigCPtr, so a second delete() frees nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 215543).a) {
      return;
    }
    GetDecodeImageSizeIntModuleJNI.delete_GetDecodeImageSizeIntReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 215544);
      if (result.a) {
        // When the hook handles the call, its result's h field is returned as the address.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetDecodeImageSizeIntReqStruct() {
    // Creates a fresh native request and takes ownership, so a Cleaner is registered for it.
    this(GetDecodeImageSizeIntModuleJNI.new_GetDecodeImageSizeIntReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 215552).a) {
    }
  }

}
