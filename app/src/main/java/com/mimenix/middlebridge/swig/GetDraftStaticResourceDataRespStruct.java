/*
 * Java wrapper around a native response struct holding the static-resource total time, recording
 * whether this object owns the native memory. An owning instance creates a CustomCleanupWrapper
 * and both registers it with the module's cleaner and runs it from delete(). The struct is
 * therefore freed once, either explicitly or after the object becomes unreachable. Both paths go
 * through run(), which zeroes its own pointer after freeing, so whichever path comes second does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftStaticResourceDataRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when owned is true; null for a borrowed pointer.
     */
    private transient GetDraftStaticResourceDataRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean owned;

    public GetDraftStaticResourceDataRespStruct(long nativePtr, boolean owned) {
        // The base class gets the pointer returned by the upcast call, while this class keeps the
        // original pointer for its own deletion.
        super(GetDraftStaticResourceDataModuleJNI.GetDraftStaticResourceDataRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216047).a) {
                return;
            }
        }
        // If the redirect branch returned above, these keep their defaults (pointer 0, not owned),
        // and delete() then skips the freeing step.
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Example: owned true registers a cleaner for nativePtr; owned false registers none, so
        // this object never frees the struct.
        if (owned) {
            GetDraftStaticResourceDataRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetDraftStaticResourceDataRespStruct.CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            GetDraftStaticResourceDataModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, null, quickRedirect, true, 216052).a) {
                return;
            }
        }
        GetDraftStaticResourceDataModuleJNI.delete_GetDraftStaticResourceDataRespStruct(nativePtr);
    }

    /**
     * Synchronized so two threads cannot both see owned as true and free the same pointer. A
     * second call finds nativePtr at 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 216050).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.owned) {
                GetDraftStaticResourceDataRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // run() zeroes the wrapper's own pointer, so when the cleaner later fires it
                    // sees 0 and does not free a second time.
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.nativePtr = 0L;
        }
        super.delete();
    }

    public GetDraftStaticResourceDataRespStruct() {
        // Allocates a new native struct and takes ownership, so it is freed by delete() or the
        // cleaner.
        this(GetDraftStaticResourceDataModuleJNI.new_GetDraftStaticResourceDataRespStruct(), true);
        if (quickRedirect != null) {
            if (PatchProxy.a(this, quickRedirect, false, 216054).a) {
                return;
            }
        }
    }

    /**
     * Static nested, so it holds no reference to the outer struct; such a reference would keep the
     * struct reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216045).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before freeing, so a repeated run() cannot delete the
                        // same pointer twice.
                        this.owned = false;
                        GetDraftStaticResourceDataRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null) {
                if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216044).a) {
                    return;
                }
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }
}
