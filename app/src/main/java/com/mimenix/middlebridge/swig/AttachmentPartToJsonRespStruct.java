/*
 * Java proxy for the native response struct of the attachment-part-to-JSON call, built on
 * RespStruct. An owning proxy registers a cleanup wrapper with a Cleaner, and an explicit delete()
 * runs that same wrapper. Whichever path comes first frees the native struct, and the other then
 * finds nothing to do. The address and ownership flag are set once in the constructor and cleared
 * by delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPartToJsonRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentPartToJsonRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Shares the address and ownership flag between delete() and the Cleaner; because it is
     * static, it holds no reference to the proxy.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            // Owner is cleared before freeing and pointer is zeroed after, so repeated runs free
            // nothing more.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 193975).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owner) {
                        this.owner = false;
                        AttachmentPartToJsonRespStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owner, this, quickRedirect, false, 193974).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    public AttachmentPartToJsonRespStruct() {
        // Owns the freshly allocated native struct.
        this(AttachmentPartToJsonModuleJNI.new_AttachmentPartToJsonRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193984).a) {
            // only the patch hook runs here
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193979).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartToJsonRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193982).a) {
            // Frees by address only, so each address must reach this at most once, which the
            // wrapper's reset ensures on its own path.
            AttachmentPartToJsonModuleJNI.delete_AttachmentPartToJsonRespStruct(cPtr);
        }
    }

    public AttachmentPartToJsonRespStruct(long cPtr, boolean cMemoryOwn) {
        // When cMemoryOwn is false, no wrapper or Cleaner is created, and nothing on the Java side
        // ever frees the struct.
        super(AttachmentPartToJsonModuleJNI.AttachmentPartToJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193977).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentPartToJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentPartToJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
