/*
 * Wraps a native response record and, in the shown code, manages only its lifetime, adding no
 * field accessors beyond what DraftRespStruct offers. The pointer constructor gives the superclass
 * an upcast address and, when owning, registers a CustomCleanupWrapper with
 * CorrectTranscriptEditWordsModuleJNI's cleaner. delete() runs that same wrapper, so the record is
 * freed by whichever of delete() and collection comes first. Each method first offers its call to
 * PatchProxy and returns early when the result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CorrectTranscriptEditWordsRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CorrectTranscriptEditWordsRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Allocates a new native response and takes ownership of it, so a cleanup wrapper is
     * registered.
     */
    public CorrectTranscriptEditWordsRespStruct() {
        this(CorrectTranscriptEditWordsModuleJNI.new_CorrectTranscriptEditWordsRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204912);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Runs the wrapper only when the pointer is non-zero and still owned. It then zeroes this
     * class's pointer before the superclass releases its upcast pointer; the method is
     * synchronized so two concurrent calls on one instance cannot interleave.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204907);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CorrectTranscriptEditWordsRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Static so the cleanup wrapper can free the record without referring to the response object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204909);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.delete_CorrectTranscriptEditWordsRespStruct(cPtr);
    }

    /**
     * Keeps cPtr for this class and hands the upcast address to the superclass. Without ownership,
     * cleanupWrap stays null and the record is left for whoever owns it to free.
     */
    public CorrectTranscriptEditWordsRespStruct(long cPtr, boolean cMemoryOwn) {
        super(CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204905);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            CorrectTranscriptEditWordsModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Carries its own copy of the pointer and ownership flag, so it can still free the record
     * after the response object itself has become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        /**
         * Clears the flag before deleting and zeroes the pointer afterwards, so the later of
         * delete() and the cleaner finds nothing to do.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204903);
                if (patchProxyResult.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    CorrectTranscriptEditWordsRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204902);
                if (patchProxyResult.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
