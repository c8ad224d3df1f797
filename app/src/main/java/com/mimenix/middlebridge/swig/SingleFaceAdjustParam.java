/*
 * Wraps a native SingleFaceAdjustParam object with the same ownership scheme as the other
 * ActionParam wrappers. An owning wrapper registers a cleanup runnable with the cleaner, and
 * delete() runs it early. getCPtr gives other code the native address to pass into native calls.
 * It reads the cleanup runnable's copy of the address, so a released object yields zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SingleFaceAdjustParam extends ActionParam {

    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient SingleFaceAdjustParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns 0 for null. For an owned object the address comes from the cleanup wrapper, which
     * zeroes it after release. For example, an object built at address A returns A, then 0 once
     * delete() or the cleaner has run. A borrowed object returns the field that delete() zeroes.
     */
    public static long getCPtr(SingleFaceAdjustParam singleFaceAdjustParam) {
        long j;
        if (singleFaceAdjustParam == null) {
            j = 0;
        } else if (singleFaceAdjustParam.cleanupWrapper != null) {
            j = singleFaceAdjustParam.cleanupWrapper.nativePtr;
        } else {
            j = singleFaceAdjustParam.nativePtr;
        }
        return j;
    }

    public SingleFaceAdjustParam(long j, boolean z) {
        // The base class gets the upcast address of the same native object, while nativePtr below
        // keeps the derived one.
        super(SingleFaceAdjustParamModuleJNI.SingleFaceAdjustParam_SWIGUpcast(j), z, false);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259654).a) {
            this.nativePtr = j;
            if (z) {
                // Created and registered only when owned, so getCPtr falls back to nativePtr for
                // borrowed objects.
                this.cleanupWrapper = new SingleFaceAdjustParam.CustomCleanupWrapper(j, z);
                SingleFaceAdjustParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 259657).a) {
            SingleFaceAdjustParamModuleJNI.delete_SingleFaceAdjustParam(j);
        }
    }

    public SingleFaceAdjustParam() {
        this(SingleFaceAdjustParamModuleJNI.new_SingleFaceAdjustParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259666).a) {
        }
    }

    // Releases the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {

            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259652).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SingleFaceAdjustParam.deleteNative(j);
                    }
                    // Zeroed even when not owned, so later calls of getCPtr see 0 rather than a
                    // stale address.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259651).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259663).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before running the wrapper so a second delete() cannot reach the
                    // release again.
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }
}
