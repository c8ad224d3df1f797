/*
 * Declares the native entry points for execute-result records: per-node result info (code,
 * message, node id, cache hit, a string-to-string extra map) and an ExecuteResult that holds
 * result codes and one result-info record. Wrapper classes allocate through new_, reach fields
 * through the paired _get and _set functions, and free memory through delete_. Each call takes a
 * raw address plus the owning Java object. registerCleaner lets a wrapper attach its cleanup
 * runnable to its own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipFlowNodeInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClipFlowNodeInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201947).a) {
        }
    }

    /**
     * Cleaner.create triggers the runnable after obj becomes phantom-reachable. The runnable must
     * not reference obj, or cleanup never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 201946).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * code, hit_cache and msg travel as Java int, boolean and String. extra comes back as a native
     * map address.
     */
    public static final native int ClipflowExecuteResultInfo_code_get(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    public static final native void ClipflowExecuteResultInfo_code_set(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo, int i);

    public static final native long ClipflowExecuteResultInfo_extra_get(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    /**
     * The map value is passed as its own address-and-owner pair.
     */
    public static final native void ClipflowExecuteResultInfo_extra_set(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo, long j2, MapOfStringString mapOfStringString);

    public static final native boolean ClipflowExecuteResultInfo_hit_cache_get(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    public static final native void ClipflowExecuteResultInfo_hit_cache_set(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo, boolean z);

    public static final native String ClipflowExecuteResultInfo_msg_get(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    public static final native void ClipflowExecuteResultInfo_msg_set(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo, String str);

    public static final native String ClipflowExecuteResultInfo_node_id_get(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    public static final native void ClipflowExecuteResultInfo_node_id_set(long j, ClipflowExecuteResultInfo clipflowExecuteResultInfo, String str);

    /**
     * Both codes of ExecuteResult are plain int values, with no translation on this side.
     */
    public static final native int ExecuteResult_nextActionType_get(long j, ExecuteResult executeResult);

    public static final native void ExecuteResult_nextActionType_set(long j, ExecuteResult executeResult, int i);

    public static final native int ExecuteResult_resultCode_get(long j, ExecuteResult executeResult);

    public static final native void ExecuteResult_resultCode_set(long j, ExecuteResult executeResult, int i);

    /**
     * The nested result-info record is returned as a native address, and set through a second
     * address-and-owner pair.
     */
    public static final native long ExecuteResult_result_info_get(long j, ExecuteResult executeResult);

    public static final native void ExecuteResult_result_info_set(long j, ExecuteResult executeResult, long j2, ClipflowExecuteResultInfo clipflowExecuteResultInfo);

    public static final native void delete_ClipflowExecuteResultInfo(long j);

    public static final native void delete_ExecuteResult(long j);

    /**
     * This is a static getter with no arguments: it reads a native constant and takes no object
     * address.
     */
    public static final native String kClipFlowNode_get();

    public static final native long new_ClipflowExecuteResultInfo();

    public static final native long new_ExecuteResult();
}
