/*
 * Wraps a native inspiration-info record as a Node, pairing its raw pointer with optional
 * garbage-collection cleanup. The two-argument constructor passes an upcast pointer to Node,
 * stores the original here, and registers CustomCleanupWrapper only when the pointer is owned. The
 * cleanup Runnable calls deleteNative, which frees the record through the native library.
 * getNodeName is answered by the native side using this class's own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAigcGenerateItemInspirationInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memoryOwned;
    /**
     * Original, non-upcast pointer; getNodeName passes this field rather than the base class
     * pointer.
     */
    private transient long nativePointer;

    @Override
    public String getNodeName() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 191087);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentAigcGenerateItemInspirationInfoModuleJNI.AttachmentAigcGenerateItemInspirationInfo_getNodeName(this.nativePointer, this);
    }

    /**
     * Static with no link to the outer object, since the cleaner only fires once that object is
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191077).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // The owned flag is dropped before freeing, and the pointer is then zeroed, so
                    // running again does nothing.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentAigcGenerateItemInspirationInfo.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191076).a) {
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Public and static, so it frees whatever pointer it is given; the cleanup path calls it only
     * for owned, non-zero pointers.
     */
    public static void deleteNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 191084).a) {
            AttachmentAigcGenerateItemInspirationInfoModuleJNI.delete_AttachmentAigcGenerateItemInspirationInfo(pointer);
        }
    }

    public AttachmentAigcGenerateItemInspirationInfo(long pointer, boolean owned) {
        // The upcast must be computed inside the super call, the only place Java allows work
        // before the superclass constructor runs.
        super(AttachmentAigcGenerateItemInspirationInfoModuleJNI.AttachmentAigcGenerateItemInspirationInfo_SWIGSmartPtrUpcast(pointer), owned);
        if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 191079).a) {
            this.nativePointer = pointer;
            this.memoryOwned = owned;
            // Owned pointers get a registered cleaner; borrowed ones keep cleanupWrapper null and
            // are left for their owner to free.
            if (owned) {
                AttachmentAigcGenerateItemInspirationInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, owned));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public AttachmentAigcGenerateItemInspirationInfo() {
        // The fresh native record is owned by this wrapper, which is why true is passed along with
        // it.
        this(AttachmentAigcGenerateItemInspirationInfoModuleJNI.new_AttachmentAigcGenerateItemInspirationInfo__SWIG_3(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 191097).a) {
        }
    }
}
