/*
 * Java handle for a native request struct holding a ChromaPickParam, which it reads and writes
 * through EnterAdjustChromaPickModuleJNI. An owning instance builds a CustomCleanupWrapper and
 * registers it through registerCleaner, so the native struct is freed once this object becomes
 * unreachable. delete() can run that same wrapper early. swigSetCMemOwn keeps the ownership flags
 * of this class, the wrapper and DraftReqStruct in step. A PatchProxy result with its flag set
 * takes the place of any method's own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnterAdjustChromaPickReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile java.lang.Object robustFieldMap;
    /**
     * Ownership of the derived native struct; cleared by delete() after freeing.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived native address; the base class holds the upcast one instead.
     */
    private transient long swigCPtr;
    /**
     * Present only for owning instances; it carries the pointer that getCPtr reports.
     */
    private transient EnterAdjustChromaPickReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Returns null when the native field pointer is 0. Otherwise it returns a ChromaPickParam
     * built with ownership false, so dropping it never frees the native field.
     */
    public ChromaPickParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210832);
            if (result.a) {
                return (ChromaPickParam) result.b;
            }
        }
        long paramsPtr = EnterAdjustChromaPickModuleJNI.EnterAdjustChromaPickReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        ChromaPickParam chromaPickParam2 = new ChromaPickParam(paramsPtr, false);
        return chromaPickParam2;
    }

    /**
     * Gives base-class callers the derived pointer from getCPtr; a patch returns its long in
     * result.h.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210830);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Runnable that frees the owned struct. Both registerCleaner and delete() may call it, and its
     * own flag and pointer resets keep the second call from deleting anything.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210824).a) {
                return;
            }
            long pointer = this.cPointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // Ownership is dropped before deleting, so a later run skips the delete.
                    this.ownsMemory = false;
                    EnterAdjustChromaPickReqStruct.deleteInner(pointer);
                }
                // Cleared even for a non-owner, so getCPtr returns 0 after cleanup.
                this.cPointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 210823).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPointer = cPointer;
        }
    }

    /**
     * Deletes unconditionally; only the cleanup wrapper calls it here, after checking ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210829).a) {
            return;
        }
        EnterAdjustChromaPickModuleJNI.delete_EnterAdjustChromaPickReqStruct(cPtr);
    }

    /**
     * Null gives 0. An owner reports the wrapper's pointer, which is 0 once run() has freed it; a
     * non-owner reports swigCPtr, which delete() also zeroes.
     */
    public static long getCPtr(EnterAdjustChromaPickReqStruct enterAdjustChromaPickReqStruct) {
        if (enterAdjustChromaPickReqStruct == null) {
            return 0;
        }
        long cPtr = enterAdjustChromaPickReqStruct.swigCPtr;
        if (enterAdjustChromaPickReqStruct.cleanupWrap != null) {
            cPtr = enterAdjustChromaPickReqStruct.cleanupWrap.cPointer;
        }
        return cPtr;
    }

    /**
     * Synchronized against concurrent deletes. It frees only when owning and a wrapper exists,
     * then zeroes swigCPtr, and always calls the base delete afterwards.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210827).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Keeps all three ownership flags consistent. The wrapper is updated only if it was created at
     * construction, that is, when the instance started as owner.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 210825).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    /**
     * Sends both the param's native pointer and the Java object to the native setter.
     */
    public void setParams(ChromaPickParam chromaPickParam) {
        if (changeQuickRedirect != null && PatchProxy.a(chromaPickParam, this, changeQuickRedirect, false, 210833).a) {
            return;
        }
        EnterAdjustChromaPickModuleJNI.EnterAdjustChromaPickReqStruct_params_set(this.swigCPtr, this, ChromaPickParam.getCPtr(chromaPickParam), chromaPickParam);
    }

    /**
     * The base class gets the pointer converted by the upcast native call, while this class keeps
     * the original. The patch check can only follow super().
     */
    public EnterAdjustChromaPickReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(EnterAdjustChromaPickModuleJNI.EnterAdjustChromaPickReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 210826).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        this.swigCPtr = swigCPtr;
        // Registering the wrapper lets Cleaner free the struct even if delete() is never called.
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new EnterAdjustChromaPickReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            EnterAdjustChromaPickModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Adopts an existing pointer as owner.
     */
    public EnterAdjustChromaPickReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210828).a) {
            return;
        }
    }

    /**
     * Creates a new native struct owned by this instance.
     */
    public EnterAdjustChromaPickReqStruct() {
        this(EnterAdjustChromaPickModuleJNI.new_EnterAdjustChromaPickReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210831).a) {
            return;
        }
    }
}
