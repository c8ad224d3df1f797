/*
 * Wraps a native chroma-pick request as a DraftReqStruct subclass and keeps two pointers. The base
 * class receives the upcast pointer, while this class keeps the derived one for reading and
 * writing the ChromaPickParam params. Owned memory is freed by a CustomCleanupWrapper, either
 * eagerly through delete() or by sun.misc.Cleaner after collection. That wrapper zeroes its
 * pointer when it runs, so the two paths never free twice. swigSetCMemOwn keeps the ownership flag
 * in step across this class, the wrapper and the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LeaveAdjustChromaPickReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived pointer; delete() checks it before running the cleanup wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Returns 0 for null and, through the wrapper's copy, 0 once an owned native request has been
     * freed.
     */
    public static long getCPtr(LeaveAdjustChromaPickReqStruct leaveAdjustChromaPickReqStruct) {
        if (leaveAdjustChromaPickReqStruct == null) {
            return 0L;
        }
        return leaveAdjustChromaPickReqStruct.cleanupWrap != null ? leaveAdjustChromaPickReqStruct.cleanupWrap.swigCPtr : leaveAdjustChromaPickReqStruct.swigCPtr;
    }

    /**
     * Updating the wrapper matters because the registered Cleaner reads the wrapper's flag, so
     * passing false stops it from deleting the native request later.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 227558).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227560).a) {
            return;
        }
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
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

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227562);
            if (result.a) {
                return;
            }
        }
        LeaveAdjustChromaPickModuleJNI.delete_LeaveAdjustChromaPickReqStruct(cPtr);
    }

    public LeaveAdjustChromaPickReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor runs first and receives the pointer returned by the upcast, not
        // cPtr itself.
        super(LeaveAdjustChromaPickModuleJNI.LeaveAdjustChromaPickReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227559);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            LeaveAdjustChromaPickModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * The single-argument form assumes ownership, so this object will free the native request.
     */
    public LeaveAdjustChromaPickReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 227561).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227563);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LeaveAdjustChromaPickReqStruct() {
        this(LeaveAdjustChromaPickModuleJNI.new_LeaveAdjustChromaPickReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227564).a) {
        }
    }

    public void setParams(ChromaPickParam chromaPickParam) {
        if (changeQuickRedirect != null && PatchProxy.a(chromaPickParam, this, changeQuickRedirect, false, 227566).a) {
            return;
        }
        // The param is handed over as its pointer from ChromaPickParam.getCPtr, together with the
        // object itself.
        LeaveAdjustChromaPickModuleJNI.LeaveAdjustChromaPickReqStruct_params_set(this.swigCPtr, this, ChromaPickParam.getCPtr(chromaPickParam), chromaPickParam);
    }

    public ChromaPickParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227565);
            if (result.a) {
                return (ChromaPickParam) result.b;
            }
        }
        // A 0 pointer from native maps to null; otherwise the result is built with false as its
        // ownership argument, the flag these wrappers use for borrowed memory.
        long paramsPtr = LeaveAdjustChromaPickModuleJNI.LeaveAdjustChromaPickReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new ChromaPickParam(paramsPtr, false);
    }

    /**
     * Static, so the Cleaner's action holds only the pointer and flag and never the request object
     * it is registered for.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227556);
                if (result.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227557).a) {
                return;
            }
            // Shared by delete() and the Cleaner: whichever runs first frees the request and
            // zeroes the pointer, and the other then finds 0 and returns.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LeaveAdjustChromaPickReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
