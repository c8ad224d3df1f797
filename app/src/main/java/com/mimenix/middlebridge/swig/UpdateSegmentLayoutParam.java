/*
 * Wraps a native layout-update action parameter, keeping the derived pointer here and giving the
 * upcast pointer to ActionParam. Owned instances register a CustomCleanupWrapper with a Cleaner
 * through UpdateSegmentLayoutParamModuleJNI. Both delete() and that Cleaner go through the
 * wrapper's run(), which frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentLayoutParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of this derived object; delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public UpdateSegmentLayoutParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam wraps the upcast address, while this class keeps the original in swigCPtr.
    super(UpdateSegmentLayoutParamModuleJNI.UpdateSegmentLayoutParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272047).a) {
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            UpdateSegmentLayoutParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }
}

  /**
   * Prefers the wrapper's pointer, so an owned instance reports 0 once its cleanup has run. A null
   * argument yields 0.
   */
  public static long getCPtr(UpdateSegmentLayoutParam updateSegmentLayoutParam) {
    long cPtr = 0;
    if (updateSegmentLayoutParam == null) {
        return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = updateSegmentLayoutParam.cleanupWrap;
    if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.swigCPtr;
    } else {
        cPtr = updateSegmentLayoutParam.swigCPtr;
    }
    return cPtr;
}

  /**
   * Static nested, so the Cleaner action keeps no reference to the outer object, which would
   * otherwise stop that object from ever becoming unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272045).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272046).a) {
            long cPtr = this.swigCPtr;
            if (cPtr == 0) {
                return;
            }
            // Ownership is cleared before the native delete, so a later run, such as the Cleaner
            // after delete(), does not free the object twice.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                UpdateSegmentLayoutParam.deleteInner(cPtr);
            }
            this.swigCPtr = 0L;
        }
    }
}

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272050).a) {
        UpdateSegmentLayoutParamModuleJNI.delete_UpdateSegmentLayoutParam(cPtr);
    }
}

  /**
   * Clears the ownership flag before running the wrapper, then sets swigCPtr to 0. A second call
   * sees 0 and goes straight to super.delete().
   */
  @Override // com.mimenix.middlebridge.swig.ActionParam
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272057).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
}

  /**
   * Creates a new native object and owns it, so a cleaner is registered.
   */
  public UpdateSegmentLayoutParam() {
    this(UpdateSegmentLayoutParamModuleJNI.new_UpdateSegmentLayoutParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272060).a) {
    }
}
}
