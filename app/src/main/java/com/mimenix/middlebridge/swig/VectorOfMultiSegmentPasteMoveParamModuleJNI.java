/*
 * Binds the native functions behind VectorOfMultiSegmentPasteMoveParam and loads the library that
 * provides them. The list wrapper calls these statics with its stored handle plus itself and wraps
 * the longs returned by doGet, doRemove and doSet as element objects. Its cleanup runnable reaches
 * delete_VectorOfMultiSegmentPasteMoveParam through the list's static deleteNative. When the list
 * owns its vector, it registers that runnable through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMultiSegmentPasteMoveParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfMultiSegmentPasteMoveParam_capacity(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam);

    public static final native void VectorOfMultiSegmentPasteMoveParam_clear(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam);

    /**
     * Append overload, used by the list's add; the element is passed both as its native pointer
     * and as its Java wrapper.
     */
    public static final native void VectorOfMultiSegmentPasteMoveParam_doAdd__SWIG_0(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, long paramPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    /**
     * Indexed overload, used by the list's add(int, element) to insert at position i.
     */
    public static final native void VectorOfMultiSegmentPasteMoveParam_doAdd__SWIG_1(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, int i, long paramPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native long VectorOfMultiSegmentPasteMoveParam_doGet(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, int i);

    public static final native long VectorOfMultiSegmentPasteMoveParam_doRemove(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, int i);

    public static final native void VectorOfMultiSegmentPasteMoveParam_doRemoveRange(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, int fromIndex, int toIndex);

    public static final native long VectorOfMultiSegmentPasteMoveParam_doSet(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, int i, long paramPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native int VectorOfMultiSegmentPasteMoveParam_doSize(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam);

    public static final native boolean VectorOfMultiSegmentPasteMoveParam_isEmpty(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam);

    public static final native void VectorOfMultiSegmentPasteMoveParam_reserve(long nativePtr, VectorOfMultiSegmentPasteMoveParam vectorOfMultiSegmentPasteMoveParam, long count);

    /**
     * Frees the native vector; it is reached through the list's deleteNative, and the cleanup
     * runnable guards that call with its owned flag.
     */
    public static final native void delete_VectorOfMultiSegmentPasteMoveParam(long nativePtr);

    /**
     * Returns the address of a newly allocated native vector; the no-argument list constructor
     * takes ownership of it.
     */
    public static final native long new_VectorOfMultiSegmentPasteMoveParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When a patch handles this initializer, the library is not loaded here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 283168).a) {
            try {
                // The other module class loads the same library name; repeated loads of a library
                // already loaded by the same class loader are ignored.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfMultiSegmentPasteMoveParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 283169).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 283167).a) {
            // The list passes itself as obj and a runnable that holds only the handle, so the
            // runnable does not keep the list reachable and can still fire.
            Cleaner.create(obj, runnable);
        }
    }
}
