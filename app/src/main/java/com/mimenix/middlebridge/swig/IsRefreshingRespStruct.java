/*
 * Wraps a natively allocated response object and manages when its native memory is freed. The
 * constructor keeps the raw pointer. For owned memory it registers a static CustomCleanupWrapper
 * with a Cleaner, which destroys the native object once this Java object is no longer reachable.
 * delete() invokes that wrapper eagerly, and the wrapper then zeroes its pointer, so the Cleaner's
 * later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsRefreshingRespStruct extends RespStruct {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The unconverted native pointer; the base class stores the upcast one. Becomes 0 after
     * delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null when the pointer is borrowed; otherwise the single Runnable both delete() and the
     * Cleaner use.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsRefreshingRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast conversion happens in native code before the base class sees the pointer.
        super(IsRefreshingModuleJNI.IsRefreshingRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225270).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory is tracked for cleanup; borrowed memory belongs to someone else.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsRefreshingModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Kept static so the Cleaner's action carries no reference back to the struct it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225267).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Once the pointer is zero, both later runs and the Cleaner's run are no-ops.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225268).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing ownership before destroy means this branch frees a given pointer
                    // only once.
                    this.swigCMemOwn = false;
                    IsRefreshingRespStruct.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225272).a) {
            if (this.swigCPtr != 0) {
                // Example: built owning pointer P, the first delete() destroys P through the
                // wrapper; a second delete() sees swigCPtr 0 and only calls the base class.
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs even when this object had nothing to free.
            super.delete();
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225274).a) {
            // Does not check ownership itself; the wrapper guards each call.
            IsRefreshingModuleJNI.delete_IsRefreshingRespStruct(cPtr);
        }
    }

    public IsRefreshingRespStruct() {
        // Creates a native object and owns it, so a cleaner is registered.
        this(IsRefreshingModuleJNI.new_IsRefreshingRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225276).a) {
        }
    }
}
