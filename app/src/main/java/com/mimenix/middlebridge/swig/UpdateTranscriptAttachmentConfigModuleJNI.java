/*
 * Declares the native entry points for the update-transcript-attachment-config request and
 * response structs: allocation, deletion, upcasts to their base types, the request's config field
 * and a string getter. The static initializer loads the middle-bridge library and catches a failed
 * load. createCleaner lets the wrappers schedule native cleanup for when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTranscriptAttachmentConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTranscriptAttachmentConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTranscriptAttachmentConfigReqStruct_config_get(long cPtr, UpdateTranscriptAttachmentConfigReqStruct updateTranscriptAttachmentConfigReqStruct);

    /**
     * Takes the config's raw pointer together with its TranscriptEditAttachmentConfig wrapper, the
     * same pattern as the other struct setters.
     */
    public static final native void UpdateTranscriptAttachmentConfigReqStruct_config_set(long cPtr, UpdateTranscriptAttachmentConfigReqStruct updateTranscriptAttachmentConfigReqStruct, long configCPtr, TranscriptEditAttachmentConfig transcriptEditAttachmentConfig);

    public static final native long UpdateTranscriptAttachmentConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTranscriptAttachmentConfigReqStruct(long cPtr);

    public static final native void delete_UpdateTranscriptAttachmentConfigRespStruct(long cPtr);

    public static final native String kUpdateTranscriptAttachmentConfig_get();

    public static final native long new_UpdateTranscriptAttachmentConfigReqStruct();

    public static final native long new_UpdateTranscriptAttachmentConfigRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274241).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The hook is read into a local once, so the null test and the call see the same value.
        // Cleaner.create is skipped only when the hook is non-null and its result's a flag is
        // true.
        if (!(redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 274240).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public UpdateTranscriptAttachmentConfigModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274242).a) {
            return;
        }
    }
}
