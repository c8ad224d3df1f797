/*
 * Holds a native response struct through ApplyTranscriptEditOverdubModuleJNI and exposes no fields
 * of its own, only creation and freeing. An owning instance hands a CustomCleanupWrapper to the
 * cleaner. delete() runs the same wrapper, so the native struct is freed through one guarded run()
 * whichever path comes first. Each method first offers its call to PatchProxy.a when
 * changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTranscriptEditOverdubRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Creates a new native response struct and owns it. The PatchProxy.a call afterwards has its
     * result ignored.
     */
    public ApplyTranscriptEditOverdubRespStruct() {
        this(ApplyTranscriptEditOverdubModuleJNI.new_ApplyTranscriptEditOverdubRespStruct(), true);
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 190067);
    }

    public ApplyTranscriptEditOverdubRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base DraftRespStruct receives the upcast address, while swigCPtr keeps the address
        // as passed in.
        super(ApplyTranscriptEditOverdubModuleJNI.ApplyTranscriptEditOverdubRespStruct_SWIGSmartPtrUpcast(cPtr),
                cMemoryOwn);
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190061).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Without ownership no wrapper is made, so this object never frees the struct.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ApplyTranscriptEditOverdubModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Copies the address and flag so that the cleaner's runnable holds no reference to the outer
     * object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            // A zero address means the struct was already released, so later runs do nothing.
            if ((changeQuickRedirect == null
                    || !PatchProxy.a(this, changeQuickRedirect, false, 190059).a)
                    && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ApplyTranscriptEditOverdubRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 190058).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190064).a) {
            ApplyTranscriptEditOverdubModuleJNI.delete_ApplyTranscriptEditOverdubRespStruct(cPtr);
        }
    }

    /**
     * Frees only while still owning and then zeroes the address, so calling delete() again, or a
     * later cleaner run, does not free twice.
     */
    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 190062).a) {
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
}
