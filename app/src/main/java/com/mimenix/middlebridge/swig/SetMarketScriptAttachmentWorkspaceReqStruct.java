/*
 * Holds the native address of one workspace-setting request struct and decides whether this object
 * frees it. When constructed as owner, it hands a CustomCleanupWrapper to a Cleaner, so the struct
 * is deleted after the object becomes unreachable; delete() triggers that same wrapper sooner.
 * Because the wrapper clears its address after deleting, the struct is freed at most once
 * whichever path runs first. getCPtr and getObjPointer read the address, and swigSetCMemOwn
 * updates ownership here, in the wrapper and in the ReqStruct base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMarketScriptAttachmentWorkspaceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only when this object owns the native struct; getCPtr prefers its pointer.
     */
    private transient SetMarketScriptAttachmentWorkspaceReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 255951);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255946).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    SetMarketScriptAttachmentWorkspaceReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so it keeps no link to the outer instance, which lets that instance be collected and
     * the Cleaner fire; it duplicates the address and ownership for that reason.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255943).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Clearing owned first and pointer afterward makes a second run skip
                    // deleteByPointer; when not owned, the run only resets pointer to 0.
                    if (this.owned) {
                        this.owned = false;
                        SetMarketScriptAttachmentWorkspaceReqStruct.deleteByPointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255942).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    /**
     * null maps to 0; a present cleanup wrapper supplies its pointer, which is 0 after cleanup;
     * otherwise nativePointer is returned.
     */
    public static long getCPtr(SetMarketScriptAttachmentWorkspaceReqStruct setMarketScriptAttachmentWorkspaceReqStruct) {
        if (setMarketScriptAttachmentWorkspaceReqStruct == null) {
            return 0;
        }
        SetMarketScriptAttachmentWorkspaceReqStruct.CustomCleanupWrapper customCleanupWrapper = setMarketScriptAttachmentWorkspaceReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return setMarketScriptAttachmentWorkspaceReqStruct.nativePointer;
    }

    public static void deleteByPointer(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 255949).a) {
            SetMarketScriptAttachmentWorkspaceModuleJNI.delete_SetMarketScriptAttachmentWorkspaceReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 255944).a) {
            // The wrapper's owned flag is what the Cleaner checks, so it is updated too; false
            // turns the eventual cleanup into a pointer reset without deleteByPointer.
            this.swigCMemOwn = z;
            SetMarketScriptAttachmentWorkspaceReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public SetMarketScriptAttachmentWorkspaceReqStruct() {
        // Allocates a native struct and owns it, so a cleaner is always registered on this path.
        this(SetMarketScriptAttachmentWorkspaceModuleJNI.new_SetMarketScriptAttachmentWorkspaceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255952).a) {
        }
    }

    public SetMarketScriptAttachmentWorkspaceReqStruct(long j, boolean z) {
        // The upcast address goes to ReqStruct, while this class stores the original j.
        super(SetMarketScriptAttachmentWorkspaceModuleJNI.SetMarketScriptAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 255945).a) {
            this.nativePointer = j;
            this.swigCMemOwn = z;
            // Example: (addr, true) registers a wrapper that will delete addr; (addr, false) keeps
            // cleanupWrapper null, so this class never frees addr.
            if (z) {
                SetMarketScriptAttachmentWorkspaceModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
