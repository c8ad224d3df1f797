/*
 * Wraps a native transform result object and releases it when the wrapper is no longer used. The
 * constructor records the pointer and ownership. For an owning wrapper, it passes a
 * CustomCleanupWrapper to CloudDraftModuleJNI.setupCleanup, and the runnable's run() is where the
 * native result gets freed. The runnable zeroes its handle after the first owning run, so any
 * later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftTransformResult {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Pointer to the native result; it stays at the default 0 if the constructor's redirector
     * branch returns early.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * True only when this wrapper is responsible for freeing the native result.
     */
    protected transient boolean ownsHandle;

    public DraftTransformResult() {
        // A newly created native result has no other owner, so the wrapper takes it with true.
        this(CloudDraftModuleJNI.new_DraftTransformResult(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209537).a)) {
        }
    }

    /**
     * Static, so freeing needs only the long pointer and not the wrapper instance.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209525).a)) {
            return;
        }
        CloudDraftModuleJNI.delete_DraftTransformResult(cPtr);
    }

    public DraftTransformResult(long cPtr, boolean cMemoryOwn) {
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209521).a)) {
            return;
        }
        this.nativeHandle = cPtr;
        this.ownsHandle = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The runnable stores only cPtr and the flag, so it does not keep this wrapper alive.
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    /**
     * As a static nested class, it carries no implicit reference to the enclosing result.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209520).a) {
                    return;
                }
            }
            // ownsHandle is cleared before the native delete and handle is zeroed after it, which
            // makes a repeated run a no-op.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftTransformResult.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209519).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
