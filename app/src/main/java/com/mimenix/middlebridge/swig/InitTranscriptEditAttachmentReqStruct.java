/*
 * Wraps one native request struct so Java code can fill in its fields: a JSON string, a vector of
 * transcript info, a threshold, two strings and a flag. The native address lives in swigCPtr, and
 * every accessor passes it straight to the JNI module. The superclass receives the upcast address
 * instead. An owning instance also builds a CustomCleanupWrapper holding the same address and
 * registers it with a Cleaner. The struct is then freed by an explicit delete() or once the proxy
 * is unreachable, and whichever comes second does nothing. Accessors must not be used after
 * delete(), which leaves swigCPtr at 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitTranscriptEditAttachmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Records whether this proxy frees the derived native struct. It is kept apart from the
     * superclass's own flag, and swigSetCMemOwn keeps the two in step.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Static nested, so it holds only the address and the flag and never the proxy. If it held the
     * proxy, the Cleaner it is registered with could never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 224398).a)) {
                this.swigCMemOwn = swigCMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // The flag is cleared and the address zeroed, so the struct is freed at most once. For
            // example, an owned address P: the first run calls deleteInner(P) and leaves cPtr at
            // 0, and any later run sees 0 and returns.
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224399).a)) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitTranscriptEditAttachmentReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    /**
     * A null proxy yields 0. The wrapper's address is preferred because run() zeroes it after
     * freeing. A non-owning instance has no wrapper and falls back to swigCPtr.
     */
    public static long getCPtr(InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct) {
        if (initTranscriptEditAttachmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = initTranscriptEditAttachmentReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : initTranscriptEditAttachmentReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 224409).a)) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so two threads cannot both see a nonzero swigCPtr and run the wrapper
        // together. The native struct is freed only when this proxy owns it. super.delete() is
        // called every time, even when swigCPtr was already 0.
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224414).a)) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // Zeroed even for non-owners, so getCPtr, which has no wrapper to consult for
                // them, then returns 0.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the cleanup wrapper can free the struct from its address alone after the proxy is
     * gone.
     */
    public static void deleteInner(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224405).a)) {
            InitTranscriptEditAttachmentModuleJNI.delete_InitTranscriptEditAttachmentReqStruct(cPtr);
        }
    }

    /**
     * Wrapping a bare address takes ownership of it, so the struct will be freed by this proxy's
     * delete() or its Cleaner.
     */
    public InitTranscriptEditAttachmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 224404).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224407);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public InitTranscriptEditAttachmentReqStruct() {
        // Allocates a new native struct, and this proxy owns it.
        this(InitTranscriptEditAttachmentModuleJNI.new_InitTranscriptEditAttachmentReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224417).a) {
        }
    }

    public InitTranscriptEditAttachmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass call must come first, so the upcast is computed from cPtr before any
        // field of this class is set.
        super(InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224400).a)) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Only owners register a Cleaner. Non-owners keep a null wrapper, so nothing frees
                // the struct on their behalf.
                InitTranscriptEditAttachmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public void setAsr_json(String str) {
        if (!(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 224415).a)) {
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_asr_json_set(this.swigCPtr, this, str);
        }
    }

    public String getAsr_json() {
        if (changeQuickRedirect != null) {
            // When PatchProxy reports the call handled, its b field is returned in place of the
            // native value.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224413);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_asr_json_get(this.swigCPtr, this);
    }

    public void setTranscript_info(VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo) {
        if (!(changeQuickRedirect != null && PatchProxy.a(vectorOfGenerateTranscriptInfo, this, changeQuickRedirect, false, 224411).a)) {
            // The vector is passed as its own address plus its proxy, which keeps the vector proxy
            // reachable during the call.
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_transcript_info_set(this.swigCPtr, this, VectorOfGenerateTranscriptInfo.getCPtr(vectorOfGenerateTranscriptInfo), vectorOfGenerateTranscriptInfo);
        }
    }

    public VectorOfGenerateTranscriptInfo getTranscript_info() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224402);
            if (proxy.a) {
                return (VectorOfGenerateTranscriptInfo) proxy.b;
            }
        }
        long transcriptInfoPtr = InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_transcript_info_get(this.swigCPtr, this);
        // An address of 0 becomes null. Any other address is wrapped with ownership false, so the
        // returned proxy is not set up to free that vector.
        return transcriptInfoPtr == 0 ? null : new VectorOfGenerateTranscriptInfo(transcriptInfoPtr, false);
    }

    public void setSilent_word_threshold(long threshold) {
        if (!(changeQuickRedirect != null && PatchProxy.a(threshold, this, changeQuickRedirect, false, 224416).a)) {
            // The value is passed through unchanged; nothing here checks its range.
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_silent_word_threshold_set(this.swigCPtr, this, threshold);
        }
    }

    public long getSilent_word_threshold() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224401);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_silent_word_threshold_get(this.swigCPtr, this);
    }

    public void setTranslate_type(String str) {
        if (!(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 224412).a)) {
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_translate_type_set(this.swigCPtr, this, str);
        }
    }

    public String getTranslate_type() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224403);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_translate_type_get(this.swigCPtr, this);
    }

    public void setLanguage(String str) {
        if (!(changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 224408).a)) {
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_language_set(this.swigCPtr, this, str);
        }
    }

    public String getLanguage() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224410);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_language_get(this.swigCPtr, this);
    }

    public void setUpdate_subtitle(boolean updateSubtitle) {
        if (!(changeQuickRedirect != null && PatchProxy.a(updateSubtitle, this, changeQuickRedirect, false, 224406).a)) {
            InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_update_subtitle_set(this.swigCPtr, this, updateSubtitle);
        }
    }

    public boolean getUpdate_subtitle() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 224418);
            if (proxy.a) {
                // For this boolean getter, a handled patch result supplies its e field.
                return proxy.e;
            }
        }
        return InitTranscriptEditAttachmentModuleJNI.InitTranscriptEditAttachmentReqStruct_update_subtitle_get(this.swigCPtr, this);
    }
}
