/*
 * Holds the native declarations behind VectorOfAttachmentScene and loads the middle-bridge library
 * when this class is initialized. Each operation takes the vector handle and, apart from
 * construction and deletion, the Java vector object too. registerCleaner attaches a cleanup action
 * that deletes an owned native vector once its Java wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSceneModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Capacity is handled as a long here and by reserve, separate from the int size.
     */
    public static final native long VectorOfAttachmentScene_capacity(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene);

    public static final native void VectorOfAttachmentScene_clear(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene);

    public static final native void VectorOfAttachmentScene_doAdd__SWIG_0(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, long itemPtr, AttachmentScene attachmentScene);

    /**
     * Index-taking insert; the __SWIG_0 variant appends instead.
     */
    public static final native void VectorOfAttachmentScene_doAdd__SWIG_1(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, int index, long itemPtr, AttachmentScene attachmentScene);

    public static final native long VectorOfAttachmentScene_doGet(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, int index);

    public static final native long VectorOfAttachmentScene_doRemove(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, int index);

    public static final native void VectorOfAttachmentScene_doRemoveRange(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScene_doSet(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, int index, long itemPtr, AttachmentScene attachmentScene);

    public static final native int VectorOfAttachmentScene_doSize(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene);

    public static final native boolean VectorOfAttachmentScene_isEmpty(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene);

    public static final native void VectorOfAttachmentScene_reserve(long ptr, VectorOfAttachmentScene vectorOfAttachmentScene, long capacity);

    /**
     * Deletes the native vector for ptr; reached from the vector class through releaseNative.
     */
    public static final native void delete_VectorOfAttachmentScene(long ptr);

    /**
     * Hands back a fresh handle that the no-argument vector constructor then owns.
     */
    public static final native long new_VectorOfAttachmentScene();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 278260).a) {
            try {
                // A load failure is swallowed, so the first native call fails with
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentSceneModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278261).a) {
        }
    }

    /**
     * The runnable runs once, after obj is phantom reachable, and must not reference obj, or the
     * action would never fire.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 278259).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
