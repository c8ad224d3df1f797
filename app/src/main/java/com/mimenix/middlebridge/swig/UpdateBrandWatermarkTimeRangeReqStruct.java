/*
 * Wraps a native brand watermark time-range request struct, allocated, upcast and freed through
 * UpdateBrandWatermarkTimeRangeModuleJNI. An owning instance pairs its pointer with a static
 * CustomCleanupWrapper registered with a Cleaner. Calling delete() runs that wrapper at once, and
 * otherwise the Cleaner runs it after collection. Both paths zero the wrapper's pointer, which is
 * what getCPtr returns. Most methods are guarded by the static changeQuickRedirect hook and skip
 * their body when it is installed and its dispatch flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateBrandWatermarkTimeRangeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's native address, distinct from the upcast one stored by the superclass; set to 0
     * by delete().
     */
    private transient long swigCPtr;
    /**
     * Tracks whether this object frees the native struct; kept in step with cleanupWrap by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only when the instance was built as owner; getCPtr uses swigCPtr when it is null.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only a pointer copy and a flag, with no link to the outer object, so the Cleaner can
     * still see the struct become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        /**
         * Clears ownership before freeing and zeroes the pointer afterwards, so whichever of
         * delete() and the Cleaner comes second finds 0 and returns without freeing again.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269046).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateBrandWatermarkTimeRangeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269045).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Hook value if dispatched, else the pointer from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269056);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * For an owning instance at address P this yields P, then 0 once the wrapper has run; null
     * input yields 0, and borrowed instances yield swigCPtr.
     */
    public static long getCPtr(UpdateBrandWatermarkTimeRangeReqStruct updateBrandWatermarkTimeRangeReqStruct) {
        if (updateBrandWatermarkTimeRangeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateBrandWatermarkTimeRangeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateBrandWatermarkTimeRangeReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269054).a) {
            UpdateBrandWatermarkTimeRangeModuleJNI.delete_UpdateBrandWatermarkTimeRangeReqStruct(cPtr);
        }
    }

    /**
     * Synchronized against concurrent deletes. An owning instance frees through its wrapper,
     * leaving the Cleaner nothing to do; every path zeroes swigCPtr and then calls the superclass
     * delete.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269052).a) {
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
            super.delete();
        }
    }

    /**
     * Propagates the flag to the wrapper and the superclass; setting false before handing the
     * pointer elsewhere keeps both delete() and the Cleaner from freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269047).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Allocates a new native struct and owns it; the following hook call's result is ignored, so
     * construction always completes.
     */
    public UpdateBrandWatermarkTimeRangeReqStruct() {
        this(UpdateBrandWatermarkTimeRangeModuleJNI.new_UpdateBrandWatermarkTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269057);
        }
    }

    /**
     * The superclass gets the upcast address and this class the original. A Cleaner is registered
     * only when cMemoryOwn is true; for borrowed pointers cleanupWrap stays null.
     */
    public UpdateBrandWatermarkTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateBrandWatermarkTimeRangeModuleJNI.UpdateBrandWatermarkTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269048).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateBrandWatermarkTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
