/*
 * Declares the native functions behind VectorOfTextTemplateElementParam and loads the native
 * library that implements them when the class is first initialized. Functions that act on a vector
 * take its handle first and the Java wrapper second; those that take an element also receive the
 * element's native pointer and the element object. registerCleaner links a cleanup Runnable to an
 * object's reachability, which is how owned native vectors get freed without an explicit delete
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextTemplateElementParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 285709).a) {
            // Cleaner.create runs the runnable once, after obj becomes phantom reachable; the
            // runnable must not hold obj, or obj never becomes unreachable and the runnable never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfTextTemplateElementParam_capacity(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam);

    public static final native void VectorOfTextTemplateElementParam_clear(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam);

    public static final native void VectorOfTextTemplateElementParam_doAdd__SWIG_0(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, long elementHandle, TextTemplateElementParam textTemplateElementParam);

    public static final native void VectorOfTextTemplateElementParam_doAdd__SWIG_1(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, int i, long elementHandle, TextTemplateElementParam textTemplateElementParam);

    public static final native long VectorOfTextTemplateElementParam_doGet(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, int i);

    public static final native long VectorOfTextTemplateElementParam_doRemove(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, int i);

    public static final native void VectorOfTextTemplateElementParam_doRemoveRange(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, int fromIndex, int toIndex);

    public static final native long VectorOfTextTemplateElementParam_doSet(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, int i, long elementHandle, TextTemplateElementParam textTemplateElementParam);

    public static final native int VectorOfTextTemplateElementParam_doSize(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam);

    public static final native boolean VectorOfTextTemplateElementParam_isEmpty(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam);

    public static final native void VectorOfTextTemplateElementParam_reserve(long handle, VectorOfTextTemplateElementParam vectorOfTextTemplateElementParam, long capacity);

    /**
     * Frees the native vector; among the methods here it is called only from the wrapper's static
     * deleteNative.
     */
    public static final native void delete_VectorOfTextTemplateElementParam(long handle);

    /**
     * Returns the handle of a newly allocated native vector; the wrapper's no-argument constructor
     * takes it with owns set to true.
     */
    public static final native long new_VectorOfTextTemplateElementParam();

    public VectorOfTextTemplateElementParamModuleJNI() {
        // The class has only static members; building an instance runs nothing but this patch
        // hook.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 285711);
        }
    }

    static {
        // Runs at class initialization, before the first native call. A missing library is
        // swallowed here, so the class still loads and the failure appears instead as an
        // UnsatisfiedLinkError at the first native method call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 285710).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
