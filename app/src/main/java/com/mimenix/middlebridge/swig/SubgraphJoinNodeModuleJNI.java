/*
 * Declares the native bindings for the subgraph-join-node request and response structs. These
 * cover the request's scene_id and subgraph_id strings, its node_descs member passed as a raw
 * address with a VectorOfClipflowNodeDesc wrapper, create, delete and smart-pointer upcast for
 * both structs, and a string constant. SubgraphJoinNodeReqStruct calls these from its
 * constructors, deleteNative and the cleaner it registers here. The static initializer loads
 * "middle-bridge" when the class first initializes, before any of these native methods can be
 * used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubgraphJoinNodeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String SubgraphJoinNodeReqStruct_scene_id_get(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct);

    public final static native void SubgraphJoinNodeReqStruct_scene_id_set(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct, String value);

    /**
     * Returns a raw native address for the node_descs member, not a Java object.
     */
    public final static native long SubgraphJoinNodeReqStruct_node_descs_get(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct);

    /**
     * Takes the vector's raw address together with its Java wrapper object, following the same
     * address-plus-wrapper pattern these accessors use for the struct itself.
     */
    public final static native void SubgraphJoinNodeReqStruct_node_descs_set(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct, long nodeDescsPtr, VectorOfClipflowNodeDesc vectorOfClipflowNodeDesc);

    public final static native String SubgraphJoinNodeReqStruct_subgraph_id_get(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct);

    public final static native void SubgraphJoinNodeReqStruct_subgraph_id_set(long cPtr, SubgraphJoinNodeReqStruct subgraphJoinNodeReqStruct, String value);

    public final static native void delete_SubgraphJoinNodeReqStruct(long cPtr);

    /**
     * Its result is what SubgraphJoinNodeReqStruct hands to ReqStruct's constructor in place of
     * the raw address.
     */
    public final static native long SubgraphJoinNodeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphJoinNodeReqStruct();

    public final static native void delete_SubgraphJoinNodeRespStruct(long cPtr);

    public final static native long SubgraphJoinNodeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphJoinNodeRespStruct();

    /**
     * Returns a fixed string from the native side and takes no arguments.
     */
    public final static native String kSubgraphJoinNode_get();

    /**
     * The runnable is run at most once, after obj becomes phantom reachable. Because of that, it
     * must hold the address itself and not obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263081);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public SubgraphJoinNodeModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263083);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // A failed library load is caught and dropped here, so the first native call reports the
        // missing library instead. The load is skipped when a redirect is installed and its flag
        // is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263082).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
