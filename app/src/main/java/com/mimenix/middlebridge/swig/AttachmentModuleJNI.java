/*
 * Declares the native bridge for the base attachment node and loads the middle-bridge library
 * behind it. Its native calls take an attachment's raw pointer with its Java wrapper and cover
 * names, equality, dirty-flag reset, diff restore and deletion. registerCleaner ties a cleanup
 * task to a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long Attachment_SWIGSmartPtrUpcast(long ptr);

    /**
     * Passing the wrapper with the pointer keeps it reachable for the call, so its cleaner cannot
     * free ptr midway.
     */
    public static final native String Attachment_getClassName(long ptr, Attachment attachment);

    public static final native String Attachment_getFileName(long ptr, Attachment attachment);

    public static final native String Attachment_getNodeName(long ptr, Attachment attachment);

    /**
     * The other node is passed both as its raw pointer and as its Node wrapper.
     */
    public static final native boolean Attachment_isEqual(long ptr, Attachment attachment, long otherPtr, Node node);

    public static final native void Attachment_resetIsDirty(long ptr, Attachment attachment);

    public static final native void Attachment_restoreByDiff(long ptr, Attachment attachment, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void delete_Attachment(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A failed load is ignored here; the native methods then throw UnsatisfiedLinkError when
        // called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193800).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193801).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The task runs once obj is phantom-reachable, so it must not reference obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193799).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
