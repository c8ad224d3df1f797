/*
 * Native bindings for the attachment-nodes request and response structs and for a native vector of
 * Node. The response's nodes field is read and written as a vector pointer. The vector functions
 * add, get, set, remove, size, clear, reserve and report capacity. Loading middle-bridge in the
 * static initializer must succeed for these to work. registerCleaner is the helper the struct
 * wrappers use to free owned memory once their Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAttachmentNodesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // A missing library does not stop class initialisation; each native method then throws
        // UnsatisfiedLinkError when called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 214632).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // empty catch block
            }
        }
    }

    public GetAttachmentNodesModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214633).a) {
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(object, runnable, null, patchRedirect, true, 214631).a) {
            Cleaner.create(object, runnable);
        }
    }

    public static final native String kGetAttachmentNodes_get();

    public static final native long GetAttachmentNodesReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentNodesReqStruct(long pointer);

    public static final native long new_GetAttachmentNodesReqStruct();

    public static final native long GetAttachmentNodesRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentNodesRespStruct(long pointer);

    /**
     * Returns a raw pointer to the native vector held in the struct, not a Java collection.
     */
    public static final native long GetAttachmentNodesRespStruct_nodes_get(long pointer, GetAttachmentNodesRespStruct self);

    public static final native void GetAttachmentNodesRespStruct_nodes_set(long pointer, GetAttachmentNodesRespStruct self, long vectorPointer, VectorOfNode vector);

    public static final native long new_GetAttachmentNodesRespStruct();

    public static final native long new_VectorOfNode();

    public static final native void VectorOfNode_clear(long pointer, VectorOfNode self);

    public static final native void VectorOfNode_doAdd__SWIG_0(long pointer, VectorOfNode self, long elementPointer, Node element);

    public static final native void VectorOfNode_doAdd__SWIG_1(long pointer, VectorOfNode self, int index, long elementPointer, Node element);

    public static final native long VectorOfNode_doGet(long pointer, VectorOfNode self, int index);

    /**
     * Like doGet and doSet, this returns an element as a raw long pointer that the caller must
     * wrap.
     */
    public static final native long VectorOfNode_doRemove(long pointer, VectorOfNode self, int index);

    public static final native void VectorOfNode_doRemoveRange(long pointer, VectorOfNode self, int fromIndex, int toIndex);

    public static final native long VectorOfNode_doSet(long pointer, VectorOfNode self, int index, long elementPointer, Node element);

    public static final native int VectorOfNode_doSize(long pointer, VectorOfNode self);

    public static final native boolean VectorOfNode_isEmpty(long pointer, VectorOfNode self);

    /**
     * The count is a long even though indices and doSize use int.
     */
    public static final native void VectorOfNode_reserve(long pointer, VectorOfNode self, long count);

    public static final native long VectorOfNode_capacity(long pointer, VectorOfNode self);

    public static final native void delete_VectorOfNode(long pointer);
}
