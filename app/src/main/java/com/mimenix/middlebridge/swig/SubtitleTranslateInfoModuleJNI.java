/*
 * Holds the native calls behind the subtitle translation info wrapper: construction, deletion, and
 * get/set for a string content field and a words field. SubtitleTranslationInfo allocates through
 * new_, frees through delete_ and uses registerCleaner so owned objects are freed once
 * unreachable; the static initializer loads the native library first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleTranslateInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native String SubtitleTranslationInfo_content_get(long cPtr, SubtitleTranslationInfo subtitleTranslationInfo);

    public static final native void SubtitleTranslationInfo_content_set(long cPtr, SubtitleTranslationInfo subtitleTranslationInfo, String value);

    /**
     * Unlike the content field, words crosses as a bare long in both directions, with no wrapper
     * object passed beside the value.
     */
    public static final native long SubtitleTranslationInfo_words_get(long cPtr, SubtitleTranslationInfo subtitleTranslationInfo);

    public static final native void SubtitleTranslationInfo_words_set(long cPtr, SubtitleTranslationInfo subtitleTranslationInfo, long value);

    public static final native void delete_SubtitleTranslationInfo(long cPtr);

    public static final native long new_SubtitleTranslationInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // Loading is skipped only when the redirect is set and the proxy flag is true; a link
        // failure is caught and ignored here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263367).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleTranslateInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263368).a) {
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 263366).a) {
            // Cleaner.create keeps the runnable strongly reachable, so it must not hold owner or
            // the cleanup never fires.
            Cleaner.create(owner, runnable);
        }
    }
}
