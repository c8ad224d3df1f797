/*
 * Declares the native entry points for the node type wrapped by ArticleVideoInfo, and loads the
 * native library when the class is first initialised. Each accessor takes the node's native
 * address followed by the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String ArticleVideoInfo_getTemplateId(long p0, ArticleVideoInfo p1);

    public final static native String ArticleVideoInfo_getNodeName(long p0, ArticleVideoInfo p1);

    public final static native String ArticleVideoInfo_getPictureSetId(long p0, ArticleVideoInfo p1);

    public final static native int ArticleVideoInfo_getType(long p0, ArticleVideoInfo p1);

    public final static native String ArticleVideoInfo_getVersion(long p0, ArticleVideoInfo p1);

    public final static native int ArticleVideoInfo_getVideoGeneratorType(long p0, ArticleVideoInfo p1);

    /**
     * The long getters return native addresses rather than Java objects; the caller must wrap them
     * before use.
     */
    public final static native long ArticleVideoInfo_getVideo(long p0, ArticleVideoInfo p1);

    public final static native long ArticleVideoInfo_getText(long p0, ArticleVideoInfo p1);

    public final static native long ArticleVideoInfo_getBgm(long p0, ArticleVideoInfo p1);

    public final static native long ArticleVideoInfo_getMismatchAudioIds(long p0, ArticleVideoInfo p1);

    public final static native long ArticleVideoInfo_getRecommendInfo(long p0, ArticleVideoInfo p1);

    /**
     * Acts on the native node in place and returns nothing.
     */
    public final static native void ArticleVideoInfo_resetIsDirty(long p0, ArticleVideoInfo p1);

    public final static native void ArticleVideoInfo_restoreByDiff(long p0, ArticleVideoInfo p1, long p2, long p3,
            long p4, long p5, long p6, long p7);

    /**
     * Gives the address the Node superclass uses for the same object.
     */
    public final static native long ArticleVideoInfo_SWIGSmartPtrUpcast(long p0);

    /**
     * Frees the native object at the given address; it must be called at most once for each owned
     * address.
     */
    public final static native void delete_ArticleVideoInfo(long p0);

    public ArticleVideoInfoModuleJNI() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 190107).a) {
        }
    }

    static {
        if (changeQuickRedirect == null
                || !PatchProxy.a(null, changeQuickRedirect, true, 190106).a) {
            // UnsatisfiedLinkError is swallowed, so class initialisation still succeeds when the
            // library is absent, and the native calls fail later instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
