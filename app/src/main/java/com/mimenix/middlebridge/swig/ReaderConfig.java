/*
 * Wraps a native ReaderConfig through LVVEModuleJNI, with no Java superclass. An owning instance
 * gets a CustomCleanupWrapper registered through LVVEModuleJNI.setupCleanup; every instance made
 * by the no-argument constructor is owning. When run, that runnable calls deleteNative once,
 * clearing its owned flag before the call so that a later run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReaderConfig {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    protected transient boolean ownsNative;

    /**
     * A static nested class, so the cleanup action holds the pointer but no reference back to the
     * ReaderConfig it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 240971).a) {
                this.owned = ownsNative;
                this.nativePtr = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 240972).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Ownership is checked and cleared in this one place, and nativePtr is zeroed
                    // afterwards, so at most one run reaches deleteNative.
                    if (this.owned) {
                        this.owned = false;
                        ReaderConfig.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 240978).a) {
            LVVEModuleJNI.delete_ReaderConfig(cPtr);
        }
    }

    public ReaderConfig(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 240975).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // A pointer passed in with cMemoryOwn false stays the caller's responsibility and gets
            // no cleanup runnable.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ReaderConfig() {
        // Allocates a fresh native ReaderConfig and passes true, so the new object is freed by the
        // registered cleanup.
        this(LVVEModuleJNI.new_ReaderConfig(), true);
        // Only lets the hotfix intercept; there is nothing else to do here.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 240987);
        }
    }
}
