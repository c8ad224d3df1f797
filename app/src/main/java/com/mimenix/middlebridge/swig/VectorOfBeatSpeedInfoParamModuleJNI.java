/*
 * Declares the JNI entry points for the BeatSpeedInfoParam vector and loads the native library
 * that implements them when the class is initialised. Each vector operation takes the native
 * handle first and the Java wrapper second. Add and set also pass the element's raw pointer and
 * the element object. registerCleaner hands a cleanup action to sun.misc.Cleaner, which is how
 * owning parameter vectors free their native storage after becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfBeatSpeedInfoParamModuleJNI {
    public static ChangeQuickRedirect redirector;

    /**
     * Returns the capacity as a long; reserve below takes its capacity as a long too.
     */
    public static final native long VectorOfBeatSpeedInfoParam_capacity(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam);

    public static final native void VectorOfBeatSpeedInfoParam_clear(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam);

    public static final native void VectorOfBeatSpeedInfoParam_doAdd__SWIG_0(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, long itemPtr, BeatSpeedInfoParam beatSpeedInfoParam);

    public static final native void VectorOfBeatSpeedInfoParam_doAdd__SWIG_1(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, int i, long itemPtr, BeatSpeedInfoParam beatSpeedInfoParam);

    public static final native long VectorOfBeatSpeedInfoParam_doGet(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, int i);

    public static final native long VectorOfBeatSpeedInfoParam_doRemove(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, int i);

    public static final native void VectorOfBeatSpeedInfoParam_doRemoveRange(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, int fromIndex, int toIndex);

    public static final native long VectorOfBeatSpeedInfoParam_doSet(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, int i, long itemPtr, BeatSpeedInfoParam beatSpeedInfoParam);

    public static final native int VectorOfBeatSpeedInfoParam_doSize(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam);

    public static final native boolean VectorOfBeatSpeedInfoParam_isEmpty(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam);

    public static final native void VectorOfBeatSpeedInfoParam_reserve(long ptr, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam, long capacity);

    /**
     * Reached through VectorOfBeatSpeedInfoParam.deleteNative, which the cleanup action calls with
     * only a pointer.
     */
    public static final native void delete_VectorOfBeatSpeedInfoParam(long ptr);

    /**
     * The no-argument VectorOfBeatSpeedInfoParam constructor calls this and takes ownership of the
     * returned handle.
     */
    public static final native long new_VectorOfBeatSpeedInfoParam();

    public VectorOfBeatSpeedInfoParamModuleJNI() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 279480).a) {
            return;
        }
    }

    static {
        // Runs once, on first use of the class. Because a failed load is swallowed, the failure
        // shows up later as an UnsatisfiedLinkError from whichever native method is called first.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 279479).a) {
            try {
                // This is the same library the BeatSpeedInfo module loads; loading it again from
                // the same class loader has no effect.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable runs at most once, after obj becomes phantom reachable. It must hold no
     * reference to obj, or obj would stay reachable and never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 279478).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
