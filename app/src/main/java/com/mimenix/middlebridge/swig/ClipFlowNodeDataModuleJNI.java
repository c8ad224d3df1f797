/*
 * Declares the native entry points behind the clip-flow node request, response and response-vector
 * wrappers, plus a helper that ties a cleanup runnable to a Java object. Wrapper classes call the
 * new_ functions to get a raw address, read and write fields through the paired _get and _set
 * functions, and free memory through delete_. Accessors take the raw address as a long together
 * with the owning Java object. Passing the owner keeps that object reachable during the native
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipFlowNodeDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClipFlowNodeDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201915).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is only phantom-reachable. The runnable must not
     * refer to obj, or obj never becomes unreachable and cleanup never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 201914).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Struct-typed fields return a native address as a long, which callers wrap; string fields
     * such as node_id travel as Java Strings.
     */
    public static final native long ClipflowNodeReq_last_outputs_get(long j, ClipflowNodeReq clipflowNodeReq);

    /**
     * Setting a struct-typed field takes the value as a second address-and-owner pair after the
     * target's own pair.
     */
    public static final native void ClipflowNodeReq_last_outputs_set(long j, ClipflowNodeReq clipflowNodeReq, long j2, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

    public static final native String ClipflowNodeReq_node_id_get(long j, ClipflowNodeReq clipflowNodeReq);

    public static final native void ClipflowNodeReq_node_id_set(long j, ClipflowNodeReq clipflowNodeReq, String str);

    public static final native String ClipflowNodeReq_node_type_get(long j, ClipflowNodeReq clipflowNodeReq);

    public static final native void ClipflowNodeReq_node_type_set(long j, ClipflowNodeReq clipflowNodeReq, String str);

    public static final native String ClipflowNodeResp_node_id_get(long j, ClipflowNodeResp clipflowNodeResp);

    public static final native void ClipflowNodeResp_node_id_set(long j, ClipflowNodeResp clipflowNodeResp, String str);

    public static final native String ClipflowNodeResp_node_type_get(long j, ClipflowNodeResp clipflowNodeResp);

    public static final native void ClipflowNodeResp_node_type_set(long j, ClipflowNodeResp clipflowNodeResp, String str);

    public static final native long ClipflowNodeResp_result_get(long j, ClipflowNodeResp clipflowNodeResp);

    public static final native void ClipflowNodeResp_result_set(long j, ClipflowNodeResp clipflowNodeResp, long j2, ExecuteResult executeResult);

    /**
     * Capacity and reserve use long counts, while size and the index arguments below are int.
     */
    public static final native long VectorOfClipflowNodeResp_capacity(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

    public static final native void VectorOfClipflowNodeResp_clear(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

    /**
     * The SWIG_0 form takes only the element, whereas the SWIG_1 form also takes an int index
     * before it.
     */
    public static final native void VectorOfClipflowNodeResp_doAdd__SWIG_0(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, long j2, ClipflowNodeResp clipflowNodeResp);

    public static final native void VectorOfClipflowNodeResp_doAdd__SWIG_1(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, int i, long j2, ClipflowNodeResp clipflowNodeResp);

    public static final native long VectorOfClipflowNodeResp_doGet(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, int i);

    /**
     * Removing by index returns a native address as a long, and doRemoveRange takes two int
     * bounds.
     */
    public static final native long VectorOfClipflowNodeResp_doRemove(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, int i);

    public static final native void VectorOfClipflowNodeResp_doRemoveRange(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, int i, int i2);

    public static final native long VectorOfClipflowNodeResp_doSet(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, int i, long j2, ClipflowNodeResp clipflowNodeResp);

    public static final native int VectorOfClipflowNodeResp_doSize(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

    public static final native boolean VectorOfClipflowNodeResp_isEmpty(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp);

    public static final native void VectorOfClipflowNodeResp_reserve(long j, VectorOfClipflowNodeResp vectorOfClipflowNodeResp, long j2);

    /**
     * Each delete_ function takes only the raw address and frees the object that the matching new_
     * function returned.
     */
    public static final native void delete_ClipflowNodeReq(long j);

    public static final native void delete_ClipflowNodeResp(long j);

    public static final native void delete_VectorOfClipflowNodeResp(long j);

    public static final native long new_ClipflowNodeReq();

    public static final native long new_ClipflowNodeResp();

    public static final native long new_VectorOfClipflowNodeResp();
}
