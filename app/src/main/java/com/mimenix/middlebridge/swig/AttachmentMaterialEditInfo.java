/*
 * Gives Java code a Node-typed handle on one native edit-record object and ties its native
 * lifetime to the wrapper's. The constructor records the raw pointer and, when ownership is passed
 * in, creates a CustomCleanupWrapper and registers it. That wrapper's run() calls the static
 * delete once and then zeroes its copy of the pointer. getCPtr returns that copy while a wrapper
 * exists, so callers see 0 once the native object is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMaterialEditInfo extends Node {
    public static ChangeQuickRedirect redirect;
    /**
     * Present only when this instance owns native memory; the same object is what the cleaner
     * runs.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    /**
     * Records the ownership flag, which is also handed to Node and to the cleanup wrapper.
     */
    private transient boolean swigCMemOwn;

    /**
     * Falls through to native code with swigCPtr unless the redirect returns a value first.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 192686);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentMaterialEditInfoModuleJNI.AttachmentMaterialEditInfo_getNodeName(this.swigCPtr, this);
    }

    // While a cleanup wrapper is registered, it holds the current native pointer.
    public static long getCPtr(AttachmentMaterialEditInfo info) {
        // A null wrapper yields pointer 0.
        if (info == null) {
            return 0;
        }
        // Example: an owned wrapper for P gives P until cleanup and 0 after it; an unowned
        // wrapper, having no cleanup wrapper, gives swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = info.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : info.swigCPtr;
    }

    public AttachmentMaterialEditInfo(long cPtr, boolean cMemOwn) {
        // The upcast pointer goes to Node, and the unconverted one is stored below, so the two
        // fields may differ.
        super(AttachmentMaterialEditInfoModuleJNI.AttachmentMaterialEditInfo_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A claimed redirect skips every assignment, which leaves the pointer at 0, ownership
        // false and no cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 192676).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // Only the static nested wrapper is given to the cleaner, so this object itself is
                // not kept reachable.
                AttachmentMaterialEditInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so it holds no reference to the outer wrapper that would keep that wrapper from
     * being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192675).a) {
                long ptr = this.cPtr;
                // A pointer of 0 means cleanup already ran or nothing was assigned.
                if (ptr != 0) {
                    if (this.owned) {
                        // Ownership is dropped before delete, so even a repeated run cannot free
                        // the same pointer twice.
                        this.owned = false;
                        AttachmentMaterialEditInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 192674).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    public AttachmentMaterialEditInfo() {
        // Allocates a fresh native object and claims ownership, so the registered cleaner frees it
        // later.
        this(AttachmentMaterialEditInfoModuleJNI.new_AttachmentMaterialEditInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192696).a) {
        }
    }

    /**
     * Must only receive a pointer that no registered cleaner still owns, or that cleaner will
     * delete it again.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192681).a) {
            AttachmentMaterialEditInfoModuleJNI.delete_AttachmentMaterialEditInfo(cPtr);
        }
    }
}
