/*
 * Holds the address of a native response struct and releases it at most once, through a
 * CustomCleanupWrapper that serves both delete() and a Cleaner registered at construction. The
 * wrapper drops its owned flag before freeing and zeroes its address after, so the later of the
 * two paths finds nothing to do. A non-null quickRedirect lets PatchProxy take over any method
 * whose result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHasAdjustedRenderLayerRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * When cMemoryOwn is false no wrapper exists and this object never frees cPtr. The base class
     * gets the upcast value of cPtr rather than cPtr.
     */
    public GetHasAdjustedRenderLayerRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetHasAdjustedRenderLayerModuleJNI.GetHasAdjustedRenderLayerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216841).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetHasAdjustedRenderLayerModuleJNI.registerCleaner(obj, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * After the first call swigPointer is 0, so repeat calls skip the free and only reach
     * super.delete(). Only an owned struct is freed.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216843).a) {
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
     * A static nested class carries no hidden reference to the outer object, which the Cleaner
     * needs in order to see that object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 216838).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216839).a) {
                long ptr = this.pointer;
                // A zero address means the struct is already gone, so nothing is freed.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetHasAdjustedRenderLayerRespStruct.deleteNativeStruct(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Frees the native struct at the given address through the module's delete_ function.
     */
    public static void deleteNativeStruct(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 216845).a) {
            GetHasAdjustedRenderLayerModuleJNI.delete_GetHasAdjustedRenderLayerRespStruct(obj);
        }
    }


    /**
     * Allocates and owns a new native struct, which sets up the Cleaner registration.
     */
    public GetHasAdjustedRenderLayerRespStruct() {
        this(GetHasAdjustedRenderLayerModuleJNI.new_GetHasAdjustedRenderLayerRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216847).a) {
        }
    }
}
