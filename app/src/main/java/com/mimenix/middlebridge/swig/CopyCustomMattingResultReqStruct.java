/*
 * Wraps a native request struct for copying a custom matting result. The ReqStruct base receives
 * the pointer after a smart-pointer upcast, and this class keeps the original. An owning wrapper
 * creates a CustomCleanupWrapper and registers it through createCleaner. That runnable frees the
 * native struct once, on an explicit delete or when the wrapper becomes unreachable.
 * swigSetCMemOwn keeps the ownership flag the same in the wrapper and the runnable. getCPtr
 * prefers the runnable's pointer, which reads 0 after freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyCustomMattingResultReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original pointer to the request struct; the base class holds the upcast form instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for a non-owning wrapper, which then never frees the native struct itself.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Captures only the pointer and flag, so the cleaner does not keep the outer wrapper
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204568).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing ownership first makes the later of delete and the cleaner a no-op,
                    // so the pointer is freed only once.
                    this.swigCMemOwn = false;
                    CopyCustomMattingResultReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204567).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204580).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The free goes through the runnable so that its flag is cleared too; otherwise the
            // cleaner would free the same pointer again later.
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // Called on every path past the redirect check, even when the pointer was already 0.
        super.delete();
    }

    public static long getCPtr(CopyCustomMattingResultReqStruct copyCustomMattingResultReqStruct) {
        if (copyCustomMattingResultReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = copyCustomMattingResultReqStruct.cleanupWrap;
        // Example: an owning wrapper around pointer p yields p, and 0 after delete; a non-owning
        // wrapper yields its own swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : copyCustomMattingResultReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204573).a) {
            return;
        }
        CopyCustomMattingResultModuleJNI.delete_CopyCustomMattingResultReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 204575).a) {
            return;
        }
        // Setting both flags keeps delete and the registered cleaner consistent about whether to
        // free.
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 204574);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public CopyCustomMattingResultReqStruct(long cPtr, boolean cMemOwn) {
        // Upcasting happens before the redirect check, so the base class is initialised on every
        // path.
        super(CopyCustomMattingResultModuleJNI.CopyCustomMattingResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 204569).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemOwn;
        // A borrowed pointer gets no cleaner, so nothing on the Java side frees it.
        if (cMemOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, true);
            CopyCustomMattingResultModuleJNI.createCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    public CopyCustomMattingResultReqStruct() {
        // Allocates a new native request and owns it.
        this(CopyCustomMattingResultModuleJNI.new_CopyCustomMattingResultReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204581).a) {
        }
    }
}
