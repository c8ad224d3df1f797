/*
 * Wraps a native ResetTextLayer request struct that is reached through a raw pointer.
 * DraftReqStruct receives the pointer returned by ResetTextLayerReqStruct_SWIGSmartPtrUpcast,
 * while this class keeps the original cPtr for its own JNI calls. Ownership is tracked by
 * swigCMemOwnDerived and, for owning instances, by a CustomCleanupWrapper registered through
 * ResetTextLayerModuleJNI.registerCleaner. The native struct is freed by whichever runs first, an
 * explicit delete() or the registered cleanup. Most methods first check the static
 * changeQuickRedirect and skip or replace their body when the PatchProxy.a result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetTextLayerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient ResetTextLayerReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Holds the ownership flag given to the constructor, kept apart from the base class's flag.
     * delete() runs the cleanup wrapper only while this is true.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247613);
            if (result.a) {
                return result.h;
            }
        }

        // getCPtr prefers the cleanup wrapper's pointer, which is zeroed once the native struct is
        // freed, so after delete() an owning instance returns 0 here.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247609).a) {
            // Both checks make delete() idempotent: a second call sees swigCPtr 0 and only reaches
            // super.delete(). Running the wrapper here zeroes its cPtr, so the registered cleanup
            // later finds nothing left to free.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base class is released only after this class has dropped its own pointer.
            super.delete();
        }
    }

    public ResetTextParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247615);
            if (result.a) {
                return (ResetTextParam)result.b;
            }
        }

        long paramsPtr = ResetTextLayerModuleJNI.ResetTextLayerReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer maps to null. Otherwise each call builds a new non-owning ResetTextParam
        // (memOwn false, no cleaner), so discarding or deleting it never frees the native params
        // held by this struct.
        return paramsPtr == 0L ? null : new ResetTextParam(paramsPtr, false);
    }

    /**
     * Returns 0 for null. For an owning instance it reads the wrapper's cPtr, otherwise swigCPtr.
     * Example: an owning struct at pointer P returns P until delete() or the cleanup runs, and 0
     * after that.
     */
    public static long getCPtr(ResetTextLayerReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.cPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247611).a) {
            ResetTextLayerModuleJNI.delete_ResetTextLayerReqStruct(cPtr);
        }
    }

    public void setParams(ResetTextParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 247612).a) {
            // Since getCPtr(null) is 0, passing null sends a zero pointer to the native setter;
            // the Java param object is passed alongside its pointer.
            ResetTextLayerModuleJNI.ResetTextLayerReqStruct_params_set(this.swigCPtr, this, ResetTextParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 247607).a) {
            // Sets the derived flag, the wrapper's flag and the base flag together so that
            // delete(), the cleanup and super.delete() agree on who frees native memory. Setting
            // false on an owning instance keeps the cleanup from deleting the struct.
            this.swigCMemOwnDerived = memOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = memOwn;
            }

            super.swigSetCMemOwn(memOwn);
        }
    }

    public ResetTextLayerReqStruct(long cPtr) {
        // Takes ownership of the given pointer, so delete() or the cleanup will free it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247610);
        }
    }

    public ResetTextLayerReqStruct() {
        // Allocates a fresh native struct that this object owns.
        this(ResetTextLayerModuleJNI.new_ResetTextLayerReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 247614);
        }
    }

    public ResetTextLayerReqStruct(long cPtr, boolean memOwn) {
        // The base class gets the upcast pointer, while swigCPtr below keeps cPtr itself.
        super(ResetTextLayerModuleJNI.ResetTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247608).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            if (memOwn) {
                // Only owning instances get a cleanup wrapper. Being a static nested class, it
                // holds just the pointer and no reference back to this object.
                ResetTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Keeps the native pointer and its own ownership flag apart from the Java wrapper, so it can
     * free the struct without reaching that wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 247605).a) {
                this.swigCMemOwn = memOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247606).a) {
                if (this.cPtr != 0L) {
                    // The flag is cleared before deleteInner and cPtr is zeroed after it, so
                    // repeated runs from delete() and the cleanup free the struct at most once. A
                    // non-owning wrapper only zeroes its pointer.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetTextLayerReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
