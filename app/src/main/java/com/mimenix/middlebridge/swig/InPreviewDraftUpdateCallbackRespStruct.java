/*
 * Wraps a native response struct for the preview-draft update callback, allocated and freed
 * through SetPreviewDraftUpdateCallbackStructModuleJNI. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, so the struct is freed once the object is unreachable.
 * delete() runs that wrapper early and then lets DraftRespStruct release its own side.
 * getEditResult reads the editResult member through its native getter and wraps the address it
 * returns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InPreviewDraftUpdateCallbackRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this class's pointer, separate from the one DraftRespStruct holds.
     */
    private transient boolean swigCMemOwn;

    /**
     * Static, and holding just the address, so the Cleaner action never keeps the outer object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223620).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Clearing the flag before deleteInner means a second run, whether from
                    // delete() or from the Cleaner, cannot free the address twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InPreviewDraftUpdateCallbackRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223619).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223625).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                // Only an owning instance frees the struct. A non-owning one just forgets the
                // pointer before calling super.delete().
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 223627).a) {
            SetPreviewDraftUpdateCallbackStructModuleJNI.delete_InPreviewDraftUpdateCallbackRespStruct(j);
        }
    }

    /**
     * Takes ownership of an existing native struct.
     */
    public InPreviewDraftUpdateCallbackRespStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 223626).a) {
        }
    }

    public EditResult getEditResult() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223623);
            if (result.a) {
                return (EditResult) result.b;
            }
        }
        // this is passed along with the pointer, so the wrapper stays reachable for the length of
        // the native call.
        long cPtr = SetPreviewDraftUpdateCallbackStructModuleJNI.InPreviewDraftUpdateCallbackRespStruct_editResult_get(this.swigCPtr, this);
        // A zero address means there is no edit result, which is returned as null.
        if (cPtr == 0) {
            return null;
        }
        // The returned EditResult is built with its ownership flag set to true.
        return new EditResult(cPtr, true);
    }

    public InPreviewDraftUpdateCallbackRespStruct() {
        this(SetPreviewDraftUpdateCallbackStructModuleJNI.new_InPreviewDraftUpdateCallbackRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223629).a) {
        }
    }

    /**
     * The base class gets the upcast pointer. j stays here for the editResult getter and for
     * deletion.
     */
    public InPreviewDraftUpdateCallbackRespStruct(long j, boolean z) {
        super(SetPreviewDraftUpdateCallbackStructModuleJNI.InPreviewDraftUpdateCallbackRespStruct_SWIGSmartPtrUpcast(j), z);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223622).a)) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SetPreviewDraftUpdateCallbackStructModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
