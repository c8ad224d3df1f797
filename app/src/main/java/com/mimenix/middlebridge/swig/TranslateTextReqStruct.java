/*
 * Wraps a native translate-text request and exposes its segment-translation params to Java. The
 * DraftReqStruct base receives an upcast pointer, while this class keeps the derived pointer for
 * its own field calls. Owned instances create a CustomCleanupWrapper and register it through
 * TranslateTextModuleJNI.createCleaner. An explicit delete runs that same wrapper first, so the
 * native object is freed at most once whichever path comes first. Most methods are guarded by the
 * static patch redirect and skip their body when a patch answers the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateTextReqStruct extends DraftReqStruct {
    /**
     * A null value means no patch is installed and the guarded bodies always run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient TranslateTextReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-type pointer used for the params calls; delete resets it to zero.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this level; delete checks it before running the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // The pointer is zeroed whether or not the object was owned, so later runs from delete
            // or the cleaner find zero and stop.
            if (redirect == null || !PatchProxy.a(this, redirect, false, 267191).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TranslateTextReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267190).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public TranslateTextReqStruct() {
        // Allocates a new native request and owns it.
        this(TranslateTextModuleJNI.new_TranslateTextReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267200).a) {

        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267199);
            if (result.a) {
                return result.h;
            }
        }

        // Falls through to getCPtr, so the result becomes 0 once delete has run.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267196).a) {
            // The wrapper is run before the pointer is zeroed; without the wrapper step an owned
            // object would wait for the cleaner to be freed.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // This is reached even on repeated calls, leaving the base to handle its own state.
            super.delete();
        }
    }

    public SegmentTranslateParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267195);
            if (result.a) {
                return (SegmentTranslateParam)result.b;
            }
        }

        // Uses the derived pointer; after delete this pointer is zero.
        long paramsPtr = TranslateTextModuleJNI.TranslateTextReqStruct_params_get(this.swigCPtr, this);
        // Zero becomes null; otherwise the returned param is built with the ownership flag false.
        return paramsPtr == 0L ? null : new SegmentTranslateParam(paramsPtr, false);
    }

    public static long getCPtr(TranslateTextReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            // For an owned instance this is the wrapper's pointer, which becomes 0 after run; for
            // an unowned one it is swigCPtr. A null struct gives 0.
            return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 267198).a) {
            // Takes only a pointer so the static cleanup wrapper can call it.
            TranslateTextModuleJNI.delete_TranslateTextReqStruct(cPtr);
        }
    }

    public void setParams(SegmentTranslateParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 267194).a) {
            // A null param is sent as pointer 0 together with the null object.
            TranslateTextModuleJNI.TranslateTextReqStruct_params_set(this.swigCPtr, this, SegmentTranslateParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 267192).a) {
            // Updates the local flag, the wrapper and the base together, so delete and the cleaner
            // agree on whether to free.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public TranslateTextReqStruct(long cPtr) {
        // Treats the given pointer as owned.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 267197).a) {

        }
    }

    public TranslateTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before anything is stored here, and its result goes only to the base.
        super(TranslateTextModuleJNI.TranslateTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267193).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper copies the pointer and flag at this moment; later changes reach it
                // only through swigSetCMemOwn and run.
                this.cleanupWrap = new TranslateTextReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                TranslateTextModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
