/*
 * Wraps one native attachment-generation object as a Node, keeping its raw pointer and, when it
 * owns that pointer, a cleaner that deletes it. Construction upcasts the pointer for the Node
 * base, stores the original pointer here, and registers a CustomCleanupWrapper with the
 * garbage-collection cleaner. getNodeName forwards to the native library through the stored
 * pointer. The no-argument constructor allocates a fresh native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAigcGenerate extends com.mimenix.middlebridge.swig.Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient AttachmentAigcGenerate.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memoryOwned;
    /**
     * Pointer of this exact type; the Node base keeps the upcast one, so native calls made for
     * this class use this field.
     */
    private transient long nativePointer;

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 191020);
            // When a patch claims the call, its b value is returned as the name in place of the
            // native lookup.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentAigcGenerateModuleJNI.AttachmentAigcGenerate_getNodeName(this.nativePointer, this);
    }

    /**
     * Static nested class that holds its own copy of the pointer, so the cleaner keeps no
     * reference to the wrapper and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191013).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // Clearing owned before deleting makes a second run skip the delete, and a
                    // borrowed pointer only gets zeroed.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAigcGenerate.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191012).a) {
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }
    }

    public static void deleteNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 191017).a) {
            AttachmentAigcGenerateModuleJNI.delete_AttachmentAigcGenerate(pointer);
        }
    }

    public AttachmentAigcGenerate(long pointer, boolean owned) {
        // The superclass call must come first in Java, so the upcast happens before the patch
        // check below.
        super(AttachmentAigcGenerateModuleJNI.AttachmentAigcGenerate_SWIGSmartPtrUpcast(pointer), owned);
        if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191014).a) {
            this.nativePointer = pointer;
            this.memoryOwned = owned;
            // Only an owning wrapper gets a cleaner; with owned false, this wrapper never deletes
            // the pointer and leaves cleanupWrapper null.
            if (owned) {
                AttachmentAigcGenerateModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentAigcGenerate.CustomCleanupWrapper(pointer, owned));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAigcGenerate() {
        // The pointer from the argument-free native constructor is passed with owned true, so
        // garbage collection of this object leads to its deletion.
        this(AttachmentAigcGenerateModuleJNI.new_AttachmentAigcGenerate__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191030).a) {
        }
    }
}
