/*
 * Declares native read access to a text mask configuration. It covers a smart-pointer upcast,
 * deletion, and getters for the node name, content, font name, path, resource id and size,
 * alignment, bold width, character spacing, underline, italic degree, line gap and scale, plus
 * restoreByDiff. No setters or allocator are declared here, and each getter takes the raw pointer
 * together with its TextMaskConfig wrapper. The static block loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextMaskConfigModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * An upcast for smart-pointer handles, separate from the plain SWIGUpcast form declared for
     * the parameter classes.
     */
    public final static native long TextMaskConfig_SWIGSmartPtrUpcast(long ptr);

    /**
     * Alignment and italic degree come back as plain long values, not as an enum or an int.
     */
    public final static native long TextMaskConfig_getAlignType(long ptr, TextMaskConfig textMaskConfig);

    public final static native double TextMaskConfig_getBoldWidth(long ptr, TextMaskConfig textMaskConfig);

    public final static native double TextMaskConfig_getCharSpacing(long ptr, TextMaskConfig textMaskConfig);

    public final static native String TextMaskConfig_getContent(long ptr, TextMaskConfig textMaskConfig);

    public final static native String TextMaskConfig_getFontName(long ptr, TextMaskConfig textMaskConfig);

    public final static native String TextMaskConfig_getFontPath(long ptr, TextMaskConfig textMaskConfig);

    public final static native String TextMaskConfig_getFontResourceId(long ptr, TextMaskConfig textMaskConfig);

    public final static native double TextMaskConfig_getFontSize(long ptr, TextMaskConfig textMaskConfig);

    public final static native boolean TextMaskConfig_getHasUnderline(long ptr, TextMaskConfig textMaskConfig);

    public final static native long TextMaskConfig_getItalicDegree(long ptr, TextMaskConfig textMaskConfig);

    public final static native double TextMaskConfig_getLineGap(long ptr, TextMaskConfig textMaskConfig);

    public final static native String TextMaskConfig_getNodeName(long ptr, TextMaskConfig textMaskConfig);

    public final static native double TextMaskConfig_getScale(long ptr, TextMaskConfig textMaskConfig);

    /**
     * Takes the config's pointer and wrapper plus six more raw pointers with no Java wrappers. The
     * caller must keep the objects behind those six pointers alive until the call returns.
     */
    public final static native void TextMaskConfig_restoreByDiff(long ptr, TextMaskConfig textMaskConfig, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public final static native void delete_TextMaskConfig(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265260).a) {
            try {
                // A failed load is dropped, so the native methods above throw UnsatisfiedLinkError
                // when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public TextMaskConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265261).a) {
        }
    }
}
