/*
 * Java wrapper over a native green-background parameter, built on ActionParam. An owned instance
 * frees its native object through one CustomCleanupWrapper, either when delete() runs it directly
 * or when the Cleaner runs it after the wrapper becomes unreachable. The task zeroes its state
 * during the first run, so the second path does nothing. Non-owning instances never free the
 * native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenBackgroundParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for non-owning instances; otherwise it is the same task the Cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Synchronized so only one caller can take the owned branch. The order is free native memory,
     * zero the address, then call the superclass delete.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221872).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared first so the free happens only once.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Cleared even when unowned, so a later delete() skips straight to the base
                // delete.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so no reference to the outer param is held and the Cleaner can still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, owned, this, changeQuickRedirect, false, 221863).a) {
                this.owned = owned;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221864).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Example: built with (addr, true), the first run deletes addr and zeroes
                    // swigCPtr. Any later run finds 0 and returns.
                    if (this.owned) {
                        this.owned = false;
                        GreenBackgroundParam.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GreenBackgroundParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast address with the same ownership flag, while this class
        // stores the derived address.
        super(GreenBackgroundParamModuleJNI.GreenBackgroundParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221865).a) {
            this.swigCPtr = cPtr;
            // Registers the cleanup task only for owned memory.
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GreenBackgroundParamModuleJNI.registerCleaner(obj, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221867).a) {
            GreenBackgroundParamModuleJNI.delete_GreenBackgroundParam(cPtr);
        }
    }

    public GreenBackgroundParam() {
        // Allocates a fresh native object and takes ownership.
        this(GreenBackgroundParamModuleJNI.new_GreenBackgroundParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221875).a) {
        }
    }
}
