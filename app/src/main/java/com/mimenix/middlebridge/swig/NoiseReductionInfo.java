/*
 * Wraps a native NoiseReductionInfo by its raw address and frees it when this wrapper owns it. The
 * owning constructor creates a CustomCleanupWrapper and passes it to MuxerModuleJNI.setupCleanup.
 * Running that wrapper calls delete, which forwards the address to
 * MuxerModuleJNI.delete_NoiseReductionInfo. The no-argument constructor obtains a new native
 * object from MuxerModuleJNI and marks it as owned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NoiseReductionInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Called by the cleanup runnable with an address this wrapper owned; nothing stops a caller
     * from passing an address that was already freed, so it must not be called twice with the same
     * one.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236792).a) {
            MuxerModuleJNI.delete_NoiseReductionInfo(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236791).a) {
                long ptr = this.cPtr;
                // A zero address means the object was already released or never set, so nothing is
                // freed and the fields stay as they are.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        NoiseReductionInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236790).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public NoiseReductionInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236803).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The runnable passed here carries its own copy of the address and flag, so
                // cleanup does not depend on this object's fields still being reachable.
                MuxerModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public NoiseReductionInfo() {
        this(MuxerModuleJNI.new_NoiseReductionInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236820).a) {
        }
    }
}
