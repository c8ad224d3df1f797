/*
 * Represents a native QEILAAutoCutTagInfo by its address plus an ownership flag. For owned memory,
 * construction registers a CustomCleanupWrapper, whose run frees the object through deleteNative
 * and zeroes its address. getCPtr reads from that wrapper when one exists, so callers see the
 * address go to 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutTagInfo {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Registers cleanup only for owned memory; borrowed pointers keep cleanup null. A handled
     * PatchProxy redirect skips every assignment below.
     */
    public QEILAAutoCutTagInfo(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240025).a) {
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
     * Null gives 0. For an owned instance the result comes from the cleanup wrapper, e.g. a live
     * object returns its address, but after run() the same call returns 0; a borrowed instance
     * always returns nativePtr.
     */
    public static long getCPtr(QEILAAutoCutTagInfo info) {
        if (info == null) {
            return 0;
        }
        if (info.cleanup != null) {
            return info.cleanup.nativePtr;
        }
        return info.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240029).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutTagInfo(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240023).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240024).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // Both guards, a nonzero address and owned still true, keep a repeated run from
                // deleting twice.
                if (this.owned) {
                    this.owned = false;
                    QEILAAutoCutTagInfo.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAAutoCutTagInfo() {
        // Allocates a native object and takes ownership of it.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutTagInfo(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240039).a) {
        }
    }
}
