/*
 * Declares the natives for the ReplaceArticleVideoParams object and for a native vector of
 * VideoParam, the vector type of its videoParams field. Instance-style natives take the raw
 * pointer plus the Java wrapper. The static initializer loads the middle-bridge library, and
 * registerCleaner arranges frees for wrappers such as ReplaceArticleVideoParams.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceArticleVideoParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Field accessors for videoParams: get returns a raw vector pointer, and set takes the
     * vector's pointer and its wrapper.
     */
    public final static native long ReplaceArticleVideoParams_videoParams_get(long paramsPtr, ReplaceArticleVideoParams replaceArticleVideoParams);

    public final static native void ReplaceArticleVideoParams_videoParams_set(long paramsPtr, ReplaceArticleVideoParams replaceArticleVideoParams, long vectorPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native long VectorOfVideoParam_capacity(long vectorPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native void VectorOfVideoParam_clear(long vectorPtr, VectorOfVideoParam vectorOfVideoParam);

    /**
     * Two add overloads, one without an index and one with an int index; both take the element by
     * pointer and wrapper.
     */
    public final static native void VectorOfVideoParam_doAdd__SWIG_0(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, long valuePtr, VideoParam videoParam);

    public final static native void VectorOfVideoParam_doAdd__SWIG_1(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, int index, long valuePtr, VideoParam videoParam);

    /**
     * doGet, doRemove and doSet return raw element pointers for the caller to wrap. Size, indices
     * and ranges are Java ints, while capacity and reserve use long.
     */
    public final static native long VectorOfVideoParam_doGet(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, int index);

    public final static native long VectorOfVideoParam_doRemove(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, int index);

    public final static native void VectorOfVideoParam_doRemoveRange(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, int fromIndex, int toIndex);

    public final static native long VectorOfVideoParam_doSet(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, int index, long valuePtr, VideoParam videoParam);

    public final static native int VectorOfVideoParam_doSize(long vectorPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native boolean VectorOfVideoParam_isEmpty(long vectorPtr, VectorOfVideoParam vectorOfVideoParam);

    public final static native void VectorOfVideoParam_reserve(long vectorPtr, VectorOfVideoParam vectorOfVideoParam, long capacity);

    public final static native void delete_ReplaceArticleVideoParams(long ptr);

    public final static native void delete_VectorOfVideoParam(long ptr);

    public final static native long new_ReplaceArticleVideoParams();

    public final static native long new_VectorOfVideoParam();

    static {
        // The same library load as in the other modules; each module's static block makes the
        // call, and System.loadLibrary ignores repeat calls for a library that is already loaded.
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245643).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceArticleVideoParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245644).a) {
        }
    }

    /**
     * ReplaceArticleVideoParams registers its cleanup runnable through this Cleaner hook.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245642).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
