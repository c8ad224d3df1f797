/*
 * Wraps a native image-sticker parameter object under ActionParam. The constructor passes the
 * upcast pointer and ownership to the base and keeps the raw pointer here. When it owns the
 * pointer, it also registers a CustomCleanupWrapper with a Cleaner, so the native object is freed
 * by delete() or by garbage collection, whichever comes first, and not twice. getCPtr reads the
 * wrapper's pointer when there is one, so it reports 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddImageStickerParam extends ActionParam {
  public static ChangeQuickRedirect redirector;
  private transient long swigCPtr;
  /**
   * Null when this object does not own its memory.
   */
  private transient AddImageStickerParam.CustomCleanupWrapper cleanupWrapper;

  public AddImageStickerParam() {
    this(AddImageStickerParamModuleJNI.new_AddImageStickerParam(), true);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185247);
      if (result.a) {
        return;
      }
    }

  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 185243);
      if (result.a) {
        return;
      }
    }

    // The ownership flag used here is inherited, and it is cleared before the wrapper runs; the
    // wrapper checks its own flag, so this order does not change whether memory is freed.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public static long getCPtr(AddImageStickerParam param) {
    if (param == null) {
      return 0L;
    } else {
      // Example: an owning param with pointer 42 reports 42 until delete(), then 0 because the
      // wrapper zeroed its copy; a borrowed param has no wrapper and reports its own field.
      return param.cleanupWrapper != null ? param.cleanupWrapper.swigCPtr : param.swigCPtr;
    }
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 185234);
      if (result.a) {
        return;
      }
    }

    AddImageStickerParamModuleJNI.delete_AddImageStickerParam(cPtr);
  }

  public AddImageStickerParam(long cPtr, boolean ownsMemory) {
    // The upcast gives the pointer the ActionParam base stores, while this class keeps the
    // original in swigCPtr.
    super(AddImageStickerParamModuleJNI.AddImageStickerParam_SWIGUpcast(cPtr), ownsMemory, false);
    ChangeQuickRedirect redirect = redirector;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185229);
      if (result.a) {
        return;
      }
    }

    this.swigCPtr = cPtr;
    // Ownership is not stored in a field of this class; the base receives it through the super
    // call.
    if (ownsMemory) {
      this.cleanupWrapper = new AddImageStickerParam.CustomCleanupWrapper(cPtr, ownsMemory);
      AddImageStickerParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }

  }

  // Frees the native object at most once, on delete() or when the owner becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect redirector;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 185228);
        if (result.a) {
          return;
        }
      }

      // Zeroing after the delete turns any later run, from delete() or the Cleaner, into a no-op.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AddImageStickerParam.deleteCPtr(this.swigCPtr);
        }

        this.swigCPtr = 0L;
      }

    }

    /**
     * Copies the pointer and flag so the wrapper never references its owner, which would keep the
     * owner reachable and stop the Cleaner from firing.
     */
    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 185227);
        if (result.a) {
          return;
        }
      }

      this.swigCMemOwn = ownsMemory;
      this.swigCPtr = cPtr;
    }
  }
}
