/*
 * Native entry points for the stash-attachment-nodes request and response structs, and for the
 * native VectorOfNode that holds the response's nodes. A vector is created with new_VectorOfNode
 * and freed with delete_VectorOfNode. In between it is read, resized and edited through
 * index-based calls that take the vector pointer and its wrapper. Node arguments are passed as a
 * pointer together with their Node wrapper. The response's nodes field is read as a vector pointer
 * and set from a vector pointer and wrapper. The middle-bridge library is loaded when the class
 * initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDropStashAttachmentNodesModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native String kGetDropStashAttachmentNodes_get();

    public final static native long new_GetDropStashAttachmentNodesReqStruct();

    public final static native void delete_GetDropStashAttachmentNodesReqStruct(long ptr);

    public final static native long new_GetDropStashAttachmentNodesRespStruct();

    public final static native void delete_GetDropStashAttachmentNodesRespStruct(long ptr);

    public final static native long GetDropStashAttachmentNodesReqStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native long GetDropStashAttachmentNodesRespStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native void delete_VectorOfNode(long ptr);

    public final static native long VectorOfNode_capacity(long vectorPtr, VectorOfNode vectorOfNode);

    public final static native void VectorOfNode_clear(long vectorPtr, VectorOfNode vectorOfNode);

    /**
     * Two add variants: one without a position and one taking an int index before the node.
     */
    public final static native void VectorOfNode_doAdd__SWIG_0(long vectorPtr, VectorOfNode vectorOfNode, long nodePtr, Node node);

    public final static native void VectorOfNode_doAdd__SWIG_1(long vectorPtr, VectorOfNode vectorOfNode, int index, long nodePtr, Node node);

    public final static native long VectorOfNode_doGet(long vectorPtr, VectorOfNode vectorOfNode, int index);

    /**
     * doRemove and doSet return a long from the native side; the caller must interpret and wrap
     * it.
     */
    public final static native long VectorOfNode_doRemove(long vectorPtr, VectorOfNode vectorOfNode, int index);

    /**
     * Takes the range as a fromIndex and toIndex pair of ints.
     */
    public final static native void VectorOfNode_doRemoveRange(long vectorPtr, VectorOfNode vectorOfNode, int fromIndex, int toIndex);

    public final static native long VectorOfNode_doSet(long vectorPtr, VectorOfNode vectorOfNode, int index, long nodePtr, Node node);

    /**
     * Size and index calls use int, while capacity and reserve use long.
     */
    public final static native int VectorOfNode_doSize(long vectorPtr, VectorOfNode vectorOfNode);

    public final static native boolean VectorOfNode_isEmpty(long vectorPtr, VectorOfNode vectorOfNode);

    public final static native void VectorOfNode_reserve(long vectorPtr, VectorOfNode vectorOfNode, long capacity);

    public final static native long new_VectorOfNode();

    /**
     * Returns only a raw pointer; the caller wraps it in a VectorOfNode to use the calls above.
     */
    public final static native long GetDropStashAttachmentNodesRespStruct_nodes_get(long respPtr,
            GetDropStashAttachmentNodesRespStruct getDropStashAttachmentNodesRespStruct);

    public final static native void GetDropStashAttachmentNodesRespStruct_nodes_set(long respPtr,
            GetDropStashAttachmentNodesRespStruct getDropStashAttachmentNodesRespStruct, long vectorPtr, VectorOfNode vectorOfNode);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 216082).a) {
                return;
            }
        }
        // Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must not
        // hold obj.
        Cleaner.create(obj, runnable);
    }

    static {
        // A failed load is swallowed here, and the first native call then throws
        // UnsatisfiedLinkError.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 216083).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * No work beyond the redirect check; every member shown is static.
     */
    public GetDropStashAttachmentNodesModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216084).a) {
        }
    }
}
