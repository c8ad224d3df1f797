/*
 * Wraps a native color-segment action parameter by raw address. It uses the swigCMemOwn flag
 * inherited from ActionParam and adds a CustomCleanupWrapper that frees the derived native object.
 * For an owning proxy, the constructor registers that wrapper through
 * UpdateColorSegmentParamModuleJNI.createCleaner, and delete() runs the same wrapper directly.
 * Because run() zeroes its address, the object is freed once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateColorSegmentParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        // Clears the inherited swigCMemOwn before running the wrapper; the wrapper kept its own
        // copy of ownership at construction, so it still frees the object. A second call finds
        // swigCPtr at 0 and only reaches super.delete().
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269192).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateColorSegmentParam() {
        // Creates a new native parameter and owns it.
        this(UpdateColorSegmentParamModuleJNI.new_UpdateColorSegmentParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269199).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 269183).a) {
            UpdateColorSegmentParamModuleJNI.delete_UpdateColorSegmentParam(swigCPtr);
        }
    }

    public UpdateColorSegmentParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast base address, with false as the third argument; this class
        // keeps the derived address for deleteInner.
        super(UpdateColorSegmentParamModuleJNI.UpdateColorSegmentParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateColorSegmentParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269177).a) {
            this.swigCPtr = cPtr;
            // An owning proxy gets a wrapper registered with a Cleaner, which runs it once this
            // proxy becomes phantom reachable. A non-owning proxy keeps cleanupWrap null and never
            // frees the address.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateColorSegmentParamModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269176).a) {
                // Reads and then zeroes the address, so repeated runs from delete() and from the
                // Cleaner free it only once.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateColorSegmentParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 269175).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
