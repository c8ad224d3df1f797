/*
 * Wraps a native action parameter with the same free-once ownership scheme as the segment-id
 * param. The (ptr, ownsMemory) constructor stores the pointer and, for owned memory, registers a
 * CustomCleanupWrapper with the cleaner. delete() clears the inherited swigCMemOwn, runs the
 * wrapper early and zeroes nativePtr, after which the cleaner's own call does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentIdWithValueParam extends ActionParam {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Present only for owned pointers; its pointer field, not nativePtr, is what getCPointer
     * reports.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251847).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Checked and cleared before the wrapper runs, so a repeated delete() cannot run
                // the wrapper a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed for borrowed pointers too, so later delete() calls only reach
                // super.delete().
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * For an owned param at 4096, this returns 4096 before delete() and 0 after, since run()
     * zeroes the wrapper pointer. Borrowed params return nativePtr, and null returns 0.
     */
    public static long getCPointer(SegmentIdWithValueParam obj) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 251850).a) {
            SegmentIdWithValueParamModuleJNI.delete_SegmentIdWithValueParam(ptr);
        }
    }

    public SegmentIdWithValueParam() {
        // The allocation from new_SegmentIdWithValueParam is owned, so this object is responsible
        // for freeing it.
        this(SegmentIdWithValueParamModuleJNI.new_SegmentIdWithValueParam(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251854).a) {
        }
    }

    public SegmentIdWithValueParam(long ptr, boolean ownsMemory) {
        // The base gets the SWIGUpcast value, while ptr itself is kept so that deleteNative
        // receives ptr and not the upcast value.
        super(SegmentIdWithValueParamModuleJNI.SegmentIdWithValueParam_SWIGUpcast(ptr), ownsMemory, false);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 251845).a) {
            this.nativePtr = ptr;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePtr, ownsMemory);
                SegmentIdWithValueParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251844).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // Frees by pointer value through the outer class's static method. Being a
                        // static nested class, the wrapper holds no reference to the param, which
                        // would otherwise keep it reachable and stop the cleaner from firing.
                        SegmentIdWithValueParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 251843).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
