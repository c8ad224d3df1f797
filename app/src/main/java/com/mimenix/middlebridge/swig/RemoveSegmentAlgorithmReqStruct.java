/*
 * Wraps a native request struct holding one segment_id string, reading and writing it through the
 * JNI module with the stored native pointer. The default constructor allocates a new native
 * struct; the other constructors adopt a given pointer, and only an owning instance creates a
 * cleanup runnable and registers it with the module's cleaner. delete() and the cleaner share that
 * runnable, which zeroes its pointer and ownership flag after the first run so the struct is freed
 * only once. swigSetCMemOwn keeps the runnable's flag in step with the wrapper's own flag, so
 * handing ownership away also stops the cleaner from freeing the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveSegmentAlgorithmReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native struct; the base class keeps its own upcast pointer.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; null means this object never frees the struct.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public RemoveSegmentAlgorithmReqStruct(long j, boolean z) {
        // The base class receives the upcast pointer, while this class keeps j for its segment_id
        // accessors.
        super(RemoveSegmentAlgorithmModuleJNI.RemoveSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 244462).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                // The runnable holds no reference to this object, which the cleaner needs in order
                // to ever fire.
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                RemoveSegmentAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 244459).a)) {
                this.swigCMemOwn = z;
                this.cPtr = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244460).a) {
                long j = this.cPtr;
                // A zero pointer means the struct was already released, so later runs are no-ops.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before deleting prevents a second free when both
                        // delete() and the cleaner run.
                        this.swigCMemOwn = false;
                        RemoveSegmentAlgorithmReqStruct.deleteInner(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Synchronized so that repeated delete() calls on one instance run the wrapper at most once.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244463).a) {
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
            // The base class then releases its own view, even when this object's pointer was
            // already zero.
            super.delete();
        }
    }

    /**
     * Returns 0 for null, otherwise the wrapper's pointer when one exists; that reads 0 after
     * cleanup, for non-owning objects swigCPtr is returned.
     */
    public static long getCPtr(RemoveSegmentAlgorithmReqStruct removeSegmentAlgorithmReqStruct) {
        if (removeSegmentAlgorithmReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeSegmentAlgorithmReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeSegmentAlgorithmReqStruct.swigCPtr;
    }

    /**
     * Setting false makes the existing wrapper skip deletion; setting true creates no wrapper if
     * none exists.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 244461).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static so the wrapper can free the struct without referencing an instance.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 244465).a) {
            RemoveSegmentAlgorithmModuleJNI.delete_RemoveSegmentAlgorithmReqStruct(j);
        }
    }

    /**
     * Adopts j as owner.
     */
    public RemoveSegmentAlgorithmReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 244464).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244467);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and takes ownership.
     */
    public RemoveSegmentAlgorithmReqStruct() {
        this(RemoveSegmentAlgorithmModuleJNI.new_RemoveSegmentAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244468).a) {
        }
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 244469).a) {
            RemoveSegmentAlgorithmModuleJNI.RemoveSegmentAlgorithmReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 244466);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // When no patch handles the call, the string comes straight from the native getter using
        // swigCPtr.
        return RemoveSegmentAlgorithmModuleJNI.RemoveSegmentAlgorithmReqStruct_segment_id_get(this.swigCPtr, this);
    }
}
