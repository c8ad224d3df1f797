/*
 * Declares the native entry points behind AttachmentOneoffDraft and loads the library that
 * implements them. Each per-object call takes the raw native pointer first and the Java wrapper
 * second. Getters hand back strings, numbers or addresses of further native objects, and setters
 * pass values or vector pointers the other way. The static initializer runs before any native
 * method here can be invoked, and registerCleaner ties a release action to a wrapper becoming
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentOneoffDraftModuleJNI {
    /**
     * Patch hook shared by the guarded methods of this class; while it stays null, every guarded
     * body runs as written.
     */
    public static ChangeQuickRedirect quickRedirect;
    public static final native String AttachmentOneoffDraft_getNodeName(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    /**
     * Yields the address of a native collection rather than a Java object, so it must be wrapped
     * before use from Java.
     */
    public static final native long AttachmentOneoffDraft_getOneoffGameplays(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    public static final native long AttachmentOneoffDraft_getVersion(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    public static final native boolean AttachmentOneoffDraft_isEqual(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft, long nodePtr, Node node);

    public static final native void AttachmentOneoffDraft_resetIsDirty(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    public static final native void AttachmentOneoffDraft_restoreByDiff(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentOneoffDraft_setId(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft, String id);

    public static final native void AttachmentOneoffDraft_setOneoffGameplays(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft, long gameplaysPtr, VectorOfAttachmentOneoffGameplay vectorOfAttachmentOneoffGameplay);

    public static final native void AttachmentOneoffDraft_setVersion(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft, long version);

    public static final native void delete_AttachmentOneoffDraft(long cPtr);

    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    /**
     * Same operation as the overload above, except that the JSON arrives as a Java string instead
     * of as a native pointer.
     */
    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    /**
     * Every constructor overload returns a bare native address; the caller decides whether the
     * resulting wrapper owns that memory and later deletes it.
     */
    public static final native long new_AttachmentOneoffDraft__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentOneoffDraft__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentOneoffDraft__SWIG_2(boolean flag);

    public static final native long new_AttachmentOneoffDraft__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentOneoffDraft attachmentOneoffDraft);

    public static final native long AttachmentOneoffDraft_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A failed load is caught and dropped, so class initialization still succeeds and the
        // problem only surfaces as an UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193847).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentOneoffDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193848).a) {
        }
    }

    /**
     * Cleaner runs the runnable once obj is only phantom reachable, so the runnable must hold no
     * reference to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193846).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
