/*
 * Wraps a native watermark response, exposes its has_watermark flag through hasWatermark(), and
 * releases the native memory once. The two-argument constructor stores the pointer and ownership
 * and, when owning, registers a CustomCleanupWrapper. delete() and the cleaner both end in that
 * wrapper's run(), which frees only while its pointer is nonzero and ownership is set. The
 * single-argument and no-argument constructors both take ownership. RespStruct holds the upcast
 * pointer, and this class holds the original. When patchRedirect is set, a call that PatchProxy
 * reports as handled skips the local body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasWatermarkRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * The super call must come first, so the upcast is computed before this class records cPtr and
   * cMemoryOwn.
   */
  public HasWatermarkRespStruct(long cPtr, boolean cMemoryOwn) {
    super(HasWatermarkModuleJNI.HasWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222824).a) {
        return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // Only owning instances get a wrapper. Non-owning ones leave cleanupWrapper null, and this
    // class never frees their memory.
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        HasWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222826).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }
  }

  /**
   * Frees the native response at cPtr with no checks of its own.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222828).a) {
        HasWatermarkModuleJNI.delete_HasWatermarkRespStruct(cPtr);
    }
  }

  /**
   * Not tied to an outer instance, so being held by the cleaner does not keep the response
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222821).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222822).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before the free, and the pointer is zeroed afterwards, so a
                // second run from the other path frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    HasWatermarkRespStruct.deleteNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
  }

  /**
   * Shorthand for taking ownership of an existing native response, so a cleaner is registered for
   * cPtr.
   */
  public HasWatermarkRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 222827).a) {
    }
  }

  /**
   * The result comes from the native struct at swigCPtr, unless the proxy handles the call and
   * supplies its own boolean.
   */
  public boolean hasWatermark() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 222830);
        if (result.a) {
            return result.e;
        }
    }
    return HasWatermarkModuleJNI.HasWatermarkRespStruct_has_watermark_get(this.swigCPtr, this);
  }

  public HasWatermarkRespStruct() {
    // Allocates a fresh native response and owns it, so delete() or the cleaner will free it.
    this(HasWatermarkModuleJNI.new_HasWatermarkRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222831).a) {
    }
  }
}
