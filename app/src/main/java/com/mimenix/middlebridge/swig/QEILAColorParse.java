/*
 * Wraps a native QEILAColorParse allocation with its address and ownership flag. Owned instances
 * pass a CustomCleanupWrapper to registerCleanup, and that wrapper deletes the native object once
 * through deleteNative. This class offers no getCPtr, so the stored address is not read back from
 * outside.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAColorParse {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Ownership decides whether cleanup is registered: true creates and registers a wrapper, false
     * leaves cleanup null so the memory is released elsewhere. A handled redirect returns early.
     */
    public QEILAColorParse(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240085).a) {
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

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240074).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAColorParse(cPtr);
    }

    /**
     * As a static nested class it captures no outer instance, only the copied address and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240040).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240041).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // Dropping owned first means that if run is invoked again, the delete is skipped.
                if (this.owned) {
                    this.owned = false;
                    QEILAColorParse.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAColorParse() {
        // The native object created here is owned, so it is covered by the registered cleanup.
        this(QuickEditResultParamModuleJNI.new_QEILAColorParse(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240068).a) {
        }
    }
}
