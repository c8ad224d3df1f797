/*
 * Java proxy for the native request struct of the attachment-part-to-JSON call, built on
 * ReqStruct. It keeps the native address, an ownership flag and, when it owns the struct, a
 * cleanup wrapper registered with a Cleaner. delete(), the Cleaner and swigSetCMemOwn all act
 * through that shared wrapper, so the wrapper frees the struct at most once. getObjPointer exposes
 * the current address, which drops to 0 once released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPartToJsonReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentPartToJsonReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Holds only the address and ownership flag, never the proxy, so the Cleaner can still fire
     * once the proxy is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            // On the first run with owner set, this frees the address and zeroes pointer. A later
            // run, from delete() or the Cleaner, sees 0 and returns.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 193964).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owner) {
                        this.owner = false;
                        AttachmentPartToJsonReqStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owner, this, quickRedirect, false, 193963).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    public AttachmentPartToJsonReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(AttachmentPartToJsonModuleJNI.new_AttachmentPartToJsonReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193972).a) {
            // only the patch hook runs here
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 193971);
            if (patchResult.a) {
                // A patch that handles the call supplies the address itself in the result's h
                // field.
                long patchedPointer = patchResult.h;
                return patchedPointer;
            }
        }
        // Reads through getCPtr, so after delete() or cleanup this returns 0 rather than the old
        // address.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193967).a) {
            // For example, an owning proxy at address 42 runs the wrapper, which frees 42 and
            // zeroes its copy, and then ownership and swigCPtr are cleared. A second delete()
            // skips straight to super.delete(), and the Cleaner later finds 0.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Reached even when swigCPtr was already 0, leaving the base class to release its own
            // state.
            super.delete();
        }
    }

    public static long getCPtr(AttachmentPartToJsonReqStruct attachmentPartToJsonReqStruct) {
        long pointer = 0;
        if (attachmentPartToJsonReqStruct == null) {
            return 0;
        }
        // Prefers the wrapper's address, which drops to 0 once released. Non-owning proxies have
        // no wrapper and report swigCPtr, and null gives 0.
        if (attachmentPartToJsonReqStruct.cleanupWrapper != null) {
            pointer = attachmentPartToJsonReqStruct.cleanupWrapper.pointer;
        } else {
            pointer = attachmentPartToJsonReqStruct.swigCPtr;
        }
        return pointer;
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193969).a) {
            AttachmentPartToJsonModuleJNI.delete_AttachmentPartToJsonReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 193965).a) {
            this.swigCMemOwn = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.owner = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public AttachmentPartToJsonReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast address, while this class keeps cPtr for its own calls and
        // cleanup.
        super(AttachmentPartToJsonModuleJNI.AttachmentPartToJsonReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193966).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentPartToJsonReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentPartToJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
