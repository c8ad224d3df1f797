/*
 * Declares the native entry points for a vector of AttachmentSmartTemplateVideoInfo items kept in
 * native memory, plus a hook that frees native memory after a Java object is collected. Each
 * vector call takes the raw vector address as a long together with the Java object standing for
 * it, and items are passed the same way. The static initializer loads middle-bridge so these
 * methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSmartTemplateVideoInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentSmartTemplateVideoInfo_capacity(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo);

    public static final native void VectorOfAttachmentSmartTemplateVideoInfo_clear(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo);

    /**
     * The two doAdd overloads differ only by the int index i, which SWIG_1 takes as the insert
     * position.
     */
    public static final native void VectorOfAttachmentSmartTemplateVideoInfo_doAdd__SWIG_0(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, long itemPtr, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo);

    public static final native void VectorOfAttachmentSmartTemplateVideoInfo_doAdd__SWIG_1(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, int i, long itemPtr, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo);

    /**
     * Like doRemove and doSet, this returns an element as a raw address rather than as a Java
     * object.
     */
    public static final native long VectorOfAttachmentSmartTemplateVideoInfo_doGet(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, int i);

    public static final native long VectorOfAttachmentSmartTemplateVideoInfo_doRemove(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, int i);

    public static final native void VectorOfAttachmentSmartTemplateVideoInfo_doRemoveRange(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentSmartTemplateVideoInfo_doSet(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, int i, long itemPtr, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo);

    public static final native int VectorOfAttachmentSmartTemplateVideoInfo_doSize(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo);

    public static final native boolean VectorOfAttachmentSmartTemplateVideoInfo_isEmpty(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo);

    public static final native void VectorOfAttachmentSmartTemplateVideoInfo_reserve(long cPtr, VectorOfAttachmentSmartTemplateVideoInfo vectorOfAttachmentSmartTemplateVideoInfo, long n);

    /**
     * Frees a vector whose address came from new_VectorOfAttachmentSmartTemplateVideoInfo.
     */
    public static final native void delete_VectorOfAttachmentSmartTemplateVideoInfo(long cPtr);

    public static final native long new_VectorOfAttachmentSmartTemplateVideoInfo();

    static {
        // Runs once, at class initialization. A missing library is caught, so initialization still
        // completes. If quickRedirect is set and PatchProxy.a yields a true a field, the body is
        // skipped.
        if (!(quickRedirect != null && PatchProxy.a((Object) null, quickRedirect, true, 278836).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentSmartTemplateVideoInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 278837).a) {
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable, so the Runnable must
     * not refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 278835).a)) {
            Cleaner.create(obj, runnable);
        }
    }
}
