/*
 * Declares the native functions behind VectorOfTextToVideoClipParam and loads the middle-bridge
 * library during class initialization. Calls on an existing vector take its handle followed by the
 * wrapper object, and element calls also take the element handle and object. registerCleaner
 * connects a wrapper's native cleanup to its garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextToVideoClipParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * sun.misc.Cleaner invokes the runnable once obj is phantom reachable; a runnable that
     * referenced obj would keep obj alive and so would never be invoked.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParamModuleJNI.redirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 285864).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VectorOfTextToVideoClipParam_capacity(long handle, VectorOfTextToVideoClipParam vector);

    public static final native void VectorOfTextToVideoClipParam_clear(long handle, VectorOfTextToVideoClipParam vector);

    /**
     * Passing the Java object with each handle keeps it a live reference for the duration of the
     * native call, so its cleanup cannot run meanwhile.
     */
    public static final native void VectorOfTextToVideoClipParam_doAdd__SWIG_0(long handle, VectorOfTextToVideoClipParam vector, long valueHandle, TextToVideoClipParam value);

    public static final native void VectorOfTextToVideoClipParam_doAdd__SWIG_1(long handle, VectorOfTextToVideoClipParam vector, int index, long valueHandle, TextToVideoClipParam value);

    public static final native long VectorOfTextToVideoClipParam_doGet(long handle, VectorOfTextToVideoClipParam vector, int index);

    public static final native long VectorOfTextToVideoClipParam_doRemove(long handle, VectorOfTextToVideoClipParam vector, int index);

    public static final native void VectorOfTextToVideoClipParam_doRemoveRange(long handle, VectorOfTextToVideoClipParam vector, int fromIndex, int toIndex);

    public static final native long VectorOfTextToVideoClipParam_doSet(long handle, VectorOfTextToVideoClipParam vector, int index, long valueHandle, TextToVideoClipParam value);

    public static final native int VectorOfTextToVideoClipParam_doSize(long handle, VectorOfTextToVideoClipParam vector);

    public static final native boolean VectorOfTextToVideoClipParam_isEmpty(long handle, VectorOfTextToVideoClipParam vector);

    public static final native void VectorOfTextToVideoClipParam_reserve(long handle, VectorOfTextToVideoClipParam vector, long capacity);

    /**
     * Releases the vector at handle; CustomCleanupWrapper.run guards against a second call for the
     * same handle.
     */
    public static final native void delete_VectorOfTextToVideoClipParam(long handle);

    /**
     * Returns a newly allocated native vector's handle, which the no-argument wrapper constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfTextToVideoClipParam();

    static {
        // A failed load leaves the class initialized; the problem then shows up as
        // UnsatisfiedLinkError when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285865).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored here.
            }
        }
    }

    public VectorOfTextToVideoClipParamModuleJNI() {
        ChangeQuickRedirect redirect = VectorOfTextToVideoClipParamModuleJNI.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285866).a) {}
    }
}
