/*
 * Declares the native entry points for the rich-text parameter object. These are a create/delete
 * pair plus getters and setters for text, font, color, alpha, border, shadow and style flags. Each
 * accessor takes the raw handle together with the owning RichTextParam. The static initializer
 * loads the middle-bridge library so these natives can link. registerCleaner ties a Runnable to an
 * object's collection through sun.misc.Cleaner. RichTextParam calls new_RichTextParam and then
 * registerCleaner, and its wrapper later reaches delete_RichTextParam through
 * RichTextParam.delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RichTextParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Passing the RichTextParam alongside its handle keeps that object reachable as a JNI argument
     * for the length of the native call. That keeps a Cleaner registered on it from freeing the
     * handle mid-call.
     */
    public static final native void RichTextParam_borderAlpha_set(long ptr, RichTextParam richTextParam, float value);

    /**
     * Colors, identifiers, paths and the text itself cross as Java Strings. Nothing on the Java
     * side parses or checks them before the call.
     */
    public static final native void RichTextParam_borderColor_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_borderWidth_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_effectId_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_effectPath_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_fontId_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_fontPath_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_fontSize_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_hasBorder_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native void RichTextParam_hasShadow_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native void RichTextParam_shadowAlpha_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_shadowAngle_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_shadowColor_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_shadowDistance_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_shadowSmooth_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_textAlpha_set(long ptr, RichTextParam richTextParam, float value);

    public static final native void RichTextParam_textColor_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_text_set(long ptr, RichTextParam richTextParam, String value);

    public static final native void RichTextParam_useEffectDefaultColor_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native void RichTextParam_useShadowDiffuse_set(long ptr, RichTextParam richTextParam, boolean value);

    /**
     * Getters read from the native object on every call, and no value is cached in Java. A
     * setter's effect is therefore visible to the next getter with no Java-side sync.
     */
    public static final native boolean RichTextParam_bold_get(long ptr, RichTextParam richTextParam);

    public static final native void RichTextParam_bold_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native float RichTextParam_borderAlpha_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_borderColor_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_borderWidth_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_effectId_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_effectPath_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_fontId_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_fontPath_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_fontSize_get(long ptr, RichTextParam richTextParam);

    public static final native boolean RichTextParam_hasBorder_get(long ptr, RichTextParam richTextParam);

    public static final native boolean RichTextParam_hasShadow_get(long ptr, RichTextParam richTextParam);

    public static final native boolean RichTextParam_italic_get(long ptr, RichTextParam richTextParam);

    public static final native void RichTextParam_italic_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native float RichTextParam_shadowAlpha_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_shadowAngle_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_shadowColor_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_shadowDistance_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_shadowSmooth_get(long ptr, RichTextParam richTextParam);

    public static final native float RichTextParam_textAlpha_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_textColor_get(long ptr, RichTextParam richTextParam);

    public static final native String RichTextParam_text_get(long ptr, RichTextParam richTextParam);

    public static final native boolean RichTextParam_underline_get(long ptr, RichTextParam richTextParam);

    public static final native void RichTextParam_underline_set(long ptr, RichTextParam richTextParam, boolean value);

    public static final native boolean RichTextParam_useEffectDefaultColor_get(long ptr, RichTextParam richTextParam);

    public static final native boolean RichTextParam_useShadowDiffuse_get(long ptr, RichTextParam richTextParam);

    /**
     * RichTextParam.delete calls this. The wrapper there clears its owned flag before doing so, so
     * one wrapper passes a given handle here at most once.
     */
    public static final native void delete_RichTextParam(long ptr);

    /**
     * Returns a fresh handle, which RichTextParam's no-argument constructor adopts with
     * owned=true.
     */
    public static final native long new_RichTextParam();

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not refer to obj, or obj could never be collected; the wrappers meet this by holding
     * only a copy of the handle. The returned Cleaner is not stored, because the Cleaner mechanism
     * keeps its own reference to it until it runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248805).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The constructor does nothing beyond the patch check. All other members of this class are
     * static.
     */
    public RichTextParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248807).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248806).a) {
            // A load failure is caught, so class initialization still completes. The error then
            // surfaces as an UnsatisfiedLinkError at the first native call instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
