/*
 * Java wrapper for a native GetAttachmentControl request object, holding its address and an
 * ownership flag. An owning instance registers a CustomCleanupWrapper with a Cleaner, so the
 * native object is freed by whichever comes first: an explicit delete() or garbage collection of
 * this object. Both paths call the helper's run(), which zeroes its own address after freeing, so
 * the later path frees nothing. getCPtr and getObjPointer prefer the helper's address, which makes
 * them return 0 after a free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentControlReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetAttachmentControlReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Carries copies of the address and flag but no reference to the outer object, so the Cleaner
     * registration does not keep the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214530).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214531).a) {
                long cPtr = this.swigCPtr;
                // A zero address means the object is already gone; for example, the Cleaner firing
                // after delete() reaches this point and does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is dropped before the native delete, so no later path treats
                        // this address as still owned.
                        this.swigCMemOwn = false;
                        GetAttachmentControlReqStruct.deleteCPtr(cPtr);
                    }
                    // The address is zeroed whether or not it was owned, so getCPtr reports 0
                    // after any run.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetAttachmentControlReqStruct(long cPtr, boolean cMemOwn) {
        // super receives the upcast address; this class keeps the original cPtr for getCPtr and
        // its own cleanup.
        super(GetAttachmentControlModuleJNI.GetAttachmentControlReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214534).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A helper and cleaner exist only for owned objects. With cMemOwn false,
            // cleanupWrapper stays null and this class never frees the address.
            if (cMemOwn) {
                this.cleanupWrapper = new GetAttachmentControlReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetAttachmentControlModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        GetAttachmentControlReqStruct.CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214535).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * A null argument yields 0. Otherwise the helper's address is returned when a helper exists,
     * because the helper is what gets zeroed on free; an owned object therefore reports 0 after
     * delete(), while an unowned one reports its own field.
     */
    public static long getCPtr(GetAttachmentControlReqStruct getAttachmentControlReqStruct) {
        if (getAttachmentControlReqStruct == null) {
            return 0;
        }
        GetAttachmentControlReqStruct.CustomCleanupWrapper customCleanupWrapper = getAttachmentControlReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : getAttachmentControlReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 214532).a) {
            this.swigCMemOwn = cMemOwn;
            GetAttachmentControlReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Creates a new native request and owns it, so the two-argument constructor registers a
     * cleaner for it.
     */
    public GetAttachmentControlReqStruct() {
        this(GetAttachmentControlModuleJNI.new_GetAttachmentControlReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214540).a) {
        }
    }

    /**
     * Frees the address with no checks; the helper's run() makes sure this is reached once, with a
     * non-zero owned address.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214538).a) {
            GetAttachmentControlModuleJNI.delete_GetAttachmentControlReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 214539);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }
}
