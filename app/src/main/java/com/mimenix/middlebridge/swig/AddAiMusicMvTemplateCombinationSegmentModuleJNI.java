/*
 * Declares the native entry points for the AddAiMusicMvTemplateCombinationSegment request and
 * response structs. They cover allocation, freeing, base-struct upcasts, the request's params
 * field, the response's mv_segment_id and success fields, and a native string constant. Each field
 * accessor takes the raw pointer plus the Java wrapper. The static initializer loads middle-bridge
 * when the class initializes, and registerCleanup attaches Cleaner actions for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAiMusicMvTemplateCombinationSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddAiMusicMvTemplateCombinationSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The request wrapper wraps the returned pointer without ownership, so nothing is freed
     * through that wrapper; a result of 0 becomes null there.
     */
    public static final native long AddAiMusicMvTemplateCombinationSegmentReqStruct_params_get(long cPtr, AddAiMusicMvTemplateCombinationSegmentReqStruct addAiMusicMvTemplateCombinationSegmentReqStruct);

    /**
     * Writes the params object at valuePtr into the request. A valuePtr of 0 comes from a null
     * Java argument, through getCPtr.
     */
    public static final native void AddAiMusicMvTemplateCombinationSegmentReqStruct_params_set(long cPtr, AddAiMusicMvTemplateCombinationSegmentReqStruct addAiMusicMvTemplateCombinationSegmentReqStruct, long valuePtr, AddAiMusicMvTemplateSegmentParams addAiMusicMvTemplateSegmentParams);

    public static final native long AddAiMusicMvTemplateCombinationSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Strings are converted at the JNI boundary in both directions, so no native pointer is
     * exposed for this field.
     */
    public static final native String AddAiMusicMvTemplateCombinationSegmentRespStruct_mv_segment_id_get(long cPtr, AddAiMusicMvTemplateCombinationSegmentRespStruct addAiMusicMvTemplateCombinationSegmentRespStruct);

    public static final native void AddAiMusicMvTemplateCombinationSegmentRespStruct_mv_segment_id_set(long cPtr, AddAiMusicMvTemplateCombinationSegmentRespStruct addAiMusicMvTemplateCombinationSegmentRespStruct, String str);

    public static final native boolean AddAiMusicMvTemplateCombinationSegmentRespStruct_success_get(long cPtr, AddAiMusicMvTemplateCombinationSegmentRespStruct addAiMusicMvTemplateCombinationSegmentRespStruct);

    public static final native void AddAiMusicMvTemplateCombinationSegmentRespStruct_success_set(long cPtr, AddAiMusicMvTemplateCombinationSegmentRespStruct addAiMusicMvTemplateCombinationSegmentRespStruct, boolean value);

    /**
     * The wrappers call this through their deleteInner, and their cleanup action runs it at most
     * once per pointer.
     */
    public static final native void delete_AddAiMusicMvTemplateCombinationSegmentReqStruct(long cPtr);

    public static final native void delete_AddAiMusicMvTemplateCombinationSegmentRespStruct(long cPtr);

    public static final native String kAddAiMusicMvTemplateCombinationSegment_get();

    public static final native long new_AddAiMusicMvTemplateCombinationSegmentReqStruct();

    public static final native long new_AddAiMusicMvTemplateCombinationSegmentRespStruct();

    /**
     * If a patch handles the call, registration is skipped entirely, and the native struct is then
     * freed only by an explicit delete().
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183809);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The patch check runs first, and the library is loaded only when no patch handles the
        // initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183810).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failures are ignored.
            }
        }
    }

    /**
     * There are no instance fields to set; the body is only the patch hook.
     */
    public AddAiMusicMvTemplateCombinationSegmentModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183811);
            if (dispatch.a) {
                return;
            }
        }
    }
}
