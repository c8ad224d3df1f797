/*
 * Wraps a native chroma-shadow request so Java code can create it, read or replace its params, and
 * free it. Each instance holds the derived pointer, while the base class gets the upcast pointer
 * from the constructor. With ownership, a static cleanup wrapper also holds the pointer, is
 * registered through SWIGNoFinalizerCleaner, and is the one place that frees it, from either
 * delete() or collection. Each method first asks the patch hook and returns early when the hook
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaShadowReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived native pointer, distinct from the upcast pointer held by the base class; reset to 0
     * by delete().
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this instance; swigSetCMemOwn mirrors it into the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only when the instance owns the native object; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public static long getCPtr(SetChromaShadowReqStruct setChromaShadowReqStruct) {
        if (setChromaShadowReqStruct == null) {
            return 0;
        }
        // The wrapper's copy is used when one exists, and it becomes 0 after the wrapper frees the
        // memory; otherwise the instance field is returned.
        return setChromaShadowReqStruct.cleanupWrap != null ? setChromaShadowReqStruct.cleanupWrap.swigCPtr : setChromaShadowReqStruct.swigCPtr;
    }

    /**
     * Frees the native object; the wrapper clears its flag before calling this, so one pointer is
     * not deleted twice.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253863).a) {
            return;
        }
        SetChromaShadowModuleJNI.delete_SetChromaShadowReqStruct(cPtr);
    }

    /**
     * Takes ownership of an existing native object; the hook check comes after the delegated
     * constructor, so setup always happens.
     */
    public SetChromaShadowReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253861).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253865);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Derived pointer, not the base class's upcast one.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253860).a) {
            return;
        }
        // When owned, the wrapper's run() frees the object and zeroes its own pointer, and the
        // flag is then cleared so a later delete() frees nothing; the field is zeroed in every
        // nonzero case before the base class releases its own state.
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

    public ChromaShadowParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253864);
            if (proxy.a) {
                return (ChromaShadowParam) proxy.b;
            }
        }
        // Uses the derived pointer, 0 once delete() has run.
        long paramsPtr = SetChromaShadowModuleJNI.SetChromaShadowReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The false flag means the returned param does not free the native params; null is
        // returned when native code gives 0.
        return new ChromaShadowParam(paramsPtr, false);
    }

    public SetChromaShadowReqStruct(long cPtr, boolean cMemOwn) {
        // The native upcast converts cPtr for the base class, and the raw cPtr is stored below.
        super(SetChromaShadowModuleJNI.SetChromaShadowReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253859).a) {
            return;
        }
        // If the hook intercepted, these fields stay 0, false and null.
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        if (cMemOwn) {
            // The wrapper is static and keeps only the pointer and flag, so the Cleaner can still
            // see this object become unreachable and run it.
            SetChromaShadowModuleJNI.SWIGNoFinalizerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    public SetChromaShadowReqStruct() {
        // Creates a new native request, owned by this instance.
        this(SetChromaShadowModuleJNI.new_SetChromaShadowReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253866).a) {
            return;
        }
    }

    public void setParams(ChromaShadowParam chromaShadowParam) {
        if (changeQuickRedirect != null && PatchProxy.a(chromaShadowParam, this, changeQuickRedirect, false, 253862).a) {
            return;
        }
        SetChromaShadowModuleJNI.SetChromaShadowReqStruct_params_set(this.swigCPtr, this, ChromaShadowParam.getCPtr(chromaShadowParam), chromaShadowParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253858).a) {
            return;
        }
        // Both flags change together, so a released object is not freed by the wrapper on delete()
        // or on collection; the base class then records the same ownership.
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
         * Set to false before the delete so that a repeat run() frees nothing.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253856).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            long cPtr;
            // Zero means the wrapper has already run, so it returns without freeing.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253857).a) || (cPtr = this.swigCPtr) == 0) {
                return;
            }
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetChromaShadowReqStruct.deleteInner(cPtr);
            }
            // Cleared even when not owned, so getCPtr reports 0 afterwards.
            this.swigCPtr = 0L;
        }
    }
}
