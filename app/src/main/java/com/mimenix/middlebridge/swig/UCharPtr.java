/*
 * Wraps a raw native pointer that is allocated and released through LVVEModuleJNI. An owning
 * instance builds a CustomCleanupWrapper that holds its own copy of the pointer and ownership
 * flag, and hands it, along with itself, to setupCleanup. A non-owning instance keeps the pointer
 * but registers no cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UCharPtr {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean memOwn;
    private transient long nativePtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            // Clearing memOwn before deleting and zeroing the pointer afterwards make a second run
            // a no-op, so the memory cannot be freed twice.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 267543).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        UCharPtr.deleteNative(this.nativePtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 267542).a) {
                this.memOwn = z;
                this.nativePtr = j;
            }
        }
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 267549).a) {
            LVVEModuleJNI.delete_UCharPtr(j);
        }
    }

    /**
     * The no-argument constructor passes a fresh pointer with ownership true, so it takes the
     * cleanup branch unless a patch intercepts.
     */
    public UCharPtr(long j, boolean z) {
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 267545).a) {
            this.nativePtr = j;
            this.memOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public UCharPtr() {
        this(LVVEModuleJNI.new_UCharPtr(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267553).a) {
            return;
        }
    }
}
