/*
 * Gives Java code a handle on a native update-retouch-cover-static-image request whose single
 * field, params, is a StringValueParam. The raw derived pointer stays in swigCPtr, while
 * DraftReqStruct receives the upcast pointer and the same ownership flag. An owning instance
 * registers a CustomCleanupWrapper through UpdateRetouchCoverStaticImageModuleJNI.registerCleaner.
 * Both delete() and the cleaner then reach the wrapper's run(), which frees the native object via
 * deleteInner and zeroes the stored address. Most methods hand control to PatchProxy first when
 * changeQuickRedirect is non-null, and bypass their own body when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateRetouchCoverStaticImageReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Shared static patch hook; when null, every guarded method executes its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateRetouchCoverStaticImageReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native object, used for the params accessors; the base class holds
     * the upcast address instead.
     */
    private transient long swigCPtr;
    /**
     * Ownership of the derived native object; cleared once delete() has freed it.
     */
    private transient boolean swigCMemOwnDerived;

    public UpdateRetouchCoverStaticImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast has to be evaluated inside the super() argument because nothing may run
        // before it.
        super(UpdateRetouchCoverStaticImageModuleJNI.UpdateRetouchCoverStaticImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271758).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Owned native objects are released by a cleaner once this wrapper becomes unreachable.
                this.cleanupWrap = new UpdateRetouchCoverStaticImageReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateRetouchCoverStaticImageModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Treats the pointer as owned, which triggers cleaner registration.
     */
    public UpdateRetouchCoverStaticImageReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 271760);
        }
    }

    /**
     * Creates a new native request and owns it, so it is freed either by delete() or by the
     * cleaner.
     */
    public UpdateRetouchCoverStaticImageReqStruct() {
        this(UpdateRetouchCoverStaticImageModuleJNI.new_UpdateRetouchCoverStaticImageReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271763);
        }
    }

    /**
     * Delegates to getCPtr, which returns 0 once cleanup has zeroed the wrapper's address.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271762);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public StringValueParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271757);
            if (result.a) {
                return (StringValueParam) result.b;
            }
        }
        // Returns null for a 0 address; otherwise it returns a non-owning StringValueParam, since
        // the memory belongs to this request.
        long paramsPtr = UpdateRetouchCoverStaticImageModuleJNI.UpdateRetouchCoverStaticImageReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new StringValueParam(paramsPtr, false);
    }

    /**
     * Null yields 0, and with a wrapper its address wins. For example, an instance created owning
     * 0x2000 gives 0x2000 before cleanup and 0 after run(). Without a wrapper, swigCPtr is
     * returned.
     */
    public static long getCPtr(UpdateRetouchCoverStaticImageReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            UpdateRetouchCoverStaticImageReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.nativePointer : struct.swigCPtr;
        }

        return cPtr;
    }

    /**
     * Static, so the cleanup action needs only the address and never the struct.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271761).a) {
            UpdateRetouchCoverStaticImageModuleJNI.delete_UpdateRetouchCoverStaticImageReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271759).a) {
            if (this.swigCPtr != 0L) {
                // Frees through the wrapper so that a later cleaner run sees nativePointer 0 and
                // does nothing.
                if (this.swigCMemOwnDerived) {
                    UpdateRetouchCoverStaticImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

    public void setParams(StringValueParam param) {
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 271764).a) {
            // Passes param's address together with param itself, so the Java object stays
            // reachable during the native call.
            UpdateRetouchCoverStaticImageModuleJNI.UpdateRetouchCoverStaticImageReqStruct_params_set(this.swigCPtr, this, StringValueParam.getCPtr(param), param);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271756).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            UpdateRetouchCoverStaticImageReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
         * Only the address is kept, never the struct, because a Cleaner action that referenced it
         * would keep it reachable forever.
         */
        public transient long nativePointer;
        /**
         * Reset before deleteInner runs, so the address is freed at most once.
         */
        protected transient boolean ownsPointer;

        /**
         * Clears nativePointer in both the owning and non-owning case, so getCPtr reports 0
         * afterwards.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 271755).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateRetouchCoverStaticImageReqStruct.deleteInner(this.nativePointer);
                    }

                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 271754).a) {
                this.ownsPointer = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
