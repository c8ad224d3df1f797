/*
 * Java handle for a native response struct for updating a placeholder material path segment. It
 * keeps the native pointer and whether Java owns it, and frees an owned object either when
 * delete() is called or, failing that, through a Cleaner registered in the constructor. Both
 * routes run the same CustomCleanupWrapper, whose run() clears its ownership flag before deleting,
 * so the native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePlaceHolderMaterialPathSegmentRespStruct extends DraftRespStruct {
    /**
     * Raw pointer to the derived native object; delete() zeroes it, so any later delete() does no
     * native work.
     */
    private transient long swigCPtr;
    /**
     * True only for handles built owning the native object; delete() clears it after running the
     * wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * When non-null, each method first offers the call to PatchProxy and skips its own body if the
     * returned result's a flag is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static nested, so it holds no reference to the outer handle; a Cleaner action that referred
     * to its owner would keep it reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            // Clearing swigCMemOwn before deleteInner makes a second run a no-op, whether delete()
            // or the Cleaner comes first.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271512).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdatePlaceHolderMaterialPathSegmentRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271511).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271518).a) {
            UpdatePlaceHolderMaterialPathSegmentModuleJNI.delete_UpdatePlaceHolderMaterialPathSegmentRespStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271515).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdatePlaceHolderMaterialPathSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the upcast call while this class keeps cPtr
        // itself; a wrapper and Cleaner are set up only when cMemoryOwn is true.
        super(UpdatePlaceHolderMaterialPathSegmentModuleJNI.UpdatePlaceHolderMaterialPathSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271514).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdatePlaceHolderMaterialPathSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdatePlaceHolderMaterialPathSegmentRespStruct() {
        // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner frees
        // it.
        this(UpdatePlaceHolderMaterialPathSegmentModuleJNI.new_UpdatePlaceHolderMaterialPathSegmentRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271521).a) {
        }
    }
}
