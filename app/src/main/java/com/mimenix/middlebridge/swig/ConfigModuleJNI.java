/*
 * Declares the native accessors for a config node; each one takes the node's pointer and its Java
 * Config object. Scalar settings come back as int, boolean or String. Nested values, such as the
 * export range or the font list, come back as raw pointers that the caller must wrap. Apart from
 * patchRedirect the class holds no state, and its static block loads middle-bridge so the natives
 * can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConfigModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long Config_SWIGSmartPtrUpcast(long cPtr);

    public static final native int Config_getAdjustMaxIndex(long cPtr, Config config);

    public static final native long Config_getAttachmentInfo(long cPtr, Config config);

    public static final native int Config_getCombinationMaxIndex(long cPtr, Config config);

    public static final native long Config_getExportRange(long cPtr, Config config);

    public static final native int Config_getExtractAudioLastIndex(long cPtr, Config config);

    public static final native String Config_getLyricsRecognitionId(long cPtr, Config config);

    public static final native boolean Config_getLyricsSync(long cPtr, Config config);

    public static final native long Config_getLyricsTaskinfo(long cPtr, Config config);

    public static final native boolean Config_getMaintrackAdsorb(long cPtr, Config config);

    public static final native int Config_getMaterialSaveMode(long cPtr, Config config);

    public static final native int Config_getMultiLanguageCurrent(long cPtr, Config config);

    public static final native long Config_getMultiLanguageList(long cPtr, Config config);

    public static final native int Config_getMultiLanguageMain(long cPtr, Config config);

    public static final native int Config_getMultiLanguageMode(long cPtr, Config config);

    public static final native String Config_getNodeName(long cPtr, Config config);

    public static final native int Config_getOriginalSoundLastIndex(long cPtr, Config config);

    public static final native int Config_getRecordAudioLastIndex(long cPtr, Config config);

    public static final native int Config_getStickerMaxIndex(long cPtr, Config config);

    public static final native long Config_getSubtitleKeywordsConfig(long cPtr, Config config);

    public static final native String Config_getSubtitleRecognitionId(long cPtr, Config config);

    public static final native boolean Config_getSubtitleSync(long cPtr, Config config);

    public static final native long Config_getSubtitleTaskinfo(long cPtr, Config config);

    public static final native long Config_getSystemFontList(long cPtr, Config config);

    public static final native boolean Config_getUseFloatRender(long cPtr, Config config);

    public static final native boolean Config_getVideoMute(long cPtr, Config config);

    public static final native long Config_getZoomInfoParams(long cPtr, Config config);

    public static final native void Config_resetIsDirty(long cPtr, Config config);

    /**
     * Takes six native pointers in fixed positions. Their meaning is set on the native side, so
     * callers must pass them in exactly this order.
     */
    public static final native void Config_restoreByDiff(long cPtr, Config config, long valuePtr1, long valuePtr2, long valuePtr3, long valuePtr4, long valuePtr5, long valuePtr6);

    /**
     * Frees a native config by pointer. Config itself passes own false to Node.
     */
    public static final native void delete_Config(long cPtr);

    /**
     * Only consults the hook; there is no instance state to set up.
     */
    public ConfigModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203937).a) {
        }
    }

    static {
        // Uses the same guarded library load as the other module classes. Within one class loader,
        // System.loadLibrary ignores a repeated load of a library that is already loaded.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203936).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
