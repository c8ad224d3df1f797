/*
 * Wraps a native request struct that carries a VideoResetAllAlgorithmPathParam, as a subclass of
 * DraftReqStruct. Each instance holds two native pointers: its own, kept here, and the upcast base
 * pointer handed to the superclass constructor. Each pointer has its own ownership flag, and
 * swigSetCMemOwn keeps the flags in step. An owning instance registers a CustomCleanupWrapper
 * through AlgorithmResetAllPathModuleJNI.registerCleaner, which frees the struct once, either when
 * delete runs it or when the Cleaner fires. getParams and setParams read and replace the params
 * field on the native struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmResetAllPathReqStruct extends DraftReqStruct {
    /**
     * Pointer to the derived native struct; the superclass keeps the upcast pointer separately.
     */
    private transient long swigCPtr;
    /**
     * Separate from the superclass flag, so each level tracks its own ownership.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189019);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189015).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                // The cleanup frees the derived struct through deleteInner and zeroes its copy, so
                // a later Cleaner run finds 0 and does nothing.
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Called even when this level's pointer was already 0, so the base level always runs its
        // own delete.
        super.delete();
    }

    public VideoResetAllAlgorithmPathParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189021);
            if (proxy.a) {
                return (VideoResetAllAlgorithmPathParam) proxy.b;
            }
        }
        long paramsCPtr = AlgorithmResetAllPathModuleJNI.AlgorithmResetAllPathReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer from the native getter becomes null. Otherwise the wrapper gets false as
        // its ownership flag, leaving the memory with the native struct.
        VideoResetAllAlgorithmPathParam params = paramsCPtr == 0 ? null : new VideoResetAllAlgorithmPathParam(paramsCPtr, false);
        return params;
    }

    public static long getCPtr(AlgorithmResetAllPathReqStruct algorithmResetAllPathReqStruct) {
        long cPtr;
        if (algorithmResetAllPathReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = algorithmResetAllPathReqStruct.cleanupWrap;
            // Null gives 0. Otherwise the cleanup wrapper's pointer is used when one exists, and
            // the stored field when it does not, which happens for non-owning instances.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : algorithmResetAllPathReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189017).a) {
            return;
        }
        AlgorithmResetAllPathModuleJNI.delete_AlgorithmResetAllPathReqStruct(cPtr);
    }

    public void setParams(VideoResetAllAlgorithmPathParam videoResetAllAlgorithmPathParam) {
        if (changeQuickRedirect != null && PatchProxy.a(videoResetAllAlgorithmPathParam, this, changeQuickRedirect, false, 189018).a) {
            return;
        }
        // Both the pointer and the Java object are passed, and the object argument keeps the
        // parameter reachable for the length of the native call.
        AlgorithmResetAllPathModuleJNI.AlgorithmResetAllPathReqStruct_params_set(this.swigCPtr, this, VideoResetAllAlgorithmPathParam.getCPtr(videoResetAllAlgorithmPathParam), videoResetAllAlgorithmPathParam);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 189013).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // Updates the cleanup's copy so the Cleaner acts on the new setting;
            // super.swigSetCMemOwn then applies the same value to the base level.
            customCleanupWrapper.swigCMemOwnDerived = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    public AlgorithmResetAllPathReqStruct(long cPtr) {
        // Wrapping a raw pointer through this constructor takes ownership, so delete or the
        // Cleaner frees the struct and the caller must not free it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189016);
        }
    }

    public AlgorithmResetAllPathReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast runs before any field here is set, because super must be called first; the
        // base wrapper receives the converted pointer with the same ownership flag.
        super(AlgorithmResetAllPathModuleJNI.AlgorithmResetAllPathReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 189014).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            AlgorithmResetAllPathModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AlgorithmResetAllPathReqStruct() {
        // Allocates a fresh native struct that this wrapper owns.
        this(AlgorithmResetAllPathModuleJNI.new_AlgorithmResetAllPathReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 189020);
        }
    }

    /**
     * A static nested class holding only a pointer and a flag, so the Cleaner's runnable keeps no
     * reference to the struct wrapper it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189012).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag before deleteInner, then zeroing the pointer, means a second
                // run, from delete or the Cleaner, frees nothing.
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    AlgorithmResetAllPathReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 189011).a) {
                return;
            }
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
        }
    }
}
