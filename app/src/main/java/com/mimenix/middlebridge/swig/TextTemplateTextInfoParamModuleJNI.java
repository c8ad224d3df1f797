/*
 * Declares the native entry points behind a text-info parameter object: creation and deletion of
 * the native object, a pointer upcast, and read/write pairs for its content string, integer index
 * and rich-text style string. Each accessor takes the raw native pointer plus the Java wrapper.
 * The static initializer loads the middle-bridge library, and registerCleaner attaches a release
 * action to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateTextInfoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a pointer to this type into a pointer suited to its base type, so base-class calls
     * see a correctly adjusted address.
     */
    public static final native long TextTemplateTextInfoParam_SWIGUpcast(long cPtr);

    /**
     * Getters and setters receive the Java wrapper next to its pointer, which keeps the wrapper
     * reachable for the length of the native call.
     */
    public static final native String TextTemplateTextInfoParam_content_get(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam);

    public static final native void TextTemplateTextInfoParam_content_set(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam, String str);

    public static final native int TextTemplateTextInfoParam_index_get(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam);

    public static final native void TextTemplateTextInfoParam_index_set(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam, int i);

    public static final native String TextTemplateTextInfoParam_replace_style_rich_text_get(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam);

    public static final native void TextTemplateTextInfoParam_replace_style_rich_text_set(long cPtr, TextTemplateTextInfoParam textTemplateTextInfoParam, String str);

    public static final native void delete_TextTemplateTextInfoParam(long cPtr);

    public static final native long new_TextTemplateTextInfoParam();

    public TextTemplateTextInfoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266419).a) {
            // hotfix hook only
        }
    }

    /**
     * With sun.misc.Cleaner, run executes once javaObject becomes phantom-reachable, so run must
     * not hold a reference to javaObject or it would never be collected. When an installed patch
     * handles the call, no cleaner is registered.
     */
    public static void registerCleaner(Object javaObject, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, run, null, changeQuickRedirect, true, 266417).a) {
            Cleaner.create(javaObject, run);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateTextInfoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266418).a) {
            try {
                // Runs at class initialization, before any static native method here is first
                // called, so the library is in place when these entry points are resolved.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }
}
