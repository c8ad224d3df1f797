/*
 * Wraps a native merge-transcript request struct as a DraftReqStruct subclass, keeping its own
 * native pointer next to the upcast pointer the base class holds. Every constructor ends in the
 * (cPtr, cMemoryOwn) form. When that form is given ownership, it builds a CustomCleanupWrapper and
 * passes it to registerCleaner, so the struct is freed either by delete() or through that wrapper.
 * delete() and swigSetCMemOwn update this class's state first and then forward to DraftReqStruct.
 * Most members start with the changeQuickRedirect check, which lets PatchProxy handle the call and
 * skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTranscriptEditSentencesReqStruct extends DraftReqStruct {
    /**
     * When set, each guarded member asks PatchProxy.a first and skips its own body if the returned
     * result's a flag is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient MergeTranscriptEditSentencesReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public MergeTranscriptEditSentencesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the pointer converted by SWIGSmartPtrUpcast, while this class keeps
        // the unconverted cPtr below, so the two values can differ and getCPtr reports the derived
        // one.
        super(MergeTranscriptEditSentencesModuleJNI.MergeTranscriptEditSentencesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233936).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (!cMemoryOwn) {
                this.cleanupWrap = null;
            } else {
                // Only owning instances get a wrapper; it is a static nested class holding just
                // the pointer and flag, so it keeps no reference back to this object.
                this.cleanupWrap = new MergeTranscriptEditSentencesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                MergeTranscriptEditSentencesModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233937).a) {
            // A zero pointer means this part is already deleted, so repeated delete() calls skip
            // the free and only forward to the base.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    MergeTranscriptEditSentencesReqStruct.CustomCleanupWrapper custom = this.cleanupWrap;
                    if (custom != null) {
                        // run() calls deleteInner only if the wrapper still owns the struct; after
                        // an earlier swigSetCMemOwn(false) it just zeroes its pointer.
                        custom.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // The base delete runs after the derived pointer is cleared, and it runs even when
            // this part had nothing left to do.
            super.delete();
        }
    }

    public static long getCPtr(MergeTranscriptEditSentencesReqStruct struct) {
        if (struct == null) {
            return 0L;
        }
        // Prefers the wrapper's pointer: after delete() on an owning object the wrapper holds 0,
        // so this returns 0; for a non-owning object cleanupWrap is null and swigCPtr is returned.
        return struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 233935).a) {
            this.swigCMemOwnDerived = own;
            MergeTranscriptEditSentencesReqStruct.CustomCleanupWrapper custom = this.cleanupWrap;
            if (custom != null) {
                // The wrapper's flag alone decides whether run() frees the struct, so passing
                // own=false makes a later cleanup only drop the pointer; a non-owning instance has
                // no wrapper and none is created here.
                custom.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long jarg1) {
        if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 233939).a) {
            MergeTranscriptEditSentencesModuleJNI.delete_MergeTranscriptEditSentencesReqStruct(jarg1);
        }
    }

    public MergeTranscriptEditSentencesReqStruct(long jarg0) {
        // Takes ownership of jarg0; the patch check runs after construction has finished and
        // nothing follows it, so a handled result changes nothing.
        this(jarg0, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(jarg0, this, changeQuickRedirect, false, 233938);
            if (proxy.a) {
                return;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233940);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MergeTranscriptEditSentencesReqStruct() {
        // Allocates a fresh native struct through JNI and owns it, so delete() or the registered
        // wrapper frees it.
        this(MergeTranscriptEditSentencesModuleJNI.new_MergeTranscriptEditSentencesReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 233941);
            if (proxy.a) {
                return;
            }
        }
    }

    // Frees the native struct at most once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233933).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233934).a) && (cPtr = this.swigCPtr) != 0) {
                // Ownership is cleared before deleteInner and the pointer is zeroed after it, so a
                // second run() finds 0 and does nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MergeTranscriptEditSentencesReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
