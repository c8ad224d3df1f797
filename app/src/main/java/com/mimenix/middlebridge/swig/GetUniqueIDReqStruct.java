/*
 * Wraps a native unique-ID request reached through JNI and frees it at most once. The two-argument
 * constructor keeps the raw address, gives the upcast address to ReqStruct and, when owning,
 * registers a CustomCleanupWrapper with the cleaner. delete() and the cleaner both go through the
 * wrapper's run(), which frees only the first time. swigSetCMemOwn copies ownership into the
 * wrapper so both paths follow it. getObjPointer reports the wrapper's address while a wrapper
 * exists. Each method returns early when patchRedirect is non-null and the PatchProxy result's a
 * field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetUniqueIDReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Updated by swigSetCMemOwn as well as the constructor; gates the free in delete().
     */
    private transient boolean ownsMemory;

    /**
     * Raw request address; zeroed by delete() whether or not the object owned the memory.
     */
    private transient long pointer;

    /**
     * Created only for owned objects; it is the same instance the cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Frees early through the wrapper so its pointer becomes zero; the cleaner, when it eventually
     * runs, then does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220614).a) {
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

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
    public static long getNativePtr(GetUniqueIDReqStruct getUniqueIDReqStruct) {
        if (getUniqueIDReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getUniqueIDReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getUniqueIDReqStruct.pointer;
    }

    /**
     * Keeps the wrapper in step: after swigSetCMemOwn(false) the cleaner runs but skips
     * deleteNative, since owned is false.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 220612).a) {
            return;
        }
        this.ownsMemory = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Called by the wrapper's run() after its nonzero and owned checks.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), null, changeQuickRedirect, true, 220609).a) {
            return;
        }
        GetUniqueIDModuleJNI.delete_GetUniqueIDReqStruct(pointer);
    }

    /**
     * Reports the derived-type address from getNativePtr rather than the upcast value sent to the
     * base constructor.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 220611);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getNativePtr(this);
    }

    /**
     * Static so the cleaner's action does not keep the request object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220602).a) {
                return;
            }
            this.owned = own;
            this.pointer = pointer;
        }

        /**
         * Clearing owned first and zeroing pointer last makes repeated runs harmless: only the
         * first frees.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220603).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetUniqueIDReqStruct.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Allocates a native request and owns it, so a cleaner is registered.
     */
    public GetUniqueIDReqStruct() {
        this(GetUniqueIDModuleJNI.new_GetUniqueIDReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220616).a) {
            return;
        }
    }

    /**
     * The base class receives the upcast address, while this class keeps the raw one for freeing.
     */
    public GetUniqueIDReqStruct(long pointer, boolean own) {
        super(GetUniqueIDModuleJNI.GetUniqueIDReqStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(pointer), Boolean.valueOf(own), this, changeQuickRedirect, false, 220605).a) {
            return;
        }
        // If the patch check above returned early, these stay at their defaults and no cleaner is
        // registered.
        this.ownsMemory = own;
        this.pointer = pointer;
        // Without ownership no wrapper exists and getNativePtr returns pointer directly.
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
            this.cleanupWrapper = customCleanupWrapper;
            GetUniqueIDModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
