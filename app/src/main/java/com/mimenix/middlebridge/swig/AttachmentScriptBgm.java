/*
 * Wraps a native script background-music node as a Java Node, keeping its raw pointer and whether
 * Java owns it. Owning instances hand a CustomCleanupWrapper to a Cleaner, so deleteNative frees
 * the native object after the wrapper becomes unreachable. getCPtr returns the pointer held by
 * that cleanup wrapper when one exists, otherwise swigCPtr. The no-argument constructor allocates
 * a new native object and passes true for ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptBgm extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for owning instances; it carries the copy of the pointer that run zeroes.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194692);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentScriptBgmModuleJNI.AttachmentScriptBgm_getNodeName(this.swigCPtr, this);
    }

    /**
     * Static so it keeps no reference to the AttachmentScriptBgm it frees; otherwise that object
     * would stay reachable and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194686).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // owned is set false before deleting, so a repeated run never frees the same
                    // pointer twice; cPtr is zeroed in both cases.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentScriptBgm.deleteNative(ptr);
                    }
                    this.cPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 194685).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns cleanupWrapper.cPtr for an owning instance, which
     * equals swigCPtr unless run has zeroed it, and swigCPtr for a borrowed one.
     */
    public static long getCPtr(AttachmentScriptBgm attachmentScriptBgm) {
        if (attachmentScriptBgm == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentScriptBgm.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : attachmentScriptBgm.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194689).a) {
            AttachmentScriptBgmModuleJNI.delete_AttachmentScriptBgm(cPtr);
        }
    }

    public AttachmentScriptBgm(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the Node base class first, since super must complete before
        // this class's fields are assigned.
        super(AttachmentScriptBgmModuleJNI.AttachmentScriptBgm_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 194687).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentScriptBgmModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native object and passes true, so the Cleaner deletes it once this wrapper
     * is unreachable.
     */
    public AttachmentScriptBgm() {
        this(AttachmentScriptBgmModuleJNI.new_AttachmentScriptBgm__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194702).a) {
        }
    }
}
