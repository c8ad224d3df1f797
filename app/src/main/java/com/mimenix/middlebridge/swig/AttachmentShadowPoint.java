/*
 * Wraps a native shadow point node in a Java object that holds its address. When the wrapper owns
 * that address, a cleaner deletes the native object once the wrapper has been collected. The
 * constructor gives the Node base an upcast address and keeps the raw address for calls specific
 * to this type, such as getNodeName. The cleanup runnable, delete and the module's delete function
 * form the chain that releases owned memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentShadowPoint extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null exactly when the constructor ran to its end with ownership set.
     */
    private transient AttachmentShadowPoint.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    // Deletes the owned native object once, when the Java object is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195256).a) {
                return;
            }
            // A zero address means cleanup already ran or nothing was stored; clearing the flag
            // and the pointer keeps repeated runs from deleting twice.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentShadowPoint.delete(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 195255).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public AttachmentShadowPoint(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to the Node base, while swigCPtr keeps the unconverted address
        // for this class's own native calls.
        super(AttachmentShadowPointModuleJNI.AttachmentShadowPoint_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 195257).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned addresses get a cleaner, so a borrowed address is never deleted by this
        // wrapper.
        if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentShadowPoint.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentShadowPointModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 195266);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentShadowPointModuleJNI.AttachmentShadowPoint_getNodeName(this.swigCPtr, this);
    }

    public AttachmentShadowPoint() {
        // Creates a native point with the no-argument constructor and takes ownership, so
        // collecting this wrapper later deletes it.
        this(AttachmentShadowPointModuleJNI.new_AttachmentShadowPoint__SWIG_3(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195274).a) {
            return;
        }
    }

    /**
     * Called by the cleanup runnable with the address it stored; it deletes unconditionally, so it
     * must receive only an owned, still-live address.
     */
    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 195263).a) {
            return;
        }
        AttachmentShadowPointModuleJNI.delete_AttachmentShadowPoint(cPtr);
    }
}
