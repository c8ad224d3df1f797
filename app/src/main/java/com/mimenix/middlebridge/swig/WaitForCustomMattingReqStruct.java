/*
 * Java wrapper for the wait-for-custom-matting request, layered on ReqStruct. The constructor
 * passes the upcast native address to ReqStruct and keeps the original address for this level.
 * When it owns the record, it creates a CustomCleanupWrapper and registers it with
 * WaitForCustomMattingModuleJNI.registerCleaner, so the record is deleted either by delete() or
 * once the request becomes unreachable. Ownership changes and delete() both update this level
 * first and then call through to ReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WaitForCustomMattingReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the request record itself, distinct from the converted address held by ReqStruct.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only copies of the address and flag, never the request, so the Cleaner can fire once
     * the request is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290631).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before the native delete, so a second run, from delete()
                    // or the Cleaner, skips deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        WaitForCustomMattingReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290630).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290638);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290634).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // The wrapper runs while this object's flag is still true. The wrapper checks
                    // only its own flag, so this order does not change whether deleteInner runs.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when swigCPtr was already zero, so every delete() call also reaches
            // ReqStruct.delete.
            super.delete();
        }
    }

    public static long getCPtr(WaitForCustomMattingReqStruct waitForCustomMattingReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        if (waitForCustomMattingReqStruct == null) {
            return 0;
        }
        // Null gives 0. Otherwise the wrapper's copy is preferred, since delete() and the Cleaner
        // zero that copy.
        return ((customCleanupWrapper = waitForCustomMattingReqStruct.cleanupWrap) == null) ? waitForCustomMattingReqStruct.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290636).a) {
            WaitForCustomMattingModuleJNI.delete_WaitForCustomMattingReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 290632).a) {
            this.swigCMemOwn = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public WaitForCustomMattingReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // Java requires the super call to come first, so ReqStruct is built from the converted
        // address before this level stores swigCPtr. For example, the no-argument constructor
        // obtains a new address p; ReqStruct receives the upcast of p, and this object stores p
        // itself.
        super(WaitForCustomMattingModuleJNI.WaitForCustomMattingReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290633).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            // Only an owned record gets a wrapper registered with the Cleaner.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                WaitForCustomMattingModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // Unowned requests get no wrapper, so whoever supplied the address remains responsible
            // for freeing it.
            this.cleanupWrap = null;
        }
    }

    public WaitForCustomMattingReqStruct() {
        // Allocates a fresh native request and passes true, so this object owns it.
        this(WaitForCustomMattingModuleJNI.new_WaitForCustomMattingReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290639).a) {
        }
    }
}
