/*
 * Wraps a native AutoRemoveMaterialsParam object for Java, tracking its raw pointer and whether
 * Java owns it. An owning instance creates a CustomCleanupWrapper that holds only the pointer and
 * registers it with a Cleaner. The native memory is then freed either by an explicit delete() or
 * after the Java object becomes unreachable. The wrapper clears its ownership flag and zeroes its
 * pointer when it runs, so whichever path runs second frees nothing. Non-owning instances get no
 * wrapper and never free the native object themselves.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoRemoveMaterialsParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public AutoRemoveMaterialsParam(long ptr, boolean memoryOwn) {
        // The superclass receives the pointer converted by the native upcast, while nativePtr
        // below keeps the raw, unconverted pointer.
        super(AutoRemoveMaterialsParamModuleJNI.AutoRemoveMaterialsParam_SWIGUpcast(ptr), memoryOwn, false);
        // When changeQuickRedirect is set and PatchProxy.a reports the call as handled (its a
        // flag), the whole body is skipped and no field is assigned; the same guard opens every
        // method here.
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 197719).a) {
            this.nativePtr = ptr;
            if (memoryOwn) {
                // The wrapper is a static nested class holding only the pointer and flag, so the
                // Cleaner's runnable keeps no reference back to this object and cannot stop it
                // from becoming unreachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AutoRemoveMaterialsParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197733).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Ownership is dropped before the wrapper runs, so a repeated delete() reaches
                // neither the wrapper nor the native free.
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

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 197724).a) {
            AutoRemoveMaterialsParamModuleJNI.delete_AutoRemoveMaterialsParam(ptr);
        }
    }

    /**
     * Allocates a fresh native object and takes ownership of it, so a Cleaner is always registered
     * on this path.
     */
    public AutoRemoveMaterialsParam() {
        this(AutoRemoveMaterialsParamModuleJNI.new_AutoRemoveMaterialsParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197740).a) {
        }
    }

    public static long getCPtr(AutoRemoveMaterialsParam autoRemoveMaterialsParam) {
        if (autoRemoveMaterialsParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = autoRemoveMaterialsParam.cleanupWrapper;
        // Prefers the wrapper's pointer, which run() zeroes once the native object is freed; an
        // owning instance therefore reports 0 after cleanup even though it was built with a
        // nonzero ptr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : autoRemoveMaterialsParam.nativePtr;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197718).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag before deleteInner makes run() idempotent, so an explicit
                    // delete() followed by the Cleaner's call frees the native object only once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AutoRemoveMaterialsParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 197717).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
