/*
 * Declares the JNI entry points for a native vector of MultiSegmentMoveParam elements and loads
 * the library they bind to. Each native method takes the raw native pointer first, then the Java
 * wrapper object, so the native side gets both the address and a reference to the owning Java
 * object. The static initializer must run before any of these methods can be linked.
 * registerCleaner lets a wrapper attach a cleanup Runnable that runs once the wrapper is no longer
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMultiSegmentMoveParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfMultiSegmentMoveParam_capacity(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam);

    public static final native void VectorOfMultiSegmentMoveParam_clear(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam);

    /**
     * Appends an element, which is passed both as its native pointer and as its Java wrapper.
     */
    public static final native void VectorOfMultiSegmentMoveParam_doAdd__SWIG_0(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, long paramPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    /**
     * Overload that also takes an index i giving the insertion position.
     */
    public static final native void VectorOfMultiSegmentMoveParam_doAdd__SWIG_1(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, int i, long paramPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    /**
     * Returns a raw native address as a long, which the caller must wrap in a Java object itself.
     */
    public static final native long VectorOfMultiSegmentMoveParam_doGet(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, int i);

    public static final native long VectorOfMultiSegmentMoveParam_doRemove(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, int i);

    public static final native void VectorOfMultiSegmentMoveParam_doRemoveRange(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, int fromIndex, int toIndex);

    public static final native long VectorOfMultiSegmentMoveParam_doSet(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, int i, long paramPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native int VectorOfMultiSegmentMoveParam_doSize(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam);

    public static final native boolean VectorOfMultiSegmentMoveParam_isEmpty(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam);

    public static final native void VectorOfMultiSegmentMoveParam_reserve(long nativePtr, VectorOfMultiSegmentMoveParam vectorOfMultiSegmentMoveParam, long count);

    public static final native void delete_VectorOfMultiSegmentMoveParam(long nativePtr);

    public static final native long new_VectorOfMultiSegmentMoveParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When a patch handles this initializer, the library is not loaded here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 283137).a) {
            try {
                // An UnsatisfiedLinkError is swallowed so class initialization still succeeds; the
                // native methods then throw their own link error on first call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfMultiSegmentMoveParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283138).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 283136).a) {
            // Cleaner runs the runnable once after obj becomes phantom reachable, so the runnable
            // must not hold a strong reference to obj or it never fires.
            Cleaner.create(obj, runnable);
        }
    }
}
