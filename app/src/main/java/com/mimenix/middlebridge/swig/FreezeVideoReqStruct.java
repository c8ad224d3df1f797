/*
 * Wraps a native freeze-video request so Java can own it, read and set its params, and free it
 * either explicitly or through the garbage collector. When the instance owns the memory,
 * construction builds a CustomCleanupWrapper that holds only the raw pointer and registers it
 * through FreezeVideoModuleJNI.registerCleanup. Both delete and the collector end in that
 * wrapper's run, which frees the native struct through deleteInner and then zeroes its pointer, so
 * the free happens at most once per wrapper. The DraftReqStruct base receives the upcast pointer
 * and its own ownership flag, so each level tracks its own view of the same object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FreezeVideoReqStruct extends DraftReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Ownership at this level, kept apart from the flag the base class keeps for the upcast
     * pointer; swigSetCMemOwn updates both.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public FreezeVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the address converted to the base type by the native upcast, while
        // this class keeps the original cPtr for its own native calls.
        super(FreezeVideoModuleJNI.FreezeVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212818).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is a static nested class that copies only the pointer and flag, so
                // it does not keep this object reachable and block the cleanup it is registered
                // for.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                FreezeVideoModuleJNI.registerCleanup(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long moduleCPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(moduleCPtr, cMemoryOwn, this, changeQuickRedirect, false, 212815).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = moduleCPtr;
            }
        }

        @Override
        public final void run() {
            // The flag is cleared before the native delete and the pointer zeroed after it, so a
            // second run, whether from delete or the collector, finds 0 and does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212816).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        FreezeVideoReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public FreezeVideoReqStruct() {
        this(FreezeVideoModuleJNI.new_FreezeVideoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212825);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212823).a) {
            FreezeVideoModuleJNI.delete_FreezeVideoReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212821).a) {
            return;
        }
        // The shared wrapper runs instead of a direct deleteInner call, so the wrapper's pointer
        // is zeroed as well and a later collector run cannot free the struct again.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Reached on every path except a redirect-handled call, including when this level owned
        // nothing.
        super.delete();
    }

    public static long getCPtr(FreezeVideoReqStruct freezeVideoReqStruct) {
        long cptr;
        if (freezeVideoReqStruct == null) {
            cptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = freezeVideoReqStruct.cleanupWrap;
            // For an owned object the wrapper's pointer wins, and after delete or cleanup it is 0,
            // so a freed struct passed to native code arrives as 0. Unowned objects report their
            // own field.
            cptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : freezeVideoReqStruct.swigCPtr;
        }
        return cptr;
    }

    public VideoFreezeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212819);
            if (dispatch.a) {
                return (VideoFreezeParam) dispatch.b;
            }
        }
        long paramsPtr = FreezeVideoModuleJNI.FreezeVideoReqStruct_params_get(this.swigCPtr, this);
        // A zero address from native gives null. Otherwise the address is wrapped with false as
        // the ownership argument, the flag that makes this file's constructors skip registering a
        // cleanup.
        return paramsPtr == 0 ? null : new VideoFreezeParam(paramsPtr, false);
    }

    public void setParams(VideoFreezeParam videoFreezeParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoFreezeParam, this, changeQuickRedirect, false, 212820).a) {
            // The raw addresses of both structs travel together with the Java objects themselves,
            // matching the paired jarg and jarg_ parameters of the native declaration.
            FreezeVideoModuleJNI.FreezeVideoReqStruct_params_set(this.swigCPtr, this, VideoFreezeParam.getCPtr(videoFreezeParam), videoFreezeParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 212817).a) {
            // This level, its wrapper and the base change together. On an object created unowned
            // there is no wrapper, so only the flags change and delete has nothing to run at this
            // level.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212824);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public FreezeVideoReqStruct(long cPtr) {
        // Passes true for ownership, so the struct is freed by delete or by the collector.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212822);
        }
    }
}
