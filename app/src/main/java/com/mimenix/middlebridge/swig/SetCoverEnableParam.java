/*
 * Wraps the native SetCoverEnableParam struct as an ActionParam, using
 * SetCoverEnableParamModuleJNI for creation, upcast and deletion. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, so the native struct is freed by delete() or once the
 * object becomes unreachable. Unlike the request and response wrappers, delete() reads ownership
 * from the inherited swigCMemOwn flag rather than from a field of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCoverEnableParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient SetCoverEnableParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254156).a) {
                long ptr = this.pointer;
                // The zeroed pointer makes a second run do nothing, whether the Cleaner runs after
                // delete() or delete() runs after the Cleaner.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SetCoverEnableParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 254155).a) {
                this.owned = own;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Clears the inherited swigCMemOwn before deleting through the cleanup wrapper, then zeroes
     * nativeHandle; super.delete() runs on every call that no redirect handles.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254160).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    // Native pointer of obj, or 0 when obj is null.
    public static long getCPtr(SetCoverEnableParam obj) {
        // Example: for an owned instance after delete(), the wrapper's pointer is 0, so this
        // returns 0; with no wrapper, nativeHandle is returned instead.
        return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativeHandle;
    }

    public static void deleteNative(long nativeHandle) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 254162).a) {
            SetCoverEnableParamModuleJNI.delete_SetCoverEnableParam(nativeHandle);
        }
    }

    public SetCoverEnableParam(long nativeHandle, boolean own) {
        // ActionParam receives the upcast pointer, while this class keeps nativeHandle for getCPtr
        // and deletion.
        super(SetCoverEnableParamModuleJNI.SetCoverEnableParam_SWIGUpcast(nativeHandle), own, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, own, this, changeQuickRedirect, false, 254157).a) {
            this.nativeHandle = nativeHandle;
            if (own) {
                // Captures the handle and the ownership flag by value, so the Cleaner action holds
                // no reference to this object.
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, own);
                SetCoverEnableParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SetCoverEnableParam() {
        // Allocates a new native param struct and owns it.
        this(SetCoverEnableParamModuleJNI.new_SetCoverEnableParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254166);
        }
    }
}
