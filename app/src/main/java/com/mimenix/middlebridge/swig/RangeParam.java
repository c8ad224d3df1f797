/*
 * Wraps a native RangeParam, a subtype of ActionParam. The base-class view is obtained by
 * upcasting the native address before it is handed to ActionParam. When the wrapper owns the
 * memory, a CustomCleanupWrapper is registered with RangeParamModuleJNI so the native object is
 * freed after the wrapper becomes unreachable. An explicit delete runs the same cleanup early and
 * then defers to ActionParam.delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class RangeParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Address of the derived native object. ActionParam receives the upcast address separately, so
     * the two pointers may differ.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanup;

    public RangeParam(long nativePtr, boolean cMemOwn) {
        // RangeParam_SWIGUpcast converts the derived address into the ActionParam address, which
        // is passed on with the ownership flag and false as the third argument.
        super(RangeParamModuleJNI.RangeParam_SWIGUpcast(nativePtr), cMemOwn, false);
        ChangeQuickRedirect redirect = RangeParam.patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240891).a) {
            return;
        }
        this.nativePtr = nativePtr;
        if (cMemOwn) {
            cleanup = new CustomCleanupWrapper(nativePtr, cMemOwn);
            RangeParamModuleJNI.registerCleaner(this, cleanup);
            return;
        }
        cleanup = null;
    }

    /**
     * Synchronized so that two threads calling delete cannot both run the cleanup.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = RangeParam.patchRedirect;
        if ((redirect == null || !PatchProxy.a(this, redirect, false, 240894).a) && this.nativePtr != 0) {
            // The check uses swigCMemOwn inherited from ActionParam, because this class stores no
            // ownership flag of its own. The flag is cleared before the cleanup runs.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // After this, a later call skips the block and goes straight to the superclass.
            this.nativePtr = 0L;
        }
        // It is reached on every call, including when nativePtr is already 0, so ActionParam
        // always gets its own chance to release state.
        super.delete();
    }

    public static void delete(long nativePtr) {
        ChangeQuickRedirect redirect = RangeParam.patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 240897).a) {
            RangeParamModuleJNI.delete_RangeParam(nativePtr);
        }
    }

    public RangeParam() {
        this(RangeParamModuleJNI.new_RangeParam(), true);
        ChangeQuickRedirect redirect = RangeParam.patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240901);
        }
    }

    /**
     * Static nested class capturing only the address and flag, so the Cleaner's action does not
     * keep the RangeParam reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = RangeParam.CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240889).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = RangeParam.CustomCleanupWrapper.patchRedirect;
            // Because nativePtr is zeroed afterwards, the explicit delete() and the cleaner can
            // both invoke run, and only the first call frees memory.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 240890).a) && this.nativePtr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    RangeParam.delete(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
