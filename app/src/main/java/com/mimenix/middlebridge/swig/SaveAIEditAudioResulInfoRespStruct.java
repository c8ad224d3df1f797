/*
 * Java wrapper for a native response struct created through the audio-info JNI module. The
 * constructor passes the upcast pointer to DraftRespStruct and keeps the original. With needDelete
 * set, it attaches a cleanup wrapper registered with a Cleaner, so the struct is freed once. That
 * happens either through delete() or after the object becomes unreachable, whichever comes first.
 * No field accessors or pointer getters are declared here; the base class holds the upcast
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveAIEditAudioResulInfoRespStruct extends DraftRespStruct {
    /**
     * Static hook checked at the start of each method: when it is non-null and PatchProxy.a
     * returns a result whose a field is true, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the constructor took ownership; shared with the Cleaner.
     */
    private transient SaveAIEditAudioResulInfoRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this class; it is set only by the constructor and cleared by delete().
     */
    private transient boolean swigCMemOwn;

    // Frees the native struct at most once, either from delete() or from the registered cleaner.
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Only the pointer and flag are kept, so the Cleaner's referent can still become
         * unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250310).a) {
                return;
            }
            // Zero means already freed or never set, so a repeat call is a no-op.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before freeing means delete() followed by the cleaner
                    // frees only once.
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long __cPtr, boolean __cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250309).a) {
                return;
            }
            this.swigCMemOwn = __cMemoryOwn;
            this.swigCPtr = __cPtr;
        }
    }

    public SaveAIEditAudioResulInfoRespStruct() {
        // The struct is freshly allocated and owned, so the delegated constructor attaches a
        // cleaner.
        this(SaveAIEditAudioResulInfoModuleJNI.new_SaveAIEditAudioResulInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250319).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250315).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // An unowned struct is not freed here, only forgotten by zeroing the pointer.
            if (this.swigCMemOwn) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    // Running the wrapper directly zeroes its state, so the cleaner later finds
                    // nothing to free.
                    wrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        // DraftRespStruct then handles its own copy of the upcast pointer.
        super.delete();
    }

    public static void deleteInner(long __cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__cPtr, null, changeQuickRedirect, true, 250317).a) {
            return;
        }
        // Called only from the wrapper, which has already checked for a non-zero, owned pointer.
        SaveAIEditAudioResulInfoModuleJNI.delete_SaveAIEditAudioResulInfoRespStruct(__cPtr);
    }

    public SaveAIEditAudioResulInfoRespStruct(long pointer, boolean needDelete) {
        // needDelete goes to the base class unchanged, so both layers agree on ownership from the
        // start.
        super(SaveAIEditAudioResulInfoModuleJNI.SaveAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(pointer), needDelete);
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, needDelete, this, changeQuickRedirect, false, 250312).a) {
            return;
        }
        this.swigCPtr = pointer;
        this.swigCMemOwn = needDelete;
        // When needDelete is true, the cleaner is registered; when false, the caller keeps
        // responsibility for the native struct.
        if (needDelete) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            this.cleanupWrap = wrapper;
            SaveAIEditAudioResulInfoModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrap = null;
        }

    }
}
