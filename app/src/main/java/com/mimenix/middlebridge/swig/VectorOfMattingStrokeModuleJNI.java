/*
 * Holds the native entry points used by the MattingStroke vector wrapper. Each takes the vector
 * address first and the Java wrapper second, and the class also provides the allocate and delete
 * functions used by construction and cleanup. The static initialiser loads the middle-bridge
 * library, so the natives are linked when this class is first used. registerCleaner attaches a
 * cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMattingStrokeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfMattingStroke_capacity(long pointer, VectorOfMattingStroke vector);

    public static final native void VectorOfMattingStroke_clear(long pointer, VectorOfMattingStroke vector);

    /**
     * Appends an element given as both native address and Java wrapper; addNative calls it.
     */
    public static final native void VectorOfMattingStroke_doAdd__SWIG_0(long pointer, VectorOfMattingStroke vector, long elementPointer, MattingStroke element);

    /**
     * Inserts at index; insertNative calls it.
     */
    public static final native void VectorOfMattingStroke_doAdd__SWIG_1(long pointer, VectorOfMattingStroke vector, int index, long elementPointer, MattingStroke element);

    /**
     * Returns an element's address, or 0, which the wrapper turns into null.
     */
    public static final native long VectorOfMattingStroke_doGet(long pointer, VectorOfMattingStroke vector, int index);

    public static final native long VectorOfMattingStroke_doRemove(long pointer, VectorOfMattingStroke vector, int index);

    public static final native void VectorOfMattingStroke_doRemoveRange(long pointer, VectorOfMattingStroke vector, int fromIndex, int toIndex);

    /**
     * Replaces the element at index and returns the previous element's address for setNative to
     * wrap.
     */
    public static final native long VectorOfMattingStroke_doSet(long pointer, VectorOfMattingStroke vector, int index, long elementPointer, MattingStroke element);

    public static final native int VectorOfMattingStroke_doSize(long pointer, VectorOfMattingStroke vector);

    public static final native boolean VectorOfMattingStroke_isEmpty(long pointer, VectorOfMattingStroke vector);

    public static final native void VectorOfMattingStroke_reserve(long pointer, VectorOfMattingStroke vector, long capacity);

    /**
     * Deletes a vector; the wrapper's cleanup action reaches it via releaseNative.
     */
    public static final native void delete_VectorOfMattingStroke(long pointer);

    /**
     * Returns the address of a new empty vector for the no-argument wrapper constructor to own.
     */
    public static final native long new_VectorOfMattingStroke();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 282960).a) {
            try {
                // If loading fails, the error is dropped and the class still initialises, but the
                // first native call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // loading failures are ignored
            }
        }
    }

    public VectorOfMattingStrokeModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 282961);
        }
    }

    /**
     * Cleaner runs the runnable once, on the JVM's reference-handling thread, after obj becomes
     * phantom reachable. The runnable must therefore be quick and must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 282959).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
