/*
 * Gives Java a handle on a native UpdateAttachmentInfo request and controls when that native
 * object is freed. A constructor keeps the raw pointer and passes its native upcast to
 * DraftReqStruct. For owned memory it also builds a static CustomCleanupWrapper and registers it
 * through UpdateAttachmentInfoModuleJNI.registerCleaner as this proxy's cleanup action; delete()
 * runs that same Runnable directly. getCPtr and getObjPointer read the pointer from the Runnable
 * when one exists, so once either path has freed the memory they report 0. Most methods first let
 * a PatchProxy hook stored in changeQuickRedirect handle the call, and run their own body only
 * when it does not.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAttachmentInfoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap = null;

    /**
     * Non-null only for owning instances. It carries its own copy of the pointer and flag, so the
     * cleanup action can free the native object without holding this proxy.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect2, false, 268820);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 268816).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Static, so it holds no implicit reference to the proxy it is registered against. A cleanup
     * action that kept its proxy reachable would keep that proxy from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268813).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateAttachmentInfoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 268812).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(UpdateAttachmentInfoReqStruct updateAttachmentInfoReqStruct) {
        if (updateAttachmentInfoReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = updateAttachmentInfoReqStruct.cleanupWrap;
        // Prefers the Runnable's copy because run() zeroes it after freeing. A null argument
        // yields 0, and a borrowed pointer (no Runnable) comes from swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateAttachmentInfoReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 268818).a) {
            UpdateAttachmentInfoModuleJNI.delete_UpdateAttachmentInfoReqStruct(cPtr);
        }
    }

    public UpdateAttachmentInfoReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the native upcast of cPtr rather than cPtr itself. This class keeps
        // cPtr for its own native accessors and for freeing.
        super(UpdateAttachmentInfoModuleJNI.UpdateAttachmentInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 268815).a) {
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
            // Only owned pointers get a cleanup Runnable. With cMemOwn false, cleanupWrap stays
            // null and nothing in this class ever calls deleteInner.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateAttachmentInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateAttachmentInfoReqStruct(long cPtr) {
        // Delegates with ownership true, so the new proxy becomes responsible for freeing cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 268817);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 268814).a) {
            // Sets this flag, the Runnable's flag and the base flag together. If the Runnable kept
            // a stale true, it could still call deleteInner after ownership was given away.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateAttachmentInfoReqStruct() {
        this(UpdateAttachmentInfoModuleJNI.new_UpdateAttachmentInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 268821);
        }
    }

    public AttachmentInfoParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268819);
            if (result.a) {
                return (AttachmentInfoParam) result.b;
            }
        }
        // Reads through swigCPtr directly, which delete() sets to 0. Passing this keeps the proxy
        // reachable for the length of the native call, so its cleanup cannot free the struct
        // mid-call.
        long paramsPtr = UpdateAttachmentInfoModuleJNI.UpdateAttachmentInfoReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // A 0 pointer comes back as null. Otherwise the wrapper is created with false for
        // ownership, so the returned object is a non-owning view of the native params.
        return new AttachmentInfoParam(paramsPtr, false);
    }

    public void setParams(AttachmentInfoParam attachmentInfoParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateAttachmentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentInfoParam, this, changeQuickRedirect, false, 268822).a) {
            UpdateAttachmentInfoModuleJNI.UpdateAttachmentInfoReqStruct_params_set(this.swigCPtr, this, AttachmentInfoParam.getCPtr(attachmentInfoParam), attachmentInfoParam);
        }
    }
}
