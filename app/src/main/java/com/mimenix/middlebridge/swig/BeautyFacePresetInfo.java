/*
 * Wraps a native preset-info node, extends Node, and exposes the node's name through JNI. The
 * constructor passes Node the upcast pointer but keeps the derived pointer here for its own calls.
 * When owned, it registers a CustomCleanupWrapper with the module's cleaner, so the native object
 * is deleted once after this wrapper becomes unreachable. getCPtr reports the wrapper's pointer
 * when a wrapper exists, and the wrapper zeroes that pointer once it has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyFacePresetInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Recorded at construction; unlike the wrapper's own flag, it is not changed when the native
     * object is freed.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198399).a)
                    && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    BeautyFacePresetInfo.deleteInner(this.swigCPtr);
                }
                // Zeroed regardless of ownership, so a second run is a no-op.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null
                    && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 198398).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Returns 0 for null. With a wrapper, for example after its run has freed the object, the
     * result is the wrapper's pointer, now 0; without one (the unowned case) it is the stored
     * pointer.
     */
    public static long getCPtr(BeautyFacePresetInfo beautyFacePresetInfo) {
        if (beautyFacePresetInfo == null) {
            return 0;
        }
        return beautyFacePresetInfo.cleanupWrap != null ? beautyFacePresetInfo.cleanupWrap.swigCPtr : beautyFacePresetInfo.swigCPtr;
    }

    /**
     * Deletes the native object; in this file it is reached only through the cleanup wrapper.
     */
    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 198406).a) {
            BeautyFacePresetInfoModuleJNI.delete_BeautyFacePresetInfo(swigCPtr);
        }
    }

    public BeautyFacePresetInfo(long swigCPtr, boolean swigCMemOwn) {
        // The upcast pointer goes to Node; the original one is kept for this class's JNI calls.
        super(BeautyFacePresetInfoModuleJNI.BeautyFacePresetInfo_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        CustomCleanupWrapper customCleanupWrapper = null;
        if (changeQuickRedirect == null
                || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 198401).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            // Only owned pointers get a wrapper and a cleaner.
            if (swigCMemOwn) {
                customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (this.cleanupWrap != null) {
                BeautyFacePresetInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    @Override
    public String getNodeName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 198409);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Uses the derived pointer, not the one given to Node, for the native name lookup.
        return BeautyFacePresetInfoModuleJNI.BeautyFacePresetInfo_getNodeName(this.swigCPtr, this);
    }
}
