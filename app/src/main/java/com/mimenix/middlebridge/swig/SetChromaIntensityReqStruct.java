/*
 * Wraps a native chroma-intensity request so Java code can create it, read or replace its params,
 * and free it. Each instance keeps its own raw pointer, while the base class holds the upcast
 * pointer passed up by the constructor. When the instance owns the native memory, a static cleanup
 * wrapper also holds the pointer and is what frees it, whether from delete() or from the cleaner
 * it is registered with. Every method first consults the patch hook and returns early when the
 * hook reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetChromaIntensityReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer to the derived native object, kept separate from the upcast pointer the base
     * class stores; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this instance should free the native object; swigSetCMemOwn keeps it in step with
     * the wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when the instance was built without ownership; otherwise it is the object that calls
     * deleteInner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public static long getCPtr(SetChromaIntensityReqStruct setChromaIntensityReqStruct) {
        if (setChromaIntensityReqStruct == null) {
            return 0;
        }
        // Prefers the wrapper's copy when ownership was taken, and that copy drops to 0 once the
        // wrapper has freed the memory; without a wrapper the field itself is used.
        return setChromaIntensityReqStruct.cleanupWrap != null ? setChromaIntensityReqStruct.cleanupWrap.swigCPtr : setChromaIntensityReqStruct.swigCPtr;
    }

    /**
     * Frees the native object at cPtr; the wrapper's run() calls it only after clearing its own
     * flag, so the same pointer is not freed twice.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253837).a) {
            return;
        }
        SetChromaIntensityModuleJNI.delete_SetChromaIntensityReqStruct(cPtr);
    }

    /**
     * Takes ownership of an existing native object, so it is later freed through the cleanup
     * wrapper; the hook check runs after the delegated constructor and cannot skip that setup.
     */
    public SetChromaIntensityReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253836).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253839);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the derived pointer rather than the upcast one held by the base class.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253835).a) {
            return;
        }
        // Frees only if this instance still owns the object: the wrapper's run() deletes it and
        // zeroes its own pointer, then the flag is cleared so a repeat delete() frees nothing; the
        // pointer is zeroed either way and the base class then releases its own state.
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

    public ChromaIntensityParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253838);
            if (proxy.a) {
                return (ChromaIntensityParam) proxy.b;
            }
        }
        // Passes the derived pointer, which is 0 after delete().
        long paramsPtr = SetChromaIntensityModuleJNI.SetChromaIntensityReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Built with false, so the returned param never frees the native params; a 0 from native
        // code yields null instead.
        return new ChromaIntensityParam(paramsPtr, false);
    }

    public SetChromaIntensityReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps the unconverted cPtr below.
        super(SetChromaIntensityModuleJNI.SetChromaIntensityReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253834).a) {
            return;
        }
        // If the hook intercepted above, these fields keep their defaults of 0, false and null.
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        if (cMemOwn) {
            // The wrapper is a static nested class holding only the pointer and flag, so
            // registering it against this object does not keep this object reachable.
            SetChromaIntensityModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    public SetChromaIntensityReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(SetChromaIntensityModuleJNI.new_SetChromaIntensityReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253840).a) {
            return;
        }
    }

    public void setParams(ChromaIntensityParam chromaIntensityParam) {
        if (changeQuickRedirect != null && PatchProxy.a(chromaIntensityParam, this, changeQuickRedirect, false, 253841).a) {
            return;
        }
        SetChromaIntensityModuleJNI.SetChromaIntensityReqStruct_params_set(this.swigCPtr, this, ChromaIntensityParam.getCPtr(chromaIntensityParam), chromaIntensityParam);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 253833).a) {
            return;
        }
        // Updates both flags so that after a release the wrapper frees nothing, whether it runs
        // from delete() or from cleanup; the base class then records the same ownership.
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
         * Cleared before deleting so that a second run() does not free the object again.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 253831).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            long cPtr;
            // A zero pointer means the wrapper already ran, so nothing is freed.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253832).a) || (cPtr = this.swigCPtr) == 0) {
                return;
            }
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetChromaIntensityReqStruct.deleteInner(cPtr);
            }
            // Zeroed even when not owned, so getCPtr then returns 0 for the struct.
            this.swigCPtr = 0L;
        }
    }
}
