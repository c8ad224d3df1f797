/*
 * Declares the native entry points of the middle-bridge library for the smart relight cache
 * directory request and response objects. These cover allocation, destruction, pointer upcasts,
 * string field getters and setters, and two string constants. The request and response wrapper
 * classes pass their raw pointer into these calls. registerCleanup ties a wrapper's freeing
 * runnable to that wrapper's reachability. The static initializer loads the library, and it must
 * have loaded before any native method here is invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MakeSmartRelightCacheDirModuleJNI {
    /**
     * When this is non-null, each method first asks PatchProxy for a result. If the result's flag
     * a is true, the method skips its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a request address into the pointer handed to the ReqStruct base constructor; the
     * request wrapper still keeps the original address for itself.
     */
    public static final native long MakeSmartRelightCacheDirReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the raw address together with its Java wrapper, and text crosses
     * the boundary as a Java String in both directions.
     */
    public static final native String MakeSmartRelightCacheDirReqStruct_root_path_get(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct);

    public static final native void MakeSmartRelightCacheDirReqStruct_root_path_set(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct, String value);

    public static final native String MakeSmartRelightCacheDirReqStruct_segment_id_get(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct);

    public static final native void MakeSmartRelightCacheDirReqStruct_segment_id_set(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct, String value);

    public static final native String MakeSmartRelightCacheDirReqStruct_video_path_get(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct);

    public static final native void MakeSmartRelightCacheDirReqStruct_video_path_set(long cPtr,
            MakeSmartRelightCacheDirReqStruct makeSmartRelightCacheDirReqStruct, String value);

    /**
     * The response counterpart of the request upcast, used by the RespStruct-based wrapper's
     * constructor.
     */
    public static final native long MakeSmartRelightCacheDirRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String MakeSmartRelightCacheDirRespStruct_cache_dir_get(long cPtr,
            MakeSmartRelightCacheDirRespStruct makeSmartRelightCacheDirRespStruct);

    public static final native void MakeSmartRelightCacheDirRespStruct_cache_dir_set(long cPtr,
            MakeSmartRelightCacheDirRespStruct makeSmartRelightCacheDirRespStruct, String value);

    /**
     * Each destructor is reached through a wrapper's deleteNative, which the cleanup wrappers call
     * only while they still hold ownership.
     */
    public static final native void delete_MakeSmartRelightCacheDirReqStruct(long cPtr);

    public static final native void delete_MakeSmartRelightCacheDirRespStruct(long cPtr);

    /**
     * Both constants are fetched from native code on every call rather than cached in a Java
     * field.
     */
    public static final native String kCacheRootDir_get();

    public static final native String kMakeSmartRelightCacheDir_get();

    /**
     * Each allocator returns a fresh native address, which the no-argument wrapper constructors
     * take ownership of.
     */
    public static final native long new_MakeSmartRelightCacheDirReqStruct();

    public static final native long new_MakeSmartRelightCacheDirRespStruct();

    static {
        // The library is loaded only when no redirect handles the initializer. A link failure is
        // caught and ignored, so it shows up as UnsatisfiedLinkError at the first native call
        // instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229641).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MakeSmartRelightCacheDirModuleJNI() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 229642);
            if (proxy.a) {
                return;
            }
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        // When a redirect handles this call, no Cleaner is created, and the native object is then
        // freed only by an explicit delete.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229640).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
