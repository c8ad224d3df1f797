/*
 * Owning Java wrapper for a native shadow point parameter. The no-arg constructor allocates the
 * struct. An owning instance builds a CustomCleanupWrapper and registers it with a cleaner, so the
 * struct is freed either by delete() or after collection. Ownership here is tracked in the
 * inherited swigCMemOwn field rather than a private flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ShadowPointParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Static so the cleaner's runnable keeps no reference to the parameter object, letting it
     * become unreachable and triggering the cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long handle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long handle, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(handle, owned, this, quickRedirect, false, 259470).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259471).a) {
                return;
            }
            // After the first run the handle is 0, so a second run, whether from delete() or the
            // cleaner, frees nothing.
            if (this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    ShadowPointParam.deleteStruct(this.handle);
                }
                this.handle = 0;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259479).a) {
            return;
        }
        ShadowPointParamModuleJNI.delete_ShadowPointParam(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259474).a) {
            return;
        }
        if (this.nativeHandle != 0) {
            // Unlike the quick-edit wrappers, the inherited ownership flag is cleared before the
            // cleanup runs. The actual free still depends on the cleanup wrapper's own owned flag.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            this.nativeHandle = 0;
        }
        super.delete();
    }

    public ShadowPointParam(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast address, the ownership flag and a third argument of false,
        // before any field of this class is set.
        super(ShadowPointParamModuleJNI.ShadowPointParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259472).a) {
            return;
        }
        this.nativeHandle = cPtr;
        // Only an owning instance gets a cleanup wrapper. A borrowed address is never freed
        // through this class.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ShadowPointParamModuleJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public ShadowPointParam() {
        this(ShadowPointParamModuleJNI.new_ShadowPointParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259482).a) {
            return;
        }
    }
}
