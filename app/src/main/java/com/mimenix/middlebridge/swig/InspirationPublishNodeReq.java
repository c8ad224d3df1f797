/*
 * Wraps a native inspiration publish node request held as a raw long pointer and links freeing it
 * to Java garbage collection. The default constructor allocates a native object and adopts it as
 * owned. Owned instances pass a static cleanup runnable to the JNI module's registerCleaner, and
 * that runnable calls destroy. Each body starts with a quickRedirect check that skips the rest
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishNodeReq extends ClipflowNodeReq {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static and holding only the pointer and flag, so a pending cleanup keeps no reference to the
     * wrapper it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224738).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224739).a) {

            } else if (this.nativePtr != 0) {
                if (this.owned) {
                    // Clearing owned first makes any later run a no-op, so the native object is
                    // deleted at most once.
                    this.owned = false;
                    InspirationPublishNodeReq.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }

    public InspirationPublishNodeReq(long nativePtr, boolean owned) {
        // The parent gets the pointer returned by the native upcast, while this class keeps the
        // unconverted one.
        super(InspirationPublishNodeDataModuleJNI.InspirationPublishNodeReq_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224741).a) {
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
        this.cleanupWrapper = null;
    }

    public static void destroy(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 224744).a) {
            return;
        }
        InspirationPublishNodeDataModuleJNI.delete_InspirationPublishNodeReq(nativePtr);
    }

    public InspirationPublishNodeReq() {
        this(InspirationPublishNodeDataModuleJNI.new_InspirationPublishNodeReq(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224753).a) {
        }
    }
}
