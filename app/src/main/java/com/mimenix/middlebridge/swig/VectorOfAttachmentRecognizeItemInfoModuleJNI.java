/*
 * Declares the JNI bindings for a native vector of AttachmentRecognizeItemInfo, which
 * VectorOfAttachmentRecognizeItemInfo uses for every list operation and for deleting the vector.
 * The static initializer loads middle-bridge when the class is initialized, which is before any of
 * these methods is first invoked. registerCleaner is what that list calls to have an owned native
 * vector deleted after its wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentRecognizeItemInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentRecognizeItemInfo_capacity(long selfPtr, VectorOfAttachmentRecognizeItemInfo self);

    public static final native void VectorOfAttachmentRecognizeItemInfo_clear(long selfPtr, VectorOfAttachmentRecognizeItemInfo self);

    /**
     * The two doAdd variants are the append and insert-at-index forms. Each receives the item's
     * native address along with the Java item.
     */
    public static final native void VectorOfAttachmentRecognizeItemInfo_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, long itemPtr, AttachmentRecognizeItemInfo item);

    public static final native void VectorOfAttachmentRecognizeItemInfo_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, int index, long itemPtr, AttachmentRecognizeItemInfo item);

    public static final native long VectorOfAttachmentRecognizeItemInfo_doGet(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, int index);

    /**
     * doGet, doRemove and doSet return an element address; callers treat zero as no element and
     * return null.
     */
    public static final native long VectorOfAttachmentRecognizeItemInfo_doRemove(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, int index);

    public static final native void VectorOfAttachmentRecognizeItemInfo_doRemoveRange(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentRecognizeItemInfo_doSet(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, int index, long itemPtr, AttachmentRecognizeItemInfo item);

    public static final native int VectorOfAttachmentRecognizeItemInfo_doSize(long selfPtr, VectorOfAttachmentRecognizeItemInfo self);

    public static final native boolean VectorOfAttachmentRecognizeItemInfo_isEmpty(long selfPtr, VectorOfAttachmentRecognizeItemInfo self);

    public static final native void VectorOfAttachmentRecognizeItemInfo_reserve(long selfPtr, VectorOfAttachmentRecognizeItemInfo self, long count);

    public static final native void delete_VectorOfAttachmentRecognizeItemInfo(long ptr);

    public static final native long new_VectorOfAttachmentRecognizeItemInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded unless the redirect dispatch claims the call. An
        // UnsatisfiedLinkError is swallowed, so initialization succeeds, and the first native call
        // then fails instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278196).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentRecognizeItemInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278197).a) {
        }
    }

    /**
     * Called with the list wrapper and its static cleanup action. Cleaner.create runs the action
     * at most once, after obj is phantom reachable, and the action must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278195).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
