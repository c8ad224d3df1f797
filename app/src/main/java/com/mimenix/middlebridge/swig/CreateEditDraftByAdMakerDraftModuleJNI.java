/*
 * Binds the native side of the CreateEditDraftByAdMakerDraft request and response, and of
 * VectorOfDraft, a native list of Draft objects. Request fields cover a root directory and an
 * image path, string and long-long vectors, a main draft with a needMainDraft flag, and a vector
 * of sub-drafts; the response carries a draft and a success flag. Object and vector fields cross
 * the boundary as raw addresses paired with their Java wrappers. registerCleanup links native
 * frees to garbage collection, and the static block must load middle-bridge before any native
 * method here is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateEditDraftByAdMakerDraftModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String CreateEditDraftByAdMakerDraftReqStruct_androidDraftRootDir_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_androidDraftRootDir_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, String value);

    public static final native String CreateEditDraftByAdMakerDraftReqStruct_blackPicPath_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_blackPicPath_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, String value);

    /**
     * Vector getters return the native address of the field; setters take that address together
     * with the Java vector wrapper that holds it.
     */
    public static final native long CreateEditDraftByAdMakerDraftReqStruct_greenScreenSegmentIds_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_greenScreenSegmentIds_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, long vectorPtr, VectorOfString vectorOfString);

    public static final native long CreateEditDraftByAdMakerDraftReqStruct_mainDraft_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    /**
     * mainDraft crosses as an address plus a Draft wrapper, while needMainDraft beside it is a
     * separate boolean.
     */
    public static final native void CreateEditDraftByAdMakerDraftReqStruct_mainDraft_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, long draftPtr, Draft draft);

    public static final native long CreateEditDraftByAdMakerDraftReqStruct_materialDurations_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_materialDurations_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, long vectorPtr, VectorOfLongLong vectorOfLongLong);

    /**
     * needMainDraft and success cross as plain booleans, unlike the object fields.
     */
    public static final native boolean CreateEditDraftByAdMakerDraftReqStruct_needMainDraft_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_needMainDraft_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, boolean value);

    public static final native long CreateEditDraftByAdMakerDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CreateEditDraftByAdMakerDraftReqStruct_subDrafts_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    /**
     * subDrafts uses VectorOfDraft, whose own natives are declared below.
     */
    public static final native void CreateEditDraftByAdMakerDraftReqStruct_subDrafts_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, long vectorPtr, VectorOfDraft vectorOfDraft);

    public static final native long CreateEditDraftByAdMakerDraftReqStruct_videoPaths_get(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self);

    public static final native void CreateEditDraftByAdMakerDraftReqStruct_videoPaths_set(long cPtr, CreateEditDraftByAdMakerDraftReqStruct self, long vectorPtr, VectorOfString vectorOfString);

    public static final native long CreateEditDraftByAdMakerDraftRespStruct_draft_get(long cPtr, CreateEditDraftByAdMakerDraftRespStruct self);

    public static final native void CreateEditDraftByAdMakerDraftRespStruct_draft_set(long cPtr, CreateEditDraftByAdMakerDraftRespStruct self, long draftPtr, Draft draft);

    public static final native boolean CreateEditDraftByAdMakerDraftRespStruct_success_get(long cPtr, CreateEditDraftByAdMakerDraftRespStruct self);

    public static final native void CreateEditDraftByAdMakerDraftRespStruct_success_set(long cPtr, CreateEditDraftByAdMakerDraftRespStruct self, boolean value);

    public static final native long CreateEditDraftByAdMakerDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * capacity and reserve use long, while sizes and indexes use int.
     */
    public static final native long VectorOfDraft_capacity(long cPtr, VectorOfDraft self);

    public static final native void VectorOfDraft_clear(long cPtr, VectorOfDraft self);

    /**
     * The _SWIG_0 form takes only the draft; the _SWIG_1 form also takes an int index.
     */
    public static final native void VectorOfDraft_doAdd__SWIG_0(long cPtr, VectorOfDraft self, long draftPtr, Draft draft);

    public static final native void VectorOfDraft_doAdd__SWIG_1(long cPtr, VectorOfDraft self, int index, long draftPtr, Draft draft);

    /**
     * doGet, doRemove and doSet return a Draft address rather than a wrapper object.
     */
    public static final native long VectorOfDraft_doGet(long cPtr, VectorOfDraft self, int index);

    public static final native long VectorOfDraft_doRemove(long cPtr, VectorOfDraft self, int index);

    public static final native void VectorOfDraft_doRemoveRange(long cPtr, VectorOfDraft self, int fromIndex, int toIndex);

    public static final native long VectorOfDraft_doSet(long cPtr, VectorOfDraft self, int index, long draftPtr, Draft draft);

    /**
     * doSize returns an int count, and isEmpty answers the same question as a boolean without a
     * size call.
     */
    public static final native int VectorOfDraft_doSize(long cPtr, VectorOfDraft self);

    public static final native boolean VectorOfDraft_isEmpty(long cPtr, VectorOfDraft self);

    public static final native void VectorOfDraft_reserve(long cPtr, VectorOfDraft self, long capacity);

    public static final native void delete_CreateEditDraftByAdMakerDraftReqStruct(long cPtr);

    public static final native void delete_CreateEditDraftByAdMakerDraftRespStruct(long cPtr);

    /**
     * Counterpart of new_VectorOfDraft, taking the address it returned.
     */
    public static final native void delete_VectorOfDraft(long cPtr);

    /**
     * Reads a native string value and touches no Java state.
     */
    public static final native String kCreateEditDraftByAdMakerDraft_get();

    public static final native long new_CreateEditDraftByAdMakerDraftReqStruct();

    public static final native long new_CreateEditDraftByAdMakerDraftRespStruct();

    public static final native long new_VectorOfDraft();

    // Runs the given cleanup once obj is no longer reachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When a redirect is set and PatchProxy reports the call as handled, Cleaner.create is
        // skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205388).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * All members are static, so constructing an instance only consults the patch hook.
     */
    public CreateEditDraftByAdMakerDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205390).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205389).a) {
            try {
                // A load failure is caught and ignored, so the natives fail only when they are
                // first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
