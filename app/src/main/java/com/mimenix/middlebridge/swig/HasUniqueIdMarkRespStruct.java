/*
 * Wraps a native unique-id-mark response and releases its native memory exactly once for owning
 * instances. The two-argument constructor records the pointer and ownership and, when owning,
 * registers a CustomCleanupWrapper. That wrapper is run either by delete() or by the cleaner;
 * whichever is first calls deleteNative and zeroes the wrapper's pointer. RespStruct holds the
 * upcast pointer, and this class holds the original. While patchRedirect is set, a method whose
 * PatchProxy result reports handled does nothing more.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasUniqueIdMarkRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn true, this object frees the native memory. With false, another owner does, and
   * no cleaner is registered.
   */
  public HasUniqueIdMarkRespStruct(long cPtr, boolean cMemoryOwn) {
    super(HasUniqueIdMarkModuleJNI.HasUniqueIdMarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222799).a) {
        return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // Registering this object as the referent means the wrapper runs once this object is
        // unreachable, covering callers that never call delete().
        HasUniqueIdMarkModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
    }
    this.cleanupWrapper = null;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222802).a) {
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
   * Performs the native free without any guard, so only an owning wrapper's run() with a nonzero
   * pointer should call it.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222804).a) {
        HasUniqueIdMarkModuleJNI.delete_HasUniqueIdMarkRespStruct(cPtr);
    }
  }

  /**
   * Has no link to the outer instance, so the cleaner keeping it does not keep the struct alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 222796).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222797).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Reading the flag before the free and clearing it, then zeroing the pointer,
                // means a second call, for example from the cleaner after delete(), frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    HasUniqueIdMarkRespStruct.deleteNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
  }

  public HasUniqueIdMarkRespStruct() {
    // Allocates the native response and takes ownership, so cleanup is registered right away.
    this(HasUniqueIdMarkModuleJNI.new_HasUniqueIdMarkRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222806).a) {
    }
  }
}
