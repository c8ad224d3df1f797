/*
 * Java wrapper for a native request struct used to ask for an algorithm overlay path. Ownership
 * works as in the response wrappers: an owning instance creates a CustomCleanupWrapper and
 * registers it with a Cleaner, and delete() runs that wrapper early. In addition, getCPtr and
 * getObjPointer report the current native address, and swigSetCMemOwn lets ownership change after
 * construction. A wrapper's run() zeroes its pointer, so after a delete these accessors report 0
 * rather than a freed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmOverlayPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * cMemOwn is set by the constructor and by swigSetCMemOwn; nativeHandle keeps the address
     * passed to the constructor until delete() clears it.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Holds only the address and ownership flag, never the outer struct, so the Cleaner can run it
     * after the struct is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214045).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214046).a) {
                // Example: owned, pointer q: deleteNative(q) runs and pointer becomes 0. With
                // owned set to false by swigSetCMemOwn, the native struct is left alive but
                // pointer is still zeroed.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetAlgorithmOverlayPathReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Called only from CustomCleanupWrapper.run in the shown code.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214052).a) {
            GetAlgorithmOverlayPathModuleJNI.delete_GetAlgorithmOverlayPathReqStruct(cPtr);
        }
    }

    /**
     * If the redirect field is set and PatchProxy.a's result has a true, that result's h value is
     * returned; otherwise the address comes from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 214053);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    public GetAlgorithmOverlayPathReqStruct() {
        this(GetAlgorithmOverlayPathModuleJNI.new_GetAlgorithmOverlayPathReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214060).a) {
        }
    }

    /**
     * A null argument gives 0. With a wrapper present, its pointer is returned, which becomes 0
     * after run(). Without a wrapper (unowned construction), nativeHandle is returned. Example:
     * owned with address A gives A, and after delete() gives 0.
     */
    public static long getCPtr(GetAlgorithmOverlayPathReqStruct getAlgorithmOverlayPathReqStruct) {
        if (getAlgorithmOverlayPathReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getAlgorithmOverlayPathReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getAlgorithmOverlayPathReqStruct.nativeHandle;
    }

    /**
     * The new flag goes to the field, the wrapper and the superclass, so the Cleaner obeys it too.
     * Switching to true on an instance built unowned finds no wrapper, so nothing in this class
     * will then free the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214054).a) {
            this.cMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Synchronized so concurrent deletes see the cleared nativeHandle. Only an owned instance with
     * a wrapper frees native memory here, and super.delete() is still reached when nativeHandle
     * was already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214057).a) {
            if (this.nativeHandle != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * With ownership, a wrapper is made and registered with a Cleaner; without it, cleanupWrapper
     * stays null and getCPtr falls back to nativeHandle.
     */
    public GetAlgorithmOverlayPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the upcast base address, while this class keeps cPtr for deletion and
        // getCPtr.
        super(GetAlgorithmOverlayPathModuleJNI.GetAlgorithmOverlayPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214047).a) {
            this.nativeHandle = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetAlgorithmOverlayPathModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
