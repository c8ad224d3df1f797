/*
 * Declares the native calls for the editing-draft-info request and response, and loads the
 * middle-bridge library when the class initializes. The response's info member is read as a
 * pointer and written from both a pointer and an AttachmentEditingDraft wrapper. registerCleaner
 * ties a wrapper's free routine to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditingDraftInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetEditingDraftInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response wrapper passes this result, not the raw pointer, to RespStruct.
     */
    public static final native long GetEditingDraftInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native pointer for the info member, not a Java object.
     */
    public static final native long GetEditingDraftInfoRespStruct_info_get(long cPtr, GetEditingDraftInfoRespStruct getEditingDraftInfoRespStruct);

    public static final native void GetEditingDraftInfoRespStruct_info_set(long cPtr, GetEditingDraftInfoRespStruct getEditingDraftInfoRespStruct, long infoPtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native void delete_GetEditingDraftInfoReqStruct(long cPtr);

    public static final native void delete_GetEditingDraftInfoRespStruct(long cPtr);

    public static final native String kGetEditingDraftInfo_get();

    public static final native long new_GetEditingDraftInfoReqStruct();

    public static final native long new_GetEditingDraftInfoRespStruct();

    static {
        // A load failure is swallowed, so later native calls throw UnsatisfiedLinkError instead.
        if (patchRedirect == null || !PatchProxy.a(new Object[0], null, patchRedirect, true, 216160).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetEditingDraftInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216161).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, patchRedirect, true, 216159).a) {
            // The Runnable runs after obj becomes phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
