/*
 * Wraps a native video crop params object that extends ActionParam, managing its native lifetime.
 * The constructor passes a natively upcast pointer to the base and keeps the derived one. When the
 * instance owns the memory, it registers a static CustomCleanupWrapper with a cleaner. delete()
 * and the cleaner free through that one wrapper, whose run() zeroes its pointer so the second path
 * does nothing. Every method first lets an installed patch redirect claim the call and skips its
 * body when the proxy result's flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateVideoCropParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances; otherwise the cleanup action shared by delete() and the
     * cleaner.
     */
    private transient TemplateVideoCropParams.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived native pointer, set to 0 by delete().
     */
    private transient long swigCPtr;

    public TemplateVideoCropParams(long swigCPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer and the ownership flag, while this class keeps the
        // original pointer.
        super(TemplateVideoCropParamsModuleJNI.TemplateVideoCropParams_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, redirect, false, 264860).a) {
            this.swigCPtr = swigCPtr;
            if (cMemoryOwn) {
                // Only this private class and its own run() touch the wrapper's ownsMemory after
                // construction. So once the wrapper is registered, the cleaner frees the object
                // unless delete() has already run it.
                this.cleanupWrap = new TemplateVideoCropParams.CustomCleanupWrapper(swigCPtr, cMemoryOwn);
                TemplateVideoCropParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public static long getCPtr(TemplateVideoCropParams params) {
        long cPtr;
        if (params == null) {
            cPtr = 0L;
        } else {
            // The wrapper's pointer is read first so a freed object reports 0 instead of a stale
            // address. A null argument also gives 0.
            TemplateVideoCropParams.CustomCleanupWrapper wrapper = params.cleanupWrap;
            if (wrapper != null) {
                cPtr = wrapper.cPtr;
            } else {
                cPtr = params.swigCPtr;
            }
        }

        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264873).a) {
            // A 0 pointer means delete() already ran, so a repeat call only reaches
            // super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // The base's inherited ownership flag is cleared before the wrapper runs. The
                    // wrapper still decides whether to free from its own ownsMemory.
                    this.swigCMemOwn = false;
                    TemplateVideoCropParams.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            // Called even when nothing was left to free here, so the base always releases its own
            // state.
            super.delete();
        }
    }

    /**
     * Static and pointer-only, so the cleanup wrapper can free the object without referencing its
     * Java owner.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 264853).a) {
            TemplateVideoCropParamsModuleJNI.delete_TemplateVideoCropParams(cPtr);
        }
    }

    public TemplateVideoCropParams() {
        // Allocates a new native params object and owns it, so it gets a cleaner.
        this(TemplateVideoCropParamsModuleJNI.new_TemplateVideoCropParams(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 264878).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 264847).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 264848).a) {
                long ptr = this.cPtr;
                if (ptr != 0L) {
                    // The flag is cleared before the free and the pointer is zeroed after it, so a
                    // second run from delete() or the cleaner does nothing.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TemplateVideoCropParams.deleteInner(ptr);
                    }

                    this.cPtr = 0L;
                }
            }
        }
    }
}
