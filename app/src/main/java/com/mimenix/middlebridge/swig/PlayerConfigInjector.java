/*
 * Java handle for a native injector object, built on IFunctionInjector. The constructor gives the
 * superclass the pointer from CloudDraftModuleJNI.PlayerConfigInjector_SWIGSmartPtrUpcast and
 * keeps the raw pointer. When it owns the memory, it registers a CustomCleanupWrapper with
 * CloudDraftModuleJNI.setupCleanup. The wrapper frees the object through deleteInner, clearing its
 * flag and pointer so repeated runs do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerConfigInjector extends IFunctionInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null unless the constructor received ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested Runnable with its own pointer and flag and no reference back to the injector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238855).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238856).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing, so a second run cannot delete again.
                        this.swigCMemOwn = false;
                        PlayerConfigInjector.deleteInner(cPtr);
                    }
                    // Zeroed even for a borrowed pointer, so later runs stop at the zero check.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public PlayerConfigInjector(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast pointer, while this class keeps cPtr for deleteInner.
        super(CloudDraftModuleJNI.PlayerConfigInjector_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 238858).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A borrowed pointer gets no wrapper and is never freed from here.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                CloudDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native injector at cPtr, unless a redirect handles the call.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238861).a) {
            CloudDraftModuleJNI.delete_PlayerConfigInjector(cPtr);
        }
    }

    public PlayerConfigInjector() {
        // Allocates a new native injector and owns it.
        this(CloudDraftModuleJNI.new_PlayerConfigInjector(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238864).a) {
        }
    }
}
