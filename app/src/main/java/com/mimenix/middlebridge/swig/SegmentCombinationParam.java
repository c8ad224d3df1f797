/*
 * Wraps a native combination parameter object whose memory this wrapper may own. The memory is
 * freed either explicitly through delete or, for owned instances, through a cleaner registered at
 * construction. Both paths run the same CustomCleanupWrapper, whose state turns any later run into
 * a no-op, and getCPtr reads that state so a freed object reports address 0. The no-argument
 * constructor allocates a fresh native object and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentCombinationParam extends ActionParam {
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Synchronized so that two explicit deletes cannot interleave. Ownership is dropped and the
     * native object freed before nativePtr is zeroed and super.delete runs. When the cleaner runs
     * later, it finds pointer 0 and does nothing. If a redirect handles the call, even
     * super.delete is skipped.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251688).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * No patch check here. Example: after delete on an owned instance, the wrapper's pointer is 0,
     * so this returns 0. A non-owned instance has no wrapper, so nativePtr is returned, and delete
     * also zeroes that.
     */
    public static long getCPtr(SegmentCombinationParam segmentCombinationParam) {
        if (segmentCombinationParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = segmentCombinationParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : segmentCombinationParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 251671).a) {
            SegmentCombinationParamModuleJNI.delete_SegmentCombinationParam(cPtr);
        }
    }

    public SegmentCombinationParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the address from the native upcast call, and this happens before the
        // patch check can intervene.
        super(SegmentCombinationParamModuleJNI.SegmentCombinationParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251683).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SegmentCombinationParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds only the address and flag, never the SegmentCombinationParam itself, so the registered
     * cleaner can still fire once the wrapper is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251635).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned first means a second run never deletes again. Zeroing pointer
                    // is what makes getCPtr report 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        SegmentCombinationParam.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251634).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public SegmentCombinationParam() {
        // Allocates a new native object and passes true, so every instance built this way owns its
        // memory and has a cleaner registered.
        this(SegmentCombinationParamModuleJNI.new_SegmentCombinationParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251664).a) {
        }
    }
}
