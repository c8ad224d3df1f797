/*
 * Wraps one native prompt-understanding record as a Node and, when it owns that record, registers
 * a cleanup runnable that deletes it after the wrapper becomes unreachable. The (long, boolean)
 * constructor sets up the address and the ownership. The no-argument constructor first creates a
 * native record with the argument-free creation call and then adopts it as owned. getNodeName
 * reads through nativeHandle, and deletion passes from CustomCleanupWrapper through deleteNative
 * into the JNI module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAicPromptUnderstandingInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient AttachmentAicPromptUnderstandingInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean memoryOwned;

    public AttachmentAicPromptUnderstandingInfo() {
        // By the time the hook is checked, the native record already exists and ownership was
        // decided inside this(...).
        this(AttachmentAicPromptUnderstandingInfoModuleJNI.new_AttachmentAicPromptUnderstandingInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190974);
            if (proxy.a) {
                return;
            }
        }
    }

    /**
     * Deletes the record at pHandle unless the hook claims the call. It is reached from
     * CustomCleanupWrapper.run only while the wrapper still owns the address.
     */
    public static void deleteNative(long pHandle) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pHandle, null, changeQuickRedirect, true, 190957).a) {
            AttachmentAicPromptUnderstandingInfoModuleJNI.delete_AttachmentAicPromptUnderstandingInfo(pHandle);
        }
    }

    /**
     * Example: with address A and cMemoryOwn true, nativeHandle and the cleanup wrapper both hold
     * A, and the Cleaner deletes A later. With false, cleanupWrapper is null and nothing here
     * frees A. In both cases the Node base stores the upcast address instead of A.
     */
    public AttachmentAicPromptUnderstandingInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentAicPromptUnderstandingInfoModuleJNI.AttachmentAicPromptUnderstandingInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190953).a) {
            this.nativeHandle = cPtr;
            this.memoryOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentAicPromptUnderstandingInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAicPromptUnderstandingInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190962);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // Reads nativeHandle directly, so a wrapper whose fields were left at their defaults
        // passes address 0.
        String nodeName = AttachmentAicPromptUnderstandingInfoModuleJNI.AttachmentAicPromptUnderstandingInfo_getNodeName(this.nativeHandle, this);
        return nodeName;
    }

    /**
     * Keeps no reference to the outer object. If it did, the Cleaner's referent could never become
     * unreachable and the delete would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A pointer of 0 means the record was already cleaned up or never set, so run() does
            // nothing in that case.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190952).a) && this.pointer != 0) {
                if (this.owned) {
                    // owned is cleared before the delete so that a repeated run() cannot free the
                    // same address twice.
                    this.owned = false;
                    AttachmentAicPromptUnderstandingInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190951).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
