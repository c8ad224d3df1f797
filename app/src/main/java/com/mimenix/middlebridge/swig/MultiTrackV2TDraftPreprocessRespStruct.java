/*
 * Wraps a native draft-preprocess response with the same ownership scheme as the request wrapper.
 * The raw pointer stays here and the upcast one goes to RespStruct. Owned memory is freed once,
 * through a CustomCleanupWrapper run by delete() or by the registered cleaner. It has no getCPtr
 * or swigSetCMemOwn of its own, so its private flag changes only in the constructor and delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiTrackV2TDraftPreprocessRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public MultiTrackV2TDraftPreprocessRespStruct(long cPtr, boolean cMemoryOwn) {
        super(MultiTrackV2TDraftPreprocessModuleJNI.MultiTrackV2TDraftPreprocessRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When the redirect skips the body, the pointer stays 0 and no cleaner is registered.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236080).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MultiTrackV2TDraftPreprocessModuleJNI.registerCleaner(this, this.cleanupWrap);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236077).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236078).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // A zero pointer means already freed, so nothing is done.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiTrackV2TDraftPreprocessRespStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236082).a) {
            return;
        }
        // Running the wrapper rather than deleteInner zeroes the wrapper's copy, so the cleaner
        // cannot free the same response again.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        // Reached whether or not anything was freed here.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236084).a) {
            return;
        }
        MultiTrackV2TDraftPreprocessModuleJNI.delete_MultiTrackV2TDraftPreprocessRespStruct(cPtr);
    }

    public MultiTrackV2TDraftPreprocessRespStruct() {
        // Allocates a fresh native response owned by this wrapper.
        this(MultiTrackV2TDraftPreprocessModuleJNI.new_MultiTrackV2TDraftPreprocessRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236087).a) {
            return;
        }
    }
}
