/*
 * Java handle over a native response struct that manages only its lifetime. It either allocates a
 * new native struct, which it owns, or wraps a given pointer. When it owns the pointer, a
 * CustomCleanupWrapper is registered with the Cleaner and delete() runs the same wrapper, so the
 * memory is freed by whichever runs first. The base class receives the upcast pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitTranscriptEditAttachmentBySubtitleRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient InitTranscriptEditAttachmentBySubtitleRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The base class gets the upcast pointer while this class keeps cPtr; if the guard is
     * redirected, the fields stay at 0, false and null.
     */
    public InitTranscriptEditAttachmentBySubtitleRespStruct(long cPtr, boolean cMemoryOwn) {
        super(InitTranscriptEditAttachmentBySubtitleModuleJNI.InitTranscriptEditAttachmentBySubtitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 224384).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning handle registers cleanup; a borrowed pointer is never freed from
            // Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new InitTranscriptEditAttachmentBySubtitleRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitTranscriptEditAttachmentBySubtitleModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 224385).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Static so the cleanup can free memory from a pointer alone, without the response instance.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 224388).a) {
            InitTranscriptEditAttachmentBySubtitleModuleJNI.delete_InitTranscriptEditAttachmentBySubtitleRespStruct(ptr);
        }
    }

    public InitTranscriptEditAttachmentBySubtitleRespStruct() {
        // Allocates a fresh native response struct and takes ownership of it.
        this(InitTranscriptEditAttachmentBySubtitleModuleJNI.new_InitTranscriptEditAttachmentBySubtitleRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 224390).a) {
            ;
        }
    }

    /**
     * Kept static so the Cleaner action holds no reference to the response object it cleans up
     * after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 224380).a) {
                this.memOwn = own;
                this.cPtr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 224381).a) {
                // Clearing memOwn before deleting and zeroing cPtr afterwards makes the delete()
                // and Cleaner paths safe to both reach this; the second one sees 0 and does
                // nothing.
                long ptr = this.cPtr;
                if (ptr != 0L) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        InitTranscriptEditAttachmentBySubtitleRespStruct.deleteInner(ptr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
