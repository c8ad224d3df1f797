/*
 * Java handle for a native resource-fetch parameter record that QuickEditDefModuleJNI allocates,
 * reads, writes and deletes. Ownership decides lifetime: an owned handle registers a static nested
 * cleanup runnable through QuickEditDefModuleJNI.registerCleaner. Once the handle is unreachable,
 * that runnable deletes the native record, and its own checks stop any second delete. getCPtr is
 * how callers obtain the current address for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QuickEditResourceFetchParam {
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Deletes the owned native object the first time it runs.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240733).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 240734).a) {
                if (this.cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        QuickEditResourceFetchParam.deleteNative(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Null yields 0. An owned handle reports the address held by its cleanup runnable, which reads
     * 0 once cleanup has run; for example, a handle owned at address A returns A before cleanup
     * and 0 after. A non-owned handle reports its own cPtr.
     */
    public static long getCPtr(QuickEditResourceFetchParam quickEditResourceFetchParam) {
        if (quickEditResourceFetchParam == null) {
            return 0;
        }
        return quickEditResourceFetchParam.cleanupWrapper == null ? quickEditResourceFetchParam.cPtr : quickEditResourceFetchParam.cleanupWrapper.cPtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 240740).a) {
            QuickEditDefModuleJNI.delete_QuickEditResourceFetchParam(cPtr);
        }
    }

    public QuickEditResourceFetchParam(long cPtr, boolean owned) {
        // If the guard intercepts, cPtr stays 0 and owned false, and no cleanup is registered.
        if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 240735).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            if (owned) {
                QuickEditDefModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public QuickEditResourceFetchParam() {
        this(QuickEditDefModuleJNI.new_QuickEditResourceFetchParam(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240752).a) {
        }
    }
}
