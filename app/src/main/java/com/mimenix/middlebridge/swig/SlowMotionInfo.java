/*
 * Wraps a native SlowMotionInfo by pointer; its native create and delete calls live in
 * MuxerModuleJNI. When the instance owns the pointer, a cleanup wrapper is built and passed, with
 * this object, to MuxerModuleJNI.setupCleanup, and running that wrapper frees the native object at
 * most once. Borrowed pointers are stored without any cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SlowMotionInfo {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259807).a) {
                return;
            }
            // Ownership and pointer are both cleared during the run, so any repeated run skips
            // deleteNative.
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SlowMotionInfo.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259806).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    /**
     * Frees the native object without checking ownership; the wrapper calls it only when it owns
     * the pointer.
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259812).a) {
            return;
        }
        MuxerModuleJNI.delete_SlowMotionInfo(cPtr);
    }

    /**
     * Example: new SlowMotionInfo(p, false) only stores p, and losing the Java object leaves the
     * native object alone. With true, the wrapper is set up to delete p.
     */
    public SlowMotionInfo(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259824).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MuxerModuleJNI.setupCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SlowMotionInfo() {
        // Allocates a native SlowMotionInfo and owns it.
        this(MuxerModuleJNI.new_SlowMotionInfo(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259852).a) {
            return;
        }
    }
}
