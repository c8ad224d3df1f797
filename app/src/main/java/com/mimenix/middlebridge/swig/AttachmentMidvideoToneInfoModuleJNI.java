/*
 * Declares the native bridge for tone-info nodes and loads the middle-bridge library that
 * implements it. Every native method here is static. The constructors return a new native pointer,
 * accessors and setters take that pointer along with its Java wrapper, and delete frees it.
 * AttachmentMidvideoToneInfo uses four of them. It builds its default instance with
 * new_AttachmentMidvideoToneInfo__SWIG_3, upcasts the pointer for its Node base and reads its node
 * name. Its cleanup task frees the memory through delete_AttachmentMidvideoToneInfo, and the
 * wrapper registers that task here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoToneInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the Node-base form of a tone-info pointer; the wrapper's constructor hands this, not
     * the raw pointer, to super.
     */
    public static final native long AttachmentMidvideoToneInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * Getters return Java strings read from the native object; the wrapper argument is a JNI local
     * reference, so the wrapper stays reachable and its cleaner cannot free ptr during the call.
     */
    public static final native String AttachmentMidvideoToneInfo_getCategoryId(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String AttachmentMidvideoToneInfo_getCategoryName(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String AttachmentMidvideoToneInfo_getNodeName(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String AttachmentMidvideoToneInfo_getResourceId(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String AttachmentMidvideoToneInfo_getToneType(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String AttachmentMidvideoToneInfo_getType(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    /**
     * The other node is passed both as its raw pointer and as its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoToneInfo_isEqual(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, long otherPtr, Node node);

    /**
     * Six extra native pointers are forwarded unchanged.
     */
    public static final native void AttachmentMidvideoToneInfo_restoreByDiff(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentMidvideoToneInfo_setCategoryId(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String categoryId);

    public static final native void AttachmentMidvideoToneInfo_setCategoryName(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String categoryName);

    public static final native void AttachmentMidvideoToneInfo_setId(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String id);

    public static final native void AttachmentMidvideoToneInfo_setResourceId(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String resourceId);

    public static final native void AttachmentMidvideoToneInfo_setToneType(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String toneType);

    public static final native void AttachmentMidvideoToneInfo_setType(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo, String type);

    /**
     * AttachmentMidvideoToneInfo.delete forwards here, and its cleanup task calls that once per
     * owned pointer.
     */
    public static final native void delete_AttachmentMidvideoToneInfo(long ptr);

    /**
     * Loads state either from a native JSON value given by pointer or from a JSON string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    /**
     * Constructor overloads that each return the address of a new native object; the no-argument
     * form backs the wrapper's default constructor.
     */
    public static final native long new_AttachmentMidvideoToneInfo__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentMidvideoToneInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMidvideoToneInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentMidvideoToneInfo__SWIG_3();

    /**
     * Serializes either into a native JSON value given by pointer or to a returned String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    public static final native String to_json__SWIG_1(long ptr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    static {
        // Runs at class initialization, so the library is loaded before any native method here is
        // resolved; a failed load is swallowed and shows up later as UnsatisfiedLinkError at the
        // first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193797).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentMidvideoToneInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The proxy is consulted, but the empty body means its answer has no effect.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193798).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Registers runnable with sun.misc.Cleaner so it runs once obj becomes phantom-reachable;
        // runnable must not reference obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193796).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
