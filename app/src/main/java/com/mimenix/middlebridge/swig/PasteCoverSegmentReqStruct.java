/*
 * Wraps a native PasteCoverSegmentReqStruct request whose params are a SegmentPasteParam, and
 * controls when the native object is freed. An owning wrapper registers a CustomCleanupWrapper
 * with a cleaner at construction; delete() runs that same action early, and the action's own
 * guards make the cleaner's later run harmless. Ownership and the pointer are kept both here and
 * in the DraftReqStruct base, so swigSetCMemOwn and delete update both, and getParams returns a
 * view that never owns its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteCoverSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds only the pointer and flag, never the wrapper, because the cleaner retains this action
     * and a back reference would keep the wrapper reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPtr;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsPtr) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsPtr, this, changeQuickRedirect, false, 238166).a) {
                this.ownsPtr = ownsPtr;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            // Deletes only a non-zero pointer it still owns; afterwards both fields are cleared,
            // so whichever of delete() and the cleaner comes second does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238167).a) && this.nativePtr != 0) {
                if (this.ownsPtr) {
                    this.ownsPtr = false;
                    PasteCoverSegmentReqStruct.deleteInner(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238171).a) {
            // A zero swigCPtr means this level was already released, so only the base delete runs.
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

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 238168).a) {
            // Handing ownership away (false) also reaches the cleanup action, which will then just
            // zero its pointer when it runs.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPtr = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static long getCPtr(PasteCoverSegmentReqStruct pasteCoverSegmentReqStruct) {
        long ptr;
        if (pasteCoverSegmentReqStruct == null) {
            return 0;
        }
        // Reads the action's pointer when one exists, because it drops to 0 once the native object
        // is deleted; for null input the result is 0.
        CustomCleanupWrapper customCleanupWrapper = pasteCoverSegmentReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.nativePtr;
        } else {
            ptr = pasteCoverSegmentReqStruct.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238173).a) {
            PasteCoverSegmentModuleJNI.delete_PasteCoverSegmentReqStruct(cPtr);
        }
    }

    public PasteCoverSegmentReqStruct(long cPtr) {
        // Treats the given pointer as owned, so this wrapper will delete it.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 238172).a) {
        }
    }

    public PasteCoverSegmentReqStruct() {
        this(PasteCoverSegmentModuleJNI.new_PasteCoverSegmentReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238175).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238174);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public PasteCoverSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base; swigCPtr keeps the original for this class's params
        // accessors.
        super(PasteCoverSegmentModuleJNI.PasteCoverSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238169).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Borrowed pointers get no cleanup action, so getCPtr then falls back to swigCPtr.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PasteCoverSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public void setParams(SegmentPasteParam segmentPasteParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentPasteParam, this, changeQuickRedirect, false, 238170).a) {
            // The native setter receives the param's pointer and its wrapper, which stays
            // reachable during the call.
            PasteCoverSegmentModuleJNI.PasteCoverSegmentReqStruct_params_set(this.swigCPtr, this, SegmentPasteParam.getCPtr(segmentPasteParam), segmentPasteParam);
        }
    }

    public SegmentPasteParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238176);
            if (dispatch.a) {
                return (SegmentPasteParam) dispatch.b;
            }
        }
        long paramsPtr = PasteCoverSegmentModuleJNI.PasteCoverSegmentReqStruct_params_get(this.swigCPtr, this);
        // 0 becomes null; any other pointer is wrapped without ownership, so the view's cleanup
        // never frees it.
        return paramsPtr == 0 ? null : new SegmentPasteParam(paramsPtr, false);
    }
}
