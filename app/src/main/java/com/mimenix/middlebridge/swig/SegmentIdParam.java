/*
 * Wraps a native segment-id action parameter and frees it either through an explicit delete() or
 * through a cleaner once the wrapper is unreachable. Ownership lives in the inherited swigCMemOwn
 * flag. delete() clears that flag and runs the CustomCleanupWrapper that the (ptr, ownsMemory)
 * constructor registered. getCPointer reads the wrapper's pointer, so it reports 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentIdParam extends ActionParam {
    public static ChangeQuickRedirect changeRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251832).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Ownership comes from the base's swigCMemOwn rather than a local flag; it is
                // cleared first, so a second delete() skips the wrapper.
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
     * Returns 0 for null, the wrapper's pointer for an owned param (zeroed once freed), and
     * nativePtr for a borrowed one. For example, an owned param at 8192 gives 8192, then 0 after
     * delete().
     */
    public static long getCPointer(SegmentIdParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return obj.nativePtr;
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251835).a) {
            SegmentIdParamModuleJNI.delete_SegmentIdParam(ptr);
        }
    }

    public SegmentIdParam() {
        this(SegmentIdParamModuleJNI.new_SegmentIdParam(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251839).a) {
        }
    }

    public SegmentIdParam(long ptr, boolean ownsMemory) {
        // The base receives the SWIGUpcast value of ptr; this class keeps ptr itself so that
        // deleteNative is given ptr rather than the upcast value.
        super(SegmentIdParamModuleJNI.SegmentIdParam_SWIGUpcast(ptr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 251831).a) {
            this.nativePtr = ptr;
            if (ownsMemory) {
                // Only owned params get a wrapper, and it is registered with the cleaner so the
                // native object is freed even without delete().
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, ownsMemory);
                SegmentIdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Deletes the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251830).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SegmentIdParam.deleteNative(ptr);
                    }
                    // Zeroing the pointer also makes getCPointer report 0 for this param from now
                    // on.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251829).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
