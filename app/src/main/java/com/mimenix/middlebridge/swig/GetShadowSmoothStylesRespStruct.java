/*
 * Wraps a native shadow smooth-styles response struct so that the Java object's lifetime governs
 * when that memory is freed. An owned pointer gets a CustomCleanupWrapper registered with a
 * Cleaner through GetShadowSmoothStylesModuleJNI. Explicit delete() and the Cleaner both funnel
 * into the wrapper's run(), which calls deleteNative for the struct at most once. Methods that
 * consult redirect let PatchProxy take the call first and skip their body when the result's flag a
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShadowSmoothStylesRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetShadowSmoothStylesRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the natively upcast address, while nativePtr keeps the original
        // one.
        super(GetShadowSmoothStylesModuleJNI.GetShadowSmoothStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A hotfix patch may take over this constructor.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219550).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A borrowed pointer gets no wrapper, so this class never frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetShadowSmoothStylesModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219551).a) {
            // A second delete() finds nativePtr 0 and only calls super.delete(), and the zeroed
            // wrapper pointer keeps the Cleaner from freeing twice.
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
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219554).a) {
            GetShadowSmoothStylesModuleJNI.delete_GetShadowSmoothStylesRespStruct(cPtr);
        }
    }

    public GetShadowSmoothStylesRespStruct() {
        // A new native struct is allocated and owned, so a Cleaner is registered for it.
        this(GetShadowSmoothStylesModuleJNI.new_GetShadowSmoothStylesRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219557);
        }
    }

    /**
     * Being static, the Cleaner action holds no reference back to the response it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219547).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219548).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Example: with pointer 900 and owned true, run frees 900 and leaves 0 and
                    // false; any later run returns at the zero check.
                    if (this.owned) {
                        this.owned = false;
                        GetShadowSmoothStylesRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
