/*
 * Declares the native calls behind the draft wrapper: property setters and getters, plus equality,
 * diff restore, dirty reset, JSON conversion, construction and deletion. Each property call takes
 * the draft's raw pointer and its Java wrapper. Scalars and strings cross directly, while nested
 * objects and vectors cross as native pointers paired with their own wrappers. The class loads the
 * shared native library when first initialized, and registerCleaner ties a cleanup action to a
 * wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditingDraftModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * The wrapper argument is held as a JNI local reference during the call. This keeps the
     * wrapper alive, and with it the pointer its cleaner would free, until the call returns.
     */
    public static final native void AttachmentEditingDraft_setId(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String id);

    public static final native void AttachmentEditingDraft_setVersion(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    public static final native void AttachmentEditingDraft_setVideoRecordingCreateDraft(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    /**
     * Every one of these boolean setters has a getter with the same suffix further down, and
     * values cross as plain Java booleans.
     */
    public static final native void AttachmentEditingDraft_setIsOpenExpandPlayer(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseAdjust(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseTextToAudio(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseSmartAdjustColor(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseEditMultiCamera(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseSmartMotion(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseLockObject(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseLoudnessUnify(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    public static final native void AttachmentEditingDraft_setIsUseRetouchFace(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    /**
     * Takes a full 64-bit Java long, unlike the int-typed edit and single-function types.
     */
    public static final native void AttachmentEditingDraft_setEyeCorrectEnabledMultiFaceTime(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long value);

    public static final native void AttachmentEditingDraft_setDraftUsedRecommendFunction(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    public static final native void AttachmentEditingDraft_setPublishType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    public static final native void AttachmentEditingDraft_setPublishEnterFrom(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    public static final native void AttachmentEditingDraft_setProfileEntranceType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, String value);

    /**
     * The edit type and single-function type cross as plain ints, with no range check on the Java
     * side.
     */
    public static final native void AttachmentEditingDraft_setEditType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, int value);

    public static final native void AttachmentEditingDraft_setSingleFunctionType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, int value);

    /**
     * A nested value is set by passing its native pointer together with its wrapper, so that
     * wrapper stays reachable during the call just as the draft's does.
     */
    public static final native void AttachmentEditingDraft_setMaterialEditSession(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long valuePtr, AttachmentMaterialEditSession attachmentMaterialEditSession);

    public static final native void AttachmentEditingDraft_setAiRemoveFilterWords(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long valuePtr, AttachmentAiRemoveFilterWords attachmentAiRemoveFilterWords);

    public static final native void AttachmentEditingDraft_setDigitalHumanTemplateToVideoInfo(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long valuePtr, AttachmentDigitalHumanTemplateToVideoInfo attachmentDigitalHumanTemplateToVideoInfo);

    /**
     * The string list crosses as a native vector pointer with its VectorOfString wrapper rather
     * than as a Java array.
     */
    public static final native void AttachmentEditingDraft_setTextConvertCaseTypes(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long valuePtr, VectorOfString vectorOfString);

    public static final native void AttachmentEditingDraft_setAiShortsInfo(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long valuePtr, AttachmentAiShortsInfo attachmentAiShortsInfo);

    public static final native void AttachmentEditingDraft_setHasAdjustedRenderLayer(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, boolean value);

    /**
     * Turns a draft pointer into the base node pointer form, which the wrapper's constructor hands
     * to its Node superclass.
     */
    public static final native long AttachmentEditingDraft_SWIGSmartPtrUpcast(long nativePtr);

    public static final native String AttachmentEditingDraft_getVersion(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String AttachmentEditingDraft_getVideoRecordingCreateDraft(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsOpenExpandPlayer(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseAdjust(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseTextToAudio(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseSmartAdjustColor(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseEditMultiCamera(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseSmartMotion(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseLockObject(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseLoudnessUnify(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getIsUseRetouchFace(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native long AttachmentEditingDraft_getEyeCorrectEnabledMultiFaceTime(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String AttachmentEditingDraft_getDraftUsedRecommendFunction(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String AttachmentEditingDraft_getPublishType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String AttachmentEditingDraft_getPublishEnterFrom(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String AttachmentEditingDraft_getProfileEntranceType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native int AttachmentEditingDraft_getEditType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native int AttachmentEditingDraft_getSingleFunctionType(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    /**
     * Nested-object and vector getters return a bare native pointer rather than a Java object, so
     * callers must wrap it before use.
     */
    public static final native long AttachmentEditingDraft_getMaterialEditSession(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native long AttachmentEditingDraft_getAiRemoveFilterWords(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native long AttachmentEditingDraft_getDigitalHumanTemplateToVideoInfo(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native long AttachmentEditingDraft_getTextConvertCaseTypes(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native long AttachmentEditingDraft_getAiShortsInfo(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    /**
     * Backs the wrapper's getNodeName override when no patch redirect answers first.
     */
    public static final native String AttachmentEditingDraft_getNodeName(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native boolean AttachmentEditingDraft_getHasAdjustedRenderLayer(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    /**
     * Compares against any Node, passed as its pointer plus wrapper, and the result comes from
     * native code.
     */
    public static final native boolean AttachmentEditingDraft_isEqual(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long otherPtr, Node node);

    /**
     * The six diff arguments are native pointers passed through unchanged.
     */
    public static final native void AttachmentEditingDraft_restoreByDiff(long nativePtr, AttachmentEditingDraft attachmentEditingDraft, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentEditingDraft_resetIsDirty(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    /**
     * Reached through the wrapper's deleteNative, which its cleanup action calls for an owned
     * pointer.
     */
    public static final native void delete_AttachmentEditingDraft(long nativePtr);

    /**
     * One JSON pair works on a native JSON object addressed by pointer, the other on Java strings.
     * The suffix numbers only keep the overloaded native names apart.
     */
    public static final native void from_json__SWIG_10(long jsonPtr, long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native String to_json__SWIG_11(long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native void from_json__SWIG_11(String json, long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    public static final native void to_json__SWIG_10(long jsonPtr, long nativePtr, AttachmentEditingDraft attachmentEditingDraft);

    /**
     * The four constructor variants take three, two, one or no arguments, and each returns a new
     * native pointer. The wrapper's no-argument constructor uses the last one.
     */
    public static final native long new_AttachmentEditingDraft__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentEditingDraft__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentEditingDraft__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentEditingDraft__SWIG_3();

    // A hotfix patch may take over loading the native library.
    static {
        // Runs once, on first use of this class, so the library is loaded before any native method
        // here is linked. A failed load is caught and class initialization still completes, so the
        // first native call throws UnsatisfiedLinkError instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 192506).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentEditingDraftModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 192507).a) {
        }
    }

    /**
     * Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must not refer
     * to obj or obj would never be cleaned. When a patch handles the call, no Cleaner is created.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 192505).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
