/*
 * Wraps a native restore-algorithm-path request that extends DraftReqStruct and carries a segment
 * id. Construction upcasts the derived address for the base class and keeps the original for the
 * subclass's own calls, so one native object is tracked by two levels of wrapper state. An owning
 * instance registers a CustomCleanupWrapper through RestoreAlgorithmPathModuleJNI.registerCleaner.
 * delete and swigSetCMemOwn update the subclass flag, the wrapper's flag and the base class
 * together, so an ownership change made on one reaches all three.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreAlgorithmPathReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-type address, separate from the upcast address the base class holds.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived part, kept apart from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247984);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public RestoreAlgorithmPathReqStruct() {
        this(RestoreAlgorithmPathModuleJNI.new_RestoreAlgorithmPathReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247985).a) {
        }
    }

    /**
     * Returns 0 for null, otherwise the cleanup wrapper's copy when one exists, else the field.
     * For an owning instance the wrapper's copy wins, so once the wrapper's run has cleared it the
     * result is 0.
     */
    public static long getCPtr(RestoreAlgorithmPathReqStruct restoreAlgorithmPathReqStruct) {
        long j;
        if (restoreAlgorithmPathReqStruct == null) {
            j = 0;
        } else if (restoreAlgorithmPathReqStruct.cleanupWrap != null) {
            j = restoreAlgorithmPathReqStruct.cleanupWrap.swigCPtr;
        } else {
            j = restoreAlgorithmPathReqStruct.swigCPtr;
        }
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247980).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Going through the wrapper clears its swigCMemOwn, so a later cleaner run
                        // frees nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached whether or not this instance owned the memory or still had an address, so
            // the derived checks never skip base-class teardown.
            super.delete();
        }
    }

    /**
     * Static and address-only, so the cleanup task can free the native struct without holding the
     * Java object.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 247982).a) {
            RestoreAlgorithmPathModuleJNI.delete_RestoreAlgorithmPathReqStruct(j);
        }
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 247986).a) {
            // Writes through the derived address, not the upcast one held by the base class.
            RestoreAlgorithmPathModuleJNI.RestoreAlgorithmPathReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247983);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return RestoreAlgorithmPathModuleJNI.RestoreAlgorithmPathReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public RestoreAlgorithmPathReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 247981).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 247978).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public RestoreAlgorithmPathReqStruct(long j, boolean z) {
        // The base constructor receives the upcast address and the same ownership flag before the
        // derived fields are set.
        super(RestoreAlgorithmPathModuleJNI.RestoreAlgorithmPathReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RestoreAlgorithmPathReqStruct.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 247979).a)) {
            this.swigCMemOwnDerived = z;
            this.swigCPtr = j;
            // Only owning instances register cleanup; a non-owning one leaves cleanupWrap null, so
            // getCPtr falls back to swigCPtr.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                RestoreAlgorithmPathModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Frees the native object at most once, on delete or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247977).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RestoreAlgorithmPathReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        /**
         * Stores the address and flag by value, so the registered task holds no reference to the
         * struct the Cleaner is tracking.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 247976).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
