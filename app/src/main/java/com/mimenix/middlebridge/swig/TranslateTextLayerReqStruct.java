/*
 * Wraps a native translate-text-layer request so Java code can read and replace its
 * segment-translation params. Each instance keeps its own native pointer, while the DraftReqStruct
 * base receives the upcast pointer for the same native object. When the instance owns the native
 * memory, a CustomCleanupWrapper holding the pointer is handed to registerCleaner, and delete runs
 * that same wrapper. Because the wrapper zeroes its pointer, a second release does nothing. Most
 * methods first check the static patch redirect and skip their own body when a patch reports that
 * it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TranslateTextLayerReqStruct extends DraftReqStruct {
    /**
     * When this is null, every guarded method runs its normal body; when it is set, PatchProxy may
     * answer a call instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient TranslateTextLayerReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * The derived-type native pointer, kept apart from the upcast pointer held by the base; delete
     * sets it to zero.
     */
    private transient long swigCPtr;
    /**
     * True while this instance is responsible for freeing the native object; delete clears it and
     * swigSetCMemOwn overwrites it.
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
            // The flag is cleared before the native delete, and the pointer is zeroed even when
            // not owned, so a later run from delete or the cleaner finds zero and returns.
            if (redirect == null || !PatchProxy.a(this, redirect, false, 267166).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        TranslateTextLayerReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267165).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public TranslateTextLayerReqStruct() {
        // Creates a fresh native object and takes ownership of it, so a cleanup wrapper is
        // registered.
        this(TranslateTextLayerModuleJNI.new_TranslateTextLayerReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267175).a) {

        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267174);
            if (result.a) {
                return result.h;
            }
        }

        // Unless a patch supplies the value, the result is the same as getCPtr, which is zero
        // after delete.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 267171).a) {
            // The wrapper frees native memory before the local pointer is zeroed and the base
            // releases its part. If ownership was given up earlier, nothing is freed here, but the
            // pointer is still dropped.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // This runs even when the pointer was already zero, so repeated delete calls still
            // reach the base.
            super.delete();
        }
    }

    public SegmentTranslateParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267170);
            if (result.a) {
                return (SegmentTranslateParam)result.b;
            }
        }

        // Reads through the derived pointer, so it has to be called before delete, which zeroes
        // that pointer.
        long paramsPtr = TranslateTextLayerModuleJNI.TranslateTextLayerReqStruct_params_get(this.swigCPtr, this);
        // A zero result maps to null; any other pointer is wrapped with the ownership flag false.
        return paramsPtr == 0L ? null : new SegmentTranslateParam(paramsPtr, false);
    }

    public static long getCPtr(TranslateTextLayerReqStruct struct) {
        if (struct == null) {
            return 0L;
        } else {
            // Prefers the wrapper's copy of the pointer, which run zeroes. For example, an owned
            // struct at pointer p reports p until delete and 0 afterwards, while an unowned one
            // reports the field that delete zeroes.
            return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 267173).a) {
            // Static and keyed only by pointer, so the cleanup wrapper can release the object
            // without a reference to the Java instance.
            TranslateTextLayerModuleJNI.delete_TranslateTextLayerReqStruct(cPtr);
        }
    }

    public void setParams(SegmentTranslateParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 267169).a) {
            // A null param gives a pointer of 0 through getCPtr; the Java param object is passed
            // along with its pointer.
            TranslateTextLayerModuleJNI.TranslateTextLayerReqStruct_params_set(this.swigCPtr, this, SegmentTranslateParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 267167).a) {
            // Keeps the local flag, the wrapper's flag and the base in step; setting false stops
            // both delete and the cleaner from freeing the object.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public TranslateTextLayerReqStruct(long cPtr) {
        // The single-argument form always claims ownership of the given pointer.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 267172).a) {

        }
    }

    public TranslateTextLayerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base is built from the upcast pointer before this class stores the original, so the
        // base never holds cPtr itself.
        super(TranslateTextLayerModuleJNI.TranslateTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267168).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Only owned instances get a wrapper, and it is registered once, here; unowned
                // instances leave cleanupWrap null, so getCPtr falls back to swigCPtr.
                this.cleanupWrap = new TranslateTextLayerReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                TranslateTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
