/*
 * Keeps the address of a native response struct and, for an owned one, frees it at most once
 * through a shared CustomCleanupWrapper. delete() runs the wrapper on demand, and the Cleaner
 * registered in the constructor runs it when this object is no longer reachable. The wrapper's
 * cleared flag and zeroed address make the second of these do nothing. Every method defers to
 * PatchProxy via quickRedirect and skips its body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHasUseQuickBrushRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The upcast value of cPtr goes to the base class and cPtr goes to swigPointer. A borrowed
     * pointer (cMemoryOwn false) gets no wrapper, so nothing here frees it.
     */
    public GetHasUseQuickBrushRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetHasUseQuickBrushModuleJNI.GetHasUseQuickBrushRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216866).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetHasUseQuickBrushModuleJNI.registerCleaner(obj, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Zeroing swigPointer makes repeat calls skip straight to super.delete(), and synchronized
     * keeps two callers from racing through the check.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216868).a) {
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }



    /**
     * Has no link to the outer object, only the address and flag, so registering it does not keep
     * that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 216863).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216864).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // The flag is cleared before deleting, which stops the Cleaner's later run
                    // from freeing an address that delete() already freed.
                    if (this.owned) {
                        this.owned = false;
                        GetHasUseQuickBrushRespStruct.deleteNativeStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Forwards to the module's delete_ function to release the struct at this address.
     */
    public static void deleteNativeStruct(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 216871).a) {
            GetHasUseQuickBrushModuleJNI.delete_GetHasUseQuickBrushRespStruct(obj);
        }
    }


    /**
     * Builds a new native struct and owns it.
     */
    public GetHasUseQuickBrushRespStruct() {
        this(GetHasUseQuickBrushModuleJNI.new_GetHasUseQuickBrushRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216873).a) {
        }
    }
}
