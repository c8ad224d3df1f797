/*
 * Wraps one native request struct for Java and manages its lifetime. A constructor records the
 * native handle. When the wrapper owns the memory, it also builds a CustomCleanupWrapper holding a
 * copy of the pointer and registers it with a Cleaner. The native struct is then deleted by an
 * explicit delete() or once the wrapper becomes unreachable, whichever comes first. The superclass
 * receives the upcast pointer while this class keeps the original handle. getCPtr, delete and
 * swigSetCMemOwn keep that handle, the ownership flag and the cleanup wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCommonScriptTemplateAttachmentWorkspaceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when this wrapper was constructed owning the native memory; getCPtr prefers its
     * pointer over nativeHandle.
     */
    private transient SetCommonScriptTemplateAttachmentWorkspaceReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativeHandle;

    /**
     * A static nested class holding only the pointer and an ownership flag, with no reference to
     * the outer wrapper; a Cleaner action that referred to its own object would keep that object
     * reachable, so the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254094).a) {
                long ptr = this.pointer;
                // Zeroing pointer after the first call turns later calls into no-ops, so delete()
                // and the Cleaner can both run this without freeing the struct twice; when owned
                // is false the pointer is dropped without any deletion.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SetCommonScriptTemplateAttachmentWorkspaceReqStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 254093).a) {
                this.owned = own;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns the cleanup wrapper's pointer when one exists, otherwise nativeHandle; either way
     * the result is 0 after delete().
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 254102);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native struct at most once. When owned, the cleanup wrapper deletes the struct and
     * zeroes its pointer; memOwn and nativeHandle are then cleared, so a second call only reaches
     * super.delete(). Synchronized so concurrent callers do not interleave updates to these
     * fields.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254097).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    // Native pointer of obj, or 0 when obj is null.
    public static long getCPtr(SetCommonScriptTemplateAttachmentWorkspaceReqStruct obj) {
        // Example: an owned wrapper after delete() has cleanupWrapper.pointer 0, so this returns
        // 0; an unowned wrapper has no cleanup wrapper and returns nativeHandle, which delete()
        // also sets to 0.
        return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativeHandle;
    }

    public static void deleteNative(long nativeHandle) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 254100).a) {
            SetCommonScriptTemplateAttachmentWorkspaceModuleJNI.delete_SetCommonScriptTemplateAttachmentWorkspaceReqStruct(nativeHandle);
        }
    }

    public SetCommonScriptTemplateAttachmentWorkspaceReqStruct(long nativeHandle, boolean own) {
        // The superclass receives the pointer returned by the native upcast, not nativeHandle
        // itself.
        super(SetCommonScriptTemplateAttachmentWorkspaceModuleJNI.SetCommonScriptTemplateAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(nativeHandle), own);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, own, this, changeQuickRedirect, false, 254096).a) {
            this.nativeHandle = nativeHandle;
            this.memOwn = own;
            if (own) {
                // With ownership, the Cleaner deletes the native struct once this object becomes
                // unreachable, unless delete() has already done so.
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.memOwn);
                SetCommonScriptTemplateAttachmentWorkspaceModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Copies the new flag into the cleanup wrapper so the Cleaner follows it; with false, a later
     * run zeroes the pointer without deleting the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 254095).a) {
            this.memOwn = memOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = memOwn;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    public SetCommonScriptTemplateAttachmentWorkspaceReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so a Cleaner is registered
        // for it.
        this(SetCommonScriptTemplateAttachmentWorkspaceModuleJNI.new_SetCommonScriptTemplateAttachmentWorkspaceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254103);
        }
    }
}
