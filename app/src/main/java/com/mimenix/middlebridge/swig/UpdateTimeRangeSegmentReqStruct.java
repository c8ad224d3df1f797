/*
 * Wraps a native request struct for the update-time-range-segment action, whose one field is an
 * UpdateTimeRangeParam set by setParams and read back by getParams. Ownership is tracked in three
 * places that must agree: swigCMemOwnDerived here, the CustomCleanupWrapper's flag, and the base
 * class's own flag. swigSetCMemOwn updates all three. An owned pointer is freed by delete() or by
 * the Cleaner once the struct becomes unreachable, both through the same wrapper, so the free
 * happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTimeRangeSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient UpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Records ownership of the derived pointer, apart from the base class's flag. After
     * construction, only delete() and swigSetCMemOwn change it.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public UpdateTimeRangeSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The DraftReqStruct base gets the upcast pointer and the same ownership flag, so
        // base-class methods address the base part of this native object.
        super(UpdateTimeRangeSegmentModuleJNI.UpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274221).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // cleanupWrap holds the very Runnable registered with the Cleaner, so delete() and
            // swigSetCMemOwn act on the object the Cleaner will later run.
            UpdateTimeRangeSegmentModuleJNI.createCleaner(this, cleanupWrap = new UpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    public static long getCPtr(UpdateTimeRangeSegmentReqStruct updateTimeRangeSegmentReqStruct) {
        if (updateTimeRangeSegmentReqStruct == null) {
            return 0;
        } else {
            // A null argument gives 0. An owning struct reports the wrapper's pointer, which is 0
            // after freeing. Any other struct reports the field, which delete() sets to 0.
            return updateTimeRangeSegmentReqStruct.cleanupWrap != null ? updateTimeRangeSegmentReqStruct.cleanupWrap.swigCPtr : updateTimeRangeSegmentReqStruct.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274225).a) {
                return;
            }
        }
        UpdateTimeRangeSegmentModuleJNI.delete_UpdateTimeRangeSegmentReqStruct(cPtr);
    }

    public UpdateTimeRangeSegmentReqStruct() {
        // Allocates a native struct and takes ownership of it.
        this(UpdateTimeRangeSegmentModuleJNI.new_UpdateTimeRangeSegmentReqStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274227).a) {
                return;
            }
        }
    }

    /**
     * Here the wrapper runs before swigCMemOwnDerived is cleared. The wrapper checks its own flag,
     * so after swigSetCMemOwn(false) the pointer is forgotten without being freed. Repeated calls
     * reach only super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274223).a) {
                return;
            }
        }
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    public void setParams(UpdateTimeRangeParam updateTimeRangeParam) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(updateTimeRangeParam, this, changeQuickRedirect, false, 274222).a) {
                return;
            }
        }
        // getCPtr maps a null param to 0. The param wrapper is also passed, so it stays reachable
        // during the native call.
        UpdateTimeRangeSegmentModuleJNI.UpdateTimeRangeSegmentReqStruct_params_set(swigCPtr, this, UpdateTimeRangeParam.getCPtr(updateTimeRangeParam), updateTimeRangeParam);
    }

    public UpdateTimeRangeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274228);
            // When the hook's result has its a flag set, the cast b result is returned instead of
            // reading native memory.
            if (proxy.a) {
                return (UpdateTimeRangeParam) proxy.b;
            }
        }
        long cPtr = UpdateTimeRangeSegmentModuleJNI.UpdateTimeRangeSegmentReqStruct_params_get(swigCPtr, this);
        // The returned wrapper does not own the memory: no cleaner is registered and its
        // cleanupWrap stays null. A native 0 becomes null, and each call builds a fresh wrapper
        // around the pointer.
        return cPtr == 0 ? null : new UpdateTimeRangeParam(cPtr, false);
    }

    /**
     * Example: swigSetCMemOwn(false) on an owned request sets the wrapper's flag to false. When
     * delete() or the Cleaner later runs it, the pointer is set to 0 but
     * delete_UpdateTimeRangeSegmentReqStruct is not called. Setting true can restore freeing only
     * if a wrapper exists, which requires the struct to have been created as owning.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 274220).a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Returns this struct's own pointer via getCPtr, not the upcast base pointer. It is 0 once an
     * owned struct has been freed.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274226);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The single-argument form takes ownership of the given pointer, as if cMemoryOwn were true.
     */
    public UpdateTimeRangeSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274224).a) {
                return;
            }
        }
    }

    // Frees the native object at most once; also run by the Cleaner when the Java side owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * swigSetCMemOwn in the outer class changes this flag, and run() clears it before freeing.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274218).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 274219).a) {
                    return;
                }
            }
            // The flag is cleared before deleteInner and the pointer set to 0 after, so later runs
            // from delete() or the Cleaner do nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTimeRangeSegmentReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
}
