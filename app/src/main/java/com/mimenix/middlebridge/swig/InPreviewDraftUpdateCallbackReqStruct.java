/*
 * Wraps a native request struct for the preview-draft update callback, built and freed through
 * SetPreviewDraftUpdateCallbackStructModuleJNI. It keeps its own pointer and its own ownership
 * flag, swigCMemOwnDerived, apart from those of DraftReqStruct. When it owns the memory, a
 * CustomCleanupWrapper registered with a Cleaner frees the struct after the object becomes
 * unreachable. delete() and swigSetCMemOwn both act on that wrapper first and then pass on to the
 * superclass, which keeps the two levels in step. getObjPointer exposes the native address to code
 * that holds a DraftReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InPreviewDraftUpdateCallbackReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this level's pointer, kept separate from the one DraftReqStruct holds.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds only the address and the flag, never the outer object, so a Cleaner can run it after
     * the outer wrapper is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223611).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Only an owning wrapper frees the struct. In either case the pointer is
                    // zeroed, so any later run does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InPreviewDraftUpdateCallbackReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223610).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223614).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                // Runs the cleanup wrapper while this level still owns the struct. That frees the
                // struct and zeroes the wrapper's pointer, so the cleaner that fires later finds 0
                // and skips deleteInner.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public static long getCPtr(InPreviewDraftUpdateCallbackReqStruct inPreviewDraftUpdateCallbackReqStruct) {
        if (inPreviewDraftUpdateCallbackReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = inPreviewDraftUpdateCallbackReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : inPreviewDraftUpdateCallbackReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (!(changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 223612).a)) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 223616).a) {
            SetPreviewDraftUpdateCallbackStructModuleJNI.delete_InPreviewDraftUpdateCallbackReqStruct(j);
        }
    }

    /**
     * Wraps an existing pointer and takes ownership of it.
     */
    public InPreviewDraftUpdateCallbackReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 223615).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223617);
            if (result.a) {
                return result.h;
            }
        }
        // Returns 0 once the owning cleanup wrapper has freed the struct, because getCPtr reads
        // the wrapper's pointer first.
        return getCPtr(this);
    }

    public InPreviewDraftUpdateCallbackReqStruct() {
        this(SetPreviewDraftUpdateCallbackStructModuleJNI.new_InPreviewDraftUpdateCallbackReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223618).a) {
        }
    }

    /**
     * DraftReqStruct receives the pointer converted by the smart-pointer upcast. j itself stays
     * here for this class's own native calls and for deletion.
     */
    public InPreviewDraftUpdateCallbackReqStruct(long j, boolean z) {
        super(SetPreviewDraftUpdateCallbackStructModuleJNI.InPreviewDraftUpdateCallbackReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223613).a)) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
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
