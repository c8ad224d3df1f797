/*
 * Wraps a native draft transform object and owns its native memory when built that way. The
 * constructors store the pointer and, for an owning wrapper, register a CustomCleanupWrapper
 * through DraftTransformModuleJNI.registerCleaner. When the wrapper becomes unreachable, the
 * cleaner runs that runnable, which frees the object through deleteNative once and then zeroes its
 * handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftTransform {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Native pointer used for calls into the transform; it stays 0 if the redirector branch in the
     * constructor returns early.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * True only when this wrapper must free the native object.
     */
    protected transient boolean ownsHandle;

    public DraftTransform() {
        // The newly created native transform has no other owner, so ownership is true.
        this(DraftTransformModuleJNI.new_DraftTransform(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209494).a)) {
        }
    }

    /**
     * Static, so the cleanup runnable holds only the pointer and never the wrapper.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209484).a)) {
            return;
        }
        DraftTransformModuleJNI.delete_DraftTransform(cPtr);
    }

    /**
     * Unlike the response structs, this class has no superclass pointer to upcast, so it stores
     * cPtr directly.
     */
    public DraftTransform(long cPtr, boolean cMemoryOwn) {
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209480).a)) {
            return;
        }
        this.nativeHandle = cPtr;
        this.ownsHandle = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The runnable refers only to the pointer and the flag, so this object can still
            // become unreachable and trigger the cleanup.
            DraftTransformModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209479).a) {
                    return;
                }
            }
            // Clearing ownsHandle before deleting and zeroing handle afterwards turn any second
            // run into a no-op.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftTransform.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209478).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
