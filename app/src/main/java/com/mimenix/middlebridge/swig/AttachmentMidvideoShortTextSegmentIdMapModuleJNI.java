/*
 * Declares the native entry points for the segment-id map wrapper and loads the shared library
 * that backs them. Each per-object call takes the raw pointer followed by the Java wrapper.
 * Constructors, the upcast and delete work on bare pointers. registerCleaner ties a wrapper's
 * lifetime to a runnable that frees its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoShortTextSegmentIdMapModuleJNI {
    /**
     * Static hook checked before the static initializer, the constructor and registerCleaner run
     * their bodies.
     */
    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded once, during class initialization, so the first native call or
        // registerCleaner call triggers the load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193420).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so class initialization still
                // succeeds; a native method whose library is absent then throws when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentMidvideoShortTextSegmentIdMapModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193421).a) {
        }
    }

    /**
     * The wrapper is passed along with its pointer, which keeps the wrapper strongly reachable for
     * the whole call, so its cleanup cannot free the pointer while native code is using it.
     */
    public static final native String AttachmentMidvideoShortTextSegmentIdMap_getSegmentId(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    public static final native String AttachmentMidvideoShortTextSegmentIdMap_getNodeName(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    /**
     * Returns the pointer value that the wrapper's constructor hands to the Node base class.
     */
    public static final native long AttachmentMidvideoShortTextSegmentIdMap_SWIGSmartPtrUpcast(long cPtr);

    public static final native int AttachmentMidvideoShortTextSegmentIdMap_getChapterId(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    /**
     * The other node arrives both as a raw pointer and as its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoShortTextSegmentIdMap_isEqual(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self, long otherPtr, Node node);

    public static final native void AttachmentMidvideoShortTextSegmentIdMap_restoreByDiff(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void AttachmentMidvideoShortTextSegmentIdMap_setChapterId(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self, int value);

    public static final native void AttachmentMidvideoShortTextSegmentIdMap_setId(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self, String value);

    public static final native void AttachmentMidvideoShortTextSegmentIdMap_setSegmentId(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self, String value);

    public static final native void delete_AttachmentMidvideoShortTextSegmentIdMap(long cPtr);

    /**
     * One from_json form reads from a native object given by pointer; the other takes a Java
     * String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    public static final native long new_AttachmentMidvideoShortTextSegmentIdMap__SWIG_0(String text, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMidvideoShortTextSegmentIdMap__SWIG_1(String text, boolean flag);

    public static final native long new_AttachmentMidvideoShortTextSegmentIdMap__SWIG_2(boolean flag);

    /**
     * Used by the wrapper's default constructor; the pointer it returns is then owned by that
     * wrapper.
     */
    public static final native long new_AttachmentMidvideoShortTextSegmentIdMap__SWIG_3();

    /**
     * One to_json form takes a target pointer and returns nothing; the other returns a String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentMidvideoShortTextSegmentIdMap self);

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193419).a) {
            // Cleaner.create runs the runnable at most once, after obj becomes phantom reachable,
            // so the runnable must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
