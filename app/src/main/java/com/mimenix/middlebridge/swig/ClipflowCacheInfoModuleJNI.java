/*
 * Declares the native entry points that read, write, create and delete three native cache-info
 * structures: per-node, per-task, and a container holding one of each. The static block loads the
 * middle-bridge library that implements them. Each accessor takes the raw address j plus the Java
 * wrapper owning it. String and int fields cross as Java values, while map and nested-struct
 * fields cross as raw addresses, with setters also taking the value's Java wrapper.
 * registerCleaner ties native deletion to garbage collection of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowCacheInfoModuleJNI {
      public static ChangeQuickRedirect patchRedirect;

    /**
     * Only static members are used; constructing an instance just runs the patch hook.
     */
    public ClipflowCacheInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202287);
        }
    }

    /**
     * Node cache-info accessors come in get/set pairs named by field. The second argument is
     * always the wrapper whose native address is j.
     */
    public final static native String ClipflowNodeCacheInfo_cache_dir_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_cache_dir_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    /**
     * The map getter returns the native address of the map, not a Java object, so callers wrap it
     * themselves. The matching setter takes both the address j2 and its MapOfStringString wrapper.
     */
    public final static native long ClipflowNodeCacheInfo_extra_info_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_extra_info_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, long j2, MapOfStringString mapOfStringString);

    public final static native String ClipflowNodeCacheInfo_group_id_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_group_id_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    public final static native String ClipflowNodeCacheInfo_node_id_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_node_id_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    /**
     * node_status crosses the boundary as a plain int.
     */
    public final static native int ClipflowNodeCacheInfo_node_status_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_node_status_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, int i);

    public final static native String ClipflowNodeCacheInfo_node_type_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_node_type_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    public final static native String ClipflowNodeCacheInfo_response_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_response_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    public final static native String ClipflowNodeCacheInfo_task_id_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_task_id_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, String str);

    public final static native long ClipflowNodeCacheInfo_tracing_info_get(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native void ClipflowNodeCacheInfo_tracing_info_set(long j, ClipflowNodeCacheInfo clipflowNodeCacheInfo, long j2, MapOfStringString mapOfStringString);

    /**
     * Each delete_ frees the object at the given address. The cleanup runnables call it at most
     * once per address by clearing their owned flag first.
     */
    public final static native void delete_ClipflowCacheInfo(long j);

    public final static native void delete_ClipflowNodeCacheInfo(long j);

    public final static native void delete_ClipflowTaskCacheInfo(long j);

    /**
     * Each new_ returns the address of a freshly allocated native object; the Java wrapper built
     * around it with ownership true is what later deletes it.
     */
    public final static native long new_ClipflowNodeCacheInfo();

    public final static native long new_ClipflowCacheInfo();

    public final static native long new_ClipflowTaskCacheInfo();

    /**
     * The container's node and task entries are read as raw addresses and written as an address
     * paired with its wrapper, like the map fields.
     */
    public final static native long ClipflowCacheInfo_node_cache_info_get(long j, ClipflowCacheInfo clipflowCacheInfo);

    public final static native void ClipflowCacheInfo_node_cache_info_set(long j, ClipflowCacheInfo clipflowCacheInfo, long j2, ClipflowNodeCacheInfo clipflowNodeCacheInfo);

    public final static native long ClipflowCacheInfo_task_cache_info_get(long j, ClipflowCacheInfo clipflowCacheInfo);

    public final static native void ClipflowCacheInfo_task_cache_info_set(long j, ClipflowCacheInfo clipflowCacheInfo, long j2, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    /**
     * algo_id is a 64-bit long, unlike the string task_id and group_id.
     */
    public final static native long ClipflowTaskCacheInfo_algo_id_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_algo_id_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, long j2);

    public final static native String ClipflowTaskCacheInfo_cache_dir_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_cache_dir_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, String str);

    public final static native long ClipflowTaskCacheInfo_extra_info_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_extra_info_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, long j2, MapOfStringString mapOfStringString);

    public final static native String ClipflowTaskCacheInfo_group_id_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_group_id_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, String str);

    /**
     * state is a plain int, mirroring node_status on the node structure.
     */
    public final static native int ClipflowTaskCacheInfo_state_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_state_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, int i);

    public final static native String ClipflowTaskCacheInfo_task_id_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_task_id_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, String str);

    public final static native long ClipflowTaskCacheInfo_tracing_info_get(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

    public final static native void ClipflowTaskCacheInfo_tracing_info_set(long j, ClipflowTaskCacheInfo clipflowTaskCacheInfo, long j2, MapOfStringString mapOfStringString);

    /**
     * sun.misc.Cleaner.create runs runnable once, after obj becomes phantom reachable. A runnable
     * that referenced obj would keep it reachable and never run. The returned Cleaner is
     * discarded, so cleanup waits for garbage collection.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202285).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202286).a) {
            // A missing or unloadable library is swallowed here, so class loading succeeds. The
            // failure then surfaces as an UnsatisfiedLinkError from the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
