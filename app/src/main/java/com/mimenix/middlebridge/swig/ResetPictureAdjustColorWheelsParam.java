/*
 * Wraps a native color-wheel reset parameter on top of ActionParam. When it owns the native
 * object, a CustomCleanupWrapper holding only the pointer is registered with Cleaner. The native
 * object is then freed either by an explicit delete() or once the wrapper becomes unreachable.
 * Both paths go through CustomCleanupWrapper.run, which clears its ownership flag and zeroes its
 * pointer, so the object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetPictureAdjustColorWheelsParam extends ActionParam {
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ResetPictureAdjustColorWheelsParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while swigCPtr keeps the pointer that this
    // type's natives expect.
    super(ResetPictureAdjustColorWheelsParamModuleJNI.ResetPictureAdjustColorWheelsParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247368).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The wrapper captures cPtr and the flag but not this, so the registered cleanup
                // cannot keep this object reachable.
                ResetPictureAdjustColorWheelsParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

  public ResetPictureAdjustColorWheelsParam() {
    // Allocates a fresh native parameter and takes ownership of it, so a Cleaner is registered.
    this(ResetPictureAdjustColorWheelsParamModuleJNI.new_ResetPictureAdjustColorWheelsParam(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247380).a) {
            }
    }

  public static long getCPtr(ResetPictureAdjustColorWheelsParam obj) {
        // Returns 0 for null. When a wrapper exists its pointer is used, and it reads 0 once run()
        // has freed the object.
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

  @Override
  public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247376).a) {
            if (this.swigCPtr != 0) {
                // The flag is cleared before run() so that a repeated delete() skips the freeing
                // branch, and run() also guards itself.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247366).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

    @Override
    public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247367).a) {
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetPictureAdjustColorWheelsParam.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

  /**
   * Kept static so the cleanup wrapper can free by pointer without holding a reference to an
   * instance.
   */
  public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247369).a) {
            ResetPictureAdjustColorWheelsParamModuleJNI.delete_ResetPictureAdjustColorWheelsParam(cPtr);
        }
    }

  /**
   * Set only for owning instances; null when the native object belongs elsewhere, for example the
   * object returned by getParams.
   */
  private transient CustomCleanupWrapper cleanupWrap;
}
