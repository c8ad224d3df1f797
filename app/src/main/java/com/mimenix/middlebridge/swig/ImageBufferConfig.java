/*
 * Wraps a native image buffer configuration using the same ownership pattern, but with no
 * superclass and no delete() method. An owning instance builds a cleanup wrapper and hands it to
 * LVVEModuleJNI.setupCleanup together with itself. That wrapper's run() is this class's only call
 * to freeNative, which forwards the pointer to the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageBufferConfig {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds just a pointer copy and an ownership flag, without a reference to the configuration
     * object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (!(patchRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 223347).a)) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (!(patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223348).a)) {
                // ownsMemory is cleared before freeing and cPtr is zeroed afterwards, so repeated
                // sequential runs free the struct at most once.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ImageBufferConfig.freeNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void freeNative(long cPtr) {
        if (!(patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 223351).a)) {
            LVVEModuleJNI.delete_ImageBufferConfig(cPtr);
        }
    }

    public ImageBufferConfig(long cPtr, boolean cMemoryOwn) {
        // A non-owning instance keeps cleanupWrapper null, so nothing in this class ever frees its
        // pointer. cMemOwn is protected and simply records the flag.
        if (!(patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 223349).a)) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public ImageBufferConfig() {
        // Allocates a new native configuration and takes ownership, so a wrapper is set up.
        this(LVVEModuleJNI.new_ImageBufferConfig(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223361);
        }
    }
}
