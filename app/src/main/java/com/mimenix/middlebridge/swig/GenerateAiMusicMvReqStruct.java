/*
 * Java handle for a native GenerateAiMusicMvReqStruct that adds a GenerateAiMusicMvParams field to
 * DraftReqStruct. Construction keeps the derived pointer, passes its smart-pointer upcast to
 * DraftReqStruct, and for owned memory registers a cleanup wrapper with a Cleaner. delete() and
 * the Cleaner share that wrapper, so whichever runs first frees the struct and the other sees a
 * zero pointer. Each public method consults the hotfix PatchProxy first and runs its own body only
 * when no redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateAiMusicMvReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient GenerateAiMusicMvReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived object; delete() and swigSetCMemOwn keep it in step with the
     * wrapper's flag and the superclass flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Overrides the base accessor to give the derived pointer through getCPtr, which is 0 once the
     * object is freed.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213390);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static nested class, so the Cleaner's reference to it does not hold the outer handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwned;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213382).a) {
                ptr = this.cPtr;
                if (ptr != 0) {
                    // Example with owned pointer p: the first run clears memOwned, deletes p and
                    // sets cPtr 0; any later run stops at the zero check.
                    if (this.memOwned) {
                        this.memOwned = false;
                        GenerateAiMusicMvReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memOwned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwned, this, changeQuickRedirect, false, 213381).a) {
                this.memOwned = memOwned;
                this.cPtr = cPtr;
            }
        }
    }

    public GenerateAiMusicMvReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // DraftReqStruct receives the upcast pointer and the same ownership flag.
        super(GenerateAiMusicMvModuleJNI.GenerateAiMusicMvReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 213384).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only owned pointers get a wrapper and Cleaner; with false, cleanupWrap is null and
            // getCPtr falls back to swigCPtr.
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new GenerateAiMusicMvReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                GenerateAiMusicMvModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public GenerateAiMusicMvReqStruct(long cPtr) {
        // Wraps an existing pointer and takes ownership of it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 213387).a) {
        }
    }

    public GenerateAiMusicMvReqStruct() {
        // Creates a new native struct owned by this handle.
        this(GenerateAiMusicMvModuleJNI.new_GenerateAiMusicMvReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213391).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213386).a) {
            return;
        }
        // Derived cleanup runs before super.delete(); a repeat call sees swigCPtr 0 and goes
        // straight to the superclass.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                GenerateAiMusicMvReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    public GenerateAiMusicMvParams getParams() {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213388);
            if (proxy.a) {
                return (GenerateAiMusicMvParams) proxy.b;
            }
        }
        long paramsPtr = GenerateAiMusicMvModuleJNI.GenerateAiMusicMvReqStruct_params_get(this.swigCPtr, this);
        // A zero field pointer gives null; otherwise the result is a non-owning handle with no
        // wrapper or Cleaner, so it never frees the params.
        if (paramsPtr == 0) {
            return null;
        }
        return new GenerateAiMusicMvParams(paramsPtr, false);
    }

    public void setParams(GenerateAiMusicMvParams generateAiMusicMvParams) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(generateAiMusicMvParams, this, patchInfo, false, 213385).a) {
            // getCPtr turns a null argument into pointer 0 before the native setter.
            GenerateAiMusicMvModuleJNI.GenerateAiMusicMvReqStruct_params_set(this.swigCPtr, this, GenerateAiMusicMvParams.getCPtr(generateAiMusicMvParams), generateAiMusicMvParams);
        }
    }

    /**
     * Returns 0 for null; for owned handles the wrapper's pointer, which becomes 0 once freed;
     * otherwise swigCPtr.
     */
    public static long getCPtr(GenerateAiMusicMvReqStruct generateAiMusicMvReqStruct) {
        if (generateAiMusicMvReqStruct == null) {
            return 0;
        }
        if (generateAiMusicMvReqStruct.cleanupWrap != null) {
            return generateAiMusicMvReqStruct.cleanupWrap.cPtr;
        }
        return generateAiMusicMvReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(own, this, patchInfo, false, 213383).a) {
            // All three flags change together; with own false a later wrapper run only zeroes its
            // pointer and skips deleteInner.
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.memOwned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Calls the native destructor with no check of its own; run() guards it with the non-zero and
     * owned tests.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect patchInfo = changeQuickRedirect;
        if (patchInfo == null || !PatchProxy.a(cPtr, null, patchInfo, true, 213389).a) {
            GenerateAiMusicMvModuleJNI.delete_GenerateAiMusicMvReqStruct(cPtr);
        }
    }
}
