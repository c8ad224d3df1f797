/*
 * Wraps a native subtitle-creation response struct, following the same ownership scheme as the
 * request wrapper. It registers a Cleaner only when it owns the struct, and it frees that struct
 * at most once, through delete() or through the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateTranscriptEditSubtitleRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning wrappers. It is shared between delete() and the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    // Frees the native struct once, when it is still owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205652).a) {
                long j = this.pointer;
                // A zero pointer means an earlier run already finished, so a later run does
                // nothing.
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CreateTranscriptEditSubtitleRespStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 205651).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * The cleanup runnable calls this with the derived pointer, not the upcast one the superclass
     * holds.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 205657).a) {
            CreateTranscriptEditSubtitleModuleJNI.delete_CreateTranscriptEditSubtitleRespStruct(j);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205655).a) {
            if (this.swigCPtr != 0) {
                // Only owned memory is freed, but swigCPtr is reset either way, and super.delete()
                // then handles the base part.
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

    public CreateTranscriptEditSubtitleRespStruct() {
        // Allocates a fresh native response struct and takes ownership of it.
        this(CreateTranscriptEditSubtitleModuleJNI.new_CreateTranscriptEditSubtitleRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205660).a) {
        }
    }

    public CreateTranscriptEditSubtitleRespStruct(long j, boolean z) {
        // Passes the upcast pointer and ownership flag to the superclass before recording the
        // original pointer here.
        super(CreateTranscriptEditSubtitleModuleJNI.CreateTranscriptEditSubtitleRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 205654).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                CreateTranscriptEditSubtitleModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
