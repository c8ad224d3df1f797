/*
 * Java wrapper around the native system-fonts response struct that records whether this object
 * owns its native memory. An owning instance registers a CustomCleanupWrapper with the module's
 * cleaner and also runs it from delete(). The struct is thus freed at most once, either explicitly
 * or after the object is collected. The wrapper clears its pointer after freeing, which makes the
 * later of the two paths a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftSystemFontsRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for owning instances; borrowed pointers get no cleanup.
     */
    private transient GetDraftSystemFontsRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean owned;

    public GetDraftSystemFontsRespStruct(long nativePtr, boolean owned) {
        // super must run first in Java, so the base class receives the upcast pointer before this
        // class stores the raw one.
        super(GetDraftSystemFontsModuleJNI.GetDraftSystemFontsRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216072).a) {
                return;
            }
        }
        // When the redirect branch returns above, these fields stay 0 and false, so nothing is
        // freed from this object later.
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Example: new GetDraftSystemFontsRespStruct(p, true) registers a cleaner for p; with
        // false, p is never freed through this object.
        if (owned) {
            GetDraftSystemFontsRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetDraftSystemFontsRespStruct.CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            GetDraftSystemFontsModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, null, quickRedirect, true, 216076).a) {
                return;
            }
        }
        GetDraftSystemFontsModuleJNI.delete_GetDraftSystemFontsRespStruct(nativePtr);
    }

    /**
     * Synchronized so concurrent calls cannot both reach the freeing step. After the first call
     * nativePtr is 0, so a repeat only calls super.delete().
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 216073).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.owned) {
                GetDraftSystemFontsRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // The cleaner registered in the constructor still exists; it will later call
                    // run() again and find its pointer already 0.
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.nativePtr = 0L;
        }
        super.delete();
    }

    public GetDraftSystemFontsRespStruct() {
        // Creates a fresh native struct and owns it.
        this(GetDraftSystemFontsModuleJNI.new_GetDraftSystemFontsRespStruct(), true);
        if (quickRedirect != null) {
            if (PatchProxy.a(this, quickRedirect, false, 216078).a) {
                return;
            }
        }
    }

    /**
     * Holds only the pointer and flag, not the outer object, so the outer object can still become
     * unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216070).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // Clearing owned first stops a second run() from freeing the same pointer.
                        this.owned = false;
                        GetDraftSystemFontsRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null) {
                if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216069).a) {
                    return;
                }
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }
}
