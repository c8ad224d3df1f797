/*
 * Wraps a native consumer-info object for Java. The constructor keeps the raw pointer, gives the
 * upcast pointer to Node and, when it owns the memory, registers a cleanup runnable with the JNI
 * module's Cleaner so the native object is deleted after the wrapper becomes unreachable. The
 * no-argument constructor allocates a fresh native object and always takes ownership. When
 * quickRedirect is set, each method first offers the call to PatchProxy and skips its own body if
 * the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateConsumerInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Records whether this wrapper was created as owner; the flag that actually decides freeing
     * lives in cleanupWrapper.owned.
     */
    private transient boolean cMemOwn;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public AttachmentTemplateConsumerInfo(long cPtr, boolean cMemoryOwn) {
        // Node receives the pointer converted by the native upcast, while this class keeps the
        // original pointer in cPtr for its own JNI calls.
        super(AttachmentTemplateConsumerInfoModuleJNI.AttachmentTemplateConsumerInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 195607).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owned pointers get a cleaner; a borrowed pointer leaves cleanupWrapper null, so
            // this wrapper never deletes it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentTemplateConsumerInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested so the runnable holds only the pointer, not the wrapper; a Cleaner action that
     * referenced its object would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        // Frees the native object once, if this wrapper owns it.
        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195605).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentTemplateConsumerInfo.delete(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(ptr, owned, this, quickRedirect, false, 195604).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void delete(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 195611).a) {
            AttachmentTemplateConsumerInfoModuleJNI.delete_AttachmentTemplateConsumerInfo(cPtr);
        }
    }

    public AttachmentTemplateConsumerInfo() {
        this(AttachmentTemplateConsumerInfoModuleJNI.new_AttachmentTemplateConsumerInfo__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 195624).a) {
        }
    }

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 195614);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentTemplateConsumerInfoModuleJNI.AttachmentTemplateConsumerInfo_getNodeName(this.cPtr, this);
    }
}
