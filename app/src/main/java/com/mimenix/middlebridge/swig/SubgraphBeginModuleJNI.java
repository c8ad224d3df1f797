/*
 * Declares the native bindings for the subgraph-begin request and response structs. These cover
 * string accessors for the request's scene_id, subgraph_id and task_id, create, delete and
 * smart-pointer upcast for both structs, and kSubgraphBegin_get for a string constant.
 * SubgraphBeginReqStruct uses them in its constructors, in deleteNative and in the cleaner it
 * registers through registerCleaner. Class initialization, which any first use of a static member
 * triggers, loads "middle-bridge" before a native call can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubgraphBeginModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String SubgraphBeginReqStruct_scene_id_get(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct);

    public final static native void SubgraphBeginReqStruct_scene_id_set(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct, String value);

    public final static native String SubgraphBeginReqStruct_subgraph_id_get(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct);

    public final static native void SubgraphBeginReqStruct_subgraph_id_set(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct, String value);

    public final static native String SubgraphBeginReqStruct_task_id_get(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct);

    public final static native void SubgraphBeginReqStruct_task_id_set(long cPtr, SubgraphBeginReqStruct subgraphBeginReqStruct, String value);

    public final static native void delete_SubgraphBeginReqStruct(long cPtr);

    /**
     * SubgraphBeginReqStruct passes this result, not the raw address, to ReqStruct's constructor,
     * so the base class holds the address as seen through its own type.
     */
    public final static native long SubgraphBeginReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphBeginReqStruct();

    public final static native void delete_SubgraphBeginRespStruct(long cPtr);

    public final static native long SubgraphBeginRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SubgraphBeginRespStruct();

    /**
     * Takes no arguments and returns a string read from the native side.
     */
    public final static native String kSubgraphBegin_get();

    /**
     * Same contract as every cleaner: the Runnable runs once, after obj is only phantom reachable.
     * It therefore carries the raw address itself and must not hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263052);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public SubgraphBeginModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263054);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // When a redirect is installed and its flag is true, the load is skipped. A load failure
        // is caught and dropped, so unlinked native methods throw on their first call instead of
        // here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263053).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
