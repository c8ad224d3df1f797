/*
 * Wraps a native response struct by address and frees it at most once. The free happens either
 * when delete() is called or when the Cleaner registered at construction sees this object become
 * unreachable. Both paths go through one CustomCleanupWrapper whose owned flag and address are
 * cleared after the native delete, which is what stops a second free. Calls first pass through
 * PatchProxy when quickRedirect is set, and a result whose a flag is set replaces the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetGreenScreenForegroundBoundingBoxPositionRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * swigPointer keeps cPtr itself and the base gets the upcast value. A wrapper is built and
     * registered only when cMemoryOwn is true; otherwise cleanupWrapper stays null.
     */
    public GetGreenScreenForegroundBoundingBoxPositionRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetGreenScreenForegroundBoundingBoxPositionModuleJNI.GetGreenScreenForegroundBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216814).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetGreenScreenForegroundBoundingBoxPositionModuleJNI.registerCleaner(obj, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * synchronized, so concurrent calls cannot both see a nonzero swigPointer; the second finds 0
     * and only forwards to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216816).a) {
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
     * Kept static with just the address and flag, so the Cleaner's referent is not held alive by
     * its own cleanup action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 216811).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216812).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // Checked and cleared before freeing: if the Cleaner fires after delete()
                    // already ran this, the flag is false and nothing is freed twice.
                    if (this.owned) {
                        this.owned = false;
                        GetGreenScreenForegroundBoundingBoxPositionRespStruct.deleteNativeStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Frees the struct at this address through the module's delete_ entry point. run() reaches it
     * only with a nonzero address the wrapper owns.
     */
    public static void deleteNativeStruct(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 216819).a) {
            GetGreenScreenForegroundBoundingBoxPositionModuleJNI.delete_GetGreenScreenForegroundBoundingBoxPositionRespStruct(obj);
        }
    }


    /**
     * Creates and owns a new native struct, so it is registered for cleanup.
     */
    public GetGreenScreenForegroundBoundingBoxPositionRespStruct() {
        this(GetGreenScreenForegroundBoundingBoxPositionModuleJNI.new_GetGreenScreenForegroundBoundingBoxPositionRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216822).a) {
        }
    }
}
