/*
 * Holds a pointer to a native edit-words response and controls when that memory is freed. The
 * two-argument constructor passes the upcast pointer to DraftRespStruct and, for an owning
 * instance, registers a CustomCleanupWrapper through
 * RestoreTranscriptEditWordsModuleJNI.setupCleanup. delete() runs that same wrapper, so an
 * explicit delete and the later cleaner share one set of flags. Each method first checks the
 * changeQuickRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreTranscriptEditWordsRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient RestoreTranscriptEditWordsRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static with its own pointer copy, so the cleaner's action holds no reference to the response
     * and can run after the response is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248208).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 248209).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0L) {
                    // Clearing the flag first turns a second run into a no-op, which matters
                    // because both delete() and the cleaner call this wrapper.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RestoreTranscriptEditWordsRespStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    public RestoreTranscriptEditWordsRespStruct() {
        // A freshly allocated native response, owned by this wrapper.
        this(RestoreTranscriptEditWordsModuleJNI.new_RestoreTranscriptEditWordsRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 248217);
        }

    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 248214).a) {
            RestoreTranscriptEditWordsModuleJNI.delete_RestoreTranscriptEditWordsRespStruct(cPtr);
        }
    }

    public RestoreTranscriptEditWordsRespStruct(long cPtr, boolean memOwn) {
        // The upcast pointer goes to the base class, while swigCPtr keeps the derived pointer.
        super(RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248211).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            // Non-owning instances register nothing and leave cleanupWrap null, so this class
            // never frees their native memory.
            if (memOwn) {
                RestoreTranscriptEditWordsModuleJNI.setupCleanup(this, this.cleanupWrap = new RestoreTranscriptEditWordsRespStruct.CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 248212).a) {
            if (this.swigCPtr != 0L) {
                // Delegates to the wrapper so the cleaner later finds the pointer zeroed and frees
                // nothing twice.
                if (this.swigCMemOwnDerived) {
                    RestoreTranscriptEditWordsRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached on every unhooked call, even after an earlier delete() already zeroed
            // swigCPtr.
            super.delete();
        }
    }
}
