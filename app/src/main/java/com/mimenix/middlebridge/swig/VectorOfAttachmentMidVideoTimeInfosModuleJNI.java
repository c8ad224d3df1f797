/*
 * Loads the middle-bridge native library and declares the native entry points that the vector
 * wrappers call. It also provides a helper that ties a cleanup action to a Java object's lifetime.
 * Vector methods pass the raw vector address together with its Java wrapper, and methods that take
 * an item likewise pass the item's address with its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoTimeInfosModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoTimeInfosModuleJNI.patchRedirect;
        // Library loading is skipped when PatchProxy handles the static initializer. A load
        // failure is swallowed here, so the error surfaces as an UnsatisfiedLinkError on the first
        // native call instead.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 277745).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 277744).a) {
            return;
        }
        // Cleaner.create runs the action at most once, after obj becomes phantom reachable. The
        // action must not reference obj, or obj would never become unreachable.
        Cleaner.create(obj, runnable);
    }

    /**
     * Each entry point takes the vector's address as a long and also its Java wrapper, which stays
     * reachable for as long as the native code runs.
     */
    public static final native long VectorOfAttachmentMidVideoTimeInfos_capacity(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector);

    public static final native void VectorOfAttachmentMidVideoTimeInfos_clear(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector);

    public static final native void VectorOfAttachmentMidVideoTimeInfos_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, long itemPtr, AttachmentMidVideoTimeInfos item);

    public static final native void VectorOfAttachmentMidVideoTimeInfos_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, int index, long itemPtr, AttachmentMidVideoTimeInfos item);

    public static final native long VectorOfAttachmentMidVideoTimeInfos_doGet(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, int index);

    public static final native long VectorOfAttachmentMidVideoTimeInfos_doRemove(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, int index);

    public static final native void VectorOfAttachmentMidVideoTimeInfos_doRemoveRange(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidVideoTimeInfos_doSet(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, int index, long itemPtr, AttachmentMidVideoTimeInfos item);

    public static final native int VectorOfAttachmentMidVideoTimeInfos_doSize(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector);

    public static final native boolean VectorOfAttachmentMidVideoTimeInfos_isEmpty(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector);

    public static final native void VectorOfAttachmentMidVideoTimeInfos_reserve(long vectorPtr, VectorOfAttachmentMidVideoTimeInfos vector, long capacity);

    public static final native void delete_VectorOfAttachmentMidVideoTimeInfos(long vectorPtr);

    /**
     * The vector's no-argument constructor adopts the address returned here, with ownership set to
     * true.
     */
    public static final native long new_VectorOfAttachmentMidVideoTimeInfos();

    public VectorOfAttachmentMidVideoTimeInfosModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277746).a) {
        }
    }
}
