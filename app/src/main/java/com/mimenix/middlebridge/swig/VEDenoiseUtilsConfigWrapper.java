/*
 * Holds the native address of a denoise configuration from the record processing module and frees
 * it when this object owns it. The constructor stores the address and flag. For an owned
 * configuration, it builds a CustomCleanupWrapper and passes it with this object to setupCleanup.
 * The wrapper's run frees the configuration through deleteNative at most once, and the no-argument
 * constructor allocates a new configuration that it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEDenoiseUtilsConfigWrapper {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275277).a) {
            return;
        }
        RecordProcessUtilsModuleJNI.delete_VEDenoiseUtilsConfigWrapper(nativePtr);
    }

    /**
     * Being static, the wrapper holds no reference to the configuration object, only the copied
     * address and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275271).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // With address zero, nothing happens. An owned configuration is freed after its flag
            // is cleared, and the address is zeroed so later runs do nothing.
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
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275270).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VEDenoiseUtilsConfigWrapper(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275272).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // A borrowed address (ownsNative false) gets no wrapper and is never freed by this object.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            RecordProcessUtilsModuleJNI.setupCleanup(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VEDenoiseUtilsConfigWrapper() {
        // Allocates a new native configuration and passes true, so the cleanup wrapper is
        // registered for it.
        this(RecordProcessUtilsModuleJNI.new_VEDenoiseUtilsConfigWrapper(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275292);
        }
    }
}
