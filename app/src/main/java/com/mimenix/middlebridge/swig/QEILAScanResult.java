/*
 * Holds a native QEILAScanResult address and whether Java owns the memory. Owned instances
 * register a CustomCleanupWrapper that deletes the native object once and then zeroes its address.
 * getCPtr reads through that wrapper, so the reported pointer drops to 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAScanResult {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * cMemoryOwn decides whether a cleanup wrapper exists at all; a borrowed pointer gets none.
     * When a redirect is set and PatchProxy.a reports the call handled, construction stops before
     * any assignment.
     */
    public QEILAScanResult(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240215).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Null yields 0. When cleanup exists its address is returned, e.g. nonzero while alive and 0
     * after run(); otherwise the stored nativePtr is returned.
     */
    public static long getCPtr(QEILAScanResult result) {
        if (result == null) {
            return 0;
        }
        if (result.cleanup != null) {
            return result.cleanup.nativePtr;
        }
        return result.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240205).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAScanResult(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240175).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240176).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // Checking and then clearing owned stops the same pointer from being deleted
                // twice.
                if (this.owned) {
                    this.owned = false;
                    QEILAScanResult.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAScanResult() {
        // Builds and owns a new native result, so its memory is freed by the registered cleanup.
        this(QuickEditResultParamModuleJNI.new_QEILAScanResult(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240198).a) {
        }
    }
}
