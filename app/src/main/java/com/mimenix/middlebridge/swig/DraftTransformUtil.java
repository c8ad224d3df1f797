/*
 * Wraps a native draft transform utility object and ties freeing of its memory to the wrapper. The
 * constructors store the pointer and the ownership flag. For owning wrappers, they hand a
 * CustomCleanupWrapper to CloudDraftModuleJNI.setupCleanup. No other code in this class calls
 * deleteNative, so the native utility object is freed only when that runnable runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftTransformUtil {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;
    /**
     * Native pointer for this utility; it stays 0 when the redirector branch in the constructor
     * returns early.
     */
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Set from the constructor's flag, but no other code in this class reads it.
     */
    private transient boolean ownsHandle;

    public DraftTransformUtil() {
        // Wraps the object from the first native constructor overload and takes ownership with
        // true.
        this(CloudDraftModuleJNI.new_DraftTransformUtil__SWIG_0(), true);
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209566).a)) {
        }
    }

    /**
     * Static, so the cleanup runnable can free the utility holding only the pointer.
     */
    public static void deleteNative(long cPtr) {
        if (!(redirector == null || !PatchProxy.a(cPtr, null, redirector, true, 209544).a)) {
            return;
        }
        CloudDraftModuleJNI.delete_DraftTransformUtil(cPtr);
    }

    public DraftTransformUtil(long cPtr, boolean cMemoryOwn) {
        if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209553).a)) {
            return;
        }
        this.ownsHandle = cMemoryOwn;
        this.nativeHandle = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper references only the pointer and the flag, so this object can still
            // become unreachable.
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
    /**
     * Being static, it has no hidden link to the enclosing utility object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override
        public final void run() {
            if (redirector != null) {
                if (PatchProxy.a(this, redirector, false, 209539).a) {
                    return;
                }
            }
            // Only the first run with a nonzero, owned handle calls deleteNative, because both the
            // flag and the handle are reset.
            if (this.handle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    DraftTransformUtil.deleteNative(this.handle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 209538).a)) {
                return;
            }
            this.ownsHandle = cMemoryOwn;
            this.handle = cPtr;
        }
    }
}
