/*
 * Wraps a native multi-selected-text response and manages when its native memory is released.
 * Ownership decides everything: an owning instance registers a CustomCleanupWrapper with
 * HasMultiSelectedTextModuleJNI.registerCleaner. The native object is then freed by delete() or by
 * the cleaner, whichever runs first, and the wrapper's cleared pointer turns the other into a
 * no-op. The base RespStruct gets the upcast pointer, and this class keeps the original.
 * PatchProxy can mark a call as handled while patchRedirect is set, and the method body is then
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasMultiSelectedTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * The upcast is computed before any field here is set, because the super call must come first.
   */
  public HasMultiSelectedTextRespStruct(long cPtr, boolean cMemoryOwn) {
    super(HasMultiSelectedTextModuleJNI.HasMultiSelectedTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222774).a) {
        return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    // A non-owning instance keeps cleanupWrapper null, so neither delete() nor any cleaner frees
    // the native object from this class.
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        HasMultiSelectedTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222776).a) {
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
   * Static so the wrapper can free the memory by address alone, without any reference to a struct
   * instance.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222778).a) {
        HasMultiSelectedTextModuleJNI.delete_HasMultiSelectedTextRespStruct(cPtr);
    }
  }

  /**
   * Keeps a separate pointer and flag so that the cleaner and delete() share one source of truth
   * about whether the memory was freed.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222771).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222772).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is reset before the free, and the pointer is zeroed after it, so every
                // later run exits at the cPtr check.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    HasMultiSelectedTextRespStruct.deleteNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
  }

  public HasMultiSelectedTextRespStruct() {
    // The new native object is owned from the start, which triggers cleaner registration in the
    // two-argument constructor.
    this(HasMultiSelectedTextModuleJNI.new_HasMultiSelectedTextRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222780).a) {
    }
  }
}
