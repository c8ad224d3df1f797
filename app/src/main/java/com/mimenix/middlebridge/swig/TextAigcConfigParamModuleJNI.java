/*
 * Declares the JNI entry points that create, delete and upcast a native TextAigcConfigParam and
 * that read or write its font item, model, prompt and seed fields. The static initializer loads
 * the middle-bridge library so these natives can link. Each accessor takes the raw native address
 * together with the Java wrapper it came from. registerCleaner ties a wrapper to a Runnable that
 * frees its native memory once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextAigcConfigParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextAigcConfigParam_SWIGUpcast(long cPtr);

    /**
     * The font item comes back as a raw long address that the caller must wrap; the matching
     * setter takes the new value's address along with its ResourceItemParam wrapper.
     */
    public static final native long TextAigcConfigParam_font_item_get(long cPtr, TextAigcConfigParam textAigcConfigParam);

    public static final native void TextAigcConfigParam_font_item_set(long cPtr, TextAigcConfigParam textAigcConfigParam, long valuePtr, ResourceItemParam resourceItemParam);

    public static final native String TextAigcConfigParam_model_get(long cPtr, TextAigcConfigParam textAigcConfigParam);

    public static final native void TextAigcConfigParam_model_set(long cPtr, TextAigcConfigParam textAigcConfigParam, String value);

    public static final native String TextAigcConfigParam_prompt_get(long cPtr, TextAigcConfigParam textAigcConfigParam);

    public static final native void TextAigcConfigParam_prompt_set(long cPtr, TextAigcConfigParam textAigcConfigParam, String value);

    public static final native int TextAigcConfigParam_seed_get(long cPtr, TextAigcConfigParam textAigcConfigParam);

    /**
     * Passing the wrapper object alongside its address keeps that wrapper reachable for the length
     * of the native call, so its Cleaner cannot free the memory mid-call.
     */
    public static final native void TextAigcConfigParam_seed_set(long cPtr, TextAigcConfigParam textAigcConfigParam, int seed);

    public static final native void delete_TextAigcConfigParam(long cPtr);

    public static final native long new_TextAigcConfigParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParamModuleJNI.changeQuickRedirect;
        // The library is loaded unless a ChangeQuickRedirect is installed and PatchProxy reports
        // that it handled the call. A caught UnsatisfiedLinkError leaves the natives unlinked, so
        // the problem first shows when a native method is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264987).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TextAigcConfigParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264988).a) {
        }
    }

    public static void registerCleaner(Object javaObject, Runnable javaRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TextAigcConfigParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, javaRunnable, null, changeQuickRedirect, true, 264986).a) {
            // Cleaner.create runs the Runnable once, after javaObject becomes phantom reachable.
            // For that reason the Runnable must hold no reference back to javaObject.
            Cleaner.create(javaObject, javaRunnable);
        }
    }
}
