/*
 * Wraps a native report-info node with the same scheme as the draft wrapper. The Node base
 * receives the upcast handle, the raw handle stays here for native calls, and a Cleaner action
 * frees an owned handle once this wrapper is unreachable. getNodeName is the only instance method
 * it declares; it reads the name through the module's native call unless the quickRedirect hook
 * answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPromptToTextReportInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean owned;

    public AttachmentPromptToTextReportInfo() {
        // The first reference to the module class runs its static initializer, which loads the
        // native library before this factory call.
        this(AttachmentPromptToTextReportInfoModuleJNI.new_AttachmentPromptToTextReportInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194346).a)) {
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194353).a)) {
            AttachmentPromptToTextReportInfoModuleJNI.delete_AttachmentPromptToTextReportInfo(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // If the hook is installed and its result reports the call handled, the result's b
            // value is returned in place of the native name.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 194356);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentPromptToTextReportInfoModuleJNI.AttachmentPromptToTextReportInfo_getNodeName(this.nativeHandle, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194320).a)) {
                this.owned = memoryOwn;
                this.nativeHandle = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194321).a)) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPromptToTextReportInfo.deleteNative(handle);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    public AttachmentPromptToTextReportInfo(long cPtr, boolean memoryOwn) {
        // The super call must come first, so the handle is upcast before any field here is set; if
        // the hook then intercepts, nativeHandle stays 0, owned stays false and no cleaner is
        // registered.
        super(AttachmentPromptToTextReportInfoModuleJNI.AttachmentPromptToTextReportInfo_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194364).a) {
            this.nativeHandle = cPtr;
            this.owned = memoryOwn;
            // Only an owned handle gets a cleaner; with memoryOwn false, cleanupWrapper is null
            // and the native object is left for its owner to delete.
            if (memoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentPromptToTextReportInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
