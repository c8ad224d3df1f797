/*
 * Declares the native functions behind a native vector of ArticleVideoSegmentRelationship values
 * and loads the middle-bridge library that implements them. Each vector operation takes the handle
 * j of the native vector along with the Java wrapper object. new_ and delete_ create and free the
 * vector, and registerCleanup ties freeing a native resource to the garbage collection of a Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfArticleVideoSegmentRelationshipModuleJNI {
    /**
     * Patch hook checked at the start of each method body; when it is set and PatchProxy.a reports
     * the call as handled, the body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfArticleVideoSegmentRelationship_capacity(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship);

    public static final native void VectorOfArticleVideoSegmentRelationship_clear(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship);

    public static final native void VectorOfArticleVideoSegmentRelationship_doAdd__SWIG_0(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, long j2, ArticleVideoSegmentRelationship articleVideoSegmentRelationship);

    /**
     * Takes one more argument than doAdd__SWIG_0, the int index i. In the matching text-info list,
     * this overload serves insertion at a position and the other serves appending.
     */
    public static final native void VectorOfArticleVideoSegmentRelationship_doAdd__SWIG_1(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, int i, long j2, ArticleVideoSegmentRelationship articleVideoSegmentRelationship);

    public static final native long VectorOfArticleVideoSegmentRelationship_doGet(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, int i);

    /**
     * doGet, doRemove and doSet return a native pointer as a long; the list classes shown here
     * read 0 as no element.
     */
    public static final native long VectorOfArticleVideoSegmentRelationship_doRemove(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, int i);

    public static final native void VectorOfArticleVideoSegmentRelationship_doRemoveRange(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, int i, int i2);

    public static final native long VectorOfArticleVideoSegmentRelationship_doSet(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, int i, long j2, ArticleVideoSegmentRelationship articleVideoSegmentRelationship);

    public static final native int VectorOfArticleVideoSegmentRelationship_doSize(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship);

    public static final native boolean VectorOfArticleVideoSegmentRelationship_isEmpty(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship);

    public static final native void VectorOfArticleVideoSegmentRelationship_reserve(long j, VectorOfArticleVideoSegmentRelationship vectorOfArticleVideoSegmentRelationship, long j2);

    public static final native void delete_VectorOfArticleVideoSegmentRelationship(long j);

    public static final native long new_VectorOfArticleVideoSegmentRelationship();

    public VectorOfArticleVideoSegmentRelationshipModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276704).a) {
        }
    }

    /**
     * Cleaner.create runs runnable after obj becomes phantom reachable, so runnable must not
     * reference obj, or obj is never collected and the cleanup never runs.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276702).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loads the library once, during class initialization. An UnsatisfiedLinkError is caught
        // and dropped, so initialization completes and the error shows up at the first native call
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276703).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
