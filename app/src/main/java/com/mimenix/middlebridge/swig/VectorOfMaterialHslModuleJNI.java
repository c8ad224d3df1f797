/*
 * Declares the JNI entry points behind VectorOfMaterialHsl, loads the middle-bridge library when
 * the class initialises, and provides registerCleaner for vectors the wrapper owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialHslModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Calls on an existing vector pass both its address and the Java wrapper; as a JNI argument
     * the wrapper stays reachable for the whole call, so the cleaner cannot delete the vector
     * underneath it.
     */
    public static final native long VectorOfMaterialHsl_capacity(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl);

    public static final native void VectorOfMaterialHsl_clear(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl);

    public static final native void VectorOfMaterialHsl_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, long elementPtr, MaterialHsl materialHsl);

    public static final native void VectorOfMaterialHsl_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, int i, long elementPtr, MaterialHsl materialHsl);

    /**
     * Returns an element address; VectorOfMaterialHsl turns zero into null rather than wrapping
     * it.
     */
    public static final native long VectorOfMaterialHsl_doGet(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, int i);

    public static final native long VectorOfMaterialHsl_doRemove(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, int i);

    public static final native void VectorOfMaterialHsl_doRemoveRange(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialHsl_doSet(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, int i, long elementPtr, MaterialHsl materialHsl);

    public static final native int VectorOfMaterialHsl_doSize(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl);

    public static final native boolean VectorOfMaterialHsl_isEmpty(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl);

    public static final native void VectorOfMaterialHsl_reserve(long vectorPtr, VectorOfMaterialHsl vectorOfMaterialHsl, long count);

    public static final native void delete_VectorOfMaterialHsl(long vectorPtr);

    public static final native long new_VectorOfMaterialHsl();

    public VectorOfMaterialHslModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282684).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        // Runs only when no patch redirect handles the static initialiser. A load failure is
        // caught so initialisation completes, and any native method then throws
        // UnsatisfiedLinkError when first called.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 282683).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 282682).a) {
            return;
        }
        // The returned Cleaner is not kept here; sun.misc.Cleaner holds each one on an internal
        // list until it runs, and the runnable runs once after obj becomes phantom reachable.
        Cleaner.create(obj, runnable);
    }
}
