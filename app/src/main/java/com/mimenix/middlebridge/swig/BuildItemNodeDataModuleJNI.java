/*
 * Declares the native entry points for the build-item request and response structs and a helper
 * that attaches a cleaner. Each field accessor takes the raw pointer plus its Java wrapper,
 * reading and writing the draft session id, item info, payload and image-task flag of a request,
 * and item info of a response. Unlike BreakUpTextTemplateModuleJNI, this class contains no
 * library-loading block.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BuildItemNodeDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kBuildItemNode_get();

    public static final native long new_BuildItemReq();

    public static final native void delete_BuildItemReq(long swigCPtr);

    /**
     * Its result is what BuildItemReq hands to its ClipflowNodeReq base.
     */
    public static final native long BuildItemReq_SWIGSmartPtrUpcast(long swigCPtr);

    /**
     * The draft id travels as a Java long in both directions.
     */
    public static final native long BuildItemReq_draft_sid_get(long swigCPtr, BuildItemReq self);

    public static final native void BuildItemReq_draft_sid_set(long swigCPtr, BuildItemReq self, long value);

    public static final native String BuildItemReq_update_item_info_get(long swigCPtr, BuildItemReq self);

    public static final native void BuildItemReq_update_item_info_set(long swigCPtr, BuildItemReq self, String value);

    public static final native String BuildItemReq_payload_get(long swigCPtr, BuildItemReq self);

    public static final native void BuildItemReq_payload_set(long swigCPtr, BuildItemReq self, String value);

    /**
     * Boolean flag on the request, read and written through the same pointer.
     */
    public static final native boolean BuildItemReq_is_image_task_get(long swigCPtr, BuildItemReq self);

    public static final native void BuildItemReq_is_image_task_set(long swigCPtr, BuildItemReq self, boolean value);

    public static final native long new_BuildItemResp();

    public static final native void delete_BuildItemResp(long swigCPtr);

    public static final native long BuildItemResp_SWIGSmartPtrUpcast(long swigCPtr);

    public static final native String BuildItemResp_update_item_info_get(long swigCPtr, BuildItemResp self);

    public static final native void BuildItemResp_update_item_info_set(long swigCPtr, BuildItemResp self, String value);

    public BuildItemNodeDataModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this,
                changeQuickRedirect, false, 198954).a);
    }

    /**
     * Uses sun.misc.Cleaner: cleanup runs once target is only phantom reachable, so it must not
     * refer to target.
     */
    public static void registerCleaner(Object target, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup,
                null, changeQuickRedirect, true, 198953).a) {
            Cleaner.create(target, cleanup);
        }
    }
}
