/*
 * Declares the JNI entry points for the BeatSpeedInfo vector and loads the native library that
 * implements them when the class is initialised. Each vector operation takes the native handle
 * first and the Java wrapper second. Calls that take an element also pass its raw pointer and the
 * element object. registerCleaner attaches a cleanup action to a wrapper through sun.misc.Cleaner,
 * which lets owning vectors free their native storage once they are unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfBeatSpeedInfoModuleJNI {
    public static ChangeQuickRedirect redirector;

    /**
     * Capacity comes back as a long, and reserve below also takes its capacity as a long.
     */
    public static final native long VectorOfBeatSpeedInfo_capacity(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo);

    public static final native void VectorOfBeatSpeedInfo_clear(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo);

    public static final native void VectorOfBeatSpeedInfo_doAdd__SWIG_0(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, long itemPtr, BeatSpeedInfo beatSpeedInfo);

    public static final native void VectorOfBeatSpeedInfo_doAdd__SWIG_1(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, int i, long itemPtr, BeatSpeedInfo beatSpeedInfo);

    public static final native long VectorOfBeatSpeedInfo_doGet(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, int i);

    public static final native long VectorOfBeatSpeedInfo_doRemove(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, int i);

    public static final native void VectorOfBeatSpeedInfo_doRemoveRange(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, int fromIndex, int toIndex);

    public static final native long VectorOfBeatSpeedInfo_doSet(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, int i, long itemPtr, BeatSpeedInfo beatSpeedInfo);

    public static final native int VectorOfBeatSpeedInfo_doSize(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo);

    public static final native boolean VectorOfBeatSpeedInfo_isEmpty(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo);

    public static final native void VectorOfBeatSpeedInfo_reserve(long ptr, VectorOfBeatSpeedInfo vectorOfBeatSpeedInfo, long capacity);

    /**
     * Called only through VectorOfBeatSpeedInfo.deleteNative, which the cleanup action uses.
     */
    public static final native void delete_VectorOfBeatSpeedInfo(long ptr);

    /**
     * The returned handle is owned by the no-argument VectorOfBeatSpeedInfo constructor that calls
     * this.
     */
    public static final native long new_VectorOfBeatSpeedInfo();

    public VectorOfBeatSpeedInfoModuleJNI() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 279449).a) {
            return;
        }
    }

    static {
        // Runs once, on first use of the class. A failed load is swallowed, so the problem
        // surfaces later as an UnsatisfiedLinkError from the first native method called.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 279448).a) {
            try {
                // The parameter-vector module loads the same library; a repeated load from the
                // same class loader does nothing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The Cleaner calls runnable at most once, after obj becomes phantom reachable; runnable must
     * not refer to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 279447).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
