/*
 * Java wrapper around the native stash-attachment-nodes response struct that tracks ownership of
 * its native memory. An owning instance makes a CustomCleanupWrapper, registers it with the
 * module's cleaner and also invokes it from delete(). Either path frees the struct, and because
 * run() clears its pointer after freeing, the other path then does nothing. A non-owning instance
 * frees nothing itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDropStashAttachmentNodesRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null unless this instance owns the pointer.
     */
    private transient GetDropStashAttachmentNodesRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean owned;

    public GetDropStashAttachmentNodesRespStruct(long nativePtr, boolean owned) {
        // The base part receives the upcast pointer; this class keeps the original pointer for
        // deleteNative.
        super(GetDropStashAttachmentNodesModuleJNI.GetDropStashAttachmentNodesRespStruct_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216097).a) {
                return;
            }
        }
        // Skipped when the redirect branch returns above, leaving a zero pointer and no ownership,
        // so delete() will not free anything here.
        this.nativePtr = nativePtr;
        this.owned = owned;
        // Example: with owned false, cleanupWrapper stays null and no cleaner is registered for
        // nativePtr.
        if (owned) {
            GetDropStashAttachmentNodesRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetDropStashAttachmentNodesRespStruct.CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            GetDropStashAttachmentNodesModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long nativePtr) {
        if (quickRedirect != null) {
            if (PatchProxy.a(nativePtr, null, quickRedirect, true, 216101).a) {
                return;
            }
        }
        GetDropStashAttachmentNodesModuleJNI.delete_GetDropStashAttachmentNodesRespStruct(nativePtr);
    }

    /**
     * Synchronized so two threads cannot free the same pointer. A second call sees nativePtr at 0
     * and only calls super.delete().
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 216099).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.owned) {
                GetDropStashAttachmentNodesRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // This is the same object the cleaner holds, so freeing here also disarms the
                    // cleaner's later run.
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.nativePtr = 0L;
        }
        super.delete();
    }

    public GetDropStashAttachmentNodesRespStruct() {
        // Allocates a new native struct that this object owns.
        this(GetDropStashAttachmentNodesModuleJNI.new_GetDropStashAttachmentNodesRespStruct(), true);
        if (quickRedirect != null) {
            if (PatchProxy.a(this, quickRedirect, false, 216104).a) {
                return;
            }
        }
    }

    /**
     * A static nested class has no hidden reference to the outer instance, so registering it does
     * not keep the struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216095).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before the delete so a second run() cannot repeat it.
                        this.owned = false;
                        GetDropStashAttachmentNodesRespStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null) {
                if (PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 216094).a) {
                    return;
                }
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }
}
