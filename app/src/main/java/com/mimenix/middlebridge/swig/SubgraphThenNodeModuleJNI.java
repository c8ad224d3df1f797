/*
 * Declares the native bindings for the subgraph-then-node request and response structs. These
 * cover the request's subgraph_id string, its node_desc member passed as a raw address with a
 * ClipflowNodeDesc wrapper, create, delete and smart-pointer upcast for both structs, and a string
 * constant. SubgraphThenNodeReqStruct relies on these in its constructors, deleteNative and
 * registered cleaner. Initializing the class loads "middle-bridge" first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubgraphThenNodeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String SubgraphThenNodeReqStruct_subgraph_id_get(long cPtr, SubgraphThenNodeReqStruct subgraphThenNodeReqStruct);

    public final static native void SubgraphThenNodeReqStruct_subgraph_id_set(long cPtr, SubgraphThenNodeReqStruct subgraphThenNodeReqStruct, String value);

    /**
     * Returns the node_desc member as a raw native address rather than a Java object.
     */
    public final static native long SubgraphThenNodeReqStruct_node_desc_get(long cPtr, SubgraphThenNodeReqStruct subgraphThenNodeReqStruct);

    /**
     * Passes the node description's address along with its Java wrapper, in the same shape as the
     * struct's own address-plus-wrapper arguments.
     */
    public final static native void SubgraphThenNodeReqStruct_node_desc_set(long cPtr, SubgraphThenNodeReqStruct subgraphThenNodeReqStruct, long nodeDescPtr, ClipflowNodeDesc clipflowNodeDesc);

    public final static native void delete_SubgraphThenNodeReqStruct(long cPtr);

    /**
     * The constructor of SubgraphThenNodeReqStruct passes this result to ReqStruct instead of the
     * raw address.
     */
    public final static native long SubgraphThenNodeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphThenNodeReqStruct();

    public final static native void delete_SubgraphThenNodeRespStruct(long cPtr);

    public final static native long SubgraphThenNodeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphThenNodeRespStruct();

    public final static native String kSubgraphThenNode_get();

    /**
     * The runnable runs at most once, after obj becomes phantom reachable, so it must not keep obj
     * reachable itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263110);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public SubgraphThenNodeModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263112);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // Load errors are swallowed, so a missing library surfaces on the first native call. The
        // load is skipped if a redirect is installed and its flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263111).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
