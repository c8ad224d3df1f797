/*
 * Java proxy for a native AttachmentPcFeatureInfo node, built on Node. The constructor records the
 * address and ownership. For an owning proxy it also registers a cleanup wrapper with a Cleaner,
 * so deleteCPtr frees the native node once the proxy becomes unreachable. getNodeName asks the
 * library for the node's name using the stored address, unless a hotfix patch supplies the answer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPcFeatureInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentPcFeatureInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Being static, it keeps only the address and flag, so the proxy can become unreachable and
     * the Cleaner can run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            // Owner is cleared before deleteCPtr and pointer is zeroed after, so a second run sees
            // 0 and skips the delete.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 193986).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owner) {
                        this.owner = false;
                        AttachmentPcFeatureInfo.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owner, this, quickRedirect, false, 193985).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    public AttachmentPcFeatureInfo() {
        // __SWIG_3 is the argument-less native constructor, and the proxy takes ownership of its
        // result.
        this(AttachmentPcFeatureInfoModuleJNI.new_AttachmentPcFeatureInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentPcFeatureInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194002).a) {
            // only the patch hook runs here
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPcFeatureInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A patch that handles the call returns the name in the result's b field, bypassing
            // the native call.
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 193994);
            if (patchResult.a) {
                String nodeName = (String) patchResult.b;
                return nodeName;
            }
        }
        // Uses swigCPtr, which this class never resets, so the address stays the one given at
        // construction.
        String nodeName = AttachmentPcFeatureInfoModuleJNI.AttachmentPcFeatureInfo_getNodeName(this.swigCPtr, this);
        return nodeName;
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPcFeatureInfo.changeQuickRedirect;
        // Skipped entirely if a patch handles it, in which case this call frees nothing.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193991).a) {
            AttachmentPcFeatureInfoModuleJNI.delete_AttachmentPcFeatureInfo(cPtr);
        }
    }

    public AttachmentPcFeatureInfo(long cPtr, boolean cMemoryOwn) {
        // Node is given the upcast address, while swigCPtr keeps the original one for this class's
        // own native calls.
        super(AttachmentPcFeatureInfoModuleJNI.AttachmentPcFeatureInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193987).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owning proxies get a wrapper; otherwise cleanupWrapper stays null and no
            // Cleaner is registered.
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentPcFeatureInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentPcFeatureInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
