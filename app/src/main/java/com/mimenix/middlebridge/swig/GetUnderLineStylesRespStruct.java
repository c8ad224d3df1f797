/*
 * Wraps a native response object reached through JNI and frees it at most once. When it is
 * constructed with ownership, a CustomCleanupWrapper holding the raw pointer is registered as a
 * cleaner. delete() runs that same wrapper early and then zeroes pointer. The wrapper zeroes its
 * own copy too, so a later cleaner run finds nothing left to free. Each method returns early when
 * patchRedirect is non-null and the PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUnderLineStylesRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Ownership flag set once by the constructor; delete() frees only while it is true.
     */
    private transient boolean ownsMemory;

    /**
     * Raw response address kept separately from the upcast value handed to RespStruct.
     */
    private transient long pointer;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Running the wrapper here instead of calling deleteNative directly also zeroes the wrapper's
     * pointer, which is what stops the registered cleaner from freeing the address a second time.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220591).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0L;
        }
        super.delete();
    }

    /**
     * Reached from the wrapper's run() once it has confirmed a nonzero, owned address.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), null, changeQuickRedirect, true, 220593).a) {
            return;
        }
        GetUnderLineStylesModuleJNI.delete_GetUnderLineStylesRespStruct(pointer);
    }

    /**
     * Holds no link to the response object, so that object can become unreachable and let the
     * cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220586).a) {
                return;
            }
            this.owned = own;
            this.pointer = pointer;
        }

        /**
         * For example, if delete() already ran this, pointer is zero and a second run returns
         * without touching native memory.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220587).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetUnderLineStylesRespStruct.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Creates a native response and owns it; the cleaner is registered by the constructor it
     * delegates to.
     */
    public GetUnderLineStylesRespStruct() {
        this(GetUnderLineStylesModuleJNI.new_GetUnderLineStylesRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220595).a) {
            return;
        }
    }

    /**
     * Stores the raw address here and gives the upcast address to the base class.
     */
    public GetUnderLineStylesRespStruct(long pointer, boolean own) {
        super(GetUnderLineStylesModuleJNI.GetUnderLineStylesRespStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220589).a) {
            return;
        }
        this.ownsMemory = own;
        this.pointer = pointer;
        // Only owned objects get a cleaner; with own false the native response is left for its
        // owner to free.
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
            this.cleanupWrapper = customCleanupWrapper;
            GetUnderLineStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
