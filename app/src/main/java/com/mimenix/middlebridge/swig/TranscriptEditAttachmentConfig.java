/*
 * Holds a pointer to a native attachment configuration. When it owns that memory, it frees it
 * through a cleanup runnable registered against this object. The no-argument constructor allocates
 * a native config and adopts it with ownership, while the two-argument one adopts whatever pointer
 * it is given. The runnable shares the pointer and an ownership flag and clears both, so it frees
 * the config at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranscriptEditAttachmentConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public TranscriptEditAttachmentConfig() {
        // The patch check runs after this delegated call, so it cannot prevent the native
        // allocation or the cleaner registration.
        this(TranscriptEditAttachmentConfigModuleJNI.new_TranscriptEditAttachmentConfig(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267020).a) {
            return;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 266997).a) {
            return;
        }
        TranscriptEditAttachmentConfigModuleJNI.delete_TranscriptEditAttachmentConfig(cPtr);
    }

    public TranscriptEditAttachmentConfig(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267008).a) {
            return;
        }
        this.cPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
        // Without ownership no wrapper or cleaner is created, so nothing in this object ever frees
        // the native config.
        if (cMemoryOwn) {
            TranscriptEditAttachmentConfigModuleJNI.createCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Static nested class, so it keeps no reference to the config object it cleans up for.
         */
        protected transient boolean ownsMemory;
        public transient long ptr;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 266993).a) {
                return;
            }
            final long ptr = this.ptr;
            if (ptr != 0L) {
                if (ownsMemory) {
                    // Ownership is cleared before the native delete so a repeated run cannot free
                    // the same pointer twice. ptr becomes 0 either way.
                    this.ownsMemory = false;
                    deleteNative(ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 266992).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.ptr = ptr;
        }
    }
}
