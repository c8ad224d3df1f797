/*
 * Wraps a native auto-cut content info object in a Java handle that keeps its raw pointer and
 * whether it owns the native memory. Creation, deletion and cleanup registration are calls into
 * QuickEditResultParamModuleJNI. When owning, the constructor builds a CustomCleanupWrapper and
 * registers it against this object; the wrapper later frees the native object through
 * releaseNative. getPointer reads the pointer from that wrapper when present, so it drops to 0
 * after cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAAutoCutContentInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient QEILAAutoCutContentInfo.CustomCleanupWrapper cleanup;
    /**
     * Protected so package classes and subclasses can read it; the wrapper's own owns field, not
     * this one, decides whether memory is freed.
     */
    protected transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239921).a) {
            return;
        }
        // No zero or once-only check happens here; CustomCleanupWrapper.run provides both before
        // calling this.
        QuickEditResultParamModuleJNI.delete_QEILAAutoCutContentInfo(cPtr);
    }

    /**
     * A null info maps to 0; with a wrapper present, its pointer is returned because run() sets it
     * to 0 after freeing, whereas the pointer field here is never cleared.
     */
    public static long getPointer(QEILAAutoCutContentInfo info) {
        if (info == null) {
            return 0;
        }
        if (info.cleanup != null) {
            return info.cleanup.pointer;
        }
        return info.pointer;
    }

    public QEILAAutoCutContentInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239914).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new QEILAAutoCutContentInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The static nested wrapper has no link to this object, which leaves this object free
            // to become phantom reachable and trigger the cleanup.
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        // A non-owning instance keeps cleanup null, so getPointer falls back to the pointer field
        // and nothing here frees the native object.
        this.cleanup = null;
    }

    public QEILAAutoCutContentInfo() {
        this(QuickEditResultParamModuleJNI.new_QEILAAutoCutContentInfo(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239930);
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239912).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239913).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Dropping ownership first and zeroing the pointer afterwards turns every run
                    // after the first into a no-op.
                    if (this.owns) {
                        this.owns = false;
                        QEILAAutoCutContentInfo.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
