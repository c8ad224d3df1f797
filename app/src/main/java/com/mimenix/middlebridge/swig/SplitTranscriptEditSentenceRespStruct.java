/*
 * Wraps a native sentence-split edit response and handles only its lifetime. Construction passes
 * an upcast pointer to DraftRespStruct, keeps the derived pointer, and for owned memory registers
 * a CustomCleanupWrapper through SplitTranscriptEditSentenceModuleJNI.registerCleaner. Both
 * delete() and the cleaner run that one wrapper, whose zeroed pointer makes any later run a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTranscriptEditSentenceRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances, which are therefore never freed by this class.
     */
    private transient SplitTranscriptEditSentenceRespStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived pointer, distinct from the base class's upcast pointer. delete() clears it.
     */
    private transient long swigCPtr;
    /**
     * Set once at construction; decides whether delete() runs the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Allocates a new native response and owns it.
     */
    public SplitTranscriptEditSentenceRespStruct() {
        this(SplitTranscriptEditSentenceModuleJNI.new_SplitTranscriptEditSentenceRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 261253);
        }
    }

    /**
     * Carries only a pointer and a flag and no outer reference, so it can serve as a cleaner
     * action without keeping the response alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261244).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long j;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261245).a) && (j = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SplitTranscriptEditSentenceRespStruct.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Frees the derived struct by pointer, reachable from the static wrapper.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditSentenceRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 261250).a) {
            SplitTranscriptEditSentenceModuleJNI.delete_SplitTranscriptEditSentenceRespStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 261248).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    SplitTranscriptEditSentenceRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
     * Owned pointers receive a wrapper registered with the cleaner; others receive none.
     */
    public SplitTranscriptEditSentenceRespStruct(long j, boolean z) {
        super(SplitTranscriptEditSentenceModuleJNI.SplitTranscriptEditSentenceRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 261247).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                SplitTranscriptEditSentenceModuleJNI.registerCleaner(this, this.cleanupWrap = new SplitTranscriptEditSentenceRespStruct.CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
