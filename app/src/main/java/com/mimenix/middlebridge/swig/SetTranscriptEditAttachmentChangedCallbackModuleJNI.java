/*
 * Declares the native entry points for the transcript-edit attachment-changed callback request and
 * response structs. The response exposes three members: an attachment typed as
 * AttachmentScriptVideo and two booleans, from_subtitle_change and serialize. Constructors return
 * raw addresses for a Java wrapper to adopt, the matching delete functions free them, and the
 * upcast functions convert a struct's address for its base type. The static initializer loads the
 * shared library, and registerCleaner hands a Runnable to the cleaner, which runs it once the
 * given object is phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTranscriptEditAttachmentChangedCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetTranscriptEditAttachmentChangedCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetTranscriptEditAttachmentChangedCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the attachment's raw native address, not a Java object.
     */
    public static final native long SetTranscriptEditAttachmentChangedCallbackRespStruct_attachment_get(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct);

    /**
     * The setter receives both the attachment's address and its Java object.
     */
    public static final native void SetTranscriptEditAttachmentChangedCallbackRespStruct_attachment_set(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct, long attachmentCPtr, AttachmentScriptVideo attachmentScriptVideo);

    /**
     * Boolean members are read and written directly, with no pointer handling.
     */
    public static final native boolean SetTranscriptEditAttachmentChangedCallbackRespStruct_from_subtitle_change_get(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct);

    public static final native void SetTranscriptEditAttachmentChangedCallbackRespStruct_from_subtitle_change_set(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct, boolean value);

    public static final native boolean SetTranscriptEditAttachmentChangedCallbackRespStruct_serialize_get(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct);

    public static final native void SetTranscriptEditAttachmentChangedCallbackRespStruct_serialize_set(long cPtr, SetTranscriptEditAttachmentChangedCallbackRespStruct setTranscriptEditAttachmentChangedCallbackRespStruct, boolean value);

    public static final native void delete_SetTranscriptEditAttachmentChangedCallbackReqStruct(long cPtr);

    public static final native void delete_SetTranscriptEditAttachmentChangedCallbackRespStruct(long cPtr);

    /**
     * Returns a string constant held by the native library.
     */
    public static final native String kSetTranscriptEditAttachmentChangedCallback_get();

    public static final native long new_SetTranscriptEditAttachmentChangedCallbackReqStruct();

    public static final native long new_SetTranscriptEditAttachmentChangedCallbackRespStruct();

    /**
     * The runnable must not reference obj, or obj would stay reachable and the runnable would
     * never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetTranscriptEditAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258744).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetTranscriptEditAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258745).a) {
            try {
                // Catching UnsatisfiedLinkError lets the class load even when the library cannot;
                // the native methods then remain unlinked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetTranscriptEditAttachmentChangedCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetTranscriptEditAttachmentChangedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258746).a) {
        }
    }
}
