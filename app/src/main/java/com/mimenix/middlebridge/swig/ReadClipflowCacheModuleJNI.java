/*
 * Declares the native entry points for reading the clip-flow cache: the request struct with its
 * cache path, the response struct with its list of cache infos, and a native vector of
 * ClipflowTaskCacheInfo with list-style operations. Every accessor takes the raw address along
 * with its Java wrapper. The middle-bridge library is loaded during class initialization, and
 * registerCleaner ties cleanup actions to wrapper reachability for the structs built on this
 * module.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class ReadClipflowCacheModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ReadClipflowCacheReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The cache path crosses the boundary as a Java String in both directions.
     */
    public static final native String ReadClipflowCacheReqStruct_cache_path_get(long ptr, ReadClipflowCacheReqStruct readClipflowCacheReqStruct);

    public static final native void ReadClipflowCacheReqStruct_cache_path_set(long ptr, ReadClipflowCacheReqStruct readClipflowCacheReqStruct, String cachePath);

    public static final native long ReadClipflowCacheRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the address of the response's vector. The setter takes the vector's address plus its
     * wrapper, keeping the wrapper reachable during the copy or assignment.
     */
    public static final native long ReadClipflowCacheRespStruct_cache_infos_get(long ptr, ReadClipflowCacheRespStruct readClipflowCacheRespStruct);

    public static final native void ReadClipflowCacheRespStruct_cache_infos_set(long ptr, ReadClipflowCacheRespStruct readClipflowCacheRespStruct, long vectorPtr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo);

    public static final native long VectorOfClipflowTaskCacheInfo_capacity(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo);

    public static final native void VectorOfClipflowTaskCacheInfo_clear(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo);

    /**
     * There are two overloads: _0 takes no index, and _1 takes an int index before the element.
     * Both pass the element's address together with its wrapper.
     */
    public static final native void VectorOfClipflowTaskCacheInfo_doAdd__SWIG_0(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, long elementPtr, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public static final native void VectorOfClipflowTaskCacheInfo_doAdd__SWIG_1(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, int index, long elementPtr, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    /**
     * Indexed operations take Java int positions and return element addresses as long, leaving
     * wrapping to the caller.
     */
    public static final native long VectorOfClipflowTaskCacheInfo_doGet(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, int index);

    public static final native long VectorOfClipflowTaskCacheInfo_doRemove(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, int index);

    /**
     * The range is described by two int bounds, fromIndex and toIndex, given in that order.
     */
    public static final native void VectorOfClipflowTaskCacheInfo_doRemoveRange(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, int fromIndex, int toIndex);

    public static final native long VectorOfClipflowTaskCacheInfo_doSet(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, int index, long elementPtr, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public static final native int VectorOfClipflowTaskCacheInfo_doSize(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo);

    public static final native boolean VectorOfClipflowTaskCacheInfo_isEmpty(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo);

    /**
     * capacity and reserve use long counts, while doSize reports an int.
     */
    public static final native void VectorOfClipflowTaskCacheInfo_reserve(long ptr, VectorOfClipflowTaskCacheInfo vectorOfClipflowTaskCacheInfo, long count);

    public static final native void delete_ReadClipflowCacheReqStruct(long ptr);

    public static final native void delete_ReadClipflowCacheRespStruct(long ptr);

    public static final native void delete_VectorOfClipflowTaskCacheInfo(long ptr);

    /**
     * Returns, as a Java string, the request name constant defined on the native side.
     */
    public static final native String kReadClipflowCache_get();

    public static final native long new_ReadClipflowCacheReqStruct();

    public static final native long new_ReadClipflowCacheRespStruct();

    public static final native long new_VectorOfClipflowTaskCacheInfo();

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 240947).a) {
            try {
                // A failed load is caught, so this class still initializes. Every native method
                // above then throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ReadClipflowCacheModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240948);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 240946).a) {
            // The runnable runs when obj becomes phantom-reachable, so it must not hold a
            // reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
