/*
 * Gathers the static native entry points for the subtitle-animation vector, together with a helper
 * that ties a cleanup runnable to an object's reachability. Each vector function takes the native
 * handle first and the Java wrapper second; element functions also take the element's pointer and
 * its Java object, and functions that return an element return its native pointer, with zero
 * meaning none. The static initializer loads the middle-bridge library that provides these
 * functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable; the runnable
     * must not refer to obj, or obj can never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 277872).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VectorOfAttachmentMidvideoSubtitleAnimationInfo_capacity(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo);

    public static final native void VectorOfAttachmentMidvideoSubtitleAnimationInfo_clear(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo);

    /**
     * The SWIG_0 variant appends, while SWIG_1 below inserts at an index i.
     */
    public static final native void VectorOfAttachmentMidvideoSubtitleAnimationInfo_doAdd__SWIG_0(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, long j2, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo);

    public static final native void VectorOfAttachmentMidvideoSubtitleAnimationInfo_doAdd__SWIG_1(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, int i, long j2, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo);

    public static final native long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doGet(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, int i);

    public static final native long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemove(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, int i);

    public static final native void VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemoveRange(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, int i, int i2);

    /**
     * Returns the pointer to the element that was replaced at index i.
     */
    public static final native long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSet(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, int i, long j2, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo);

    public static final native int VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSize(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo);

    public static final native boolean VectorOfAttachmentMidvideoSubtitleAnimationInfo_isEmpty(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo);

    public static final native void VectorOfAttachmentMidvideoSubtitleAnimationInfo_reserve(long j, VectorOfAttachmentMidvideoSubtitleAnimationInfo vectorOfAttachmentMidvideoSubtitleAnimationInfo, long j2);

    /**
     * Frees the native vector behind handle j; after this call the handle must not be used again.
     */
    public static final native void delete_VectorOfAttachmentMidvideoSubtitleAnimationInfo(long j);

    /**
     * Returns a handle to a newly allocated empty native vector.
     */
    public static final native long new_VectorOfAttachmentMidvideoSubtitleAnimationInfo();

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 277873).a) {
            try {
                // If loading fails, the UnsatisfiedLinkError is caught so the class still
                // initializes; each native method then throws UnsatisfiedLinkError when it is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Nothing is set up here beyond the patch check; all members are static.
     */
    public VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277874).a) {
        }
    }
}
