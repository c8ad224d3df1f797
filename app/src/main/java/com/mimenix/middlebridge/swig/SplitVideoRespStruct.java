/*
 * Wraps a native split-video response struct and manages its lifetime. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner through SplitVideoModuleJNI, and delete runs
 * that same wrapper. The native memory is therefore freed at most once, by whichever path comes
 * first. As elsewhere, a method body is skipped when PatchProxy.a reports a handled result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitVideoRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The raw native pointer. It becomes 0 after delete.
     */
    private transient long swigCPtr;
    private transient SplitVideoRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;

    public SplitVideoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, while this class keeps the original cPtr.
        super(SplitVideoModuleJNI.SplitVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261274).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // A borrowed pointer (cMemoryOwn false) gets no cleanup wrapper and is never freed
            // from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new SplitVideoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitVideoModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261276).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    SplitVideoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        // Running the Cleaner's own Runnable zeroes its pointer, so the later
                        // automatic cleanup does nothing.
                        wrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Frees the native response without checking ownership. Only the cleanup wrapper's run calls
     * it here.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261279).a) {
            SplitVideoModuleJNI.delete_SplitVideoRespStruct(cPtr);
        }
    }

    /**
     * Creates and owns a fresh native response struct.
     */
    public SplitVideoRespStruct() {
        this(SplitVideoModuleJNI.new_SplitVideoRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261281).a) {
        }
    }

    /**
     * Carries only the pointer and the ownership flag, so the Cleaner never keeps the response
     * object itself alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261271).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 261272).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0L) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before the native delete keeps a second run from
                        // freeing the pointer again.
                        this.swigCMemOwn = false;
                        SplitVideoRespStruct.deleteInner(ptr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
