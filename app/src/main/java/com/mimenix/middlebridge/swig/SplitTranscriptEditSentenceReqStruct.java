/*
 * Wraps a native sentence-split edit request and manages only its pointer and lifetime; no field
 * accessors are exposed. The constructors hand an upcast pointer to DraftReqStruct and keep the
 * derived pointer for getObjPointer and delete(). An owning instance registers a
 * CustomCleanupWrapper with SplitTranscriptEditSentenceModuleJNI's cleaner. That same wrapper is
 * run by delete() and later by the cleaner, and after its first run its pointer is 0, so it frees
 * the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitTranscriptEditSentenceReqStruct extends DraftReqStruct {
    /**
     * Static redirect hook. When it is set and PatchProxy.a reports the call handled, the method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Exists only for owning instances; getCPtr reads its pointer in preference to swigCPtr.
     */
    private transient SplitTranscriptEditSentenceReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Whether delete() should free the derived struct; swigSetCMemOwn can change it.
     */
    private transient boolean swigCMemOwnDerived;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261242);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Creates a new native request and owns it, so a cleaner is registered.
     */
    public SplitTranscriptEditSentenceReqStruct() {
        this(SplitTranscriptEditSentenceModuleJNI.new_SplitTranscriptEditSentenceReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 261243);
        }
    }

    /**
     * A static nested class keeps no reference to the outer request, so the cleaner can still
     * detect that the request is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 261235).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long j;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261236).a) && (j = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SplitTranscriptEditSentenceReqStruct.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditSentenceReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 261241).a) {
            SplitTranscriptEditSentenceModuleJNI.delete_SplitTranscriptEditSentenceReqStruct(j);
        }
    }

    /**
     * Null gives 0. An existing wrapper's pointer wins because it is zeroed once freed; otherwise
     * the field is returned.
     */
    public static long getCPtr(SplitTranscriptEditSentenceReqStruct splitTranscriptEditSentenceReqStruct) {
        if (splitTranscriptEditSentenceReqStruct == null) {
            return 0;
        }
        SplitTranscriptEditSentenceReqStruct.CustomCleanupWrapper customCleanupWrapper = splitTranscriptEditSentenceReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : splitTranscriptEditSentenceReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 261239).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    SplitTranscriptEditSentenceReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 261237).a) {
            this.swigCMemOwnDerived = z;
            SplitTranscriptEditSentenceReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Adopts an existing pointer with ownership, as with (j, true).
     */
    public SplitTranscriptEditSentenceReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 261240);
        }
    }

    /**
     * The upcast is evaluated inside super(...) because the super call must come first. Only owned
     * pointers get a wrapper and a cleaner registration.
     */
    public SplitTranscriptEditSentenceReqStruct(long j, boolean z) {
        super(SplitTranscriptEditSentenceModuleJNI.SplitTranscriptEditSentenceReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 261238).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                SplitTranscriptEditSentenceModuleJNI.registerCleaner(this, this.cleanupWrap = new SplitTranscriptEditSentenceReqStruct.CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
