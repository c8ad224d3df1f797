/*
 * Declares the JNI entry points for AttachmentAiStoryMaterialReference, which live in the
 * middle-bridge native library: JSON conversion, construction and deletion, a smart-pointer
 * upcast, field accessors, equality, a diff-based restore and an id setter. Apart from
 * registerCleaner, every method here is a static native declaration, so callers pass the raw
 * native pointer explicitly. The static initializer loads the library the first time the class is
 * initialized, and that must happen before any of these natives can be bound. registerCleaner lets
 * a wrapper tie a release task to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiStoryMaterialReferenceModuleJNI {
    /**
     * Hotfix hook. When it is non-null and PatchProxy.a returns a result whose flag a is true, the
     * normal body of a method here is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The _SWIG_0 suffix takes the JSON side as a native pointer and _SWIG_1 takes it as a Java
     * String; from_json below splits the same way.
     */
    public final static native void to_json__SWIG_0(long json_, long jsonValue, AttachmentAiStoryMaterialReference to_json_this);

    public final static native String to_json__SWIG_1(long jsonValue, AttachmentAiStoryMaterialReference to_json_this);

    public final static native void from_json__SWIG_0(long json_, long jsonValue, AttachmentAiStoryMaterialReference from_json_this);

    public final static native void from_json__SWIG_1(String json_, long jsonValue, AttachmentAiStoryMaterialReference from_json_this);

    /**
     * Returns the pointer a wrapper hands to its Node base. The sibling wrappers pass this upcast
     * result to super but keep the original pointer for their own native calls.
     */
    public final static native long AttachmentAiStoryMaterialReference_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each constructor overload drops one argument from the one before: _SWIG_0 takes a string, a
     * strict flag and a validate flag, _SWIG_1 drops validate, _SWIG_2 keeps only strict and
     * _SWIG_3 takes none. Each returns a native pointer as a long.
     */
    public final static native long new_AttachmentAiStoryMaterialReference__SWIG_0(String value_from_s, boolean value_from_strict, boolean value_validate);

    public final static native long new_AttachmentAiStoryMaterialReference__SWIG_1(String value_from_s, boolean value_from_strict);

    public final static native long new_AttachmentAiStoryMaterialReference__SWIG_2(boolean value_from_strict);

    public final static native long new_AttachmentAiStoryMaterialReference__SWIG_3();

    /**
     * Frees the native object at value_from, so that pointer must not be passed to any other
     * method here afterwards.
     */
    public final static native void delete_AttachmentAiStoryMaterialReference(long value_from);

    /**
     * The other operand is typed as Node, so any Node wrapper and its pointer can be compared with
     * this object.
     */
    public final static native boolean AttachmentAiStoryMaterialReference_isEqual(long jarg1, AttachmentAiStoryMaterialReference jarg1_, long jarg2, Node jarg2_);

    /**
     * Accessors take the raw pointer first and the wrapper itself second. Passing the wrapper
     * keeps it reachable for the whole native call, so its cleaner cannot free the pointer partway
     * through.
     */
    public final static native long AttachmentAiStoryMaterialReference_getCreateTime(long pPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setCreateTime(long pPtr, AttachmentAiStoryMaterialReference obj, long value);

    public final static native long AttachmentAiStoryMaterialReference_getUpdateTime(long zPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setUpdateTime(long zPtr, AttachmentAiStoryMaterialReference obj, long value);

    public final static native int AttachmentAiStoryMaterialReference_getMaterialType(long aPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setMaterialType(long aPtr, AttachmentAiStoryMaterialReference obj, int value);

    public final static native String AttachmentAiStoryMaterialReference_getAigcItemId(long bPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setAigcItemId(long bPtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native String AttachmentAiStoryMaterialReference_getResourceId(long cPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setResourceId(long cPtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native String AttachmentAiStoryMaterialReference_getPath(long dPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setPath(long dPtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native String AttachmentAiStoryMaterialReference_getAigcHistoryId(long ePtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setAigcHistoryId(long ePtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native int AttachmentAiStoryMaterialReference_getPanel(long fPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setPanel(long fPtr, AttachmentAiStoryMaterialReference obj, int value);

    public final static native String AttachmentAiStoryMaterialReference_getSubmitId(long gPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setSubmitId(long gPtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native long AttachmentAiStoryMaterialReference_getDuration(long hPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setDuration(long hPtr, AttachmentAiStoryMaterialReference obj, long value);

    public final static native int AttachmentAiStoryMaterialReference_getTaskStatus(long iPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setTaskStatus(long iPtr, AttachmentAiStoryMaterialReference obj, int value);

    public final static native int AttachmentAiStoryMaterialReference_getSourcePlatform(long jPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setSourcePlatform(long jPtr, AttachmentAiStoryMaterialReference obj, int value);

    public final static native String AttachmentAiStoryMaterialReference_getName(long kPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setName(long kPtr, AttachmentAiStoryMaterialReference obj, String value);

    public final static native boolean AttachmentAiStoryMaterialReference_getPin(long lPtr, AttachmentAiStoryMaterialReference obj);

    public final static native void AttachmentAiStoryMaterialReference_setPin(long lPtr, AttachmentAiStoryMaterialReference obj, boolean value);

    public final static native String AttachmentAiStoryMaterialReference_getNodeName(long nPtr, AttachmentAiStoryMaterialReference obj);

    /**
     * Every argument after the wrapper is a raw native pointer. The method returns void, so an
     * error code and message can only come back through the last two pointers.
     */
    public final static native void AttachmentAiStoryMaterialReference_restoreByDiff(long diffPtr, AttachmentAiStoryMaterialReference obj, long srcPtr, long revertDiffPtr, long destPtr, long pathArrPtr, long resultErrCodePtr, long resultErrMsgPtr);

    public final static native void AttachmentAiStoryMaterialReference_setId(long pPtr, AttachmentAiStoryMaterialReference obj, String value);

    static {
        // Runs once per class load and, unless a hotfix patch intercepts, loads the native library
        // behind every declaration above.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190826).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds and the
                // first native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs cleaner once after obj becomes phantom-reachable. The cleaner must not
     * reference obj, or obj stays reachable and is never cleaned.
     */
    public static void registerCleaner(Object obj, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 190825).a) {
            Cleaner.create(obj, cleaner);
        }
    }

    /**
     * Does nothing beyond the hotfix check, and the class keeps no instance state.
     */
    public AttachmentAiStoryMaterialReferenceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190827).a) {
        }
    }
}
