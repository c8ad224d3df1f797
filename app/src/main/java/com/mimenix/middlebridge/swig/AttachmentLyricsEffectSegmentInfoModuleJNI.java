/*
 * Lists the native functions behind a segment-level node, which holds a segment id and a vector of
 * material entries, and loads "middle-bridge" when the class initializes. Each per-object call
 * takes the raw pointer together with its Java wrapper. Materials cross the boundary as a raw
 * pointer on read and as pointer plus vector wrapper on write. JSON conversion works either
 * through a native handle or through a Java string. registerCleaner attaches a Runnable that frees
 * native memory once the owning wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentLyricsEffectSegmentInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native void AttachmentLyricsEffectSegmentInfo_resetIsDirty(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    /**
     * The six trailing longs are handed to native code as they are; passing the wrapper keeps it
     * reachable until the call returns.
     */
    public static final native void AttachmentLyricsEffectSegmentInfo_restoreByDiff(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Yields the pointer form the Node base constructor needs; the segment wrapper converts its
     * pointer with this before calling super.
     */
    public static final native long AttachmentLyricsEffectSegmentInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer rather than a Java object, so a caller has to wrap it, and whether
     * that wrapper owns the pointer decides whether a cleaner will delete it.
     */
    public static final native long AttachmentLyricsEffectSegmentInfo_getMaterials(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native String AttachmentLyricsEffectSegmentInfo_getNodeName(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native String AttachmentLyricsEffectSegmentInfo_getSegmentId(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    /**
     * Takes the other node as a pointer plus wrapper, and both must describe the same object.
     */
    public static final native boolean AttachmentLyricsEffectSegmentInfo_isEqual(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo, long nodePtr, Node node);

    public static final native void AttachmentLyricsEffectSegmentInfo_setId(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo, String str);

    /**
     * The vector is passed both by pointer and as its wrapper, so that wrapper stays reachable
     * during the call.
     */
    public static final native void AttachmentLyricsEffectSegmentInfo_setMaterials(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo, long materialsPtr, VectorOfAttachmentLyricsEffectMaterialInfo vectorOfAttachmentLyricsEffectMaterialInfo);

    public static final native void AttachmentLyricsEffectSegmentInfo_setSegmentId(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo, String str);

    /**
     * Frees the native segment object; the segment wrapper's cleaner reaches this through its
     * static delete.
     */
    public static final native void delete_AttachmentLyricsEffectSegmentInfo(long cPtr);

    /**
     * These overloads are numbered _2 and _3, while the material JNI class uses _0 and _1: _2
     * reads a native JSON handle, and _3 parses a string.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native void from_json__SWIG_3(String str, long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    /**
     * Each creation overload returns a new native pointer; the wrapper's no-argument constructor
     * uses __SWIG_3.
     */
    public static final native long new_AttachmentLyricsEffectSegmentInfo__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentLyricsEffectSegmentInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentLyricsEffectSegmentInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentLyricsEffectSegmentInfo__SWIG_3();

    /**
     * __SWIG_2 writes into an existing JSON handle, whereas __SWIG_3 returns the serialized text.
     */
    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    static {
        // When the redirect does not claim the call, the library is loaded. A failed load is
        // caught, so initialization completes, but native calls then throw UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192672).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Invoked by the segment wrapper's constructor for owned pointers only; the Runnable runs once
     * after obj is phantom-reachable and must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192671).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentLyricsEffectSegmentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192673).a) {
        }
    }
}
