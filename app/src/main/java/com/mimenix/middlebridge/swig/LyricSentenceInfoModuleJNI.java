/*
 * Declares the native entry points for a lyric-sentence node: its times, text, word and keyword
 * data, name, diff restore and dirty reset. Each method takes the raw address and its Java
 * wrapper. The static block loads middle-bridge before any of these methods can be linked, and the
 * class keeps no state beyond the redirect field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricSentenceInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native void delete_LyricSentenceInfo(long cPtr);

    public final static native long LyricSentenceInfo_getStartTime(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    public final static native long LyricSentenceInfo_getEndTime(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    public final static native String LyricSentenceInfo_getText(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    /**
     * Words and keyword ranges come back as native addresses rather than Java objects, and must be
     * wrapped before use.
     */
    public final static native long LyricSentenceInfo_getWords(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    public final static native long LyricSentenceInfo_getKeywordRanges(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    public final static native String LyricSentenceInfo_getNodeName(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    /**
     * The six diff values are passed straight through as raw longs, with no checks on the Java
     * side.
     */
    public final static native void LyricSentenceInfo_restoreByDiff(long cPtr, LyricSentenceInfo lyricSentenceInfo, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void LyricSentenceInfo_resetIsDirty(long cPtr, LyricSentenceInfo lyricSentenceInfo);

    public final static native long LyricSentenceInfo_SWIGSmartPtrUpcast(long cPtr);

    static {
        // Since each module loads the same library, a repeat load is a no-op. A failed load only
        // shows up later, as an UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229489).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricSentenceInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229490).a) {
        }
    }
}
