/*
 * Java proxy for a native AttachmentPart node, holding its native address and whether this proxy
 * must free it. An owning proxy hands a CustomCleanupWrapper to a Cleaner, so the native node is
 * deleted through deleteCPtr once the proxy is unreachable. getCPtr reads the address through that
 * wrapper, so a cleaned-up object reports 0. Each method first offers the call to the hotfix
 * redirect and takes the native path only when no patch handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPart extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentPart.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * This is a static nested class, so it keeps no reference to the proxy; holding one would keep
     * the proxy reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            // Running this twice does no harm: owner is cleared before the delete and pointer is
            // zeroed afterwards, so a second run sees 0 and does nothing. A non-owning wrapper
            // only forgets its address.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 193926).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owner) {
                        this.owner = false;
                        AttachmentPart.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owner, this, quickRedirect, false, 193925).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    public AttachmentPart() {
        // Uses the argument-less native constructor and takes ownership, so the Cleaner frees the
        // new node.
        this(AttachmentPartModuleJNI.new_AttachmentPart__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentPart.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193948).a) {
            // only the patch hook runs here
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPart.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 193934);
            if (patchResult.a) {
                String nodeName = (String) patchResult.b;
                return nodeName;
            }
        }
        // Passes swigCPtr directly, which keeps the address stored at construction even after the
        // wrapper has zeroed its own copy.
        String nodeName = AttachmentPartModuleJNI.AttachmentPart_getNodeName(this.swigCPtr, this);
        return nodeName;
    }

    public static long getCPtr(AttachmentPart attachmentPart) {
        long pointer = 0;
        if (attachmentPart == null) {
            return 0;
        }
        // For example, an owning proxy built with address 42 returns 42 until its wrapper runs and
        // 0 afterwards. A non-owning proxy has no wrapper and returns swigCPtr, and null returns
        // 0.
        if (attachmentPart.cleanupWrapper != null) {
            pointer = attachmentPart.cleanupWrapper.pointer;
        } else {
            pointer = attachmentPart.swigCPtr;
        }
        return pointer;
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPart.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193931).a) {
            AttachmentPartModuleJNI.delete_AttachmentPart(cPtr);
        }
    }

    public AttachmentPart(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast address while this class keeps the original cPtr, so the two
        // layers may hold different values for one native object.
        super(AttachmentPartModuleJNI.AttachmentPart_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a patch handles construction, the fields keep their defaults: address 0, not owning
        // and no wrapper.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193927).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentPart.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
