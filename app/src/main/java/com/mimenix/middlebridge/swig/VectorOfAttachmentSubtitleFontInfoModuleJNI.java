/*
 * Declares the native entry points behind VectorOfAttachmentSubtitleFontInfo, each taking the
 * vector's address with its Java object and passing items as address plus object. It also provides
 * registerCleaner, which that list uses to free its vector after collection. The static
 * initializer loads middle-bridge, so the native methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSubtitleFontInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentSubtitleFontInfo_capacity(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo);

    public static final native void VectorOfAttachmentSubtitleFontInfo_clear(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo);

    /**
     * Called by addNative to append, while the SWIG_1 overload below is called by insertNative
     * with index i.
     */
    public static final native void VectorOfAttachmentSubtitleFontInfo_doAdd__SWIG_0(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, long itemPtr, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo);

    public static final native void VectorOfAttachmentSubtitleFontInfo_doAdd__SWIG_1(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, int i, long itemPtr, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo);

    /**
     * doGet, doRemove and doSet return raw addresses, which the list turns into null for zero or
     * into a new wrapper otherwise.
     */
    public static final native long VectorOfAttachmentSubtitleFontInfo_doGet(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, int i);

    public static final native long VectorOfAttachmentSubtitleFontInfo_doRemove(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, int i);

    public static final native void VectorOfAttachmentSubtitleFontInfo_doRemoveRange(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentSubtitleFontInfo_doSet(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, int i, long itemPtr, AttachmentSubtitleFontInfo attachmentSubtitleFontInfo);

    public static final native int VectorOfAttachmentSubtitleFontInfo_doSize(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo);

    public static final native boolean VectorOfAttachmentSubtitleFontInfo_isEmpty(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo);

    public static final native void VectorOfAttachmentSubtitleFontInfo_reserve(long cPtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo, long n);

    /**
     * Reached from deleteNative, which the list's cleanup task calls with the address it saved.
     */
    public static final native void delete_VectorOfAttachmentSubtitleFontInfo(long cPtr);

    /**
     * The list's no-arg constructor calls this and takes ownership of the returned address.
     */
    public static final native long new_VectorOfAttachmentSubtitleFontInfo();

    static {
        // Runs when the class first initializes, which happens at the first of these calls. A
        // missing library is caught, so initialization still completes.
        if (!(quickRedirect != null && PatchProxy.a((Object) null, quickRedirect, true, 278868).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentSubtitleFontInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 278869).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 278867).a)) {
            // The Runnable runs once obj becomes phantom reachable, and must not refer back to
            // obj.
            Cleaner.create(obj, runnable);
        }
    }
}
