/*
 * Wraps a native parameter object for setting track attributes, extending the action-parameter
 * base. When owned, a nested Runnable copies the pointer, is registered for cleanup, and deletes
 * the native object at most once, whether delete() or the cleaner triggers it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTrackAttributesParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPointer;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258638).a) {
                this.cMemOwn = z;
                this.cPointer = j;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258639).a) {
                if (this.cPointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        SetTrackAttributesParam.deleteInner(this.cPointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public SetTrackAttributesParam(long j, boolean z) {
        // Passes false as the base constructor's third argument. The base receives the upcast
        // pointer, and this class keeps the raw one.
        super(SetTrackAttributesParamModuleJNI.SetTrackAttributesParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 258640).a) {
            this.cPointer = j;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                SetTrackAttributesParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 258642).a) {
            SetTrackAttributesParamModuleJNI.delete_SetTrackAttributesParam(j);
        }
    }

    public static long getCPtr(SetTrackAttributesParam setTrackAttributesParam) {
        // Null yields 0. An owned instance reports the Runnable's pointer, which becomes 0 after
        // it runs, so a freed object gives 0.
        return setTrackAttributesParam == null ? 0 : setTrackAttributesParam.cleanupWrapper != null ? setTrackAttributesParam.cleanupWrapper.cPointer : setTrackAttributesParam.cPointer;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258648).a) {
            if (this.cPointer != 0) {
                // Ownership here is read from the inherited swigCMemOwn field rather than a copy
                // of its own, and it is cleared before the Runnable runs.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.cPointer = 0;
            }
            // The base part is released after this pointer is zeroed, so repeat calls skip the
            // native delete at this level.
            super.delete();
        }
    }

    public SetTrackAttributesParam() {
        // Allocates a fresh native object, so this wrapper owns it and registers cleanup.
        this(SetTrackAttributesParamModuleJNI.new_SetTrackAttributesParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 258652);
        }
    }
}
