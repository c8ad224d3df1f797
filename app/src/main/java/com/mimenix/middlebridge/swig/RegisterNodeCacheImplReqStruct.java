/*
 * Wraps the native request struct for the node-cache callback, tracking its address and whether
 * this Java object must free it. An owning instance registers a CustomCleanupWrapper with the
 * module's Cleaner. delete(), the Cleaner and swigSetCMemOwn all act through that shared wrapper:
 * its owned flag decides whether a free happens, and its zeroed pointer turns any later free into
 * a no-op. getCPointer and getObjPointer give native calls the current address, which is 0 once
 * the struct has been freed through delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterNodeCacheImplReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean memOwn;
    private transient RegisterNodeCacheImplReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * The class is static and holds only a long and a flag, so registering it with the Cleaner
     * does not keep the outer wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241880).a) {
                long currentPointer = this.pointer;
                // Example: an owned pointer p is freed once, with owned set to false and pointer
                // to 0. A repeat call sees 0 and returns, and a non-owned p is only zeroed.
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        RegisterNodeCacheImplReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241879).a) {
                this.owned = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public RegisterNodeCacheImplReqStruct(long pointer, boolean ownsMemory) {
        // The base class stores the upcast address, while nativePtr keeps the address as passed,
        // which getCPointer falls back to.
        super(RegisterNodeCacheImplModuleJNI.RegisterNodeCacheImplReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241882).a) {
            this.nativePtr = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                RegisterNodeCacheImplReqStruct.CustomCleanupWrapper customCleanupWrapper = new RegisterNodeCacheImplReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterNodeCacheImplModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241883).a) {
            // With ownership, the shared cleanup frees the struct and zeroes its pointer, so a
            // later Cleaner run is a no-op. Without ownership, only nativePtr is cleared. The base
            // class's delete() runs either way.
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    RegisterNodeCacheImplReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 241881).a) {
            this.memOwn = ownsMemory;
            RegisterNodeCacheImplReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * A null argument yields 0. The cleanup wrapper's address is preferred because run() zeroes it
     * on free, so after delete() this returns 0. Instances without a cleanup wrapper use
     * nativePtr.
     */
    public static long getCPointer(RegisterNodeCacheImplReqStruct registerNodeCacheImplReqStruct) {
        long pointer;
        if (registerNodeCacheImplReqStruct == null) {
            return 0;
        }
        RegisterNodeCacheImplReqStruct.CustomCleanupWrapper customCleanupWrapper = registerNodeCacheImplReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.pointer;
        } else {
            pointer = registerNodeCacheImplReqStruct.nativePtr;
        }
        return pointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 241885).a) {
            RegisterNodeCacheImplModuleJNI.delete_RegisterNodeCacheImplReqStruct(pointer);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 241888);
            if (dispatch.a) {
                // A patch that handles the call supplies its own address in the result's h field
                // instead of the computed one.
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    public RegisterNodeCacheImplReqStruct() {
        // Allocates a new native request struct and takes ownership of it.
        this(RegisterNodeCacheImplModuleJNI.new_RegisterNodeCacheImplReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241889).a) {
        }
    }
}
