/*
 * Wraps a native QEILASkeleton address together with an ownership flag. When Java owns it, a
 * CustomCleanupWrapper is registered that frees the object once through deleteNative and zeroes
 * its address. getCPtr returns that wrapper's address, so a skeleton whose memory was freed
 * reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILASkeleton {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Cleanup is registered only for owned memory; with cMemoryOwn false, cleanup is null and this
     * object never frees the pointer. A handled redirect returns early.
     */
    public QEILASkeleton(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240242).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QuickEditResultParamModuleJNI.registerCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Returns 0 for null. For owned instances it reads cleanup.nativePtr, which run() sets to 0
     * after deleting; borrowed instances return nativePtr.
     */
    public static long getCPtr(QEILASkeleton skeleton) {
        if (skeleton == null) {
            return 0;
        }
        if (skeleton.cleanup != null) {
            return skeleton.cleanup.nativePtr;
        }
        return skeleton.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240231).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILASkeleton(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240226).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240227).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // Setting owned false before deleting means a repeated run cannot free the pointer
                // a second time.
                if (this.owned) {
                    this.owned = false;
                    QEILASkeleton.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILASkeleton() {
        // Allocates a native skeleton and takes ownership of it.
        this(QuickEditResultParamModuleJNI.new_QEILASkeleton(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240259).a) {
        }
    }
}
