/*
 * Declares the static native functions that allocate, free, and read or write members of the clip
 * flow event structs held in native memory, and loads the library that implements them. Every
 * member has a get and set pair whose first arguments are the struct's native address and its Java
 * wrapper object. Members of struct or map type are exchanged as long addresses, while ints,
 * doubles, booleans and strings cross as Java values. registerCleaner ties a cleanup task to a
 * wrapper's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every native is static and final, so it is called on the class itself, and the static
 * initializer below runs before the first call resolves its native symbol.
 */
public class ClipflowEventInfoModuleJNI {
    /**
     * Patch hook read by each guarded member. While it is null, the guarded body runs; otherwise
     * PatchProxy.a is called first, and a true a flag on its result makes the body be skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Struct-typed getters return a raw native address, not a Java object, so a caller must wrap
     * it, here in a ClipflowNodeCacheInfo, before using it.
     */
    public static final native long ClipFlowNodeEvent_cache_info_get(long jArg0, ClipFlowNodeEvent obj);

    /**
     * Struct-typed setters take the destination's address and wrapper first, then the value's
     * address in jArg1 and its wrapper in argValue.
     */
    public static final native void ClipFlowNodeEvent_cache_info_set(long jArg0, ClipFlowNodeEvent obj, long jArg1, ClipflowNodeCacheInfo argValue);

    public static final native long ClipFlowNodeEvent_custom_event_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_custom_event_set(long jArg0, ClipFlowNodeEvent obj, long jArg1, ClipflowCustomEventInfo argValue);

    public static final native int ClipFlowNodeEvent_event_type_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_event_type_set(long jArg0, ClipFlowNodeEvent obj, int value);

    public static final native String ClipFlowNodeEvent_node_id_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_node_id_set(long jArg0, ClipFlowNodeEvent obj, String value);

    public static final native String ClipFlowNodeEvent_node_type_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_node_type_set(long jArg0, ClipFlowNodeEvent obj, String value);

    /**
     * progress is a double passed through unchanged; Java applies no bounds, so any value, NaN
     * included, reaches the native struct as given.
     */
    public static final native double ClipFlowNodeEvent_progress_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_progress_set(long jArg0, ClipFlowNodeEvent obj, double value);

    public static final native long ClipFlowNodeEvent_result_info_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_result_info_set(long jArg0, ClipFlowNodeEvent obj, long jArg1, ClipflowExecuteResultInfo argValue);

    public static final native long ClipFlowNodeEvent_simulate_progress_config_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_simulate_progress_config_set(long jArg0, ClipFlowNodeEvent obj, long jArg1, ClipflowNodeSimulateProgressConfig argValue);

    public static final native int ClipFlowNodeEvent_state_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_state_set(long jArg0, ClipFlowNodeEvent obj, int value);

    public static final native String ClipFlowNodeEvent_task_id_get(long jArg0, ClipFlowNodeEvent obj);

    public static final native void ClipFlowNodeEvent_task_id_set(long jArg0, ClipFlowNodeEvent obj, String value);

    /**
     * Task events use ClipflowTaskCacheInfo for their cache member where node events use
     * ClipflowNodeCacheInfo, and their node_result_info has the same ClipflowExecuteResultInfo
     * type as the node event's result_info.
     */
    public static final native long ClipFlowTaskEvent_cache_info_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_cache_info_set(long jArg0, ClipFlowTaskEvent obj, long jArg1, ClipflowTaskCacheInfo argValue);

    public static final native int ClipFlowTaskEvent_cancel_code_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_cancel_code_set(long jArg0, ClipFlowTaskEvent obj, int value);

    public static final native long ClipFlowTaskEvent_custom_event_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_custom_event_set(long jArg0, ClipFlowTaskEvent obj, long jArg1, ClipflowCustomEventInfo argValue);

    public static final native String ClipFlowTaskEvent_custom_type_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_custom_type_set(long jArg0, ClipFlowTaskEvent obj, String value);

    public static final native int ClipFlowTaskEvent_event_type_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_event_type_set(long jArg0, ClipFlowTaskEvent obj, int value);

    public static final native String ClipFlowTaskEvent_group_id_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_group_id_set(long jArg0, ClipFlowTaskEvent obj, String value);

    public static final native boolean ClipFlowTaskEvent_keep_cache_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_keep_cache_set(long jArg0, ClipFlowTaskEvent obj, boolean value);

    public static final native long ClipFlowTaskEvent_node_result_info_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_node_result_info_set(long jArg0, ClipFlowTaskEvent obj, long jArg1, ClipflowExecuteResultInfo argValue);

    public static final native double ClipFlowTaskEvent_progress_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_progress_set(long jArg0, ClipFlowTaskEvent obj, double value);

    public static final native int ClipFlowTaskEvent_state_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_state_set(long jArg0, ClipFlowTaskEvent obj, int value);

    public static final native String ClipFlowTaskEvent_task_id_get(long jArg0, ClipFlowTaskEvent obj);

