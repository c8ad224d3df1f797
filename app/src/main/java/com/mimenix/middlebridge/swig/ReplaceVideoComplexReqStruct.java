/*
 * A Java handle for a native request struct carrying one params record, with accessors that pass
 * raw addresses to the native layer. An instance owns its struct when built by the no-argument or
 * single-address constructor, and borrows it when created with cMemOwn false. An owning instance
 * registers a CustomCleanupWrapper through sun.misc.Cleaner, and delete() can run that same
 * wrapper early. Whichever runs first frees the struct, and the other finds a zero address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceVideoComplexReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for borrowed handles, so getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Subclass copy of the ownership flag, and delete() runs the wrapper only while it is true.
     */
    private transient boolean swigCMemOwnDerived;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246509);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Without a redirect, the address comes from getCPtr and so follows the wrapper.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246504).a) {
            // Skips freeing when already 0, but super.delete() still runs so the base class
            // releases its own state.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    // Cleared after the wrapper runs, so a repeated delete() does not run it
                    // again.
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public ReplaceVideoComplexReqStruct() {
        // The native struct is allocated before this(...) runs, and this instance owns it.
        this(ReplaceVideoComplexModuleJNI.new_ReplaceVideoComplexReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246510).a) {
        }
    }

    public VideoReplaceComplexParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246507);
            if (dispatch.a) {
                return (VideoReplaceComplexParam) dispatch.b;
            }
        }
        // Uses swigCPtr, so after delete() the native getter receives 0.
        long paramsPtr = ReplaceVideoComplexModuleJNI.ReplaceVideoComplexReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The result does not own the params memory.
        return new VideoReplaceComplexParam(paramsPtr, false);
    }

    public void setParams(VideoReplaceComplexParam videoReplaceComplexParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoReplaceComplexParam, this, changeQuickRedirect, false, 246506).a) {
            ReplaceVideoComplexModuleJNI.ReplaceVideoComplexReqStruct_params_set(this.swigCPtr, this, VideoReplaceComplexParam.getCPtr(videoReplaceComplexParam), videoReplaceComplexParam);
        }
    }

    /**
     * Owning handle built at address P: this returns P until freed, then 0. Borrowed handle:
     * returns swigCPtr. Null argument: returns 0.
     */
    public static long getCPtr(ReplaceVideoComplexReqStruct replaceVideoComplexReqStruct) {
        long ptr;
        if (replaceVideoComplexReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = replaceVideoComplexReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.pointer : replaceVideoComplexReqStruct.swigCPtr;
        }
        return ptr;
    }

    public ReplaceVideoComplexReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246505).a) {
        }
    }

    /**
     * Takes only an address, so the wrapper can call it after the Java object is gone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246508).a) {
            ReplaceVideoComplexModuleJNI.delete_ReplaceVideoComplexReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Setting false makes both delete() and the cleaner leave the struct unfreed, because the
        // wrapper's flag changes as well.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 246502).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ReplaceVideoComplexReqStruct(long cPtr, boolean cMemOwn) {
        // The upcast runs before any field here exists, and the base class keeps that address.
        super(ReplaceVideoComplexModuleJNI.ReplaceVideoComplexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 246503).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                // Cleaner.create runs the wrapper after this object becomes phantom-reachable.
                // delete() may run it earlier, and the wrapper's own zeroing keeps the free to a
                // single call.
                ReplaceVideoComplexModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // A borrowed address gets no wrapper, so neither delete() nor collection frees it.
            this.cleanupWrap = null;
        }
    }

    // Frees the native struct once, and only while it owns the memory.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long pointer;
        protected transient boolean ownsMemory;

        /**
         * Captures the address and flag by value, with no link back to the struct object.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 246500).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246501).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        // Flag cleared before freeing, so the same address is never passed to
                        // deleteInner twice.
                        this.ownsMemory = false;
                        ReplaceVideoComplexReqStruct.deleteInner(ptr);
                    }
                    // Zeroed even when not owning, so getCPtr later reports 0.
                    this.pointer = 0L;
                }
            }
        }
    }
}
