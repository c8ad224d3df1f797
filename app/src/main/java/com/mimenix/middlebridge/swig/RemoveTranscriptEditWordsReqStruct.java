/*
 * Wraps a native request record that carries a list of word ids and a paragraph id, reading and
 * writing both fields through RemoveTranscriptEditWordsModuleJNI calls keyed by swigCPtr. An
 * owning instance creates a CustomCleanupWrapper around the same pointer and registers it. The
 * native record is then deleted by whichever of delete() or the cleaner runs first, and the other
 * finds a zero pointer and does nothing. getCPtr and getObjPointer read the wrapper's pointer when
 * one exists, so they return 0 once the record is freed. Each method runs its body only when
 * changeQuickRedirect is null or its dispatch result does not report the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditWordsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this wrapper is responsible for deleting the native record; swigSetCMemOwn copies
     * it into cleanupWrap so the cleaner follows the same decision.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only by the owning constructor and shared with the registered cleaner, so both see the
     * pointer drop to 0 after the first deletion.
     */
    private transient RemoveTranscriptEditWordsReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived record, used by every field accessor; delete() zeroes it, while the
     * base class keeps the upcast pointer it was given.
     */
    private transient long swigCPtr;

    public RemoveTranscriptEditWordsReqStruct(long j, boolean z) {
        // The base class receives the pointer converted by the native upcast, whereas this class
        // keeps the original j for its own calls.
        super(RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245008).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                // Owned native memory is released by a cleaner once this object is unreachable
                RemoveTranscriptEditWordsModuleJNI.register(this, this.cleanupWrap = new RemoveTranscriptEditWordsReqStruct.CustomCleanupWrapper(j, z));
                return;
            }
            // Without ownership no cleaner is registered, so this wrapper never deletes the
            // record.
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null; for an owning instance it returns the cleanup wrapper's pointer, e.g. 0
     * after delete() has run it, otherwise the raw swigCPtr.
     */
    public static long getCPtr(RemoveTranscriptEditWordsReqStruct removeTranscriptEditWordsReqStruct) {
        if (removeTranscriptEditWordsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeTranscriptEditWordsReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : removeTranscriptEditWordsReqStruct.swigCPtr;
    }

    /**
     * Static so the cleanup wrapper can free the record knowing only the pointer, without holding
     * a reference that would keep this object reachable.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 245013).a) {
            RemoveTranscriptEditWordsModuleJNI.delete_RemoveTranscriptEditWordsReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245009).a) {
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

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 245007).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(this.swigCMemOwnDerived);
        }
    }

    public RemoveTranscriptEditWordsReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 245010).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245015);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveTranscriptEditWordsReqStruct() {
        // Allocates a fresh native record and owns it.
        this(RemoveTranscriptEditWordsModuleJNI.new_RemoveTranscriptEditWordsReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245016).a) {
        }
    }

    public void setWord_ids(VectorOfString vectorOfString) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 245014).a) {
            RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    /**
     * Returns null when the native side reports a 0 pointer; otherwise the vector is wrapped with
     * its ownership flag false.
     */
    public VectorOfString getWord_ids() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245011);
            if (dispatch.a) {
                return (VectorOfString) dispatch.b;
            }
        }
        long RemoveTranscriptEditWordsReqStruct_word_ids_get = RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsReqStruct_word_ids_get(this.swigCPtr, this);
        if (RemoveTranscriptEditWordsReqStruct_word_ids_get == 0) {
            return null;
        }
        return new VectorOfString(RemoveTranscriptEditWordsReqStruct_word_ids_get, false);
    }

    public void setParagraph_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 245012).a) {
            RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsReqStruct_paragraph_id_set(this.swigCPtr, this, str);
        }
    }

    public String getParagraph_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 245017);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return RemoveTranscriptEditWordsModuleJNI.RemoveTranscriptEditWordsReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 245005).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245006).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RemoveTranscriptEditWordsReqStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
