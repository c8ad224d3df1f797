/*
 * Java wrapper over a native graph point parameter, built on ActionParam. Owned instances hold a
 * CustomCleanupWrapper that is both registered with the Cleaner and run directly by delete().
 * Because run() zeroes its own state first, whichever path comes first frees the native object and
 * the other finds nothing left to do. getCPtr reads the live address through that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GraphPointParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Returns 0 for null. Example: an owned param on address 7 reports 7 until delete() or the
     * Cleaner runs the wrapper, then 0. A non-owning param always reports its swigCPtr.
     */
    public static long getCPtr(GraphPointParam graphPointParam) {
        if (graphPointParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = graphPointParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : graphPointParam.swigCPtr;
    }

    /**
     * Synchronized so concurrent calls cannot both see swigCMemOwn as true and free twice; the
     * superclass delete runs after this class's cleanup.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221851).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the free so a repeat call skips the branch.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed in both the owned and unowned case, so a second call finds 0 and goes
                // straight to the base delete.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static nested class, so it does not capture the outer param, which the Cleaner needs in
     * order to ever fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, owned, this, changeQuickRedirect, false, 221846).a) {
                this.owned = owned;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221847).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Only the first run with owned set reaches the native delete; later runs just
                    // see a zero address.
                    if (this.owned) {
                        this.owned = false;
                        GraphPointParam.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GraphPointParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the upcast address with the same ownership, while swigCPtr keeps
        // the derived address.
        super(GraphPointParamModuleJNI.GraphPointParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221848).a) {
            this.swigCPtr = cPtr;
            // A cleanup task is created only for owned memory; otherwise cleanupWrapper stays null
            // and getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GraphPointParamModuleJNI.registerCleaner(obj, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221853).a) {
            GraphPointParamModuleJNI.delete_GraphPointParam(cPtr);
        }
    }

    public GraphPointParam() {
        // Allocates a new native object and owns it.
        this(GraphPointParamModuleJNI.new_GraphPointParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221859).a) {
        }
    }
}
