/*
 * Declares the native entry points for a template word entry: a smart-pointer upcast, getters for
 * start time, end time, text and node name, a restoreByDiff call taking six long arguments, and
 * deletion. No creation entry point is declared here, so word wrappers are built from existing
 * native pointers. The static initializer loads middle-bridge, and registerCleaner attaches
 * release actions to owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateWordInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextTemplateWordInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native long TextTemplateWordInfo_getEndTime(long cPtr, TextTemplateWordInfo textTemplateWordInfo);

    public static final native String TextTemplateWordInfo_getNodeName(long cPtr, TextTemplateWordInfo textTemplateWordInfo);

    public static final native long TextTemplateWordInfo_getStartTime(long cPtr, TextTemplateWordInfo textTemplateWordInfo);

    public static final native String TextTemplateWordInfo_getText(long cPtr, TextTemplateWordInfo textTemplateWordInfo);

    /**
     * As with the getters, the wrapper object travels with its pointer, keeping it reachable while
     * the native side works on it.
     */
    public static final native void TextTemplateWordInfo_restoreByDiff(long cPtr, TextTemplateWordInfo textTemplateWordInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_TextTemplateWordInfo(long cPtr);

    public TextTemplateWordInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266443).a) {
            // hotfix hook only
        }
    }

    /**
     * The runnable given here must not refer to javaObject, or javaObject stays reachable and the
     * cleaner never runs; the word wrapper's static cleanup class meets this rule.
     */
    public static void registerCleaner(Object javaObject, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, run, null, changeQuickRedirect, true, 266441).a) {
            Cleaner.create(javaObject, run);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266442).a) {
            try {
                // Loaded during class initialization, ahead of the first native call through this
                // class.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }
}
