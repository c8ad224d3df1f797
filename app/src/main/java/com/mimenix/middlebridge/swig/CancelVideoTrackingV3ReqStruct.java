/*
 * Wraps a native CancelVideoTrackingV3 request so Java code can build one and free its native
 * memory either explicitly or after the wrapper becomes unreachable. The native pointer and the
 * ownership flag are held twice, in the struct and in a CustomCleanupWrapper registered with a
 * Cleaner, and getCPtr reads the wrapper's copy when one exists. delete() and the Cleaner both go
 * through that wrapper, whose zeroed pointer turns a second run into a no-op. ReqStruct gets its
 * own upcast pointer and is kept informed of ownership changes through the overrides.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelVideoTrackingV3ReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Allocates a fresh native struct and owns it, so the two-argument constructor creates and
     * registers a cleanup wrapper.
     */
    public CancelVideoTrackingV3ReqStruct() {
        this(CancelVideoTrackingV3ModuleJNI.new_CancelVideoTrackingV3ReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200209).a) {
        }
    }

    /**
     * Static nested, so it has no hidden reference to the outer struct; an inner class would keep
     * the struct reachable and its Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The zero check makes repeated runs harmless: delete() frees pointer P and sets it to
            // 0, so the later Cleaner run finds 0 and skips deleteInner.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200200).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CancelVideoTrackingV3ReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200199).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200208);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees an owned native object now, through the cleanup wrapper so that the Cleaner cannot
     * free it a second time, and then clears the pointer; an unowned struct only has its pointer
     * cleared.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200204).a) {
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
            // Reached on every call, including repeat calls after the pointer is already 0, so
            // ReqStruct's own delete always runs.
            super.delete();
        }
    }

    /**
     * Returns 0 for null; otherwise the wrapper's pointer takes precedence, so once delete() has
     * run the wrapper's copy is 0 and so is the result.
     */
    public static long getCPtr(CancelVideoTrackingV3ReqStruct cancelVideoTrackingV3ReqStruct) {
        long ptr;
        if (cancelVideoTrackingV3ReqStruct == null) {
            return 0;
        }
        if (cancelVideoTrackingV3ReqStruct.cleanupWrap != null) {
            ptr = cancelVideoTrackingV3ReqStruct.cleanupWrap.swigCPtr;
        } else {
            ptr = cancelVideoTrackingV3ReqStruct.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200206).a) {
            return;
        }
        CancelVideoTrackingV3ModuleJNI.delete_CancelVideoTrackingV3ReqStruct(cPtr);
    }

    /**
     * The flag is copied into the wrapper because the Cleaner decides from the wrapper's flag;
     * passing false before the struct is collected stops deleteInner from ever running for this
     * pointer.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 200201).a) {
            this.swigCMemOwn = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    /**
     * When owned, a wrapper with the same pointer and flag is registered against this object; when
     * not owned, no wrapper exists and getCPtr falls back to swigCPtr.
     */
    public CancelVideoTrackingV3ReqStruct(long swigCPtr, boolean swigCMemOwn) {
        super(CancelVideoTrackingV3ModuleJNI.CancelVideoTrackingV3ReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect changeQuickRedirect = CancelVideoTrackingV3ReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200202).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, this.swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                CancelVideoTrackingV3ModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
