/*
 * Wraps a native edit-words request: a paragraph id string and a vector of word id strings, both
 * read and written through RestoreTranscriptEditWordsModuleJNI using this object's derived
 * pointer. Construction passes the upcast pointer to DraftReqStruct and, for an owning instance,
 * registers a CustomCleanupWrapper with sun.misc.Cleaner. delete() runs that same wrapper, and
 * swigSetCMemOwn keeps the wrapper's ownership flag in step, so whichever path comes first decides
 * whether the native object is freed. Each method first hands its call to the changeQuickRedirect
 * hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreTranscriptEditWordsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient RestoreTranscriptEditWordsReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Kept static and given its own copy of pointer and flag, because a Cleaner action that
     * referenced the request would keep it reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248195).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 248196).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0L) {
                    // The flag is dropped before deleteInner, so repeated runs after the first
                    // free do nothing to the native object.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RestoreTranscriptEditWordsReqStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    public RestoreTranscriptEditWordsReqStruct(long cPtr) {
        // Takes an existing native pointer and assumes ownership, making this wrapper responsible
        // for freeing it.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 248200);
        }

    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 248203).a) {
            RestoreTranscriptEditWordsModuleJNI.delete_RestoreTranscriptEditWordsReqStruct(cPtr);
        }
    }

    public RestoreTranscriptEditWordsReqStruct(long cPtr, boolean memOwn) {
        // The base class gets the native upcast of cPtr. The field below keeps the original
        // derived pointer that the accessors use.
        super(RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248198).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memOwn;
            // Cleanup is only registered when this object owns the memory. Otherwise cleanupWrap
            // stays null, and getCPtr reads swigCPtr instead.
            if (memOwn) {
                RestoreTranscriptEditWordsModuleJNI.setupCleanup(this, this.cleanupWrap = new RestoreTranscriptEditWordsReqStruct.CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 248197).a) {
            // The wrapper's flag, not this field, decides whether run() frees memory, so both must
            // change together. Setting false before the cleaner fires means run() only zeroes its
            // pointer.
            this.swigCMemOwnDerived = memOwn;
            RestoreTranscriptEditWordsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = memOwn;
            }

            // The base class receives the same flag for the upcast pointer it holds.
            super.swigSetCMemOwn(memOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 248199).a) {
            if (this.swigCPtr != 0L) {
                // Freeing goes through the shared wrapper, which also zeroes the wrapper's pointer
                // and flag, so the cleaner finds nothing left to free.
                if (this.swigCMemOwnDerived) {
                    RestoreTranscriptEditWordsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Called on every unhooked delete(), including when swigCPtr was already 0.
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result;
            if ((result = PatchProxy.a(this, redirect, false, 248205)).a) {
                return result.h;
            }
        }

        // Returns the derived pointer through getCPtr, not the upcast pointer held by the base
        // class.
        return getCPtr(this);
    }

    /**
     * Null gives 0. An owning request reads the wrapper's pointer, which run() zeroes, so it reads
     * 0 after delete(). A non-owning request built with pointer P returns P until delete() sets
     * its field to 0.
     */
    public static long getCPtr(RestoreTranscriptEditWordsReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            RestoreTranscriptEditWordsReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
        }
        return cPtr;
    }

    public RestoreTranscriptEditWordsReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(RestoreTranscriptEditWordsModuleJNI.new_RestoreTranscriptEditWordsReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 248206);
        }

    }

    public String getParagraph_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result;
            if ((result = PatchProxy.a(this, redirect, false, 248207)).a) {
                // When the hook handles the call, its result object is returned as the String and
                // native memory is not read.
                return (String) result.b;
            }
        }

        return RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsReqStruct_paragraph_id_get(this.swigCPtr, this);
    }

    public void setParagraph_id(String paragraphId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(paragraphId, this, redirect, false, 248202).a) {
            RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsReqStruct_paragraph_id_set(this.swigCPtr, this, paragraphId);
        }
    }

    public VectorOfString getWord_ids() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result;
            if ((result = PatchProxy.a(this, redirect, false, 248201)).a) {
                return (VectorOfString) result.b;
            }
        }

        long vectorPtr = RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsReqStruct_word_ids_get(this.swigCPtr, this);
        // A 0 pointer yields null. Otherwise the vector is wrapped with memOwn false, the same
        // flag that makes these wrappers skip cleanup registration.
        return vectorPtr == 0L ? null : new VectorOfString(vectorPtr, false);
    }

    public void setWord_ids(VectorOfString wordIds) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(wordIds, this, redirect, false, 248204).a) {
            // The Java vector is passed alongside its pointer, so it stays reachable while the
            // native setter runs.
            RestoreTranscriptEditWordsModuleJNI.RestoreTranscriptEditWordsReqStruct_word_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(wordIds), wordIds);
        }
    }
}
