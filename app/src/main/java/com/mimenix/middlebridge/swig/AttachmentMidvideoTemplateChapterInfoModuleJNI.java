/*
 * Declares the native entry points for the chapter-info node of a mid-video template and loads the
 * middle-bridge library that implements them. Constructors return the address of a new native
 * object and delete frees one. Instance-style calls take that raw pointer together with the Java
 * wrapper it belongs to. registerCleaner ties a cleanup task to a wrapper. A static
 * ChangeQuickRedirect lets PatchProxy step in before the loader, the constructor and
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoTemplateChapterInfoModuleJNI {
    /**
     * Patch hook read by the static block, the constructor and registerCleaner; while it is null,
     * each of them runs its normal body.
     */
    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library load is skipped only when a redirect is installed and the PatchProxyResult
        // returned for this call has its a flag set.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193768).a) {
            try {
                // A load failure is swallowed, so the class still initializes; the native methods
                // below then throw UnsatisfiedLinkError when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentMidvideoTemplateChapterInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The proxy is consulted, but the if body is empty, so its answer does not change
        // construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193769).a) {
        }
    }

    /**
     * Returns the Node-base form of a chapter-info pointer, the same kind of upcast the sibling
     * wrapper classes hand to their Node super constructor.
     */
    public static final native long AttachmentMidvideoTemplateChapterInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each accessor takes the raw pointer and its Java wrapper; the wrapper arrives as a JNI local
     * reference, which keeps it reachable for the whole call so its cleaner cannot free the
     * pointer midway.
     */
    public static final native long AttachmentMidvideoTemplateChapterInfo_getChapterId(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native String AttachmentMidvideoTemplateChapterInfo_getDescription(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native String AttachmentMidvideoTemplateChapterInfo_getNodeName(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * Returns a native pointer to the segment list, not a Java collection; the matching setter
     * takes such a pointer plus its VectorOfAttachmentMidvideoSegmentList wrapper.
     */
    public static final native long AttachmentMidvideoTemplateChapterInfo_getVideoSegmentList(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * The other node is passed both as its raw pointer and as its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoTemplateChapterInfo_isEqual(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, long otherPtr, Node node);

    public static final native void AttachmentMidvideoTemplateChapterInfo_resetIsDirty(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * Six extra native pointers are passed through unchanged from Java.
     */
    public static final native void AttachmentMidvideoTemplateChapterInfo_restoreByDiff(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentMidvideoTemplateChapterInfo_setChapterId(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, long chapterId);

    public static final native void AttachmentMidvideoTemplateChapterInfo_setDescription(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, String description);

    public static final native void AttachmentMidvideoTemplateChapterInfo_setId(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, String id);

    public static final native void AttachmentMidvideoTemplateChapterInfo_setVideoSegmentList(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo, long listPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList);

    /**
     * Frees the native object behind ptr; the cleanup tasks in the wrapper classes reach their
     * delete once per owned pointer by zeroing it afterwards.
     */
    public static final native void delete_AttachmentMidvideoTemplateChapterInfo(long ptr);

    /**
     * Loads state either from a native JSON value given by pointer or from a JSON string.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native void from_json__SWIG_3(String json, long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * Each overload returns the address of a newly created native object, which the wrapper that
     * receives it must free or hand on.
     */
    public static final native long new_AttachmentMidvideoTemplateChapterInfo__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentMidvideoTemplateChapterInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMidvideoTemplateChapterInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentMidvideoTemplateChapterInfo__SWIG_3();

    /**
     * Serializes either into a native JSON value given by pointer, or to a String that is
     * returned.
     */
    public static final native void to_json__SWIG_2(long jsonPtr, long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native String to_json__SWIG_3(long ptr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * sun.misc.Cleaner runs runnable once obj becomes phantom-reachable; runnable must not hold
     * obj, or obj stays reachable and the task never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193767).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
