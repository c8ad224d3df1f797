/*
 * Wraps a native attachment recognize-item record as a Node, holding its address and, for owned
 * records, a Cleaner-driven action that frees it. Constructors set the address and ownership, and
 * register the cleanup when owned. getNodeName calls into the native record. getCPtr reports the
 * address that native calls should use, reading it from the cleanup action when one exists, so a
 * wrapper whose cleanup has already run reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentRecognizeItemInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean nativeOwned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class with no link back to the wrapper, so the Cleaner can still collect the
     * wrapper and trigger run().
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean nativeOwned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 194494).a) {
                long ptr = this.nativePtr;
                // A zero address marks a record already released or never set, and run() then does
                // nothing.
                if (ptr != 0) {
                    if (this.nativeOwned) {
                        // Ownership is cleared before the delete and the address is zeroed after
                        // it. Repeated runs therefore free the record at most once, and getCPtr
                        // sees 0 afterwards.
                        this.nativeOwned = false;
                        AttachmentRecognizeItemInfo.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194493).a) {
                this.nativeOwned = owned;
                this.nativePtr = ptr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 194504);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentRecognizeItemInfoModuleJNI.AttachmentRecognizeItemInfo_getNodeName(this.nativePtr, this);
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 194499).a) {
            AttachmentRecognizeItemInfoModuleJNI.delete_AttachmentRecognizeItemInfo(ptr);
        }
    }

    /**
     * The upcast address goes to Node, and the original address stays here. Owned wrappers get a
     * cleanup action. Non-owned ones leave cleanupWrapper null.
     */
    public AttachmentRecognizeItemInfo(long ptr, boolean owned) {
        super(AttachmentRecognizeItemInfoModuleJNI.AttachmentRecognizeItemInfo_SWIGSmartPtrUpcast(ptr), owned);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 194495).a) {
            this.cleanupWrapper = null;
            this.nativePtr = ptr;
            this.nativeOwned = owned;
            if (owned) {
                CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = wrapper;
                AttachmentRecognizeItemInfoModuleJNI.registerCleaner(this, wrapper);
            }
        }
    }

    /**
     * Creates a new native record via the no-argument overload and owns it, so a Cleaner is
     * registered.
     */
    public AttachmentRecognizeItemInfo() {
        this(AttachmentRecognizeItemInfoModuleJNI.new_AttachmentRecognizeItemInfo__SWIG_3(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194516);
        }
    }

    /**
     * A null wrapper yields 0. An owned wrapper reports the address from its cleanup action, so
     * after cleanup it reports 0. For example, an owned wrapper at address 42 returns 42 until
     * run() executes, then 0. A non-owned wrapper at 42 always returns 42.
     */
    public static long getCPtr(AttachmentRecognizeItemInfo info) {
        CustomCleanupWrapper wrapper;
        if (info == null) {
            return 0L;
        }
        return ((wrapper = info.cleanupWrapper) == null) ? info.nativePtr : wrapper.nativePtr;
    }
}
