/*
 * Wraps one native prompt-info record as a Node. It keeps the record's address and, when it owns
 * the record, a cleanup runnable registered with a Cleaner. Ownership is set up only in the (long,
 * boolean) constructor; the no-argument constructor creates a fresh native record and adopts it as
 * owned. getCPtr supplies the address to native calls, and CustomCleanupWrapper deletes an owned
 * record once this wrapper can no longer be reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAicPromptInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for an owned record; the Cleaner holds the same object.
     */
    private transient AttachmentAicPromptInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean memoryOwned;

    public AttachmentAicPromptInfo() {
        // The native record is created and adopted inside this(...), before the hook is checked,
        // so the early return below cannot undo the creation.
        this(AttachmentAicPromptInfoModuleJNI.new_AttachmentAicPromptInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190941);
            if (proxy.a) {
                return;
            }
        }
    }

    /**
     * Returns 0 for a null wrapper so that native code receives a null address. For an owned
     * record the address is read from the cleanup wrapper, otherwise from nativeHandle. After
     * normal construction both hold the same cPtr.
     */
    public static long getCPtr(AttachmentAicPromptInfo attachmentAicPromptInfo) {
        if (attachmentAicPromptInfo == null) {
            return 0;
        }
        if (attachmentAicPromptInfo.cleanupWrapper != null) {
            long pointer = attachmentAicPromptInfo.cleanupWrapper.pointer;
            return pointer;
        }
        long handle = attachmentAicPromptInfo.nativeHandle;
        return handle;
    }

    public static void deleteNative(long pHandle) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pHandle, null, changeQuickRedirect, true, 190914).a) {
            AttachmentAicPromptInfoModuleJNI.delete_AttachmentAicPromptInfo(pHandle);
        }
    }

    /**
     * The Node base receives the upcast address, while this class keeps the original cPtr. If the
     * patch hook claims the call, the fields keep their defaults, so getCPtr returns 0 and no
     * cleanup is registered. With cMemoryOwn false, no cleanup is registered here.
     */
    public AttachmentAicPromptInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentAicPromptInfoModuleJNI.AttachmentAicPromptInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190927).a) {
            this.nativeHandle = cPtr;
            this.memoryOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentAicPromptInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAicPromptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190916);
            // The hook's result can take the place of the native lookup; otherwise the name is
            // read from the record at nativeHandle.
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        String nodeName = AttachmentAicPromptInfoModuleJNI.AttachmentAicPromptInfo_getNodeName(this.nativeHandle, this);
        return nodeName;
    }

    /**
     * A static nested class holding only the address and the flag: a Cleaner action must not
     * reference the wrapper, or the wrapper would stay reachable and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190912).a) && this.pointer != 0) {
                if (this.owned) {
                    // Clearing owned before deleting, and zeroing pointer afterwards, turns a
                    // second run() into a no-op instead of a double delete. A cleanup wrapper that
                    // never owned the record only has its pointer zeroed.
                    this.owned = false;
                    AttachmentAicPromptInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190911).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
