/*
 * Declares static native functions that act on an editing-background object given its raw pointer
 * and its Java wrapper, plus one that frees the object by pointer alone. They resolve against the
 * middle-bridge library, which the static initializer loads once when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EditingBackgroundModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EditingBackground_SWIGSmartPtrUpcast(long cPtr);

    public static final native long EditingBackground_getClip(long cPtr, EditingBackground editingBackground);

    public static final native String EditingBackground_getNodeName(long cPtr, EditingBackground editingBackground);

    public static final native int EditingBackground_getRatio(long cPtr, EditingBackground editingBackground);

    public static final native boolean EditingBackground_getShow(long cPtr, EditingBackground editingBackground);

    public static final native void EditingBackground_resetIsDirty(long cPtr, EditingBackground editingBackground);

    public static final native void EditingBackground_restoreByDiff(long cPtr, EditingBackground editingBackground, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

    public static final native void delete_EditingBackground(long cPtr);

    public EditingBackgroundModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209806).a) {
            return;
        }
    }

    static {
        // Loads the library unless a redirect hook handles class initialization. A load failure is
        // swallowed, so the class still initializes, and the missing library only shows up as
        // UnsatisfiedLinkError when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209805).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
