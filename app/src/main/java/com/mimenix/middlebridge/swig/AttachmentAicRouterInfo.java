/*
 * Wraps one native router-info record as a Node and, when it owns that record, registers a cleanup
 * runnable with a Cleaner so that the record is deleted after the wrapper becomes unreachable.
 * Construction goes through the (long, boolean) constructor. The no-argument form creates a native
 * record and claims it, while a raw address read from a prompt-understanding record can be wrapped
 * with or without ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAicRouterInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this wrapper owns the record.
     */
    private transient AttachmentAicRouterInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean memoryOwned;

    public AttachmentAicRouterInfo() {
        // Creates the native record and adopts it as owned before the hook below is consulted.
        this(AttachmentAicRouterInfoModuleJNI.new_AttachmentAicRouterInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicRouterInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 191003);
            if (proxy.a) {
                return;
            }
        }
    }

    /**
     * Reached from CustomCleanupWrapper.run only while that wrapper still owns pHandle.
     */
    public static void deleteNative(long pHandle) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicRouterInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pHandle, null, changeQuickRedirect, true, 190991).a) {
            AttachmentAicRouterInfoModuleJNI.delete_AttachmentAicRouterInfo(pHandle);
        }
    }

    /**
     * The Node base gets the upcast address, and nativeHandle keeps cPtr. If the hook claims the
     * call, the fields stay at their defaults and no cleanup is registered. With cMemoryOwn false,
     * cleanupWrapper stays null, so this wrapper never deletes cPtr.
     */
    public AttachmentAicRouterInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentAicRouterInfoModuleJNI.AttachmentAicRouterInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicRouterInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190987).a) {
            this.nativeHandle = cPtr;
            this.memoryOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentAicRouterInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAicRouterInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicRouterInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190995);
            if (proxy.a) {
                String str = (String) proxy.b;
                return str;
            }
        }
        // Reads through nativeHandle, which holds the original cPtr rather than the upcast
        // address.
        String nodeName = AttachmentAicRouterInfoModuleJNI.AttachmentAicRouterInfo_getNodeName(this.nativeHandle, this);
        return nodeName;
    }

    /**
     * Holds only the address and the flag, never the outer object, which lets the wrapper become
     * unreachable so the Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Once pointer has been zeroed, any further run() skips everything. owned is cleared
            // before deleteNative so the same address is never freed twice.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190985).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentAicRouterInfo.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190984).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
