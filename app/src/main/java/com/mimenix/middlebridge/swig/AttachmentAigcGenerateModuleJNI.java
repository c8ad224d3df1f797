/*
 * Declares the native functions behind the AttachmentAigcGenerate wrapper, and does the library
 * loading and Cleaner registration they depend on. Each instance function takes the raw native
 * pointer together with the Java wrapper. The constructors return a new native pointer as a long,
 * and delete_AttachmentAigcGenerate frees one. The static initializer loads the native library
 * before any of these natives can be linked. registerCleaner ties a release task to the lifetime
 * of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAigcGenerateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the pointer converted for the Node base, so a wrapper constructor can hand it to its
     * superclass while keeping the original for its own calls.
     */
    public static final native long AttachmentAigcGenerate_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The segment list comes back as a native pointer rather than a Java object, so the caller has
     * to wrap it and decide who owns it.
     */
    public static final native long AttachmentAigcGenerate_getAigcGenerateSegmentList(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public static final native String AttachmentAigcGenerate_getNodeName(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public static final native boolean AttachmentAigcGenerate_isEqual(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate, long otherPtr, Node node);

    public static final native void AttachmentAigcGenerate_resetIsDirty(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public static final native void AttachmentAigcGenerate_restoreByDiff(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentAigcGenerate_setAigcGenerateSegmentList(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate, long listPtr, VectorOfAttachmentAigcGenerateSegmentItem vectorOfAttachmentAigcGenerateSegmentItem);

    public static final native void AttachmentAigcGenerate_setId(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate, String id);

    public static final native void delete_AttachmentAigcGenerate(long cPtr);

    /**
     * The two from_json overloads differ only in their source, a native JSON pointer or a String.
     * JNI binds each method by its exact name, so the numeric suffixes cannot be renamed on the
     * Java side alone.
     */
    public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    /**
     * Four constructor overloads, each returning a new native pointer; the wrapper that receives
     * it decides whether the Java side owns it.
     */
    public static final native long new_AttachmentAigcGenerate__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAigcGenerate__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAigcGenerate__SWIG_2(boolean flag);

    public static final native long new_AttachmentAigcGenerate__SWIG_3();

    /**
     * One to_json overload takes a native JSON pointer and returns nothing; the other returns the
     * JSON as a String.
     */
    public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public static final native String to_json__SWIG_7(long cPtr, AttachmentAigcGenerate attachmentAigcGenerate);

    public AttachmentAigcGenerateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191121).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not reference obj or it never runs. Registration is skipped when quickRedirect is set and
     * the PatchProxy result reports a as true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191119).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Loading here guarantees the library is present before the first native call links. An
        // UnsatisfiedLinkError is dropped, so class initialization still completes and a missing
        // library only shows up when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191120).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
