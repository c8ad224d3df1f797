/*
 * Declares the native entry points that Java wrappers call to build, read and free the native
 * request and response structs for replacing all videos of an article, plus a native string-keyed
 * map of ReplaceArticleVideoParams values and its iterator. Each instance-style native takes both
 * the raw native pointer and the Java wrapper that holds it. The static initializer loads the
 * middle-bridge library so these natives can link, and registerCleaner ties a native free to the
 * garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceArticleVideoAllVideosModuleJNI {
    /**
     * Every method here checks this switch first: when it is set and PatchProxy reports a match,
     * the method body is skipped; when it is null, the body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Iterator natives take the iterator's native pointer plus its Java object; getValue and
     * getNextUnchecked return raw native pointers, not Java objects.
     */
    public final static native String MapOfStringReplaceArticleVideoParams_Iterator_getKey(long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator);

    public final static native long MapOfStringReplaceArticleVideoParams_Iterator_getNextUnchecked(long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator);

    public final static native long MapOfStringReplaceArticleVideoParams_Iterator_getValue(long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator);

    public final static native boolean MapOfStringReplaceArticleVideoParams_Iterator_isNot(long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator, long otherPtr, MapOfStringReplaceArticleVideoParams.Iterator otherIterator);

    public final static native void MapOfStringReplaceArticleVideoParams_Iterator_setValue(long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator, long valuePtr, ReplaceArticleVideoParams replaceArticleVideoParams);

    /**
     * begin and end return native iterator pointers, which are compared with Iterator_isNot.
     */
    public final static native long MapOfStringReplaceArticleVideoParams_begin(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native void MapOfStringReplaceArticleVideoParams_clear(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native boolean MapOfStringReplaceArticleVideoParams_containsImpl(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams, String key);

    public final static native long MapOfStringReplaceArticleVideoParams_end(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native long MapOfStringReplaceArticleVideoParams_find(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams, String key);

    public final static native boolean MapOfStringReplaceArticleVideoParams_isEmpty(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native void MapOfStringReplaceArticleVideoParams_putUnchecked(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams, String key, long valuePtr, ReplaceArticleVideoParams replaceArticleVideoParams);

    public final static native void MapOfStringReplaceArticleVideoParams_removeUnchecked(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams, long iteratorPtr, MapOfStringReplaceArticleVideoParams.Iterator iterator);

    public final static native int MapOfStringReplaceArticleVideoParams_sizeImpl(long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    /**
     * Converts a request-struct pointer into the pointer its Java superclass wrapper holds;
     * ReplaceArticleVideoAllVideosReqStruct passes the result to its super constructor.
     */
    public final static native long ReplaceArticleVideoAllVideosReqStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native long ReplaceArticleVideoAllVideosReqStruct_textVideoMap_get(long structPtr, ReplaceArticleVideoAllVideosReqStruct replaceArticleVideoAllVideosReqStruct);

    public final static native void ReplaceArticleVideoAllVideosReqStruct_textVideoMap_set(long structPtr, ReplaceArticleVideoAllVideosReqStruct replaceArticleVideoAllVideosReqStruct, long mapPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native long ReplaceArticleVideoAllVideosRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Frees native objects; ReplaceArticleVideoAllVideosReqStruct reaches its delete only through
     * deleteInner, which its cleanup runnable calls.
     */
    public final static native void delete_MapOfStringReplaceArticleVideoParams(long ptr);

    public final static native void delete_MapOfStringReplaceArticleVideoParams_Iterator(long ptr);

    public final static native void delete_ReplaceArticleVideoAllVideosReqStruct(long ptr);

    public final static native void delete_ReplaceArticleVideoAllVideosRespStruct(long ptr);

    /**
     * Returns a native string constant; nothing here caches it, so each call crosses into native
     * code.
     */
    public final static native String kReplaceArticleVideoAllVideos_get();

    public final static native long new_MapOfStringReplaceArticleVideoParams__SWIG_0();

    /**
     * This map constructor copies from another map given by pointer and wrapper; the other one
     * takes no arguments.
     */
    public final static native long new_MapOfStringReplaceArticleVideoParams__SWIG_1(long otherPtr, MapOfStringReplaceArticleVideoParams mapOfStringReplaceArticleVideoParams);

    public final static native long new_ReplaceArticleVideoAllVideosReqStruct();

    public final static native long new_ReplaceArticleVideoAllVideosRespStruct();

    static {
        // Runs once when the class is first used, before any native here can be called. A failed
        // load is caught and ignored, so a later native call would then raise
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245608).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceArticleVideoAllVideosModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245609).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom-reachable. The runnable must not
     * reference obj, or obj never becomes collectable; for that reason wrappers pass a separate
     * CustomCleanupWrapper that holds only the pointer.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceArticleVideoAllVideosModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245607).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
