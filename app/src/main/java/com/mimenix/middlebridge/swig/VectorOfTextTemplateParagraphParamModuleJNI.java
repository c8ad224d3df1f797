/*
 * Holds the native functions for VectorOfTextTemplateParagraphParam and loads their implementing
 * library during class initialization. Vector operations take the native handle and then the Java
 * wrapper; element operations add the element's native pointer and the element object.
 * registerCleaner attaches a cleanup Runnable to an object so that an owned native vector is
 * deleted once its wrapper is unreachable, without an explicit call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextTemplateParagraphParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 285740).a) {
            // The runnable runs once after obj becomes phantom reachable; if the runnable
            // referenced obj, obj would never become unreachable and it would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfTextTemplateParagraphParam_capacity(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam);

    public static final native void VectorOfTextTemplateParagraphParam_clear(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam);

    public static final native void VectorOfTextTemplateParagraphParam_doAdd__SWIG_0(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, long elementHandle, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native void VectorOfTextTemplateParagraphParam_doAdd__SWIG_1(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, int i, long elementHandle, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native long VectorOfTextTemplateParagraphParam_doGet(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, int i);

    public static final native long VectorOfTextTemplateParagraphParam_doRemove(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, int i);

    public static final native void VectorOfTextTemplateParagraphParam_doRemoveRange(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, int fromIndex, int toIndex);

    public static final native long VectorOfTextTemplateParagraphParam_doSet(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, int i, long elementHandle, TextTemplateParagraphParam textTemplateParagraphParam);

    public static final native int VectorOfTextTemplateParagraphParam_doSize(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam);

    public static final native boolean VectorOfTextTemplateParagraphParam_isEmpty(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam);

    public static final native void VectorOfTextTemplateParagraphParam_reserve(long handle, VectorOfTextTemplateParagraphParam vectorOfTextTemplateParagraphParam, long capacity);

    /**
     * Deletes a native vector; of the methods here, only the wrapper's static deleteNative calls
     * it.
     */
    public static final native void delete_VectorOfTextTemplateParagraphParam(long handle);

    /**
     * Gives the handle of a freshly allocated native vector, which the wrapper's no-argument
     * constructor takes with ownership.
     */
    public static final native long new_VectorOfTextTemplateParagraphParam();

    public VectorOfTextTemplateParagraphParamModuleJNI() {
        // Only static members exist on this class, so an instance does nothing beyond running this
        // patch hook.
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 285742);
        }
    }

    static {
        // Runs when the class is initialized, before any native method here is used. Swallowing
        // the load error lets the class initialize anyway; without the library the first native
        // call throws UnsatisfiedLinkError.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 285741).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
