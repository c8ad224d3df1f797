/*
 * Wraps a native draft-preprocess request. The constructor hands the upcast pointer to ReqStruct
 * and keeps the raw one. Owned instances get a CustomCleanupWrapper registered through
 * registerCleaner, and delete() runs that same wrapper, so the native object is freed once,
 * whichever path comes first. getCPtr and getObjPointer read the wrapper's pointer when there is
 * one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiTrackV2TDraftPreprocessReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Ownership flag local to this class; swigSetCMemOwn keeps it, the wrapper's flag and the
     * base's flag in step.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public MultiTrackV2TDraftPreprocessReqStruct(long cPtr, boolean cMemoryOwn) {
        super(MultiTrackV2TDraftPreprocessModuleJNI.MultiTrackV2TDraftPreprocessReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If the redirect claims the call, the fields stay 0 and null and no cleaner is
        // registered, though super already received the pointer.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236069).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Only owned memory gets a wrapper; a borrowed pointer is never freed from this class.
            MultiTrackV2TDraftPreprocessModuleJNI.registerCleaner(this, this.cleanupWrap);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236066).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236067).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // The flag is cleared before deleteInner and the pointer zeroed after, so a repeat run
            // cannot free twice.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiTrackV2TDraftPreprocessReqStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236071).a) {
            return;
        }
        // Runs the shared wrapper so its state records the free and the cleaner later does
        // nothing.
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

    public static long getCPtr(MultiTrackV2TDraftPreprocessReqStruct multiTrackV2TDraftPreprocessReqStruct) {
        long ptr;
        if (multiTrackV2TDraftPreprocessReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = multiTrackV2TDraftPreprocessReqStruct.cleanupWrap;
            // With a wrapper, its pointer wins; after delete() that is 0, so a deleted request is
            // passed to native code as 0.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : multiTrackV2TDraftPreprocessReqStruct.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236068).a) {
            return;
        }
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // A borrowed instance has no wrapper, so setting true here only updates the flags;
            // neither delete() nor a cleaner will free it from this class.
            customCleanupWrapper.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236073).a) {
            return;
        }
        MultiTrackV2TDraftPreprocessModuleJNI.delete_MultiTrackV2TDraftPreprocessReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 236075);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MultiTrackV2TDraftPreprocessReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(MultiTrackV2TDraftPreprocessModuleJNI.new_MultiTrackV2TDraftPreprocessReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236076).a) {
            return;
        }
    }
}
