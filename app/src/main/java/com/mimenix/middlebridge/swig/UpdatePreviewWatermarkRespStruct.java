/*
 * Gives Java code a handle to a native watermark preview response struct and frees that struct
 * when this object owns it. Constructing with no arguments allocates through the JNI module.
 * Constructing from a bare pointer assumes ownership. Either way, a cleanup wrapper is registered
 * with a Cleaner. delete() runs that wrapper early and zeroes the stored pointer, and the wrapper
 * clears its own pointer, so the Cleaner's later run frees nothing a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePreviewWatermarkRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePointer;
  /**
   * True while this object is responsible for freeing the native struct; delete() clears it after
   * releasing.
   */
  private transient boolean cMemOwn;
  private transient UpdatePreviewWatermarkRespStruct.CustomCleanupWrapper cleanupWrapper;

  public UpdatePreviewWatermarkRespStruct() {
    // Allocation runs before the redirect check, so the struct exists even if a patch handles the
    // rest.
    this(UpdatePreviewWatermarkModuleJNI.new_UpdatePreviewWatermarkRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271616);
      if (result.a) {
        return;
      }
    }

  }

  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 271612);
      if (result.a) {
        return;
      }
    }

    // Zero means the struct was already deleted, so repeated calls only reach super.delete().
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        UpdatePreviewWatermarkRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          // The wrapper frees the struct and zeroes its own pointer, so the Cleaner finds nothing
          // left to free.
          wrapper.run();
        }

        this.cMemOwn = false;
      }

      this.nativePointer = 0L;
    }

    super.delete();
  }

  public static void releaseNative(long pointer) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, (Object)null, redirect, true, 271614);
      if (result.a) {
        return;
      }
    }

    UpdatePreviewWatermarkModuleJNI.delete_UpdatePreviewWatermarkRespStruct(pointer);
  }

  public UpdatePreviewWatermarkRespStruct(long pointer) {
    // A pointer passed alone is treated as owned, so the caller must not free it afterwards.
    this(pointer, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, this, redirect, false, 271613);
      if (result.a) {
        return;
      }
    }

  }

  public UpdatePreviewWatermarkRespStruct(long pointer, boolean ownsMemory) {
    // The superclass receives the upcast pointer, while this class stores the original.
    super(UpdatePreviewWatermarkModuleJNI.UpdatePreviewWatermarkRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271611);
      if (result.a) {
        return;
      }
    }

    this.nativePointer = pointer;
    this.cMemOwn = ownsMemory;
    if (ownsMemory) {
      // The wrapper is static and holds no reference to this object, so registering it does not
      // keep this object alive.
      UpdatePreviewWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdatePreviewWatermarkRespStruct.CustomCleanupWrapper(pointer, ownsMemory));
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
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 271609);
        if (result.a) {
          return;
        }
      }

      if (this.nativePointer != 0L) {
        if (this.owned) {
          // owned is cleared before the release, so a repeated run cannot free the pointer twice.
          this.owned = false;
          UpdatePreviewWatermarkRespStruct.releaseNative(this.nativePointer);
        }

        this.nativePointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 271608);
        if (result.a) {
          return;
        }
      }

      this.owned = ownsMemory;
      this.nativePointer = pointer;
    }
  }
}
