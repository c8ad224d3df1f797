/*
 * Binds the native functions used by VectorOfArticleVideoTextInfo and loads the middle-bridge
 * library that holds them. The list passes its handle and itself to doGet, doAdd, doSet, doRemove,
 * doSize, isEmpty and clear. Its constructors get a vector from new_ and register a cleanup
 * through registerCleanup, and its deleteNative frees the vector through delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfArticleVideoTextInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfArticleVideoTextInfo_capacity(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo);

    public static final native void VectorOfArticleVideoTextInfo_clear(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo);

    public static final native void VectorOfArticleVideoTextInfo_doAdd__SWIG_0(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, long j2, ArticleVideoTextInfo articleVideoTextInfo);

    /**
     * The index overload of doAdd. insertNative calls this one, while addNative, reached from
     * append, calls doAdd__SWIG_0.
     */
    public static final native void VectorOfArticleVideoTextInfo_doAdd__SWIG_1(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, int i, long j2, ArticleVideoTextInfo articleVideoTextInfo);

    public static final native long VectorOfArticleVideoTextInfo_doGet(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, int i);

    public static final native long VectorOfArticleVideoTextInfo_doRemove(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, int i);

    public static final native void VectorOfArticleVideoTextInfo_doRemoveRange(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, int i, int i2);

    public static final native long VectorOfArticleVideoTextInfo_doSet(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, int i, long j2, ArticleVideoTextInfo articleVideoTextInfo);

    public static final native int VectorOfArticleVideoTextInfo_doSize(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo);

    public static final native boolean VectorOfArticleVideoTextInfo_isEmpty(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo);

    public static final native void VectorOfArticleVideoTextInfo_reserve(long j, VectorOfArticleVideoTextInfo vectorOfArticleVideoTextInfo, long j2);

    public static final native void delete_VectorOfArticleVideoTextInfo(long j);

    public static final native long new_VectorOfArticleVideoTextInfo();

    public VectorOfArticleVideoTextInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276735).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276733).a) {
            // The runnable passed in by the list is its CustomCleanupWrapper, which holds no
            // reference to the list, so the Cleaner can fire once the list is phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276734).a) {
            try {
                // A missing library is swallowed here and surfaces as an UnsatisfiedLinkError from
                // the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
