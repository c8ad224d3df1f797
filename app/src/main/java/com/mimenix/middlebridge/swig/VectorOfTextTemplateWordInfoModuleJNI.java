/*
 * Declares the native entry points used by VectorOfTextTemplateWordInfo and loads the
 * middle-bridge library when the class initializes. Each operation on an existing vector takes the
 * raw handle followed by the Java wrapper, and element operations also take the element's handle
 * and object. registerCleaner ties the wrapper's native cleanup to garbage collection of that
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextTemplateWordInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable; the runnable must not
     * refer to obj, or obj stays reachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfoModuleJNI.redirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 285833).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VectorOfTextTemplateWordInfo_capacity(long handle, VectorOfTextTemplateWordInfo vector);

    public static final native void VectorOfTextTemplateWordInfo_clear(long handle, VectorOfTextTemplateWordInfo vector);

    /**
     * The Java objects passed beside each handle are live references for the whole native call, so
     * neither the vector nor the element can be collected and cleaned up during it.
     */
    public static final native void VectorOfTextTemplateWordInfo_doAdd__SWIG_0(long handle, VectorOfTextTemplateWordInfo vector, long valueHandle, TextTemplateWordInfo value);

    public static final native void VectorOfTextTemplateWordInfo_doAdd__SWIG_1(long handle, VectorOfTextTemplateWordInfo vector, int index, long valueHandle, TextTemplateWordInfo value);

    public static final native long VectorOfTextTemplateWordInfo_doGet(long handle, VectorOfTextTemplateWordInfo vector, int index);

    public static final native long VectorOfTextTemplateWordInfo_doRemove(long handle, VectorOfTextTemplateWordInfo vector, int index);

    public static final native void VectorOfTextTemplateWordInfo_doRemoveRange(long handle, VectorOfTextTemplateWordInfo vector, int fromIndex, int toIndex);

    public static final native long VectorOfTextTemplateWordInfo_doSet(long handle, VectorOfTextTemplateWordInfo vector, int index, long valueHandle, TextTemplateWordInfo value);

    public static final native int VectorOfTextTemplateWordInfo_doSize(long handle, VectorOfTextTemplateWordInfo vector);

    public static final native boolean VectorOfTextTemplateWordInfo_isEmpty(long handle, VectorOfTextTemplateWordInfo vector);

    public static final native void VectorOfTextTemplateWordInfo_reserve(long handle, VectorOfTextTemplateWordInfo vector, long capacity);

    /**
     * Frees the vector at the handle; calling it twice on one handle is what
     * CustomCleanupWrapper.run guards against.
     */
    public static final native void delete_VectorOfTextTemplateWordInfo(long handle);

    /**
     * Returns the handle of a newly allocated native vector, which the no-argument wrapper
     * constructor takes ownership of.
     */
    public static final native long new_VectorOfTextTemplateWordInfo();

    static {
        // If loading fails the class still initializes, and the error appears instead as
        // UnsatisfiedLinkError on the first native method call.
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285834).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored here.
            }
        }
    }

    public VectorOfTextTemplateWordInfoModuleJNI() {
        ChangeQuickRedirect redirect = VectorOfTextTemplateWordInfoModuleJNI.redirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 285835).a) {}
    }
}
