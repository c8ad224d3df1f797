/*
 * Declares the static native entry points behind VectorOfManualDeformationPath, loads the
 * middle-bridge library when the class is initialized, and offers registerCleaner to tie native
 * cleanup to a Java object's reachability. Each vector operation takes the raw vector pointer
 * followed by the Java wrapper. Because the wrapper is an argument, it stays reachable for the
 * length of the call, so its cleaner cannot delete the vector while native code is still using it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfManualDeformationPathModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfManualDeformationPath_capacity(long vectorPointer, VectorOfManualDeformationPath vector);

    public static final native void VectorOfManualDeformationPath_clear(long vectorPointer, VectorOfManualDeformationPath vector);

    public static final native void VectorOfManualDeformationPath_doAdd__SWIG_0(long vectorPointer, VectorOfManualDeformationPath vector, long itemPointer, ManualDeformationPath item);

    public static final native void VectorOfManualDeformationPath_doAdd__SWIG_1(long vectorPointer, VectorOfManualDeformationPath vector, int index, long itemPointer, ManualDeformationPath item);

    public static final native long VectorOfManualDeformationPath_doGet(long vectorPointer, VectorOfManualDeformationPath vector, int index);

    public static final native long VectorOfManualDeformationPath_doRemove(long vectorPointer, VectorOfManualDeformationPath vector, int index);

    public static final native void VectorOfManualDeformationPath_doRemoveRange(long vectorPointer, VectorOfManualDeformationPath vector, int fromIndex, int toIndex);

    public static final native long VectorOfManualDeformationPath_doSet(long vectorPointer, VectorOfManualDeformationPath vector, int index, long itemPointer, ManualDeformationPath item);

    public static final native int VectorOfManualDeformationPath_doSize(long vectorPointer, VectorOfManualDeformationPath vector);

    public static final native boolean VectorOfManualDeformationPath_isEmpty(long vectorPointer, VectorOfManualDeformationPath vector);

    public static final native void VectorOfManualDeformationPath_reserve(long vectorPointer, VectorOfManualDeformationPath vector, long capacity);

    /**
     * Takes only a pointer, so a cleanup action can call it without referring to the list.
     */
    public static final native void delete_VectorOfManualDeformationPath(long vectorPointer);

    /**
     * Returns a handle to a newly allocated native vector; the no-argument list constructor takes
     * ownership of it.
     */
    public static final native long new_VectorOfManualDeformationPath();

    public VectorOfManualDeformationPathModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282377).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282376).a) {
            try {
                // Runs during class initialization, before the first native method of this class
                // is used. A failed load is caught, so initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs action once o becomes phantom reachable. The action must not refer to o,
     * or o never becomes unreachable and the action never runs.
     */
    public static void registerCleaner(Object o, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(o, action, null, changeQuickRedirect, true, 282375).a) {
            Cleaner.create(o, action);
        }
    }
}
