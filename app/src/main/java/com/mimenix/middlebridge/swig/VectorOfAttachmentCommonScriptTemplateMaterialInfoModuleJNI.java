/*
 * Declares the static native entry points for the AttachmentCommonScriptTemplateMaterialInfo
 * vector wrapper and loads the library that implements them. Each vector operation takes the
 * native vector's address first and the Java wrapper second, and calls that take an element also
 * get that element's address and object. The static initializer loads the library when the class
 * is first initialized, and registerCleaner ties a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VectorOfAttachmentCommonScriptTemplateMaterialInfo_capacity(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo);

    public static final native void VectorOfAttachmentCommonScriptTemplateMaterialInfo_clear(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo);

    public static final native void VectorOfAttachmentCommonScriptTemplateMaterialInfo_doAdd__SWIG_0(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, long itemPointer, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo);

    /**
     * Indexed insert overload; the plain-append overload above takes no index.
     */
    public static final native void VectorOfAttachmentCommonScriptTemplateMaterialInfo_doAdd__SWIG_1(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, int i, long itemPointer, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo);

    public static final native long VectorOfAttachmentCommonScriptTemplateMaterialInfo_doGet(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, int i);

    public static final native long VectorOfAttachmentCommonScriptTemplateMaterialInfo_doRemove(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, int i);

    /**
     * fromIndex and toIndex name a range of positions to remove in a single native call.
     */
    public static final native void VectorOfAttachmentCommonScriptTemplateMaterialInfo_doRemoveRange(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentCommonScriptTemplateMaterialInfo_doSet(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, int i, long itemPointer, AttachmentCommonScriptTemplateMaterialInfo attachmentCommonScriptTemplateMaterialInfo);

    public static final native int VectorOfAttachmentCommonScriptTemplateMaterialInfo_doSize(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo);

    public static final native boolean VectorOfAttachmentCommonScriptTemplateMaterialInfo_isEmpty(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo);

    public static final native void VectorOfAttachmentCommonScriptTemplateMaterialInfo_reserve(long pointer, VectorOfAttachmentCommonScriptTemplateMaterialInfo vectorOfAttachmentCommonScriptTemplateMaterialInfo, long capacity);

    /**
     * Frees the native vector at the address; the wrapper's destroyNative is the caller shown
     * here.
     */
    public static final native void delete_VectorOfAttachmentCommonScriptTemplateMaterialInfo(long pointer);

    /**
     * Returns the address of a newly allocated empty vector, which the wrapper's no-argument
     * constructor takes ownership of.
     */
    public static final native long new_VectorOfAttachmentCommonScriptTemplateMaterialInfo();

    /**
     * Called from the wrapper constructor only when the wrapper owns its native vector.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277300).a) {
                return;
            }
        }
        // sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, so the
        // runnable must not hold a reference to obj, or it would never run.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277301).a) {
            try {
                // A failed load is swallowed, so the class still initializes, and the failure
                // surfaces as UnsatisfiedLinkError at the first native method call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentCommonScriptTemplateMaterialInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 277302).a) {
                return;
            }
        }
    }
}
