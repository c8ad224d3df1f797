/*
 * Declares the static native entry points behind the chapter-info vector wrapper and loads the
 * middle-bridge library that implements them. Each vector operation takes the vector's native
 * address plus its Java wrapper; the add, insert and set calls also take the element's address and
 * object, while the new_ and delete_ functions create and free a vector. Calling any of these
 * static natives first runs the static initializer, and a failed library load is swallowed there,
 * so a native call would then throw UnsatisfiedLinkError. registerCleaner ties a cleanup action to
 * an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentMidvideoTemplateChapterInfo_capacity(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo);

    public static final native void VectorOfAttachmentMidvideoTemplateChapterInfo_clear(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo);

    /**
     * __SWIG_0 appends and __SWIG_1 inserts at index i; the wrapper uses the first from nativeAdd
     * and the second from nativeInsert.
     */
    public static final native void VectorOfAttachmentMidvideoTemplateChapterInfo_doAdd__SWIG_0(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, long itemPtr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native void VectorOfAttachmentMidvideoTemplateChapterInfo_doAdd__SWIG_1(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, int i, long itemPtr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    /**
     * doGet, doRemove and doSet return an element address, and the wrapper turns 0 into null.
     */
    public static final native long VectorOfAttachmentMidvideoTemplateChapterInfo_doGet(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, int i);

    public static final native long VectorOfAttachmentMidvideoTemplateChapterInfo_doRemove(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, int i);

    public static final native void VectorOfAttachmentMidvideoTemplateChapterInfo_doRemoveRange(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidvideoTemplateChapterInfo_doSet(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, int i, long itemPtr, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo);

    public static final native int VectorOfAttachmentMidvideoTemplateChapterInfo_doSize(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo);

    public static final native boolean VectorOfAttachmentMidvideoTemplateChapterInfo_isEmpty(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo);

    public static final native void VectorOfAttachmentMidvideoTemplateChapterInfo_reserve(long cPtr, VectorOfAttachmentMidvideoTemplateChapterInfo vectorOfAttachmentMidvideoTemplateChapterInfo, long capacity);

    public static final native void delete_VectorOfAttachmentMidvideoTemplateChapterInfo(long cPtr);

    public static final native long new_VectorOfAttachmentMidvideoTemplateChapterInfo();

    /**
     * Cleaner runs runnable once obj becomes phantom reachable; Cleaner keeps each created cleaner
     * in its own static list, so discarding the return value does not let it be collected early.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 277904).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277906);
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 277905).a) {
            try {
                // On Linux-based systems the name resolves to libmiddle-bridge.so; if loading
                // fails, the error is dropped and appears only when a native method is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
