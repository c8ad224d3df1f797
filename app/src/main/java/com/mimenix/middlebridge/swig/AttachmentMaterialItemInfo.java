/*
 * Wraps a native attachment material item as a Java Node, pairing a native pointer with a flag
 * that says whether this object must free it. When it owns the pointer, the constructor hands a
 * small Runnable holding the pointer to a cleaner, which deletes the native object once the
 * wrapper becomes unreachable. A non-owning wrapper leaves the memory to its owner. getNodeName
 * and delete forward to the JNI module, each first offering the call to a hotfix patch.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMaterialItemInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;

    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * A static nested class holding only the pointer and the flag, so the cleaner's reference to
     * it never keeps the outer wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192740).a) {
                // Frees at most once, because the flag is cleared before delete and the pointer is
                // zeroed afterwards. Built with (p, true), a first run deletes p and leaves (0,
                // false), and a second run does nothing. Built with (p, false), a run only zeroes
                // the pointer.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AttachmentMaterialItemInfo.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192739).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192747);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return AttachmentMaterialItemInfoModuleJNI.AttachmentMaterialItemInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * A null argument maps to 0. An owning instance reports its cleanup wrapper's copy, which
     * run() resets to 0 after freeing. A non-owning instance reports its own field.
     */
    public static long getCPtr(AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
        if (attachmentMaterialItemInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentMaterialItemInfo.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return attachmentMaterialItemInfo.swigCPtr;
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192743).a) {
            AttachmentMaterialItemInfoModuleJNI.delete_AttachmentMaterialItemInfo(cPtr);
        }
    }

    public AttachmentMaterialItemInfo(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the Node base receives the upcast pointer before
        // this class stores the original. If a patch handles the call, none of the fields below
        // are set.
        super(AttachmentMaterialItemInfoModuleJNI.AttachmentMaterialItemInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192757).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMaterialItemInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentMaterialItemInfo() {
        // Creates a native object through the no-argument overload and takes ownership, so the
        // registered cleaner frees it later.
        this(AttachmentMaterialItemInfoModuleJNI.new_AttachmentMaterialItemInfo__SWIG_3(), true);
        // Hotfix hook; the constructor has no own body to replace.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192776).a) {
        }
    }
}
