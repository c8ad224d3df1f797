/*
 * Wraps a native task-info node as a Node, keeping the original native address for its own calls
 * and giving Node the upcast one. An owning wrapper registers a static nested runnable through
 * AttachmentAimTaskInfoModuleJNI.registerCleaner, and that runnable deletes the native object
 * exactly once after the wrapper becomes unreachable. The no-argument constructor creates a fresh
 * native object and owns it, and getCPtr exposes the current address to other native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimTaskInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Pre-upcast address used by getNodeName.
     */
    private transient long nativePtr;
    /**
     * Ownership as given at construction; deletion reads the cleaner's copy instead.
     */
    private transient boolean ownsNative;
    /**
     * Set only when the wrapper owns its object, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Kept static so it cannot capture the outer wrapper, whose reachability decides when this
     * runs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191363).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        // Clearing ownership first means a repeated run skips the delete.
                        this.ownsNative = false;
                        AttachmentAimTaskInfo.deleteNative(ptr);
                    }
                    // After this, getCPtr returns 0 for the wrapper.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // When PatchProxy handles this, the fields stay 0 and false, so run never deletes
            // anything.
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 191362).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Null gives 0. Otherwise the cleaner's copy wins when one exists, so an owning wrapper whose
     * cleanup has run yields 0, while a non-owning wrapper yields the address it was built with.
     */
    public static long getCPtr(AttachmentAimTaskInfo attachmentAimTaskInfo) {
        if (attachmentAimTaskInfo == null) {
            return 0;
        }
        if (attachmentAimTaskInfo.cleanupWrapper != null) {
            return attachmentAimTaskInfo.cleanupWrapper.nativePtr;
        }
        return attachmentAimTaskInfo.nativePtr;
    }

    /**
     * Takes only the address, so the cleanup runnable can free the object without a wrapper
     * reference.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191370).a) {
            AttachmentAimTaskInfoModuleJNI.delete_AttachmentAimTaskInfo(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 191373);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses the original, non-upcast address.
        return AttachmentAimTaskInfoModuleJNI.AttachmentAimTaskInfo_getNodeName(this.nativePtr, this);
    }

    /**
     * With cMemoryOwn false no cleaner is registered, and the native object must be freed by its
     * real owner.
     */
    public AttachmentAimTaskInfo(long cPtr, boolean cMemoryOwn) {
        // Node gets the upcast address, computed inside the super call because it has to come
        // before any field assignment.
        super(AttachmentAimTaskInfoModuleJNI.AttachmentAimTaskInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191364).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The runnable receives copies of the address and flag so that it never reads the
                // wrapper.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAimTaskInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentAimTaskInfo() {
        // The native object is created with no arguments and owned by this wrapper.
        this(AttachmentAimTaskInfoModuleJNI.new_AttachmentAimTaskInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191384).a) {
        }
    }
}
