/*
 * Wraps a native shadow smooth-styles request struct and hands its raw address to generic
 * ReqStruct callers through getObjPointer. An owning instance pairs with a CustomCleanupWrapper
 * registered as a Cleaner action. That wrapper's pointer and owned flag are state that delete(),
 * the Cleaner, swigSetCMemOwn and getCPointer all read or change, so once delete() frees the
 * struct getCPointer reports 0 rather than the old address. Methods that consult redirect first
 * offer their call to PatchProxy and return early if the result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowSmoothStylesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            // A patch that handles the call supplies the pointer in the result's long field h.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 219544);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    public GetShadowSmoothStylesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the address from the native upcast, while nativePtr keeps the
        // original cPtr.
        super(GetShadowSmoothStylesModuleJNI.GetShadowSmoothStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A hotfix patch may take over this constructor.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219538).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetShadowSmoothStylesModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 219536).a) {
            this.cMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219540).a) {
            // Running the wrapper frees the struct and zeroes its pointer, so getCPointer returns
            // 0 afterwards and the Cleaner finds nothing left to free.
            if (this.nativePtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219542).a) {
            GetShadowSmoothStylesModuleJNI.delete_GetShadowSmoothStylesReqStruct(cPtr);
        }
    }

    public GetShadowSmoothStylesReqStruct() {
        this(GetShadowSmoothStylesModuleJNI.new_GetShadowSmoothStylesReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219545);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPointer(GetShadowSmoothStylesReqStruct getShadowSmoothStylesReqStruct) {
        long cPtr;
        if (getShadowSmoothStylesReqStruct == null) {
            return 0;
        }
        // A non-owning instance has no wrapper, so the fallback reads nativePtr, which delete()
        // zeroes.
        CustomCleanupWrapper customCleanupWrapper = getShadowSmoothStylesReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = getShadowSmoothStylesReqStruct.nativePtr;
        }
        return cPtr;
    }

    /**
     * Being static, it keeps no reference to the watched request; holding one would keep the
     * request reachable, and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219534).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219535).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing owned before the free and zeroing pointer after it makes repeat
                    // runs do nothing: with pointer 700 and owned true, 700 is freed once, and
                    // later runs stop at the zero check.
                    if (this.owned) {
                        this.owned = false;
                        GetShadowSmoothStylesReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
