/*
 * Declares the native entry points behind VectorOfAttachmentRecognizeTaskInfo, each taking the
 * vector's handle and, except for construction and deletion, the Java vector object as well. The
 * static initializer loads the middle-bridge library once, when this class is first initialized.
 * registerCleaner ties a cleanup action to an object's reachability so that owned native vectors
 * get deleted.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentRecognizeTaskInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * capacity and reserve work with the native capacity as a long, separate from the int count
     * that doSize reports.
     */
    public static final native long VectorOfAttachmentRecognizeTaskInfo_capacity(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo);

    public static final native void VectorOfAttachmentRecognizeTaskInfo_clear(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo);

    /**
     * Append form: item pointer and its Java wrapper only, with no index.
     */
    public static final native void VectorOfAttachmentRecognizeTaskInfo_doAdd__SWIG_0(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, long itemPtr, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo);

    /**
     * Insert form: the index comes before the item pointer, unlike the __SWIG_0 append form.
     */
    public static final native void VectorOfAttachmentRecognizeTaskInfo_doAdd__SWIG_1(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, int index, long itemPtr, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo);

    public static final native long VectorOfAttachmentRecognizeTaskInfo_doGet(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, int index);

    public static final native long VectorOfAttachmentRecognizeTaskInfo_doRemove(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, int index);

    /**
     * Takes a fromIndex and toIndex pair instead of the single index used by doRemove.
     */
    public static final native void VectorOfAttachmentRecognizeTaskInfo_doRemoveRange(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentRecognizeTaskInfo_doSet(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, int index, long itemPtr, AttachmentRecognizeTaskInfo attachmentRecognizeTaskInfo);

    public static final native int VectorOfAttachmentRecognizeTaskInfo_doSize(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo);

    public static final native boolean VectorOfAttachmentRecognizeTaskInfo_isEmpty(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo);

    public static final native void VectorOfAttachmentRecognizeTaskInfo_reserve(long ptr, VectorOfAttachmentRecognizeTaskInfo vectorOfAttachmentRecognizeTaskInfo, long capacity);

    /**
     * Deletes the native vector behind ptr; the vector class reaches it only through releaseNative
     * from its cleanup action.
     */
    public static final native void delete_VectorOfAttachmentRecognizeTaskInfo(long ptr);

    /**
     * Returns a new native handle; the no-argument vector constructor takes ownership of it.
     */
    public static final native long new_VectorOfAttachmentRecognizeTaskInfo();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 278228).a) {
            try {
                // A failed load is swallowed here, so a missing library surfaces later as
                // UnsatisfiedLinkError on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentRecognizeTaskInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278229).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable; the runnable
     * must not reference obj, or obj stays reachable and the action never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 278227).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
