/*
 * Wraps a native inspiration publish node response addressed by a raw long pointer. Constructing
 * with owned true registers a static CustomCleanupWrapper whose run calls destroy once the wrapper
 * becomes unreachable; the no-argument constructor does this after allocating through the JNI
 * module. Non-owned instances register nothing. Before its own work, each body consults
 * quickRedirect and stops when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224755).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224756).a) {

            } else if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    // owned is cleared before deletion, so a repeated run cannot delete the same
                    // native response twice; nativePtr is zeroed afterwards even when nothing was
                    // freed.
                    InspirationPublishNodeResp.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }

    public InspirationPublishNodeResp(long nativePtr, boolean owned) {
        // super runs ahead of the redirect check, so the parent is always built from the upcast
        // pointer even when the rest of this constructor is skipped.
        super(InspirationPublishNodeDataModuleJNI.InspirationPublishNodeResp_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224758).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            InspirationPublishNodeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        // Not owned: no cleaner is registered, so this object never frees the native response.
        this.cleanupWrapper = null;
    }

    public static void destroy(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 224760).a) {
            return;
        }
        InspirationPublishNodeDataModuleJNI.delete_InspirationPublishNodeResp(nativePtr);
    }

    public InspirationPublishNodeResp() {
        this(InspirationPublishNodeDataModuleJNI.new_InspirationPublishNodeResp(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224763).a) {
        }
    }
}
