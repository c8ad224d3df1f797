/*
 * Holds the address of a native QEILAAutoCutScoreInfo, with a flag for whether Java owns it. Owned
 * instances register a CustomCleanupWrapper that calls deleteNative once and then zeroes its
 * address. getCPtr reads that same address, so the pointer it reports tracks whether cleanup has
 * already run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutScoreInfo {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * With cMemoryOwn false, cleanup stays null and nothing here ever frees the pointer. A handled
     * PatchProxy redirect returns before any field is set.
     */
    public QEILAAutoCutScoreInfo(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240006).a) {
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
     * Returns 0 for null. The wrapper's address is checked first because run() zeroes it after
     * freeing, so an owned instance reports 0 once its native object is gone, while a borrowed one
     * returns its stored address.
     */
    public static long getCPtr(QEILAAutoCutScoreInfo info) {
        if (info == null) {
            return 0;
        }
        if (info.cleanup != null) {
            return info.cleanup.nativePtr;
        }
        return info.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240009).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutScoreInfo(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240004).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240005).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // owned is reset before deleting, so a second run does not free the same address
                // twice.
                if (this.owned) {
                    this.owned = false;
                    QEILAAutoCutScoreInfo.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAAutoCutScoreInfo() {
        // Creates a new native object that this instance owns from the start.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutScoreInfo(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240020).a) {
        }
    }
}
