/*
 * Wraps one native request struct in a Java object that either owns it or only refers to it. When
 * it owns the struct, the two-argument constructor registers a CustomCleanupWrapper with a
 * Cleaner, so the struct is freed after this object becomes unreachable. delete() frees it earlier
 * by running that same runnable, and the runnable zeroes its address so a later Cleaner run does
 * nothing. getCPtr and getObjPointer report the address, and swigSetCMemOwn keeps the ownership
 * flags of this object, the cleanup wrapper and the ReqStruct base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetManualDeformationPreviewReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; while it exists, getCPtr reports its pointer rather than
     * nativePointer.
     */
    private transient SetManualDeformationPreviewReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 255886);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255893).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    SetManualDeformationPreviewReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer object; that lets the outer
     * object become unreachable, which the Cleaner needs before it can run this. It therefore
     * keeps its own copy of the address and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255879).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before the delete, and pointer is zeroed after it, so a
                    // second run from delete() or the Cleaner skips deleteByPointer; a run while
                    // not owned only zeroes pointer.
                    if (this.owned) {
                        this.owned = false;
                        SetManualDeformationPreviewReqStruct.deleteByPointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255878).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    /**
     * null gives 0; otherwise the cleanup wrapper's pointer is used when a wrapper exists, and it
     * reads 0 once the wrapper has run; without a wrapper, nativePointer is used.
     */
    public static long getCPtr(SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct) {
        if (setManualDeformationPreviewReqStruct == null) {
            return 0;
        }
        SetManualDeformationPreviewReqStruct.CustomCleanupWrapper customCleanupWrapper = setManualDeformationPreviewReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return setManualDeformationPreviewReqStruct.nativePointer;
    }

    public static void deleteByPointer(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 255885).a) {
            SetManualDeformationPreviewModuleJNI.delete_SetManualDeformationPreviewReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 255889).a) {
            // Setting false before collection makes the later Cleaner run zero the address without
            // calling deleteByPointer.
            this.swigCMemOwn = z;
            SetManualDeformationPreviewReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SetManualDeformationPreviewReqStruct() {
        // Allocates a new native struct and takes ownership of it, so this path always registers a
        // cleaner.
        this(SetManualDeformationPreviewModuleJNI.new_SetManualDeformationPreviewReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255895).a) {
        }
    }

    public SetManualDeformationPreviewReqStruct(long j, boolean z) {
        // The ReqStruct base receives the upcast address, while this class keeps the original j in
        // nativePointer and in the cleanup wrapper.
        super(SetManualDeformationPreviewModuleJNI.SetManualDeformationPreviewReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255880).a) {
            this.nativePointer = j;
            this.swigCMemOwn = z;
            // Example: (addr, true) builds a wrapper with owned=true and registers it; (addr,
            // false) leaves cleanupWrapper null, so no code in this class frees addr.
            if (z) {
                SetManualDeformationPreviewModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
