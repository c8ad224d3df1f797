/*
 * Wraps a native crop-cover request struct that extends DraftReqStruct and exposes its params as a
 * CropCoverParam. Three constructors funnel into the (address, owns) one: the no-argument form
 * allocates a new native struct, and the single-address form adopts an existing one as owner.
 * Ownership is tracked in three places: swigCMemOwnDerived, the cleanup runnable that a Cleaner
 * runs once the wrapper is unreachable, and the base class. swigSetCMemOwn keeps all three in
 * step. delete() frees early through the same runnable and then delegates to the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropCoverReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CropCoverReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public CropCoverReqStruct() {
        this(CropCoverModuleJNI.new_CropCoverReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205710).a) {
            ;
        }
    }

    public CropCoverReqStruct(long cPtr) {
        // Adopting an address this way makes this wrapper responsible for freeing it.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 205706).a) {
            ;
        }
    }

    public CropCoverReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the smart-pointer upcast of cPtr, while swigCPtr keeps the original
        // for this class's native calls.
        super(CropCoverModuleJNI.CropCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205703).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CropCoverModuleJNI.registerCleaner(this, this.cleanupWrap = new CropCoverReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public static long getCPtr(CropCoverReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 205707).a) {
            CropCoverModuleJNI.delete_CropCoverReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205709);
            if (result.a) {
                return result.h;
            }
        }

        // A handled hook supplies its long field h instead; otherwise this is the same address
        // getCPtr reports.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205705).a) {
            if (this.swigCPtr != 0L) {
                // Unlike CropCoverParam, the runnable is run before the flag is cleared; the
                // runnable clears its own flag first, so the native struct is deleted at most once
                // either way.
                if (this.swigCMemOwnDerived) {
                    CropCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public CropCoverParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205708);
            if (result.a) {
                return (CropCoverParam) result.b;
            }
        }

        long paramsPtr = CropCoverModuleJNI.CropCoverReqStruct_params_get(this.swigCPtr, this);
        CropCoverParam params;
        // A 0 address maps to null rather than to a wrapper around nothing.
        if (paramsPtr == 0L) {
            params = null;
        } else {
            // The returned view does not own its memory and registers no cleaner, so discarding it
            // frees nothing.
            params = new CropCoverParam(paramsPtr, false);
        }

        return params;
    }

    public void setParams(CropCoverParam params) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(params, this, redirect, false, 205704).a) {
            // A null params becomes address 0 through getCPtr; the Java object is passed along
            // too.
            CropCoverModuleJNI.CropCoverReqStruct_params_set(this.swigCPtr, this, CropCoverParam.getCPtr(params), params);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 205702).a) {
            // The runnable's flag decides whether the Cleaner deletes the struct, and setting it
            // false stops that. An instance built without ownership has no runnable, so setting
            // true later still leaves no Cleaner to free it.
            this.swigCMemOwnDerived = cMemoryOwn;
            CropCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205700).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 205701).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        // Frees through deleteInner, the address-only static route into
                        // delete_CropCoverReqStruct.
                        CropCoverReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
