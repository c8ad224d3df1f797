/*
 * Declares the native calls that read and write an AttachmentOneoffGameplay object, and loads the
 * library behind them. The getters and setters cover strings, an int type value and a string
 * vector passed by address. The other calls handle comparison against any Node, diff restore, JSON
 * conversion in both directions, construction, deletion and the upcast to Node. Each per-object
 * call takes the native pointer followed by its Java wrapper. Library loading happens in the
 * static initializer, so it is done before any of these can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentOneoffGameplayModuleJNI {
    public static ChangeQuickRedirect quickRedirect;
    public static final native String AttachmentOneoffGameplay_getAlgorithm(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native String AttachmentOneoffGameplay_getIconUrl(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native String AttachmentOneoffGameplay_getMaterialId(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native String AttachmentOneoffGameplay_getName(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native String AttachmentOneoffGameplay_getNodeName(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * The type travels as a plain int in both directions, here and in setOneffType.
     */
    public static final native int AttachmentOneoffGameplay_getOneffType(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * Returns the address of a native string vector, not a Java list; setResourceTypes takes the
     * same kind of vector as a pointer plus its wrapper.
     */
    public static final native long AttachmentOneoffGameplay_getResourceTypes(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * Accepts any Node; its pointer and wrapper both travel, so the compared node stays reachable
     * for the duration of the call.
     */
    public static final native boolean AttachmentOneoffGameplay_isEqual(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, long nodePtr, Node node);

    public static final native void AttachmentOneoffGameplay_restoreByDiff(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentOneoffGameplay_setAlgorithm(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, String algorithm);

    public static final native void AttachmentOneoffGameplay_setIconUrl(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, String iconUrl);

    public static final native void AttachmentOneoffGameplay_setId(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, String id);

    public static final native void AttachmentOneoffGameplay_setMaterialId(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, String materialId);

    public static final native void AttachmentOneoffGameplay_setName(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, String name);

    public static final native void AttachmentOneoffGameplay_setOneffType(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, int oneffType);

    public static final native void AttachmentOneoffGameplay_setResourceTypes(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay, long resourceTypesPtr, VectorOfString vectorOfString);

    /**
     * AttachmentOneoffGameplay.deleteNative forwards here, and that class's cleaner calls it at
     * most once for each owned pointer.
     */
    public static final native void delete_AttachmentOneoffGameplay(long cPtr);

    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * Takes the JSON as a Java string; the overload above takes a native JSON pointer instead.
     */
    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * Constructor overloads return a raw address; the wrapper constructor decides ownership, and
     * no zero check is made on the result.
     */
    public static final native long new_AttachmentOneoffGameplay__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentOneoffGameplay__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentOneoffGameplay__SWIG_2(boolean flag);

    public static final native long new_AttachmentOneoffGameplay__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentOneoffGameplay attachmentOneoffGameplay);

    /**
     * Converts an AttachmentOneoffGameplay address into the address Node expects; the wrapper
     * constructor hands the result to super.
     */
    public static final native long AttachmentOneoffGameplay_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the library fails to load, the error is swallowed here, and the first native call
        // then fails with UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193878).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Apart from giving the patch hook a chance to intercept, construction does nothing; the class
     * is used only through its static members.
     */
    public AttachmentOneoffGameplayModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193879).a) {
        }
    }

    /**
     * The runnable must not reference obj; the cleanup wrappers satisfy this by being static
     * nested classes.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193877).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
