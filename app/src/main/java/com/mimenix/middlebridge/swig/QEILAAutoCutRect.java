/*
 * Wraps a native QEILAAutoCutRect behind a Java object that keeps its address and an ownership
 * flag. When Java owns the memory, the constructor hands a CustomCleanupWrapper to
 * registerCleanup, and that wrapper frees the native object through deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutRect {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Only an owned pointer (cMemoryOwn true) gets a registered cleanup, so borrowed memory is
     * never freed from here. If a redirect is set and PatchProxy.a reports the call as handled,
     * the constructor returns with every field left at its default.
     */
    public QEILAAutoCutRect(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239981).a) {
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
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 239988).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutRect(cPtr);
    }

    /**
     * Being a static nested class, it holds no reference to the outer object; it keeps its own
     * copy of the address and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239979).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 239980).a) {
                return;
            }
            if (this.nativePtr != 0) {
                if (this.owned) {
                    // Clearing owned before the delete makes a repeated run skip the free.
                    this.owned = false;
                    QEILAAutoCutRect.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAAutoCutRect() {
        // Allocates a fresh native object and always takes ownership, so its memory goes through
        // the registered cleanup.
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutRect(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240003).a) {
        }
    }
}
