/*
 * Holds the native declarations that the AttachmentAiStoryMeta wrapper calls: JSON conversion in
 * both directions, four constructor overloads, delete, the upcast to Node, a boolean flag accessor
 * pair, equality, the node name, a diff restore and an id setter. The static initializer loads the
 * middle-bridge library, and registerCleaner hooks a wrapper's release runnable to
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiStoryMetaModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native void to_json__SWIG_0(long json_, long jsonValue, AttachmentAiStoryMeta to_json_this);

    public final static native String to_json__SWIG_1(long jsonValue, AttachmentAiStoryMeta to_json_this);

    public final static native void from_json__SWIG_0(long json_, long jsonValue, AttachmentAiStoryMeta from_json_this);

    public final static native void from_json__SWIG_1(String json_, long jsonValue, AttachmentAiStoryMeta from_json_this);

    /**
     * The wrapper constructor passes this result to Node's constructor.
     */
    public final static native long AttachmentAiStoryMeta_SWIGSmartPtrUpcast(long ptr);

    public final static native long new_AttachmentAiStoryMeta__SWIG_0(String value_from_s, boolean value_from_strict, boolean value_validate);

    public final static native long new_AttachmentAiStoryMeta__SWIG_1(String value_from_s, boolean value_from_strict);

    public final static native long new_AttachmentAiStoryMeta__SWIG_2(boolean value_from_strict);

    /**
     * The no-argument overload, which the wrapper's default constructor calls.
     */
    public final static native long new_AttachmentAiStoryMeta__SWIG_3();

    /**
     * Reached from AttachmentAiStoryMeta.release, which the cleaner calls at most once per owned
     * pointer.
     */
    public final static native void delete_AttachmentAiStoryMeta(long value_from);

    /**
     * Like the other accessors, this takes the pointer and the wrapper, and the wrapper stays
     * reachable for the length of the call.
     */
    public final static native boolean AttachmentAiStoryMeta_getMoveFeedsToAlternative(long jarg1, AttachmentAiStoryMeta jarg1_);

    public final static native void AttachmentAiStoryMeta_setMoveFeedsToAlternative(long jarg1, AttachmentAiStoryMeta jarg1_, boolean jarg2);

    public final static native boolean AttachmentAiStoryMeta_isEqual(long jarg1, AttachmentAiStoryMeta jarg1_, long jarg2, Node jarg2_);

    public final static native String AttachmentAiStoryMeta_getNodeName(long jarg1, AttachmentAiStoryMeta jarg1_);

    /**
     * jarg2 through jarg7 are raw native pointers passed as long, with no checks on the Java side.
     */
    public final static native void AttachmentAiStoryMeta_restoreByDiff(long jarg1, AttachmentAiStoryMeta jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public final static native void AttachmentAiStoryMeta_setId(long pPtr, AttachmentAiStoryMeta obj, String value);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If a patch handles initialization, the library is not loaded here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190852).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * AttachmentAiStoryMeta calls this only for owning wrappers. The runnable it passes is a
     * static nested class, so it holds no reference that would keep the wrapper alive.
     */
    public static void registerCleaner(Object obj, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleaner, null, changeQuickRedirect, true, 190851).a) {
            Cleaner.create(obj, cleaner);
        }
    }

    public AttachmentAiStoryMetaModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 190853).a) {
        }
    }
}
