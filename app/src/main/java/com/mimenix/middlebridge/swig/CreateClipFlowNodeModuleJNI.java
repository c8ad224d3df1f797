/*
 * Declares the native calls that create, free and upcast the clip flow node request and response
 * objects and read or write their fields. It also loads the native library when the class is
 * initialised. The struct classes call new_ and delete_ here to allocate and release native
 * objects, and call registerCleaner to tie a release action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateClipFlowNodeModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public static final native long CreateClipFlowNodeReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Field getters take the owner's pointer together with its Java wrapper and return a pointer
     * to the field's value.
     */
    public static final native long CreateClipFlowNodeReqStruct_node_desc_get(long pointer, CreateClipFlowNodeReqStruct createClipFlowNodeReqStruct);

    /**
     * Setters pass the new value both as a pointer and as its Java wrapper object.
     */
    public static final native void CreateClipFlowNodeReqStruct_node_desc_set(long pointer, CreateClipFlowNodeReqStruct createClipFlowNodeReqStruct, long valuePointer, ClipflowNodeDesc clipflowNodeDesc);

    public static final native long CreateClipFlowNodeRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long CreateClipFlowNodeRespStruct_input_params_get(long pointer, CreateClipFlowNodeRespStruct createClipFlowNodeRespStruct);

    public static final native void CreateClipFlowNodeRespStruct_input_params_set(long pointer, CreateClipFlowNodeRespStruct createClipFlowNodeRespStruct, long valuePointer, ClipflowNodeReq clipflowNodeReq);

    public static final native long CreateClipFlowNodeRespStruct_output_params_get(long pointer, CreateClipFlowNodeRespStruct createClipFlowNodeRespStruct);

    public static final native void CreateClipFlowNodeRespStruct_output_params_set(long pointer, CreateClipFlowNodeRespStruct createClipFlowNodeRespStruct, long valuePointer, ClipflowNodeResp clipflowNodeResp);

    public static final native void delete_CreateClipFlowNodeReqStruct(long pointer);

    public static final native void delete_CreateClipFlowNodeRespStruct(long pointer);

    public static final native String kCreateClipFlowNode_get();

    public static final native long new_CreateClipFlowNodeReqStruct();

    public static final native long new_CreateClipFlowNodeRespStruct();

    public CreateClipFlowNodeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205247).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205245).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must not reach obj, or it would never run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205246).a) {
            try {
                // A failed load is swallowed here, so the error shows up later as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
