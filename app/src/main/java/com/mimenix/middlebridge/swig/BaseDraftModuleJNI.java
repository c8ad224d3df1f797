/*
 * Declares the native upcast and delete functions for BaseDraft, loads the middle-bridge library
 * on class initialization, and offers createCleaner, which attaches a cleanup Runnable to an
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BaseDraftModuleJNI {
    public static final native long BaseDraft_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_BaseDraft(long cPtr);

    public static void createCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 197999).a) {
        } else {
            // The Cleaner keeps its own reference and runs the runnable after o becomes phantom
            // reachable, so callers need not store the result.
            Cleaner.create(o, runnable);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseDraftModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198001).a) {
        }
    }

    static {
        // Skipped only when the redirect result's a flag is true; otherwise the library load is
        // tried once, when the class is initialized.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198000).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
