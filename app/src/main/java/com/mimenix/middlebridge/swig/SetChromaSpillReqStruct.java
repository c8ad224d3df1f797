/*
 * Wraps a native chroma-spill request so Java code can create it, read or set its params, and free
 * it. The instance keeps the derived pointer, while the base class receives the upcast pointer
 * from the constructor. An owning instance also gets a static cleanup wrapper, registered through
 * SWIGNoFinalizerCleaner, which frees the native object when delete() runs or when the struct is
 * collected. Each method first consults the patch hook and returns early if the hook handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaSpillReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived native pointer, separate from the base class's upcast pointer; delete() sets it to
     * 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this instance frees the native object; kept equal to the wrapper's flag by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances; otherwise it performs the free.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public static long getCPtr(SetChromaSpillReqStruct setChromaSpillReqStruct) {
        if (setChromaSpillReqStruct == null) {
            return 0;
        }
        // Returns the wrapper's copy when there is one, which reads 0 after the wrapper frees the
        // memory; otherwise returns the instance field.
        return setChromaSpillReqStruct.cleanupWrap != null ? setChromaSpillReqStruct.cleanupWrap.swigCPtr : setChromaSpillReqStruct.swigCPtr;
    }

    /**
     * Deletes the native object; run() clears its flag first, so a pointer is not freed twice.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253889).a) {
            return;
        }
        SetChromaSpillModuleJNI.delete_SetChromaSpillReqStruct(cPtr);
    }

    /**
     * Takes ownership of an existing native object; the hook check follows the delegated
     * constructor and cannot bypass it.
     */
    public SetChromaSpillReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253888).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253890);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Gives the derived pointer, not the upcast one held by the base class.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253887).a) {
            return;
        }
        // An owned object is freed by the wrapper's run(), which zeroes its own pointer, and the
        // flag is then cleared so another delete() frees nothing; the field is zeroed either way,
        // then the base class releases its state.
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

    public ChromaSpillParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253886);
            if (proxy.a) {
                return (ChromaSpillParam) proxy.b;
            }
        }
        // Derived pointer, which is 0 after delete().
        long paramsPtr = SetChromaSpillModuleJNI.SetChromaSpillReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Created with false, so this param never frees the native params; a 0 result returns
        // null.
        return new ChromaSpillParam(paramsPtr, false);
    }

    public SetChromaSpillReqStruct(long cPtr, boolean cMemOwn) {
        // The base class is given the upcast form of cPtr, while the raw cPtr is kept below.
        super(SetChromaSpillModuleJNI.SetChromaSpillReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253884).a) {
            return;
        }
        // When the hook intercepted above, these fields remain 0, false and null.
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        if (cMemOwn) {
            // Because the wrapper is static and stores only the pointer and flag, it does not keep
            // this object alive, so the Cleaner can fire.
            SetChromaSpillModuleJNI.SWIGNoFinalizerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    public SetChromaSpillReqStruct() {
        // Allocates a new native request and owns it.
        this(SetChromaSpillModuleJNI.new_SetChromaSpillReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253891).a) {
            return;
        }
    }

    public void setParams(ChromaSpillParam chromaSpillParam) {
        if (changeQuickRedirect != null && PatchProxy.a(chromaSpillParam, this, changeQuickRedirect, false, 253885).a) {
            return;
        }
        SetChromaSpillModuleJNI.SetChromaSpillReqStruct_params_set(this.swigCPtr, this, ChromaSpillParam.getCPtr(chromaSpillParam), chromaSpillParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253883).a) {
            return;
        }
        // Changing both flags means the wrapper will not free a released object on delete() or on
        // collection; the base class records the same value.
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    // Frees the native object when this struct is collected, unless ownership was released.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared ahead of the delete, so a second run() does not free again.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253881).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            long cPtr;
            // A zero pointer shows the wrapper already ran, so nothing is freed.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253882).a) || (cPtr = this.swigCPtr) == 0) {
                return;
            }
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetChromaSpillReqStruct.deleteInner(cPtr);
            }
            // Zeroed whether or not owned, so getCPtr afterwards yields 0.
            this.swigCPtr = 0L;
        }
    }
}
