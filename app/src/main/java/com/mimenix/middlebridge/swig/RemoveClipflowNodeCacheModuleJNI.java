/*
 * Declares the JNI entry points for a native request and response struct pair. They cover
 * allocation, destruction, pointer upcasting, string field getters and setters, and a string
 * constant getter. All of them are implemented in the middle-bridge library, which the static
 * initializer loads. Wrapper classes pass their raw native address together with themselves, and
 * use registerCleaner to tie native frees to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveClipflowNodeCacheModuleJNI {
    /**
     * Static hook; while it is null, the initializer and the methods below run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a request address to the address its base class wrapper should hold.
     */
    public static final native long RemoveClipflowNodeCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field has a getter and a setter taking the raw address plus the Java wrapper; values
     * cross the boundary as Java strings.
     */
    public static final native String RemoveClipflowNodeCacheReqStruct_cache_path_get(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct);

    public static final native void RemoveClipflowNodeCacheReqStruct_cache_path_set(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct, String value);

    public static final native String RemoveClipflowNodeCacheReqStruct_node_id_get(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct);

    public static final native void RemoveClipflowNodeCacheReqStruct_node_id_set(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct, String value);

    public static final native String RemoveClipflowNodeCacheReqStruct_scene_id_get(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct);

    public static final native void RemoveClipflowNodeCacheReqStruct_scene_id_set(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct, String value);

    public static final native String RemoveClipflowNodeCacheReqStruct_task_id_get(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct);

    public static final native void RemoveClipflowNodeCacheReqStruct_task_id_set(long cPtr, RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct, String value);

    public static final native long RemoveClipflowNodeCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveClipflowNodeCacheReqStruct(long cPtr);

    public static final native void delete_RemoveClipflowNodeCacheRespStruct(long cPtr);

    /**
     * Returns a string constant whose content is defined only on the native side.
     */
    public static final native String kRemoveClipflowNodeCache_get();

    /**
     * Returns the address of a new struct; the request wrapper's no-argument constructor takes
     * ownership of it.
     */
    public static final native long new_RemoveClipflowNodeCacheReqStruct();

    public static final native long new_RemoveClipflowNodeCacheRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243458).a) {
            // A load failure is swallowed here, so it surfaces as UnsatisfiedLinkError only when a
            // native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Instances carry no state; the patch check is the whole body.
     */
    public RemoveClipflowNodeCacheModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243459).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243457).a) {
            // Runs runnable once obj is only phantom reachable. The runnable must not reference
            // obj, or obj would never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
