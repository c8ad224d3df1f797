/*
 * Wraps a native segments-group parameter object so Java can create it, pass its address to native
 * calls, and release it. Release happens either explicitly through delete or automatically through
 * a cleaner registered at construction. The constructor decides ownership: only an owning instance
 * gets a CustomCleanupWrapper. That wrapper is the single place that calls destroyNative, so an
 * explicit delete and a later cleaner run cannot both free the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentsGroupParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Holds only the address and an ownership flag, never the outer wrapper, so the outer wrapper
     * can still become unreachable and trigger this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            // Zeroing pointer at the end makes a second run a no-op, for example delete followed
            // by the cleaner. A non-owning wrapper just clears the address without freeing.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 252454).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SegmentsGroupParam.destroyNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 252453).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public static long getCPtr(SegmentsGroupParam segmentsGroupParam) {
        if (segmentsGroupParam == null) {
            return 0;
        }
        // After an owning instance's cleanup has run, cleanup.pointer is 0, so this returns 0 even
        // though the wrapper object still exists.
        return segmentsGroupParam.cleanup != null ? segmentsGroupParam.cleanup.pointer : segmentsGroupParam.cPtr;
    }

    public static void destroyNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, (Object) null, quickRedirect, true, 252457).a) {
            SegmentsGroupParamModuleJNI.delete_SegmentsGroupParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252463).a) {
            return;
        }
        if (this.cPtr != 0) {
            // Checks the inherited ownership flag, not the wrapper's own. Clearing it first means
            // a repeated delete skips straight to resetting cPtr.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanup != null) {
                    this.cleanup.run();
                }
            }
            this.cPtr = 0;
        }
        super.delete();
    }

    public SegmentsGroupParam(long cPtr, boolean cMemoryOwn) {
        super(SegmentsGroupParamModuleJNI.SegmentsGroupParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 252455).a) {
            this.cPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                SegmentsGroupParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    public SegmentsGroupParam() {
        this(SegmentsGroupParamModuleJNI.new_SegmentsGroupParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252467).a) {
        }
    }
}
