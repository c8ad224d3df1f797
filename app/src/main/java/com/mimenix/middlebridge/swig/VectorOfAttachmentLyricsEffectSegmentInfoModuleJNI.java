/*
 * Declares the static native functions behind the list operations of
 * VectorOfAttachmentLyricsEffectSegmentInfo, and loads the middle-bridge native library when the
 * class initializes. Each instance operation takes the vector's native address together with the
 * Java wrapper. registerCleaner attaches a cleanup runnable to an owning wrapper so its native
 * memory is released after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI {
    /**
     * Checked by registerCleaner and the static initializer, where a handled result skips the
     * body; the constructor only notifies it and ignores the result.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentLyricsEffectSegmentInfo_capacity(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo);

    public static final native void VectorOfAttachmentLyricsEffectSegmentInfo_clear(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo);

    /**
     * Passes the element's address in j2 and the element object itself, so the element stays
     * referenced during the native append.
     */
    public static final native void VectorOfAttachmentLyricsEffectSegmentInfo_doAdd__SWIG_0(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, long j2, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native void VectorOfAttachmentLyricsEffectSegmentInfo_doAdd__SWIG_1(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, int i, long j2, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native long VectorOfAttachmentLyricsEffectSegmentInfo_doGet(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, int i);

    public static final native long VectorOfAttachmentLyricsEffectSegmentInfo_doRemove(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, int i);

    public static final native void VectorOfAttachmentLyricsEffectSegmentInfo_doRemoveRange(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, int i, int i2);

    public static final native long VectorOfAttachmentLyricsEffectSegmentInfo_doSet(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, int i, long j2, AttachmentLyricsEffectSegmentInfo attachmentLyricsEffectSegmentInfo);

    public static final native int VectorOfAttachmentLyricsEffectSegmentInfo_doSize(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo);

    public static final native boolean VectorOfAttachmentLyricsEffectSegmentInfo_isEmpty(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo);

    public static final native void VectorOfAttachmentLyricsEffectSegmentInfo_reserve(long j, VectorOfAttachmentLyricsEffectSegmentInfo vectorOfAttachmentLyricsEffectSegmentInfo, long j2);

    /**
     * Frees the vector at the given address; the wrapper's deleteNative reaches it from the
     * cleanup runnable after ownership has been checked.
     */
    public static final native void delete_VectorOfAttachmentLyricsEffectSegmentInfo(long j);

    /**
     * Allocates an empty native vector and returns its address, which the no-argument wrapper
     * constructor adopts with ownership.
     */
    public static final native long new_VectorOfAttachmentLyricsEffectSegmentInfo();

    /**
     * Cleaner.create ties the runnable to obj through a phantom reference, and the runnable runs
     * once after obj becomes phantom reachable. The runnable must not hold a strong reference to
     * obj, or obj could never become unreachable and the runnable would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277456).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // An UnsatisfiedLinkError from loading the library is caught and ignored, so a missing
        // library shows up only later, as UnsatisfiedLinkError from the first native method
        // called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277457).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentLyricsEffectSegmentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277458);
        }
    }
}
