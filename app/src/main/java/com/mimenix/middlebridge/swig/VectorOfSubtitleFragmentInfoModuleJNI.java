/*
 * Declares the static JNI entry points for the native SubtitleFragmentInfo vector, implemented in
 * the middle-bridge library loaded by the static initializer. Each takes the vector's raw address,
 * and most also take the Java wrapper. registerCleaner attaches a cleanup Runnable to an object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSubtitleFragmentInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Cleaner.create keeps the new cleaner reachable internally, so the caller need not store it.
     * The runnable runs once, when obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285169).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native void VectorOfSubtitleFragmentInfo_clear(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo);

    public static final native long VectorOfSubtitleFragmentInfo_doGet(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, int i);

    /**
     * Appends to the end, while the _SWIG_1 overload below also takes an insertion index.
     */
    public static final native void VectorOfSubtitleFragmentInfo_doAdd__SWIG_0(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, long elementPointer, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native void VectorOfSubtitleFragmentInfo_doAdd__SWIG_1(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, int i, long elementPointer, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native long VectorOfSubtitleFragmentInfo_doSet(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, int i, long elementPointer, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native long VectorOfSubtitleFragmentInfo_doRemove(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, int i);

    public static final native int VectorOfSubtitleFragmentInfo_doSize(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo);

    public static final native void VectorOfSubtitleFragmentInfo_doRemoveRange(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, int fromIndex, int toIndex);

    public static final native long VectorOfSubtitleFragmentInfo_capacity(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo);

    public static final native void VectorOfSubtitleFragmentInfo_reserve(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo, long capacity);

    public static final native boolean VectorOfSubtitleFragmentInfo_isEmpty(long pointer, VectorOfSubtitleFragmentInfo vectorOfSubtitleFragmentInfo);

    /**
     * Frees the native vector; the cleanup wrapper calls it at most once per owned vector.
     */
    public static final native void delete_VectorOfSubtitleFragmentInfo(long pointer);

    /**
     * Returns the address of a newly allocated native vector, which the no-argument
     * VectorOfSubtitleFragmentInfo constructor takes ownership of.
     */
    public static final native long new_VectorOfSubtitleFragmentInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285170).a) {
            try {
                // A missing library is caught here, so the class still initializes. Each native
                // method then throws UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfSubtitleFragmentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285171).a) {
        }
    }
}
