/*
 * Native bridge for the SentenceTtsInfo struct. It covers allocation and deletion, getter and
 * setter pairs for two parameter fields held by pointer and two string fields, and the Cleaner
 * registration used by SentenceTtsInfo for automatic freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SentenceTtsInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library loads during class initialization unless a patch redirect claims the call. A
        // link failure is ignored until a native method is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252773).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SentenceTtsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252774).a) {
        }
    }

    /**
     * Delegates to sun.misc.Cleaner.create: runnable is run after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252772).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns a native pointer to the audio parameter field, which the caller wraps.
     */
    public static final native long SentenceTtsInfo_add_text_audio_param_get(long cPtr, SentenceTtsInfo sentenceTtsInfo);

    /**
     * Each setter takes the target struct and the value both as raw pointer and as Java wrapper,
     * which keeps both wrappers referenced during the call.
     */
    public static final native void SentenceTtsInfo_add_text_audio_param_set(long cPtr, SentenceTtsInfo sentenceTtsInfo, long valuePtr, AddTextAudioParam addTextAudioParam);

    public static final native long SentenceTtsInfo_add_text_param_get(long cPtr, SentenceTtsInfo sentenceTtsInfo);

    public static final native void SentenceTtsInfo_add_text_param_set(long cPtr, SentenceTtsInfo sentenceTtsInfo, long valuePtr, AddTextParam addTextParam);

    /**
     * Strings cross the boundary as Java String values, unlike the struct fields, which are passed
     * as pointers.
     */
    public static final native String SentenceTtsInfo_sentence_id_get(long cPtr, SentenceTtsInfo sentenceTtsInfo);

    public static final native void SentenceTtsInfo_sentence_id_set(long cPtr, SentenceTtsInfo sentenceTtsInfo, String str);

    public static final native String SentenceTtsInfo_words_json_get(long cPtr, SentenceTtsInfo sentenceTtsInfo);

    public static final native void SentenceTtsInfo_words_json_set(long cPtr, SentenceTtsInfo sentenceTtsInfo, String str);

    public static final native void delete_SentenceTtsInfo(long cPtr);

    public static final native long new_SentenceTtsInfo();
}
