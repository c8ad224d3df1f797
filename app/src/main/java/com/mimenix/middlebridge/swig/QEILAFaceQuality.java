/*
 * Represents a native QEILAFaceQuality by its address and an ownership flag. For owned memory, a
 * CustomCleanupWrapper is registered whose run frees the object through deleteNative and clears
 * its address. getCPtr returns that wrapper address when present, so callers can see a freed
 * object as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QEILAFaceQuality {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * Only cMemoryOwn true leads to registerCleanup; false leaves cleanup null and the native
     * memory is not freed by this object. A handled redirect exits first.
     */
    public QEILAFaceQuality(long cPtr, boolean cMemoryOwn) {
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240160).a) {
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
     * Returns 0 for null. Owned objects report cleanup.nativePtr, which becomes 0 after the free;
     * borrowed objects, having no wrapper, return nativePtr unchanged.
     */
    public static long getCPtr(QEILAFaceQuality quality) {
        if (quality == null) {
            return 0;
        }
        if (quality.cleanup != null) {
            return quality.cleanup.nativePtr;
        }
        return quality.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 240152).a) {
            return;
        }
        QuickEditResultParamModuleJNI.delete_QEILAFaceQuality(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 240146).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 240147).a) {
                return;
            }
            if (this.nativePtr != 0) {
                // owned goes false before the delete, so a later run will not free this address
                // again.
                if (this.owned) {
                    this.owned = false;
                    QEILAFaceQuality.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public QEILAFaceQuality() {
        // Creates a native object owned by this instance.
        this(QuickEditResultParamModuleJNI.new_QEILAFaceQuality(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 240173).a) {
        }
    }
}
