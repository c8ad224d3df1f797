/*
 * Wraps a native ScaleParam, an ActionParam subtype whose module also exposes x and y accessors as
 * doubles. The constructor stores the native pointer and passes an upcast one to ActionParam. For
 * owning instances it registers a CustomCleanupWrapper with a Cleaner, so the native object is
 * freed after the Java object is collected. delete() can free it earlier through the same wrapper,
 * leaving nothing for the Cleaner to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScaleParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native ScaleParam itself, not the upcast address held by ActionParam. delete()
   * resets it to 0.
   */
  private transient long swigCPtr;

    /**
     * Allocates a new native ScaleParam and takes ownership of it.
     */
    public ScaleParam() {
        this(ScaleParamModuleJNI.new_ScaleParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250641).a) {
            // dispatches to a patch when one is installed
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250633).a) {
            return;
        } else if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
            super.delete();
        } else {
            super.delete();
        }
    }

    /**
     * Static, so it holds no reference to the ScaleParam and cannot keep it from being collected.
     * It keeps its own pointer and ownership flag for the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250630).a) {
                long cPtr = this.cPtr;
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ScaleParam.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250629).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Calls the native delete for cPtr. It is reached through the wrapper, whose flags limit it to
     * one call per owned pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250638).a) {
            return;
        } else {
            ScaleParamModuleJNI.delete_ScaleParam(cPtr);
        }
    }

    /**
     * Set for owning instances and null for borrowed ones.
     */
    private transient ScaleParam.CustomCleanupWrapper cleanupWrap;

    /**
     * ActionParam receives the address from ScaleParam_SWIGUpcast, the ownership flag and false.
     * This class keeps the unconverted cPtr for its own delete().
     */
    public ScaleParam(long cPtr, boolean ownsMemory) {
        super(ScaleParamModuleJNI.ScaleParam_SWIGUpcast(cPtr), ownsMemory, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 250631).a) {
            this.swigCPtr = cPtr;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                ScaleParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
