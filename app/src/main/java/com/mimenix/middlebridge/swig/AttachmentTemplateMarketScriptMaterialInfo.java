/*
 * Wraps a pointer to a native node object of this type, exposes it to other native calls through
 * getCPtr and frees it after garbage collection when owned. Owned pointers get a
 * CustomCleanupWrapper registered with a Cleaner; getCPtr reads the pointer from that wrapper when
 * present, so it reads 0 once the action has run. getNodeName answers from native code unless a
 * hotfix hook supplies the value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptMaterialInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original pointer for this class's native calls; Node gets the upcast form.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds no reference to the wrapper, being static nested, so the wrapper can still become
     * unreachable and let the Cleaner run this.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195856).a) {
                long ptr = this.ptr;
                // A zero pointer makes repeat runs no-ops.
                if (ptr != 0) {
                    // Clearing owned first means P is deleted once: ptr=P, owned=true ends as
                    // ptr=0, owned=false after one delete.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentTemplateMarketScriptMaterialInfo.deleteCPtr(ptr);
                    }
                    this.ptr = 0;
                }
                return;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195855).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static long getCPtr(AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo) {
        if (attachmentTemplateMarketScriptMaterialInfo == null) {
            // A null wrapper maps to pointer 0.
            return 0;
        }
        // Example: an owned wrapper with pointer P returns P from its cleanup action, or 0 after
        // that action ran; an unowned wrapper, which has no action, returns swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = attachmentTemplateMarketScriptMaterialInfo.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : attachmentTemplateMarketScriptMaterialInfo.swigCPtr;
    }

    /**
     * cMemoryOwn decides whether a cleanup action is registered; without one the native object is
     * never freed from here.
     */
    public AttachmentTemplateMarketScriptMaterialInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentTemplateMarketScriptMaterialInfoModuleJNI.AttachmentTemplateMarketScriptMaterialInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195869).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                AttachmentTemplateMarketScriptMaterialInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Frees the native object unless a hook claims the call; reached from the cleanup action for
     * owned pointers.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195859).a) {
            AttachmentTemplateMarketScriptMaterialInfoModuleJNI.delete_AttachmentTemplateMarketScriptMaterialInfo(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 195861);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this with the pointer keeps the wrapper reachable, so its Cleaner cannot free
        // the object before the call returns.
        String nodeName = AttachmentTemplateMarketScriptMaterialInfoModuleJNI.AttachmentTemplateMarketScriptMaterialInfo_getNodeName(this.swigCPtr, this);
        return nodeName;
    }

    public AttachmentTemplateMarketScriptMaterialInfo() {
        // Adopts a new no-argument native object with ownership, which registers a cleanup action.
        this(AttachmentTemplateMarketScriptMaterialInfoModuleJNI.new_AttachmentTemplateMarketScriptMaterialInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195882).a) {
            // Only gives an installed hotfix the chance to intercept; nothing else to do.
        }
    }
}
