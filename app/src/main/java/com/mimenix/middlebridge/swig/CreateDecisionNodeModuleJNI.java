/*
 * Declares the JNI entry points for the decision-node request and response structs: allocation,
 * deletion, smart-pointer upcast, and get/set of their fields. Getters return raw pointers to
 * nested native values, and setters take the target pointer along with the value's pointer and its
 * wrapper object. The static initializer loads the native library before any of these can be
 * called. registerCleaner lets the struct wrappers tie the freeing of native memory to the garbage
 * collection of their Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateDecisionNodeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a struct pointer into the base-type pointer that the wrapper constructors pass to
     * ReqStruct.
     */
    public static final native long CreateDecisionNodeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the nested field inside the struct at cPtr; the wrapper object is
     * passed along with its pointer.
     */
    public static final native long CreateDecisionNodeReqStruct_node_desc_get(long cPtr, CreateDecisionNodeReqStruct createDecisionNodeReqStruct);

    public static final native void CreateDecisionNodeReqStruct_node_desc_set(long cPtr, CreateDecisionNodeReqStruct createDecisionNodeReqStruct, long valuePtr, ClipflowNodeDesc clipflowNodeDesc);

    public static final native long CreateDecisionNodeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CreateDecisionNodeRespStruct_input_params_get(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct);

    public static final native void CreateDecisionNodeRespStruct_input_params_set(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct, long valuePtr, ClipflowNodeReq clipflowNodeReq);

    public static final native long CreateDecisionNodeRespStruct_output_params_get(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct);

    public static final native void CreateDecisionNodeRespStruct_output_params_set(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct, long valuePtr, ClipflowNodeResp clipflowNodeResp);

    public static final native long CreateDecisionNodeRespStruct_pass_branch_root_nodes_get(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct);

    /**
     * Stores the string vector at valuePtr into the response struct at cPtr.
     */
    public static final native void CreateDecisionNodeRespStruct_pass_branch_root_nodes_set(long cPtr, CreateDecisionNodeRespStruct createDecisionNodeRespStruct, long valuePtr, VectorOfString vectorOfString);

    /**
     * Frees the struct; it is called only through deleteStruct from the owning wrapper's cleanup
     * action.
     */
    public static final native void delete_CreateDecisionNodeReqStruct(long cPtr);

    public static final native void delete_CreateDecisionNodeRespStruct(long cPtr);

    public static final native String kCreateDecisionNode_get();

    /**
     * Allocates a new request struct and returns its raw pointer, which the no-argument wrapper
     * constructor adopts as owner.
     */
    public static final native long new_CreateDecisionNodeReqStruct();

    public static final native long new_CreateDecisionNodeRespStruct();

    static {
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 205300).a)) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only
                // later, as an error on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205299).a)) {
            // The runnable runs once after obj becomes phantom reachable; it must not hold a
            // strong reference to obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public CreateDecisionNodeModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205301).a)) {
        }
    }
}
