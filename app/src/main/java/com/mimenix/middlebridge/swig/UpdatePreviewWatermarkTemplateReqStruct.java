/*
 * Gives Java code a handle to a native watermark template preview request struct and decides who
 * frees its memory. The no-argument constructor allocates through the JNI module and owns the
 * result. The two-argument constructor adopts a pointer and registers a cleanup wrapper with a
 * Cleaner only when it owns it. delete() releases the struct through that wrapper, and
 * swigSetCMemOwn mirrors ownership onto it, so the wrapper releases the struct at most once,
 * whether delete() or the Cleaner reaches it first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePreviewWatermarkTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The original native pointer; the superclass holds the upcast form instead. It is zeroed by
   * delete().
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  /**
   * Exists only for owned structs. It carries its own pointer copy, so the Cleaner can free the
   * struct without a reference to this object.
   */
  private transient UpdatePreviewWatermarkTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public UpdatePreviewWatermarkTemplateReqStruct() {
    // The struct is allocated before the redirect check, so a patch that takes the call still
    // leaves it allocated and owned.
    this(UpdatePreviewWatermarkTemplateModuleJNI.new_UpdatePreviewWatermarkTemplateReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271634);
      if (result.a) {
        return;
      }
    }

  }

  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271633);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271629);
      if (result.a) {
        return;
      }
    }

    // A zero pointer shows delete() already ran; a second call only reaches super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        UpdatePreviewWatermarkTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // The wrapper frees the struct and zeroes its pointer, so the Cleaner's later run of the
          // same wrapper does nothing.
          wrapper.run();
        }

        this.cMemOwn = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is released.
  public static long getCPtr(UpdatePreviewWatermarkTemplateReqStruct struct) {
    long pointer;
    if (struct == null) {
      pointer = 0L;
    } else {
      UpdatePreviewWatermarkTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      pointer = wrapper != null ? wrapper.nativePointer : struct.nativePointer;
    }

    return pointer;
  }

  public static void releaseNative(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, (Object)null, redirect, true, 271631);
      if (result.a) {
        return;
      }
    }

    UpdatePreviewWatermarkTemplateModuleJNI.delete_UpdatePreviewWatermarkTemplateReqStruct(pointer);
  }

  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 271624);
      if (result.a) {
        return;
      }
    }

    this.cMemOwn = ownsMemory;
    UpdatePreviewWatermarkTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      // When ownership is given up, the wrapper stops freeing the struct as well.
      wrapper.owned = ownsMemory;
    }

    super.swigSetCMemOwn(ownsMemory);
  }

  public UpdatePreviewWatermarkTemplateReqStruct(long pointer, boolean ownsMemory) {
    // Only the superclass sees the upcast pointer; this class keeps the one it was given.
    super(UpdatePreviewWatermarkTemplateModuleJNI.UpdatePreviewWatermarkTemplateReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271625);
      if (result.a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.cMemOwn = ownsMemory;
    if (ownsMemory) {
      // Registration ties the wrapper to this object's reachability, so the struct is freed even
      // if delete() is never called.
      UpdatePreviewWatermarkTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdatePreviewWatermarkTemplateReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
    } else {
      this.cleanupWrapper = null;
    }

  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePointer;

    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 271623);
        if (result.a) {
          return;
        }
      }

      if (this.nativePointer != 0L) {
        if (this.owned) {
          this.owned = false;
          // owned is cleared before releasing, so a repeated run cannot free the pointer twice.
          UpdatePreviewWatermarkTemplateReqStruct.releaseNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271622);
        if (result.a) {
          return;
        }
      }

      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
  }
}
