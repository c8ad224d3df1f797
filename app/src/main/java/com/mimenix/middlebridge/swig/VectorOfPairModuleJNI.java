/*
 * Declares the static native entry points that VectorOfPair calls, each taking the vector's
 * address and its Java wrapper, and loads the middle-bridge library when the class initializes.
 * attachCleaner ties deletion of an owned vector to collection of its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfPairModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long VectorOfPair_capacity(long ptr, VectorOfPair vectorOfPair);

    public static final native void VectorOfPair_clear(long ptr, VectorOfPair vectorOfPair);

    /**
     * doAdd__SWIG_0 appends and doAdd__SWIG_1 inserts at index; both receive the element's native
     * address, not its wrapper.
     */
    public static final native void VectorOfPair_doAdd__SWIG_0(long ptr, VectorOfPair vectorOfPair, long valuePtr);

    public static final native void VectorOfPair_doAdd__SWIG_1(long ptr, VectorOfPair vectorOfPair, int index, long valuePtr);

    public static final native long VectorOfPair_doGet(long ptr, VectorOfPair vectorOfPair, int index);

    public static final native long VectorOfPair_doRemove(long ptr, VectorOfPair vectorOfPair, int index);

    public static final native void VectorOfPair_doRemoveRange(long ptr, VectorOfPair vectorOfPair, int fromIndex, int toIndex);

    public static final native long VectorOfPair_doSet(long ptr, VectorOfPair vectorOfPair, int index, long valuePtr);

    public static final native int VectorOfPair_doSize(long ptr, VectorOfPair vectorOfPair);

    public static final native boolean VectorOfPair_isEmpty(long ptr, VectorOfPair vectorOfPair);

    public static final native void VectorOfPair_reserve(long ptr, VectorOfPair vectorOfPair, long capacity);

    public static final native void delete_VectorOfPair(long ptr);

    public static final native long new_VectorOfPair();

    public VectorOfPairModuleJNI() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 283633).a) {
        }
    }

    static {
        // A failed load is swallowed, so initialization still completes, and the first native
        // method called afterwards throws UnsatisfiedLinkError.
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a((Object) null, redirect, true, 283632).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Cleaner.create tracks obj through a phantom reference and runs the runnable once, after obj
     * becomes phantom reachable, so the runnable must not refer to obj.
     */
    public static void attachCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 283631).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
