/*
 * Declares the native calls for an AttachmentOverdubRecoverSentence object and loads the library
 * that provides them. Besides the node name and word id strings, the object exposes a sentence
 * vector by address, along with dirty reset, diff restore, equality, JSON conversion,
 * construction, deletion and the Node upcast. Each per-object call takes the raw pointer followed
 * by its Java wrapper, which keeps that wrapper reachable during the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentOverdubRecoverSentenceModuleJNI {
    public static ChangeQuickRedirect quickRedirect;
    public static final native String AttachmentOverdubRecoverSentence_getNodeName(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    /**
     * Returns the address of a native sentence vector; setSentence accepts the same vector type as
     * a pointer plus its VectorOfAttachmentScriptVideoSentence wrapper.
     */
    public static final native long AttachmentOverdubRecoverSentence_getSentence(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    public static final native String AttachmentOverdubRecoverSentence_getWordId(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    /**
     * The compared Node travels as pointer and wrapper, so it cannot be cleaned up during the
     * comparison.
     */
    public static final native boolean AttachmentOverdubRecoverSentence_isEqual(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence, long nodePtr, Node node);

    public static final native void AttachmentOverdubRecoverSentence_resetIsDirty(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    public static final native void AttachmentOverdubRecoverSentence_restoreByDiff(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentOverdubRecoverSentence_setId(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence, String id);

    public static final native void AttachmentOverdubRecoverSentence_setSentence(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence, long sentencePtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence);

    public static final native void AttachmentOverdubRecoverSentence_setWordId(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence, String wordId);

    /**
     * Reached through AttachmentOverdubRecoverSentence.deleteNative, which that class's cleaner
     * invokes at most once per owned pointer.
     */
    public static final native void delete_AttachmentOverdubRecoverSentence(long cPtr);

    public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    /**
     * String-based JSON input, as opposed to the native JSON pointer taken by the overload above.
     */
    public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    /**
     * Constructor overloads return a bare address that the calling wrapper adopts, and no zero
     * check is made here.
     */
    public static final native long new_AttachmentOverdubRecoverSentence__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentOverdubRecoverSentence__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentOverdubRecoverSentence__SWIG_2(boolean flag);

    public static final native long new_AttachmentOverdubRecoverSentence__SWIG_3();

    public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    public static final native String to_json__SWIG_7(long cPtr, AttachmentOverdubRecoverSentence attachmentOverdubRecoverSentence);

    /**
     * Gives the Node view of the same native object; the wrapper constructor passes it to super
     * before storing the original address.
     */
    public static final native long AttachmentOverdubRecoverSentence_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A missing library is ignored at this point and only shows up as UnsatisfiedLinkError
        // when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193902).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentOverdubRecoverSentenceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193903).a) {
        }
    }

    /**
     * The Cleaner fires once obj becomes phantom reachable; runnable must not point back at obj,
     * or that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193901).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
