/*
 * Declares the native calls for the node-joining request and response. These cover allocation,
 * deletion, pointer upcasts, and get/set pairs for the request's node description vector and scene
 * id string. Calling any of these static natives first initialises the class, so the static
 * initialiser has already tried to load the middle-bridge library. addRunAtExitRunnable lets the
 * struct wrappers tie native deletion to garbage collection. A non-null changeQuickRedirect can
 * take over each body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class JoinNodeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long JoinNodeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the vector as a raw native pointer, which the caller must wrap itself.
     */
    public static final native long JoinNodeReqStruct_node_descs_get(long cPtr, JoinNodeReqStruct joinNodeReqStruct);

    /**
     * Takes the new vector both as a raw pointer and as its Java wrapper, next to the struct's own
     * pointer and wrapper.
     */
    public static final native void JoinNodeReqStruct_node_descs_set(long cPtr, JoinNodeReqStruct joinNodeReqStruct, long valuePtr, VectorOfClipflowNodeDesc vectorOfClipflowNodeDesc);

    public static final native String JoinNodeReqStruct_scene_id_get(long cPtr, JoinNodeReqStruct joinNodeReqStruct);

    public static final native void JoinNodeReqStruct_scene_id_set(long cPtr, JoinNodeReqStruct joinNodeReqStruct, String str);

    public static final native long JoinNodeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_JoinNodeReqStruct(long cPtr);

    public static final native void delete_JoinNodeRespStruct(long cPtr);

    public static final native String kJoinNode_get();

    public static final native long new_JoinNodeReqStruct();

    public static final native long new_JoinNodeRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225539).a) {
            try {
                // A failed load is swallowed; the natives then throw UnsatisfiedLinkError when
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public JoinNodeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225540).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void addRunAtExitRunnable(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225538).a) {
            // The runnable must not reference obj, or obj never becomes unreachable and the
            // cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