    public static final native void ClipFlowTaskEvent_task_id_set(long jArg0, ClipFlowTaskEvent obj, String value);

    public static final native int ClipflowCustomEventInfo_code_get(long jArg0, ClipflowCustomEventInfo obj);

    public static final native void ClipflowCustomEventInfo_code_set(long jArg0, ClipflowCustomEventInfo obj, int value);

    /**
     * extra is a string-to-string map returned by address; the setter takes the map's address and
     * its MapOfStringString wrapper.
     */
    public static final native long ClipflowCustomEventInfo_extra_get(long jArg0, ClipflowCustomEventInfo obj);

    public static final native void ClipflowCustomEventInfo_extra_set(long jArg0, ClipflowCustomEventInfo obj, long jArg1, MapOfStringString argValue);

    public static final native String ClipflowCustomEventInfo_msg_get(long jArg0, ClipflowCustomEventInfo obj);

    public static final native void ClipflowCustomEventInfo_msg_set(long jArg0, ClipflowCustomEventInfo obj, String value);

    /**
     * ClipflowEventInfo aggregates a node event, a task event, a custom event and a result info,
     * each reached only by address.
     */
    public static final native long ClipflowEventInfo_custom_event_get(long jArg0, ClipflowEventInfo obj);

    public static final native void ClipflowEventInfo_custom_event_set(long jArg0, ClipflowEventInfo obj, long jArg1, ClipflowCustomEventInfo argValue);

    public static final native long ClipflowEventInfo_node_event_get(long jArg0, ClipflowEventInfo obj);

    public static final native void ClipflowEventInfo_node_event_set(long jArg0, ClipflowEventInfo obj, long jArg1, ClipFlowNodeEvent argValue);

    public static final native long ClipflowEventInfo_result_info_get(long jArg0, ClipflowEventInfo obj);

    public static final native void ClipflowEventInfo_result_info_set(long jArg0, ClipflowEventInfo obj, long jArg1, ClipflowExecuteResultInfo argValue);

    public static final native long ClipflowEventInfo_task_event_get(long jArg0, ClipflowEventInfo obj);

    public static final native void ClipflowEventInfo_task_event_set(long jArg0, ClipflowEventInfo obj, long jArg1, ClipFlowTaskEvent argValue);

    public static final native int ClipflowTaskExecuteResultInfo_cancel_code_get(long jArg0, ClipflowTaskExecuteResultInfo obj);

    public static final native void ClipflowTaskExecuteResultInfo_cancel_code_set(long jArg0, ClipflowTaskExecuteResultInfo obj, int value);

    public static final native int ClipflowTaskExecuteResultInfo_result_code_get(long jArg0, ClipflowTaskExecuteResultInfo obj);

    public static final native void ClipflowTaskExecuteResultInfo_result_code_set(long jArg0, ClipflowTaskExecuteResultInfo obj, int value);

    public static final native int ClipflowTaskExecuteResultInfo_state_get(long jArg0, ClipflowTaskExecuteResultInfo obj);

    public static final native void ClipflowTaskExecuteResultInfo_state_set(long jArg0, ClipflowTaskExecuteResultInfo obj, int value);

    /**
     * delete_ functions free the struct at the given address. Wrapper classes in this package call
     * their module's delete_ from a cleanup task, and only for addresses they own.
     */
    public static final native void delete_ClipFlowNodeEvent(long jArg0);

    public static final native void delete_ClipFlowTaskEvent(long jArg0);

    public static final native void delete_ClipflowCustomEventInfo(long jArg0);

    public static final native void delete_ClipflowEventInfo(long jArg0);

    public static final native void delete_ClipflowTaskExecuteResultInfo(long jArg0);

    /**
     * new_ functions allocate a struct and return its address. A wrapper's no-arg constructor
     * passes that address on with memOwn true, so the wrapper becomes responsible for freeing it.
     */
    public static final native long new_ClipFlowNodeEvent();

    public static final native long new_ClipFlowTaskEvent();

    public static final native long new_ClipflowCustomEventInfo();

    public static final native long new_ClipflowEventInfo();

    public static final native long new_ClipflowTaskExecuteResultInfo();

    // Loads the native bridge unless a hotfix patch takes over this initializer
    static {
        // The patch check passes a null receiver because no instance exists during class
        // initialization; the library is loaded only when no patch claims the initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 202327).a) {
            try {
                // Loads middle-bridge through the platform library path. An UnsatisfiedLinkError
                // is dropped here, so class initialization still completes and the failure
                // reappears as an UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Instances hold no state; the constructor only consults the patch hook and does nothing in
     * either outcome.
     */
    public ClipflowEventInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202328).a) {
        }
    }

    /**
     * Registers runnable to run once obj becomes phantom-reachable, unless a patch claims the
     * call. runnable must not refer to obj, or obj would stay reachable and the task would never
     * run; the wrappers meet this with a static nested task holding only a copy of the pointer.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202326).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
