/*
 * Wraps a native smart template group info node in a Java object that keeps its address. When the
 * wrapper owns that address, it registers a cleaner that deletes the native object after the
 * wrapper is collected. getCPtr lets other code get the raw address from a wrapper, including from
 * null. getNodeName forwards to native code, and delete is the call the cleaner makes to free
 * owned memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateGroupInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed addresses; when present, getCPtr reads the address from it instead of from
     * swigCPtr.
     */
    private transient AttachmentSmartTemplateGroupInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    // Deletes the owned native object once, when the Java object is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195284).a) {
                return;
            }
            // The flag is cleared before the delete and the pointer is set to 0 after it, so a
            // repeated run skips both steps and never deletes twice.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AttachmentSmartTemplateGroupInfo.delete(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 195283).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 195293);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentSmartTemplateGroupInfoModuleJNI.AttachmentSmartTemplateGroupInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * For example, null gives 0; an owned wrapper built from address A returns A through its
     * cleanup wrapper; a borrowed wrapper returns swigCPtr, which is also A.
     */
    public static long getCPtr(AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        long cPtr;
        if (attachmentSmartTemplateGroupInfo == null) {
            cPtr = 0;
        } else if (attachmentSmartTemplateGroupInfo.cleanupWrapper != null) {
            cPtr = attachmentSmartTemplateGroupInfo.cleanupWrapper.pointer;
        } else {
            cPtr = attachmentSmartTemplateGroupInfo.swigCPtr;
        }
        return cPtr;
    }

    public AttachmentSmartTemplateGroupInfo() {
        // The new native object from the no-argument constructor is owned, so the two-argument
        // constructor registers a cleaner for it.
        this(AttachmentSmartTemplateGroupInfoModuleJNI.new_AttachmentSmartTemplateGroupInfo__SWIG_3(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195305).a) {
            return;
        }
    }

    /**
     * Deletes unconditionally; the cleanup runnable calls it only while owned is true and the
     * address is non-zero.
     */
    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 195289).a) {
            return;
        }
        AttachmentSmartTemplateGroupInfoModuleJNI.delete_AttachmentSmartTemplateGroupInfo(cPtr);
    }

    public AttachmentSmartTemplateGroupInfo(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast address, while swigCPtr keeps the original address for this
        // class's own native calls.
        super(AttachmentSmartTemplateGroupInfoModuleJNI.AttachmentSmartTemplateGroupInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 195285).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // The cleanup runnable is static and holds only the address and flag, so registering it
        // does not keep this wrapper reachable.
        if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentSmartTemplateGroupInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentSmartTemplateGroupInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
