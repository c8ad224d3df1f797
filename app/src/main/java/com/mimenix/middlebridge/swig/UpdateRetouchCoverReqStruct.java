/*
 * Wraps a native update-retouch-cover request so Java code can create it, read or replace its
 * params field, and free it. The constructor keeps the raw derived pointer in swigCPtr and hands
 * the upcast pointer, with the same ownership flag, to DraftReqStruct. When it owns the pointer,
 * it registers a CustomCleanupWrapper with a cleaner. Explicit delete() and the cleaner both end
 * in the wrapper's run(), which frees the native object through deleteInner and zeroes its
 * pointer, so getCPtr reports 0 afterwards. Most methods first pass their call to PatchProxy when
 * changeQuickRedirect is set, and skip their own body if the returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateRetouchCoverReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Static patch hook shared by every instance; while it is null, each guarded method runs only
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateRetouchCoverReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Raw pointer to the derived native object; the base class gets the smart-pointer upcast of it
     * instead, so the native calls specific to this struct use this field.
     */
    private transient long swigCPtr;
    /**
     * Whether this level must free the derived native object; delete() clears it after freeing, so
     * a second call frees nothing here.
     */
    private transient boolean swigCMemOwnDerived;

    public UpdateRetouchCoverReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires super() to run first, so the upcast is computed inline from cPtr, and the
        // base class records the same ownership flag.
        super(UpdateRetouchCoverModuleJNI.UpdateRetouchCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271732).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Owned native objects are released by a cleaner once this wrapper becomes unreachable.
                this.cleanupWrap = new UpdateRetouchCoverReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateRetouchCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Assumes ownership of the given pointer, so a cleaner is registered for it.
     */
    public UpdateRetouchCoverReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271735);
        }
    }

    /**
     * Allocates a fresh native request and owns it, so the new pointer gets a CustomCleanupWrapper
     * and is freed by delete() or by the cleaner.
     */
    public UpdateRetouchCoverReqStruct() {
        this(UpdateRetouchCoverModuleJNI.new_UpdateRetouchCoverReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271738);
        }
    }

    /**
     * Goes through getCPtr, so after cleanup this returns 0 rather than a freed address.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271737);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public UpdateRetouchCoverParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271733);
            if (result.a) {
                return (UpdateRetouchCoverParam) result.b;
            }
        }
        // A 0 address yields null; otherwise the wrapper is built with ownership false, because
        // the field's memory belongs to this request.
        long paramsPtr = UpdateRetouchCoverModuleJNI.UpdateRetouchCoverReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new UpdateRetouchCoverParam(paramsPtr, false);
    }

    /**
     * Null gives 0, and a present wrapper's pointer wins over swigCPtr. For example, an instance
     * built owning 0x1000 returns 0x1000, then 0 once run() has executed. A non-owning instance
     * has no wrapper and returns swigCPtr.
     */
    public static long getCPtr(UpdateRetouchCoverReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            UpdateRetouchCoverReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.nativePointer : struct.swigCPtr;
        }

        return cPtr;
    }

    /**
     * Static so the cleanup action can free memory by address alone, without referring back to the
     * struct.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271736).a) {
            UpdateRetouchCoverModuleJNI.delete_UpdateRetouchCoverReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271734).a) {
            if (this.swigCPtr != 0L) {
                // Memory is freed only through the shared wrapper, so a later cleaner run finds
                // nativePointer already 0.
                if (this.swigCMemOwnDerived) {
                    UpdateRetouchCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

    public void setParams(UpdateRetouchCoverParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 271739).a) {
            // The Java param is passed alongside its pointer, which keeps it reachable while the
            // native setter runs.
            UpdateRetouchCoverModuleJNI.UpdateRetouchCoverReqStruct_params_set(this.swigCPtr, this, UpdateRetouchCoverParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271731).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            UpdateRetouchCoverReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.ownsPointer = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    // Deletes the native object at most once, whether called from delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * As a static nested class, the wrapper holds only this address and not the struct, which
         * a Cleaner action must not reference or the struct would never become unreachable.
         */
        public transient long nativePointer;
        /**
         * Cleared before deleteInner is called, so a repeated run() cannot free the same address
         * twice.
         */
        protected transient boolean ownsPointer;

        /**
         * Zeroes nativePointer whether or not it owned the memory, which is why getCPtr reports 0
         * after cleanup.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 271730).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateRetouchCoverReqStruct.deleteInner(this.nativePointer);
                    }

                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 271729).a) {
                this.ownsPointer = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
