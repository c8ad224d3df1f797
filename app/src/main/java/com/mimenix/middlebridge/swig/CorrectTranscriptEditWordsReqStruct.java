/*
 * Wraps a native request record that carries a paragraph id, a scene, texts and a list of word
 * ids, and reads and writes each field through CorrectTranscriptEditWordsModuleJNI using the
 * stored native pointer. When an instance owns its memory, the constructor creates a
 * CustomCleanupWrapper and registers it with the module's cleaner. Either an explicit delete() or
 * garbage collection then frees the record, and whichever comes second finds nothing left to free.
 * The base DraftReqStruct keeps its own upcast pointer and ownership flag, so delete() and
 * swigSetCMemOwn() update this class first and then pass on to the superclass. Each method except
 * getCPtr first offers its call to PatchProxy and returns early when the result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CorrectTranscriptEditWordsReqStruct extends DraftReqStruct {
    /**
     * While this is null, no method consults PatchProxy and each runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only when the instance was built owning its native memory, otherwise null. getCPtr
     * prefers the pointer held here, and delete() runs this wrapper to free the record.
     */
    private transient CorrectTranscriptEditWordsReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * The address this class passes to every field accessor, kept apart from the upcast address
     * the superclass holds. delete() sets it to zero.
     */
    private transient long swigCPtr;
    /**
     * Whether this class must free the record; swigSetCMemOwn keeps it in step with the wrapper's
     * flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Allocates a fresh native record and takes ownership of it, so a cleanup wrapper is
     * registered for it.
     */
    public CorrectTranscriptEditWordsReqStruct() {
        this(CorrectTranscriptEditWordsModuleJNI.new_CorrectTranscriptEditWordsReqStruct(), true);
        // This check can only run after this(...) has already allocated the record, because Java
        // requires the delegated constructor call to come first.
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204900);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * Answers through getCPtr, so an owned instance reports the pointer its cleanup wrapper holds
     * rather than its own field.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204894);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Each call reads from the native record through swigCPtr; no copy of the value is kept on the
     * Java side.
     */
    public String getParagraph_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204901);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    public String getScene() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204888);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_scene_get(this.swigCPtr, this);
    }

    public String getTexts() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204899);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        return CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_texts_get(this.swigCPtr, this);
    }

    /**
     * Frees the record only when the pointer is non-zero and still owned. The wrapper's run()
     * deletes it and zeroes the wrapper's pointer, so a later cleaner run does nothing. swigCPtr
     * is zeroed even when not owned, and the superclass then releases its own upcast pointer.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204897);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CorrectTranscriptEditWordsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
     * The vector is built with ownership false, so dropping it frees nothing native. A zero
     * pointer from the native getter yields null rather than an empty vector.
     */
    public VectorOfString getWord_ids() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204898);
            if (patchProxyResult.a) {
                return (VectorOfString) patchProxyResult.b;
            }
        }
        long wordIdsPtr = CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_word_ids_get(this.swigCPtr, this);
        if (wordIdsPtr == 0) {
            return null;
        }
        return new VectorOfString(wordIdsPtr, false);
    }

    /**
     * Returns 0 for a null request, so native calls can accept an absent argument. Unlike the
     * instance methods, it has no PatchProxy check.
     */
    public static long getCPtr(CorrectTranscriptEditWordsReqStruct correctTranscriptEditWordsReqStruct) {
        if (correctTranscriptEditWordsReqStruct == null) {
            return 0L;
        }
        // The cleanup wrapper, when present, holds the pointer that is still owned
        CorrectTranscriptEditWordsReqStruct.CustomCleanupWrapper customCleanupWrapper = correctTranscriptEditWordsReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : correctTranscriptEditWordsReqStruct.swigCPtr;
    }

    /**
     * Static so the cleanup wrapper can free the record without holding a reference to this
     * object. The caller must make sure cPtr is non-zero and not yet freed, as run() does.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204891);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.delete_CorrectTranscriptEditWordsReqStruct(cPtr);
    }

    /**
     * Writes straight into the native record through swigCPtr, so it must be called before
     * delete(), which zeroes that pointer.
     */
    public void setParagraph_id(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204890);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_paragraph_id_set(this.swigCPtr, this, str);
    }

    public void setScene(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204893);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_scene_set(this.swigCPtr, this, str);
    }

    public void setTexts(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(str, this, changeQuickRedirect, false, 204896);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_texts_set(this.swigCPtr, this, str);
    }

    /**
     * Native code receives both the vector's pointer and the vector object; because the object is
     * passed as an argument, it stays reachable for the whole call.
     */
    public void setWord_ids(VectorOfString vectorOfString) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 204892);
            if (patchProxyResult.a) {
                return;
            }
        }
        CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
    }

    /**
     * Three flags must agree: this class's, the wrapper's (which decides whether run() deletes
     * anything) and the superclass's. For example, passing false means a later cleaner run only
     * zeroes the wrapper's pointer and leaves the record undeleted.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 204895);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CorrectTranscriptEditWordsReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Wraps an existing native record and assumes ownership of it, so deleting or collecting this
     * object frees that record.
     */
    public CorrectTranscriptEditWordsReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 204889);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    /**
     * The superclass gets the address returned by the upcast call, while this class keeps the
     * original cPtr, so each level calls native code with its own pointer.
     */
    public CorrectTranscriptEditWordsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CorrectTranscriptEditWordsModuleJNI.CorrectTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204887);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned records get a wrapper registered with the cleaner. A borrowed pointer leaves
        // cleanupWrap null, so neither delete() nor collection frees it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            CorrectTranscriptEditWordsModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static, so it holds no reference to the outer object; such a reference would keep that
     * object reachable and the cleaner could never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        /**
         * Runs from delete() or from the cleaner. The flag is cleared before deleteInner and the
         * pointer zeroed afterwards, so a second call finds swigCPtr at 0 and returns.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 204886);
                if (patchProxyResult.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    CorrectTranscriptEditWordsReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204885);
                if (patchProxyResult.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
