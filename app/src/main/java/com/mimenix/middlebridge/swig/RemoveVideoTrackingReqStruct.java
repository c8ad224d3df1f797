/*
 * Wraps a native RemoveVideoTrackingReqStruct in a Java object that frees it either explicitly
 * through delete or automatically through a Cleaner. The constructor keeps the derived address
 * here and hands the upcast base address to DraftReqStruct. A static CustomCleanupWrapper copies
 * the address and the ownership flag so it can release the memory without referencing the struct.
 * delete, swigSetCMemOwn and getCPtr all consult that wrapper, while setParams and getParams move
 * the params field across the native boundary using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoTrackingReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when this object was constructed as owner of the native struct.
     */
    private transient RemoveVideoTrackingReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived address, tracked apart from the flag also passed to DraftReqStruct.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Static so it holds no reference to the outer struct; a Cleaner action that reached the
     * struct would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer2, boolean memoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(pointer2, memoryOwn, this, quickRedirect, false, 245319).a) {
                this.memOwn = memoryOwn;
                this.pointer = pointer2;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 245320).a) {
                long pointer2 = this.pointer;
                // Zeroing pointer makes any later run a no-op. An explicit delete followed by the
                // Cleaner therefore frees the struct once, and with memOwn false the address is
                // just dropped without deleting.
                if (pointer2 != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        RemoveVideoTrackingReqStruct.deleteInner(pointer2);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public RemoveVideoTrackingReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the base-class view produced by the upcast, while swigCPtr keeps
        // the derived address that the field accessors need.
        super(RemoveVideoTrackingModuleJNI.RemoveVideoTrackingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245322).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning instances register a cleaner; a non-owning wrapper never frees the
            // address it was given.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoveVideoTrackingModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245325).a) {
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
            super.delete();
        }
    }

    public static long getCPtr(RemoveVideoTrackingReqStruct removeVideoTrackingReqStruct) {
        // Returns 0 for null and otherwise prefers the wrapper's pointer, which run() zeroes after
        // freeing. For example, an owned struct after delete() yields 0 rather than a stale
        // address.
        return removeVideoTrackingReqStruct == null ? 0 : removeVideoTrackingReqStruct.cleanupWrap != null ? removeVideoTrackingReqStruct.cleanupWrap.pointer : removeVideoTrackingReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 245321).a) {
            // The wrapper must be updated too. After setting false, a later Cleaner run zeroes the
            // pointer without calling deleteInner, so native code that took the struct keeps it.
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    /**
     * Static so the cleanup wrapper can free the struct knowing only its address.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245327).a) {
            RemoveVideoTrackingModuleJNI.delete_RemoveVideoTrackingReqStruct(cPtr);
        }
    }

    public RemoveVideoTrackingReqStruct(long cPtr) {
        // A bare address is treated as owned, so it gets a cleaner.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245326).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245328);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the derived address unless a redirect supplies its own long result.
        return getCPtr(this);
    }

    public RemoveVideoTrackingReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(RemoveVideoTrackingModuleJNI.new_RemoveVideoTrackingReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245329).a) {
        }
    }

    public void setParams(RemoveVideoTrackingParam removeVideoTrackingParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(removeVideoTrackingParam, this, changeQuickRedirect, false, 245323).a) {
            // Sends this struct's derived address together with the param's address and its Java
            // object.
            RemoveVideoTrackingModuleJNI.RemoveVideoTrackingReqStruct_params_set(this.swigCPtr, this, RemoveVideoTrackingParam.getCPtr(removeVideoTrackingParam), removeVideoTrackingParam);
        }
    }

    public RemoveVideoTrackingParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245324);
            if (result.a) {
                return (RemoveVideoTrackingParam) result.b;
            }
        }
        long paramsPtr = RemoveVideoTrackingModuleJNI.RemoveVideoTrackingReqStruct_params_get(this.swigCPtr, this);
        // A zero address maps to null. Otherwise the params are wrapped with the ownership flag
        // false, so this call does not hand ownership to the returned object.
        return paramsPtr == 0 ? null : new RemoveVideoTrackingParam(paramsPtr, false);
    }
}
