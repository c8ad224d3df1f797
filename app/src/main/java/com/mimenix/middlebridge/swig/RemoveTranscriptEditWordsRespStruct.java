/*
 * Wraps a native response record that exposes no fields here, only its lifetime. The owning
 * constructor registers a CustomCleanupWrapper with RemoveTranscriptEditWordsModuleJNI, and
 * delete() runs that same wrapper early, so the record is freed at most once whichever path comes
 * first. There is no swigSetCMemOwn override here, so the wrapper's ownership is fixed at
 * construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditWordsRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient RemoveTranscriptEditWordsRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public RemoveTranscriptEditWordsRespStruct(long j, boolean z) {
        // The base class gets the upcast pointer; swigCPtr keeps the original.
        super(RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245021).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                // Owned native memory is released by a cleaner once this object is unreachable
                RemoveTranscriptEditWordsModuleJNI.register(this, this.cleanupWrap = new RemoveTranscriptEditWordsRespStruct.CustomCleanupWrapper(j, z));
                return;
            }
            // Non-owning instances get no cleaner and never free the record.
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so the cleanup wrapper needs only the pointer.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 245024).a) {
            RemoveTranscriptEditWordsModuleJNI.delete_RemoveTranscriptEditWordsRespStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245022).a) {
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

    public RemoveTranscriptEditWordsRespStruct() {
        // Allocates a new native record owned by this instance.
        this(RemoveTranscriptEditWordsModuleJNI.new_RemoveTranscriptEditWordsRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245027).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245018).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245019).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RemoveTranscriptEditWordsRespStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
