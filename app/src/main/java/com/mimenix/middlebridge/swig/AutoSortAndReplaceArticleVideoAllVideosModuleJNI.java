/*
 * Declares the JNI entry points for the auto-sort-and-replace-all-videos command. These cover
 * native constructors, destructors and upcasts for its request and response structs, plus the
 * accessor pair for the request's scores field. They also cover the operations of a native vector
 * of score params. Vector calls take the vector's raw pointer plus its Java wrapper and address
 * elements by int index, with elements crossing as a raw pointer together with their wrapper. The
 * static initializer loads the native library, and registerCleaner attaches a cleanup runnable to
 * a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoSortAndReplaceArticleVideoAllVideosModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AutoSortAndReplaceArticleVideoAllVideosReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns a raw native address for the scores vector; wrapping it is left to the caller.
     */
    public static final native long AutoSortAndReplaceArticleVideoAllVideosReqStruct_scores_get(long ptr, AutoSortAndReplaceArticleVideoAllVideosReqStruct autoSortAndReplaceArticleVideoAllVideosReqStruct);

    /**
     * The new vector is passed as its raw pointer plus its wrapper, so the wrapper stays reachable
     * while the native setter runs.
     */
    public static final native void AutoSortAndReplaceArticleVideoAllVideosReqStruct_scores_set(long ptr, AutoSortAndReplaceArticleVideoAllVideosReqStruct autoSortAndReplaceArticleVideoAllVideosReqStruct, long valuePtr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam);

    public static final native long AutoSortAndReplaceArticleVideoAllVideosRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long VectorOfAutoSortAndReplaceArticleVideoScoreParam_capacity(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam);

    public static final native void VectorOfAutoSortAndReplaceArticleVideoScoreParam_clear(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam);

    /**
     * Two overloads: _SWIG_0 takes only an element, while _SWIG_1 also takes an int index at which
     * to place it.
     */
    public static final native void VectorOfAutoSortAndReplaceArticleVideoScoreParam_doAdd__SWIG_0(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, long valuePtr, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam);

    public static final native void VectorOfAutoSortAndReplaceArticleVideoScoreParam_doAdd__SWIG_1(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, int index, long valuePtr, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam);

    /**
     * doGet, doRemove and doSet return a long native address, which the Java side has to wrap
     * itself.
     */
    public static final native long VectorOfAutoSortAndReplaceArticleVideoScoreParam_doGet(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, int index);

    public static final native long VectorOfAutoSortAndReplaceArticleVideoScoreParam_doRemove(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, int index);

    /**
     * Takes a pair of int indices, fromIndex and toIndex, into the same vector rather than a
     * count.
     */
    public static final native void VectorOfAutoSortAndReplaceArticleVideoScoreParam_doRemoveRange(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, int fromIndex, int toIndex);

    public static final native long VectorOfAutoSortAndReplaceArticleVideoScoreParam_doSet(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, int index, long valuePtr, AutoSortAndReplaceArticleVideoScoreParam autoSortAndReplaceArticleVideoScoreParam);

    public static final native int VectorOfAutoSortAndReplaceArticleVideoScoreParam_doSize(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam);

    public static final native boolean VectorOfAutoSortAndReplaceArticleVideoScoreParam_isEmpty(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam);

    /**
     * capacity is a long here and in capacity(), unlike the int indices and size used by the other
     * vector calls.
     */
    public static final native void VectorOfAutoSortAndReplaceArticleVideoScoreParam_reserve(long ptr, VectorOfAutoSortAndReplaceArticleVideoScoreParam vectorOfAutoSortAndReplaceArticleVideoScoreParam, long capacity);

    public static final native void delete_AutoSortAndReplaceArticleVideoAllVideosReqStruct(long ptr);

    public static final native void delete_AutoSortAndReplaceArticleVideoAllVideosRespStruct(long ptr);

    public static final native void delete_VectorOfAutoSortAndReplaceArticleVideoScoreParam(long ptr);

    /**
     * Returns a string constant defined in the native library; it has no Java-side field and is
     * read only through this call.
     */
    public static final native String kAutoSortAndReplaceArticleVideoAllVideos_get();

    public static final native long new_AutoSortAndReplaceArticleVideoAllVideosReqStruct();

    public static final native long new_AutoSortAndReplaceArticleVideoAllVideosRespStruct();

    /**
     * Each new_ function returns a raw address of a fresh native object; deciding ownership and
     * registering cleanup is left to the Java wrapper.
     */
    public static final native long new_VectorOfAutoSortAndReplaceArticleVideoScoreParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197768).a) {
            try {
                // A failed load is swallowed, so native calls throw UnsatisfiedLinkError at first
                // use rather than at class initialization.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AutoSortAndReplaceArticleVideoAllVideosModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197769).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197767).a) {
            // The runnable is invoked after obj becomes phantom reachable, so it must hold only
            // the native pointer and never obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
