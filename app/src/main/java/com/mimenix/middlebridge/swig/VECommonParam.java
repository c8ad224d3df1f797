/*
 * Holds the native address of a common parameter block from the intelligent-track module and frees
 * it when this object owns it. The constructor records the address and flag. For an owned block,
 * it builds a CustomCleanupWrapper and passes it with this object to setupCleanup. The wrapper's
 * run frees the block once through deleteNative, and the no-argument constructor allocates a fresh
 * block that it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VECommonParam {

    private transient long nativePtr;
    protected transient boolean ownsNative;

    private transient CustomCleanupWrapper cleanup;

    public static ChangeQuickRedirect quickRedirect;

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 275237).a) {
            return;
        }
        IntelligentTrackParamsModuleJNI.delete_VECommonParam(nativePtr);
    }

    /**
     * Captures only the address and ownership flag, not the parameter object, because a static
     * nested class has no outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean ownsNative;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 275231).a) {
                return;
            }
            long nativePtr = this.nativePtr;
            // Zero means already freed or never set. An owned block is freed after its flag is
            // cleared, and the address is then zeroed, so running twice frees nothing more.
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
            if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275230).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    public VECommonParam(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 275234).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // A non-owning wrapper registers no cleanup, so freeing that block is left to whoever owns
        // it.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            IntelligentTrackParamsModuleJNI.setupCleanup(this, cleanup);
        } else {
            cleanup = null;
        }

    }

    public VECommonParam() {
        this(IntelligentTrackParamsModuleJNI.new_VECommonParam(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275254);
        }
    }
}
