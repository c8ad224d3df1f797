/*
 * Declares the native entry points for a SmartStableResult object: getter and setter pairs for its
 * height, width, pts_size, hit_cache, pts_matrix and result_list fields, plus creation, deletion
 * and a base-pointer upcast. Every accessor takes the raw native address first and the Java
 * wrapper second, so callers must pass a live, nonzero address. The static block loads the
 * middle-bridge library, and that has to happen before any of these natives is invoked.
 * registerCleaner ties a release action to a wrapper's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartStableResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The library is loaded only when no redirect is installed or PatchProxy.a leaves a false
        // on its result. A load failure is swallowed here, so it shows up later as an
        // UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260200).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SmartStableResultModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260201).a) {
        }
    }

    /**
     * In SWIG bindings the wrapper object travels with its address so it stays reachable, and so
     * cannot be collected and freed, while the native call runs.
     */
    public final static native long SmartStableResult_height_get(long cPtr, SmartStableResult smartStableResult);

    public final static native void SmartStableResult_height_set(long cPtr, SmartStableResult smartStableResult, long value);

    public final static native boolean SmartStableResult_hit_cache_get(long cPtr, SmartStableResult smartStableResult);

    public final static native void SmartStableResult_hit_cache_set(long cPtr, SmartStableResult smartStableResult, boolean value);

    public final static native String SmartStableResult_pts_matrix_get(long cPtr, SmartStableResult smartStableResult);

    public final static native void SmartStableResult_pts_matrix_set(long cPtr, SmartStableResult smartStableResult, String value);

    public final static native long SmartStableResult_pts_size_get(long cPtr, SmartStableResult smartStableResult);

    public final static native void SmartStableResult_pts_size_set(long cPtr, SmartStableResult smartStableResult, long value);

    public final static native long SmartStableResult_result_list_get(long cPtr, SmartStableResult smartStableResult);

    /**
     * The vector is passed both as its native address and as its wrapper, which keeps that wrapper
     * alive until the native side has taken the value.
     */
    public final static native void SmartStableResult_result_list_set(long cPtr, SmartStableResult smartStableResult, long valuePtr, VectorOfVideoStableResult vectorOfVideoStableResult);

    public final static native long SmartStableResult_width_get(long cPtr, SmartStableResult smartStableResult);

    public final static native void SmartStableResult_width_set(long cPtr, SmartStableResult smartStableResult, long value);

    /**
     * Converts a SmartStableResult address into the address of its base-class part, which
     * base-class wrappers need because under C++ multiple inheritance the two can differ.
     */
    public final static native long SmartStableResult_SWIGUpcast(long cPtr);

    public final static native void delete_SmartStableResult(long cPtr);

    /**
     * Returns the address of a freshly allocated native object, which must reach
     * delete_SmartStableResult at most once.
     */
    public final static native long new_SmartStableResult();

    /**
     * sun.misc.Cleaner runs the runnable once after owner becomes phantom-reachable. The runnable
     * must not refer back to owner, or owner stays reachable and the cleanup never fires.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 260199).a) {
            Cleaner.create(owner, runnable);
        }
    }
}
