/*
 * Declares the static native entry points that the MaterialWebCover vector wrapper calls. Each one
 * takes the raw vector address first and the Java wrapper second, and the class also has the
 * allocate and delete calls used for construction and cleanup. The static initialiser loads the
 * middle-bridge library, so first use of this class links the natives before any of them runs.
 * registerCleaner ties a cleanup action to the reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialWebCoverModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfMaterialWebCover_capacity(long pointer, VectorOfMaterialWebCover vector);

    public static final native void VectorOfMaterialWebCover_clear(long pointer, VectorOfMaterialWebCover vector);

    /**
     * Appends at the end and receives the element's native address along with its Java wrapper;
     * addNative calls it.
     */
    public static final native void VectorOfMaterialWebCover_doAdd__SWIG_0(long pointer, VectorOfMaterialWebCover vector, long elementPointer, MaterialWebCover element);

    /**
     * Inserts at index; insertNative calls it.
     */
    public static final native void VectorOfMaterialWebCover_doAdd__SWIG_1(long pointer, VectorOfMaterialWebCover vector, int index, long elementPointer, MaterialWebCover element);

    /**
     * Returns an element address, or 0, which the wrapper turns into null.
     */
    public static final native long VectorOfMaterialWebCover_doGet(long pointer, VectorOfMaterialWebCover vector, int index);

    public static final native long VectorOfMaterialWebCover_doRemove(long pointer, VectorOfMaterialWebCover vector, int index);

    public static final native void VectorOfMaterialWebCover_doRemoveRange(long pointer, VectorOfMaterialWebCover vector, int fromIndex, int toIndex);

    /**
     * Stores the new element at index and returns the previous element's address, which setNative
     * wraps.
     */
    public static final native long VectorOfMaterialWebCover_doSet(long pointer, VectorOfMaterialWebCover vector, int index, long elementPointer, MaterialWebCover element);

    public static final native int VectorOfMaterialWebCover_doSize(long pointer, VectorOfMaterialWebCover vector);

    public static final native boolean VectorOfMaterialWebCover_isEmpty(long pointer, VectorOfMaterialWebCover vector);

    public static final native void VectorOfMaterialWebCover_reserve(long pointer, VectorOfMaterialWebCover vector, long capacity);

    /**
     * Frees a vector; the wrapper's cleanup action reaches it through releaseNative.
     */
    public static final native void delete_VectorOfMaterialWebCover(long pointer);

    /**
     * Allocates an empty vector and returns its address for the no-argument wrapper constructor to
     * own.
     */
    public static final native long new_VectorOfMaterialWebCover();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 282929).a) {
            try {
                // A missing library is swallowed here, so class initialisation still succeeds and
                // the first native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // loading failures are ignored
            }
        }
    }

    public VectorOfMaterialWebCoverModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 282930);
        }
    }

    /**
     * Cleaner runs the action once, after obj becomes phantom reachable, on the JVM's
     * reference-handling thread. The action must be short and must not hold obj, or obj never
     * becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 282928).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
