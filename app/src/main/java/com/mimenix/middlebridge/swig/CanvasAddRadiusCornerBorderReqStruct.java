/*
 * Wraps a native CanvasAddRadiusCornerBorder request so that its native memory is freed either by
 * an explicit delete() or after the wrapper becomes unreachable. The pointer and ownership flag
 * are mirrored into a CustomCleanupWrapper that is registered with a Cleaner, and getCPtr prefers
 * the wrapper's copy. Both delete paths run that wrapper, and its zeroed pointer stops a second
 * native delete. The ReqStruct base is built from an upcast pointer and kept informed of ownership
 * changes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasAddRadiusCornerBorderReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Creates a new native struct and owns it, which makes the two-argument constructor register a
     * cleanup wrapper.
     */
    public CanvasAddRadiusCornerBorderReqStruct() {
        this(CanvasAddRadiusCornerBorderModuleJNI.new_CanvasAddRadiusCornerBorderReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200247).a) {
        }
    }

    /**
     * Static nested, so it does not keep the outer struct reachable; otherwise the Cleaner
     * watching that struct would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A second run finds the pointer already 0 and does nothing, so delete() followed by
            // the Cleaner frees the native object only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200239).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CanvasAddRadiusCornerBorderReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200238).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200246);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * An owned object is freed through the wrapper so the Cleaner later finds nothing to do; the
     * local flag is cleared only after the wrapper runs, and an unowned object just has its
     * pointer zeroed.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200242).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even on repeat calls, after swigCPtr is already 0.
            super.delete();
        }
    }

    /**
     * Null yields 0; with a wrapper present, its pointer wins, so after delete() the result is 0.
     */
    public static long getCPtr(CanvasAddRadiusCornerBorderReqStruct canvasAddRadiusCornerBorderReqStruct) {
        long ptr;
        if (canvasAddRadiusCornerBorderReqStruct == null) {
            return 0;
        }
        if (canvasAddRadiusCornerBorderReqStruct.cleanupWrap != null) {
            ptr = canvasAddRadiusCornerBorderReqStruct.cleanupWrap.swigCPtr;
        } else {
            ptr = canvasAddRadiusCornerBorderReqStruct.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200244).a) {
            return;
        }
        CanvasAddRadiusCornerBorderModuleJNI.delete_CanvasAddRadiusCornerBorderReqStruct(cPtr);
    }

    /**
     * The Cleaner reads the wrapper's flag, so it must be updated too; for example, false set
     * before collection leaves the native object for its new owner to free.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 200240).a) {
            this.swigCMemOwn = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    /**
     * Stores the raw pointer for this class while the base receives the upcast one; a wrapper is
     * registered only when owned, and otherwise getCPtr uses swigCPtr directly.
     */
    public CanvasAddRadiusCornerBorderReqStruct(long swigCPtr, boolean swigCMemOwn) {
        super(CanvasAddRadiusCornerBorderModuleJNI.CanvasAddRadiusCornerBorderReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect changeQuickRedirect = CanvasAddRadiusCornerBorderReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200241).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, this.swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                CanvasAddRadiusCornerBorderModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
