/*
 * Declares the JNI bindings for a native request and response struct pair. The bindings cover
 * allocation and destruction, an upcast to the base address, and getters and setters for three
 * string fields. A string constant getter completes the set. The static initializer loads the
 * middle-bridge library that implements them. Wrapper classes call these with their native address
 * and themselves, and use registerCleaner for garbage-collection-driven frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveClipflowTaskCacheModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the request address to the one its base wrapper holds.
     */
    public static final native long RemoveClipflowTaskCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw address and the Java wrapper; values cross the boundary as Java
     * strings.
     */
    public static final native String RemoveClipflowTaskCacheReqStruct_cache_path_get(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct);

    public static final native void RemoveClipflowTaskCacheReqStruct_cache_path_set(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct, String value);

    public static final native String RemoveClipflowTaskCacheReqStruct_group_id_get(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct);

    public static final native void RemoveClipflowTaskCacheReqStruct_group_id_set(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct, String value);

    public static final native String RemoveClipflowTaskCacheReqStruct_task_id_get(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct);

    public static final native void RemoveClipflowTaskCacheReqStruct_task_id_set(long cPtr, RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct, String value);

    public static final native long RemoveClipflowTaskCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveClipflowTaskCacheReqStruct(long cPtr);

    public static final native void delete_RemoveClipflowTaskCacheRespStruct(long cPtr);

    /**
     * Returns a string constant whose value lives only on the native side.
     */
    public static final native String kRemoveClipflowTaskCache_get();

    /**
     * The request wrapper's no-argument constructor takes ownership of the returned address.
     */
    public static final native long new_RemoveClipflowTaskCacheReqStruct();

    public static final native long new_RemoveClipflowTaskCacheRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243489).a) {
            // If loading fails the error is ignored here, and UnsatisfiedLinkError appears only on
            // the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveClipflowTaskCacheModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243490).a) {
        }
    }

    /**
     * Cleaner.create fires runnable once obj is phantom reachable, so the runnable must not
     * reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243488).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
