/*
 * Holds the native address of a pin-conversion context from the video tracking module and frees it
 * when this object owns it. The constructor stores the address and flag. For an owned context, it
 * creates a CustomCleanupWrapper and passes it with this object to registerCleaner. That wrapper
 * frees the context once through deleteNative, and the no-argument constructor allocates a fresh
 * context and takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEConvertOldPinContext {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275259).a) {
            return;
        }
        VideoTrackingUtilsModuleJNI.delete_VEConvertOldPinContext(nativePtr);
    }

    /**
     * Static nested, so the wrapper passed to registerCleaner references only the copied address
     * and flag, not the context object.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275256).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // Runs are idempotent: a zero address skips the body, the flag is cleared before
            // deleting, and the address is zeroed afterward.
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    deleteNative(nativePtr);
                }

                this.nativePtr = 0;
            }
        }

        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275255).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VEConvertOldPinContext(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275257).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // Only ownership triggers wrapper creation and registration; otherwise cleanup is null and
        // the context is not freed from here.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            VideoTrackingUtilsModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VEConvertOldPinContext() {
        this(VideoTrackingUtilsModuleJNI.new_VEConvertOldPinContext(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275268);
        }
    }
}
