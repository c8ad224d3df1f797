/*
 * Holds the JNI declarations behind VectorOfStickerAnimation: creating and deleting the native
 * vector, and clearing it, sizing it and accessing its elements by index. Each operation takes the
 * native address plus the Java wrapper. The static initializer loads middle-bridge on first use of
 * the class, and registerCleaner attaches a Cleaner that runs a given Runnable after its owner
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfStickerAnimationModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    static {
        // If patchRedirect handles this static-initializer call, the library is not loaded from
        // here at all.
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(null, chqredirect, true, 285052).a) {
            try {
                // A load failure is ignored; the native methods then throw UnsatisfiedLinkError
                // when they are first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public final static native long new_VectorOfStickerAnimation();

    public VectorOfStickerAnimationModuleJNI() {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(this, chqredirect, false, 285053).a) {
        }
    }

    /**
     * VectorOfStickerAnimation calls this only for owned vectors, passing itself as the owner and
     * a runnable that frees the native address, with no reference back to the owner.
     */
    public static void registerCleaner(Object ownerObject, Runnable cleanerRunnable) {
        ChangeQuickRedirect chqredirect = patchRedirect;
        if (chqredirect == null || !PatchProxy.a(ownerObject, cleanerRunnable, null, chqredirect, true, 285051).a) {
            Cleaner.create(ownerObject, cleanerRunnable);
        }
    }

    public final static native void delete_VectorOfStickerAnimation(long jarg1);

    public final static native void VectorOfStickerAnimation_clear(long jarg1, VectorOfStickerAnimation jarg1_);

    public final static native long VectorOfStickerAnimation_capacity(long jarg1, VectorOfStickerAnimation jarg1_);

    public final static native void VectorOfStickerAnimation_reserve(long jarg1, VectorOfStickerAnimation jarg1_, long jarg2);

    public final static native boolean VectorOfStickerAnimation_isEmpty(long jarg1, VectorOfStickerAnimation jarg1_);

    public final static native void VectorOfStickerAnimation_doAdd__SWIG_0(long jarg1, VectorOfStickerAnimation jarg1_, long jarg2, StickerAnimation jarg2_);

    /**
     * Indexed insert overload: the int is the target position, followed by the element's native
     * address and its Java object.
     */
    public final static native void VectorOfStickerAnimation_doAdd__SWIG_1(long jarg1, VectorOfStickerAnimation jarg1_, int jarg2, long jarg3, StickerAnimation jarg3_);

    public final static native long VectorOfStickerAnimation_doRemove(long jarg1, VectorOfStickerAnimation jarg1_, int jarg2);

    public final static native long VectorOfStickerAnimation_doGet(long jarg1, VectorOfStickerAnimation jarg1_, int jarg2);

    public final static native long VectorOfStickerAnimation_doSet(long jarg1, VectorOfStickerAnimation jarg1_, int jarg2, long jarg3, StickerAnimation jarg3_);

    public final static native int VectorOfStickerAnimation_doSize(long jarg1, VectorOfStickerAnimation jarg1_);

    public final static native void VectorOfStickerAnimation_doRemoveRange(long jarg1, VectorOfStickerAnimation jarg1_, int jarg2, int jarg3);
}
