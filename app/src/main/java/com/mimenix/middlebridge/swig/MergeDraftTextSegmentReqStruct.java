/*
 * Wraps a native text-segment merge request whose only field, params, is read and written as a
 * MergeDraftParam through MergeDraftTextSegmentModuleJNI. Construction records the raw pointer,
 * and for owned memory it registers a CustomCleanupWrapper with registerCleaner. delete() runs
 * that same wrapper, and the wrapper frees at most once, so explicit deletion and the later
 * cleaner never both free. Most methods defer to PatchProxy when changeQuickRedirect is set and a
 * patch claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeDraftTextSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless this object owns the native memory. The cleaner and delete() share this
     * instance.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Unconverted native pointer used by the params accessors. The superclass gets the upcast form
     * instead.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * True while this level must free the native object; delete() and swigSetCMemOwn change it.
     */
    private transient boolean swigCMemOwnDerived;

    public MergeDraftTextSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // SWIGSmartPtrUpcast converts the pointer for the superclass, and this class keeps the
        // original cPtr.
        super(MergeDraftTextSegmentModuleJNI.MergeDraftTextSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233643).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The wrapper holds only the pointer and the flag, not this object, so the cleaner
                // can still fire once this object is unreachable.
                MergeDraftTextSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233644).a) {
            return;
        }
        // Example: for an owned request, the first delete() frees it, clears the flag and zeroes
        // swigCPtr. A second delete() skips to super.delete(), which runs on every unpatched call.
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

    /**
     * Null gives 0. An owned object reports the wrapper's cPtr, which is 0 once run() has freed
     * it. A borrowed object reports swigCPtr, which is 0 after delete().
     */
    public static long getCPtr(MergeDraftTextSegmentReqStruct mergeDraftTextSegmentReqStruct) {
        if (mergeDraftTextSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = mergeDraftTextSegmentReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.cPtr;
        }
        return mergeDraftTextSegmentReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        // Mirrors the flag into the wrapper, so disowning stops the cleaner from freeing. An
        // object created unowned has no wrapper, so setting true later frees nothing from this
        // class.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 233642).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /* Frees the native object at most once, and only while it is still owned. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 233640).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233641).a) {
                // Clearing ownsMemory before the free and zeroing cPtr afterwards makes every
                // run() after the first do nothing.
                long pointer = this.cPtr;
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MergeDraftTextSegmentReqStruct.deleteInner(pointer);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * Reached here only from run(), with a non-zero owned pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233646).a) {
            MergeDraftTextSegmentModuleJNI.delete_MergeDraftTextSegmentReqStruct(cPtr);
        }
    }

    /**
     * Assumes ownership of cPtr.
     */
    public MergeDraftTextSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 233645).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233647);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and owns it.
     */
    public MergeDraftTextSegmentReqStruct() {
        this(MergeDraftTextSegmentModuleJNI.new_MergeDraftTextSegmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233648).a) {
        }
    }

    public void setParams(MergeDraftParam mergeDraftParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(mergeDraftParam, this, changeQuickRedirect, false, 233649).a) {
            // Sends both the param's raw pointer from MergeDraftParam.getCPtr and the param object
            // itself to the native setter.
            MergeDraftTextSegmentModuleJNI.MergeDraftTextSegmentReqStruct_params_set(this.swigCPtr, this, MergeDraftParam.getCPtr(mergeDraftParam), mergeDraftParam);
        }
    }

    public MergeDraftParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 233650);
            if (proxyResult.a) {
                return (MergeDraftParam) proxyResult.b;
            }
        }
        // A pointer of 0 becomes null. Any other pointer is wrapped with the ownership flag false,
        // the value this file's own constructor uses to skip cleanup.
        long paramsPtr = MergeDraftTextSegmentModuleJNI.MergeDraftTextSegmentReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new MergeDraftParam(paramsPtr, false);
    }
}
