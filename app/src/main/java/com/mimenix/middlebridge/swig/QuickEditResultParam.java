/*
 * Java handle for a native result-parameter object, freed through
 * QuickEditResultParamModuleJNI.delete_QuickEditResultParam. Owned handles hand a static nested
 * cleanup runnable to QuickEditResultParamModuleJNI.registerCleanup at construction. Non-owned
 * handles never trigger deletion. The no-argument constructor allocates a new native object and
 * takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditResultParam {
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    protected transient boolean owned;
    /**
     * Holds the runnable for owned handles and null otherwise; it keeps separate copies of the
     * address and flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240804).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240805).a) {
                // Runs the delete at most once: owned is cleared first and cPtr reset to 0
                // afterwards, and a non-owned address is reset without deleting.
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditResultParam.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240811).a) {
            QuickEditResultParamModuleJNI.delete_QuickEditResultParam(cPtr);
        }
    }

    public QuickEditResultParam(long cPtr, boolean owned) {
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240806).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            if (owned) {
                QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditResultParam() {
        // Delegation runs before the guard, so the allocation happens whether or not the guard
        // intercepts.
        this(QuickEditResultParamModuleJNI.new_QuickEditResultParam(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240814).a) {
        }
    }
}
