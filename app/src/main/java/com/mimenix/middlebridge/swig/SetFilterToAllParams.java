/*
 * Lets Java code hold a native filter-to-all parameter object through a raw long pointer. When the
 * constructor is told it owns the native memory, it builds a CustomCleanupWrapper that holds only
 * that pointer and registers it through SetFilterToAllParamsModuleJNI.register, so a Cleaner frees
 * the memory after the Java object becomes unreachable. delete() frees it sooner through the same
 * wrapper. Both paths zero the pointer, so the native delete runs at most once. Most methods first
 * offer the call to PatchProxy when changeQuickRedirect is set, and they skip their own body if
 * the proxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFilterToAllParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient SetFilterToAllParams.CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        /**
         * Zero means the native object was already freed or was never set. Because the wrapper is
         * a static class that holds only this long, the Cleaner's reference to it never keeps the
         * outer object reachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254896).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleteInner and zeroing the pointer afterwards
                    // turns a second run into a no-op, for example delete() followed later by the
                    // Cleaner.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetFilterToAllParams.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254895).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254899).a) {
            if (this.swigCPtr != 0) {
                // swigCMemOwn comes from ActionParam. Clearing it before run() stops a repeated
                // delete() from freeing again, and an object that does not own its memory only has
                // its pointer zeroed.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // This is reached on every path, including when the pointer was already zero.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. An owning object reports the wrapper's pointer, which becomes 0 once
     * cleanup has run. A non-owning object reports its own field.
     */
    public static long getCPtr(SetFilterToAllParams setFilterToAllParams) {
        if (setFilterToAllParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setFilterToAllParams.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setFilterToAllParams.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254902).a) {
            SetFilterToAllParamsModuleJNI.delete_SetFilterToAllParams(cPtr);
        }
    }

    public SetFilterToAllParams(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer upcast by the native layer, while this class keeps the
        // original cPtr for its own native calls.
        super(SetFilterToAllParamsModuleJNI.SetFilterToAllParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254897).a) {
            this.swigCPtr = cPtr;
            // Only an owner gets a wrapper and a Cleaner registration. A borrowed pointer, such as
            // the one SetFilterToAllReqStruct.getParams wraps with false, is never freed from this
            // class.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetFilterToAllParamsModuleJNI.register(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetFilterToAllParams() {
        // Allocates a fresh native object and takes ownership of it, so a Cleaner is registered
        // for it.
        this(SetFilterToAllParamsModuleJNI.new_SetFilterToAllParams(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254906).a) {
        }
    }
}
