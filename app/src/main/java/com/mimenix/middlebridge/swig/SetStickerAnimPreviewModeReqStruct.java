/*
 * Wraps a native sticker-animation preview-mode request so Java can hold it, tracking the native
 * pointer and whether Java owns it. The no-argument constructor allocates a native object and
 * takes ownership. The (long, boolean) constructor gives the superclass an upcast pointer and,
 * when owned, registers a CustomCleanupWrapper, so the object is freed by delete() or by the
 * registered cleaner, whichever runs first. swigSetCMemOwn keeps the ownership flag in this object
 * and in the wrapper in step. Most methods first offer the call to the patch redirect and return
 * early if it handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetStickerAnimPreviewModeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer to the derived native object; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this Java object owns the native object and may free it.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only for owned objects; it is a static class with its own copy of the pointer, so it keeps
   * no reference to this object.
   */
  private transient SetStickerAnimPreviewModeReqStruct.CustomCleanupWrapper cleanupWrap;

  public SetStickerAnimPreviewModeReqStruct() {
    // Allocates a fresh native object and passes true, so this Java object owns it and later frees
    // it.
    this(SetStickerAnimPreviewModeModuleJNI.new_SetStickerAnimPreviewModeReqStruct(), true);

    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258152).a) {
      return;
    }

  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 258151);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 258147).a) {
      return;
    }

    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetStickerAnimPreviewModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }

        this.swigCMemOwnDerived = false;
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  /**
   * Prefers the wrapper's pointer when there is one, so an owned object reports 0 once its wrapper
   * has run. Unowned objects report their own field, and null gives 0.
   */
  public static long getCPtr(SetStickerAnimPreviewModeReqStruct struct) {
    long ptr;
    if (struct == null) {
      ptr = 0L;
    } else {
      SetStickerAnimPreviewModeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      if (wrapper != null) {
        ptr = wrapper.swigCPtr;
      } else {
        ptr = struct.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 258149).a) {
      return;
    }

    SetStickerAnimPreviewModeModuleJNI.delete_SetStickerAnimPreviewModeReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 258144).a) {
      return;
    }

    this.swigCMemOwnDerived = cMemOwn;
    SetStickerAnimPreviewModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = cMemOwn;
    }

    super.swigSetCMemOwn(cMemOwn);
  }

  public SetStickerAnimPreviewModeReqStruct(long cPtr, boolean cMemOwn) {
    // The superclass receives the pointer converted to its base type by the upcast call, while
    // this class keeps the original derived pointer.
    super(SetStickerAnimPreviewModeModuleJNI.SetStickerAnimPreviewModeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258145).a) {
      return;
    }

    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemOwn;
    if (cMemOwn) {
      // An owned object registers its wrapper, so the native object is freed even if delete() is
      // never called.
      SetStickerAnimPreviewModeModuleJNI.registerCleaner(this, this.cleanupWrap = new SetStickerAnimPreviewModeReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
    } else {
      this.cleanupWrap = null;
    }

  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258143).a) {
        return;
      }

      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Ownership is cleared before freeing and the pointer zeroed after, so a run from
          // delete() followed by one from the cleaner frees only once.
          this.swigCMemOwn = false;
          SetStickerAnimPreviewModeReqStruct.deleteInner(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 258142).a) {
        return;
      }

      this.swigCMemOwn = cMemOwn;
      this.swigCPtr = cPtr;
    }
  }
}
