/*
 * Wraps a native scene-adding parameter that extends ActionParam. It keeps its own address, while
 * the super constructor receives an upcast address for the base part. Owned instances register a
 * CustomCleanupWrapper through AdcubeAddScenesParamModuleJNI.registerCleaner. delete frees this
 * subtype's native object before calling ActionParam's delete. getCPtr returns the subtype
 * address, not the upcast one, so it suits calls that expect this type.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdcubeAddScenesParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient AdcubeAddScenesParam.CustomCleanupWrapper cleanupWrap;

    public AdcubeAddScenesParam(long cPtr, boolean cMemOwn) {
        // The base class receives the address converted to its own type, the ownership flag and
        // false, while swigCPtr below keeps the unconverted address.
        super(
                        AdcubeAddScenesParamModuleJNI.AdcubeAddScenesParam_SWIGUpcast(cPtr),
                        cMemOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183696).a) {
            this.swigCPtr = cPtr;
            if (cMemOwn) {
                AdcubeAddScenesParamModuleJNI.registerCleaner(
                                this, cleanupWrap = new AdcubeAddScenesParam.CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                cleanupWrap = null;
            }
        }
    }

    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183695).a) {
                // Ownership is cleared before deleteInner and the address is zeroed after, so
                // repeated runs free at most once.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AdcubeAddScenesParam.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183694).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AdcubeAddScenesParam() {
        // Creates a native object owned by this wrapper.
        this(AdcubeAddScenesParamModuleJNI.new_AdcubeAddScenesParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183706).a) {
        }
    }

    public static long getCPtr(AdcubeAddScenesParam libSwigCSharedPtr) {
        long cPtr;
        if (libSwigCSharedPtr == null) {
            cPtr = 0;
        } else if (libSwigCSharedPtr.cleanupWrap != null) {
            cPtr = libSwigCSharedPtr.cleanupWrap.swigCPtr;
        } else {
            cPtr = libSwigCSharedPtr.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183699).a) {
            // Zero means this subtype's part was already released, so only the base delete runs.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183701).a) {
            AdcubeAddScenesParamModuleJNI.delete_AdcubeAddScenesParam(cPtr);
        }
    }
}
