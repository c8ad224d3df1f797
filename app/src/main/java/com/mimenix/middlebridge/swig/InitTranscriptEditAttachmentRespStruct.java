/*
 * Wraps one native response struct with the same ownership scheme as the request proxy: the native
 * address in swigCPtr, an upcast address for the superclass, and a static cleanup wrapper that a
 * Cleaner runs for owning instances. It has no field accessors of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitTranscriptEditAttachmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Holds only the address and the flag, so registering it with a Cleaner does not keep the
     * proxy alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 224419).a)) {
                this.swigCMemOwn = swigCMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Clearing the flag before freeing and then zeroing cPtr makes a second run, from
            // delete() or from the Cleaner, do nothing.
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224420).a)) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitTranscriptEditAttachmentRespStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        // Frees eagerly only when owned, then zeroes swigCPtr. The superclass's delete() is always
        // called after that.
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224423).a)) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Takes only an address, so the wrapper can free the struct without a proxy instance.
     */
    public static void deleteInner(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224426).a)) {
            InitTranscriptEditAttachmentModuleJNI.delete_InitTranscriptEditAttachmentRespStruct(cPtr);
        }
    }

    public InitTranscriptEditAttachmentRespStruct() {
        // Allocates a new native response struct, and this proxy owns it.
        this(InitTranscriptEditAttachmentModuleJNI.new_InitTranscriptEditAttachmentRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224428).a) {
        }
    }

    public InitTranscriptEditAttachmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast address, while swigCPtr keeps the original cPtr.
        super(InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224422).a)) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                InitTranscriptEditAttachmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // A non-owning instance registers no Cleaner, and its delete() does not free the
            // struct.
            this.cleanupWrap = null;
        }
    }
}
