/*
 * Declares the static native entry points behind the vector wrapper: allocation, deletion and
 * per-element operations, each per-element call taking the native vector address followed by the
 * Java wrapper. The static initializer loads the native library when the class is first
 * initialized, and registerCleaner ties a cleanup runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSmartTemplateShotInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentSmartTemplateShotInfo_capacity(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo);

    public static final native void VectorOfAttachmentSmartTemplateShotInfo_clear(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo);

    /**
     * Appends at the end of the vector; the __SWIG_1 variant below takes an index and inserts
     * there instead.
     */
    public static final native void VectorOfAttachmentSmartTemplateShotInfo_doAdd__SWIG_0(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, long itemPointer, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo);

    public static final native void VectorOfAttachmentSmartTemplateShotInfo_doAdd__SWIG_1(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, int index, long itemPointer, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo);

    /**
     * Returns an item address that the wrapper treats as absent when zero; doRemove and doSet use
     * the same convention for the item they take out.
     */
    public static final native long VectorOfAttachmentSmartTemplateShotInfo_doGet(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, int index);

    public static final native long VectorOfAttachmentSmartTemplateShotInfo_doRemove(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, int index);

    public static final native void VectorOfAttachmentSmartTemplateShotInfo_doRemoveRange(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentSmartTemplateShotInfo_doSet(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, int index, long itemPointer, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo);

    public static final native int VectorOfAttachmentSmartTemplateShotInfo_doSize(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo);

    public static final native boolean VectorOfAttachmentSmartTemplateShotInfo_isEmpty(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo);

    public static final native void VectorOfAttachmentSmartTemplateShotInfo_reserve(long vectorPointer, VectorOfAttachmentSmartTemplateShotInfo vectorOfAttachmentSmartTemplateShotInfo, long capacity);

    public static final native void delete_VectorOfAttachmentSmartTemplateShotInfo(long vectorPointer);

    /**
     * Returns the address of a new native vector, which the wrapper's no-argument constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfAttachmentSmartTemplateShotInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278804).a) {
            // A load failure is caught and dropped so class initialization still completes;
            // calling a native method with no bound implementation throws UnsatisfiedLinkError at
            // that call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentSmartTemplateShotInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278805).a) {
            return;
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
     * reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278803).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
