/*
 * Wraps a native caption template info object as a Node and reads its fields through
 * MaterialCaptionTemplateInfoModuleJNI. When the wrapper owns the native object, it arranges for
 * that object to be freed after the wrapper is collected. The constructor keeps the raw address
 * for its own calls and gives Node an upcast address. For owned addresses it registers a
 * CustomCleanupWrapper with a Cleaner, and that wrapper's run method calls deleteNative at most
 * once. Each method is replaced by a PatchProxy result when a hook is installed and reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialCaptionTemplateInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw native address passed to every accessor. Node receives the upcast form instead, so the
     * two values may differ.
     */
    private transient long cPtr;
    /**
     * The cleanup task registered for an owned address, or null when owned is false. It holds its
     * own copy of the address and flag, not a reference to this wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Whether this wrapper is responsible for deleting its native object.
     */
    private transient boolean owned;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231226);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialCaptionTemplateInfoModuleJNI.MaterialCaptionTemplateInfo_getNodeName(this.cPtr, this);
    }

    public String getResourceId() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 231221);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return MaterialCaptionTemplateInfoModuleJNI.MaterialCaptionTemplateInfo_getResourceId(this.cPtr, this);
    }

    public MaterialCaptionTemplateInfo(long cPtr, boolean owned) {
        // Java requires the superclass call first, so the upcast runs before everything else, even
        // when the hook below skips the rest of the body.
        super(MaterialCaptionTemplateInfoModuleJNI.MaterialCaptionTemplateInfo_SWIGSmartPtrUpcast(cPtr), owned);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When a hook handles construction, none of the fields below are set. cPtr stays 0 and no
        // cleanup is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 231215).a) {
            this.cPtr = cPtr;
            this.owned = owned;
            // Example: new MaterialCaptionTemplateInfo(p, true) registers a task that deletes p
            // once the wrapper is unreachable. With owned false, the native object is left to
            // whoever created it.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                MaterialCaptionTemplateInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so the cleanup task can free the object without referring to a wrapper instance. It
     * deletes whatever address it is given.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 231219).a) {
            MaterialCaptionTemplateInfoModuleJNI.delete_MaterialCaptionTemplateInfo(cPtr);
        }
    }

    /**
     * Static nested, so it carries no hidden reference to the outer wrapper. That matters because
     * the Cleaner only runs it after the wrapper becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 231213).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231214).a) {
                // Reads the address first. A zero value means there is nothing to free or the task
                // has already run, so the method does nothing.
                long pointer = this.cPtr;
                if (pointer != 0) {
                    if (this.owned) {
                        // Ownership is cleared before the delete, so a second run cannot free the
                        // same address again. Trace: cPtr 0x10 and owned true lead to
                        // deleteNative(0x10), then owned false and cPtr 0. A later run sees 0 and
                        // stops.
                        this.owned = false;
                        MaterialCaptionTemplateInfo.deleteNative(pointer);
                    }
                    // Zeroed even when the address was not owned, so any run marks the task
                    // finished.
                    this.cPtr = 0;
                }
            }
        }
    }
}
