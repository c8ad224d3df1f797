/*
 * Loads the middle-bridge native library at class initialization and declares the static native
 * functions behind the fragment-info vector wrapper. Each function takes the vector's native
 * address; most then take the Java wrapper, followed by indices or element addresses.
 * registerCleaner ties a cleanup action to a wrapper object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentTemplateFragmentInfoModuleJNI {
    public static ChangeQuickRedirect redirector;

    static {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // A load failure is swallowed. Class initialization still succeeds, and the missing
        // library shows up as UnsatisfiedLinkError on the first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278900).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native void VectorOfAttachmentTemplateFragmentInfo_clear(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo);

    public static final native void VectorOfAttachmentTemplateFragmentInfo_doAdd__SWIG_0(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, long j2, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo);

    public static final native void VectorOfAttachmentTemplateFragmentInfo_doAdd__SWIG_1(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, int i, long j2, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo);

    /**
     * doGet, doRemove and doSet return element addresses as long, and the vector wrapper maps 0 to
     * null.
     */
    public static final native long VectorOfAttachmentTemplateFragmentInfo_doGet(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, int i);

    public static final native long VectorOfAttachmentTemplateFragmentInfo_doRemove(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, int i);

    public static final native void VectorOfAttachmentTemplateFragmentInfo_doRemoveRange(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, int i, int i2);

    public static final native long VectorOfAttachmentTemplateFragmentInfo_doSet(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, int i, long j2, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo);

    public static final native int VectorOfAttachmentTemplateFragmentInfo_doSize(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo);

    public static final native long VectorOfAttachmentTemplateFragmentInfo_capacity(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo);

    public static final native boolean VectorOfAttachmentTemplateFragmentInfo_isEmpty(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo);

    public static final native void VectorOfAttachmentTemplateFragmentInfo_reserve(long j, VectorOfAttachmentTemplateFragmentInfo vectorOfAttachmentTemplateFragmentInfo, long j2);

    /**
     * delete frees what new allocated. The vector wrapper reaches delete through its static
     * destroy, which is called from an owned vector's cleanup action.
     */
    public static final native void delete_VectorOfAttachmentTemplateFragmentInfo(long j);

    public static final native long new_VectorOfAttachmentTemplateFragmentInfo();

    public VectorOfAttachmentTemplateFragmentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Patch hook only; nothing else is done here either way
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278901).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable, so the runnable must
     * not reference obj. The returned Cleaner needn't be stored, because sun.misc.Cleaner keeps
     * pending instances reachable itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278899).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
