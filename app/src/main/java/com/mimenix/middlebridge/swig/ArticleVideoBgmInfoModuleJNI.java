/*
 * Declares the native entry points for the node type wrapped by ArticleVideoBgmInfo. The static
 * block loads the native library when this class is first initialised, and registerCleaner ties a
 * wrapper's freeing runnable to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ArticleVideoBgmInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 190081).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String ArticleVideoBgmInfo_getNodeName(long p0, ArticleVideoBgmInfo p1);

    public final static native String ArticleVideoBgmInfo_getUrl(long p0, ArticleVideoBgmInfo p1);

    public final static native int ArticleVideoBgmInfo_getSource(long p0, ArticleVideoBgmInfo p1);

    public final static native void ArticleVideoBgmInfo_restoreByDiff(long p0, ArticleVideoBgmInfo p1, long p2,
            long p3, long p4, long p5, long p6, long p7);

    /**
     * Returns the address the Node superclass uses for the same native object.
     */
    public final static native long ArticleVideoBgmInfo_SWIGSmartPtrUpcast(long p0);

    public final static native void delete_ArticleVideoBgmInfo(long p0);

    public ArticleVideoBgmInfoModuleJNI() {
        if (changeQuickRedirect == null
                || !PatchProxy.a(this, changeQuickRedirect, false, 190083).a) {
        }
    }

    static {
        if (changeQuickRedirect == null
                || !PatchProxy.a(null, changeQuickRedirect, true, 190082).a) {
            try {
                // A load failure is caught and ignored, so a missing library only shows when a
                // native method is first called, which then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
