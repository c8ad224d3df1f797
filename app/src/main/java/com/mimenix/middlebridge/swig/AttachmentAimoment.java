/*
 * Wraps a native AttachmentAimoment node as a Node, giving the base class the upcast address and
 * keeping the original address for its own calls. When the wrapper owns the address, a static
 * nested runnable is registered through AttachmentAimomentModuleJNI.registerCleaner and deletes
 * the native object once after the wrapper becomes unreachable. The no-argument constructor
 * creates and owns a fresh native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAimoment extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address before the Node upcast; getNodeName passes it to native code.
     */
    private transient long nativePtr;
    /**
     * Ownership flag at construction; the cleaner uses its own copy of it.
     */
    private transient boolean ownsNative;
    /**
     * Null for non-owning wrappers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so it holds no reference to the outer wrapper and cannot keep it from being
     * collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 191396).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        // The flag is cleared before the delete, so a second run deletes nothing.
                        this.ownsNative = false;
                        AttachmentAimoment.deleteNative(ptr);
                    }
                    // Zeroed whether or not a delete happened.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A handled PatchProxy call leaves the fields at 0 and false, which makes run a no-op.
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 191395).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Static with only the address as input, so the cleanup runnable can call it.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 191401).a) {
            AttachmentAimomentModuleJNI.delete_AttachmentAimoment(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 191402);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passes the original address, not the upcast one held by Node.
        return AttachmentAimomentModuleJNI.AttachmentAimoment_getNodeName(this.nativePtr, this);
    }

    /**
     * true hands deletion to this wrapper's cleaner; false registers none and leaves deletion to
     * the real owner.
     */
    public AttachmentAimoment(long cPtr, boolean cMemoryOwn) {
        // The address is converted inside the super call, because the base constructor must run
        // before any field is set.
        super(AttachmentAimomentModuleJNI.AttachmentAimoment_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 191412).a) {
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The runnable gets copies of the address and flag, since it must never read the
                // wrapper it outlives.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentAimomentModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentAimoment() {
        // Creates a native object with no arguments and owns it.
        this(AttachmentAimomentModuleJNI.new_AttachmentAimoment__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191424).a) {
        }
    }
}
