/*
 * Declares the static native entry points for the node-listener request and response objects and
 * for a native vector of event types, and loads the library that implements them when the class is
 * initialised. Proxy classes call these with their raw pointer and pass themselves as a second
 * argument. The new_ functions return a fresh native address that a proxy then owns, and the
 * delete_ functions free one. registerCleaner ties a cleanup runnable to a proxy's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddNodeListenerModuleJNI {
    /**
     * When non-null, the static initialiser, the constructor and registerCleaner consult it and
     * may skip their own work.
     */
    public static ChangeQuickRedirect quickRedirect;

    public AddNodeListenerModuleJNI() {
        // Gives a hotfix patch the chance to intercept construction.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 185705).a) {
        }
    }

    /**
     * Converts a request pointer into the address the superclass constructor expects; it is called
     * before the proxy stores its own copy.
     */
    public static final native long AddNodeListenerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native address rather than a Java object; the caller wraps it.
     */
    public static final native long AddNodeListenerReqStruct_event_types_get(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct);

    /**
     * Takes both the raw value pointer and its Java wrapper, so the wrapper stays reachable while
     * native code uses the value.
     */
    public static final native void AddNodeListenerReqStruct_event_types_set(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct, long valuePtr, VectorOfClipFlowEventType vectorOfClipFlowEventType);

    public static final native long AddNodeListenerReqStruct_node_desc_get(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct);

    /**
     * Unlike the event-types setter, this passes only the raw pointer, with no Java wrapper
     * argument.
     */
    public static final native void AddNodeListenerReqStruct_node_desc_set(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct, long valuePtr);

    public static final native int AddNodeListenerReqStruct_subscription_id_get(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct);

    public static final native void AddNodeListenerReqStruct_subscription_id_set(long cPtr, AddNodeListenerReqStruct addNodeListenerReqStruct, int value);

    public static final native long AddNodeListenerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddNodeListenerRespStruct_event_get(long cPtr, AddNodeListenerRespStruct addNodeListenerRespStruct);

    public static final native void AddNodeListenerRespStruct_event_set(long cPtr, AddNodeListenerRespStruct addNodeListenerRespStruct, long valuePtr, ClipFlowNodeEvent clipFlowNodeEvent);

    public static final native long VectorOfClipFlowEventType_capacity(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType);

    public static final native void VectorOfClipFlowEventType_clear(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType);

    /**
     * Two overloads told apart by their SWIG suffix: the second takes an index before the value.
     */
    public static final native void VectorOfClipFlowEventType_doAdd__SWIG_0(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int value);

    public static final native void VectorOfClipFlowEventType_doAdd__SWIG_1(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int index, int value);

    public static final native int VectorOfClipFlowEventType_doGet(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int index);

    public static final native int VectorOfClipFlowEventType_doRemove(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int index);

    /**
     * Both indices are passed to native code unchanged.
     */
    public static final native void VectorOfClipFlowEventType_doRemoveRange(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int fromIndex, int toIndex);

    public static final native int VectorOfClipFlowEventType_doSet(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, int index, int value);

    public static final native int VectorOfClipFlowEventType_doSize(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType);

    public static final native boolean VectorOfClipFlowEventType_isEmpty(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType);

    public static final native void VectorOfClipFlowEventType_reserve(long cPtr, VectorOfClipFlowEventType vectorOfClipFlowEventType, long count);

    public static final native void delete_AddNodeListenerReqStruct(long cPtr);

    public static final native void delete_AddNodeListenerRespStruct(long cPtr);

    public static final native void delete_VectorOfClipFlowEventType(long cPtr);

    /**
     * Each call crosses into native code to fetch the string.
     */
    public static final native String kAddNodeListener_get();

    public static final native long new_AddNodeListenerReqStruct();

    public static final native long new_AddNodeListenerRespStruct();

    public static final native long new_VectorOfClipFlowEventType();

    static {
        // Runs once at class initialisation. An UnsatisfiedLinkError from a missing library is
        // swallowed here, so the failure shows up instead as an UnsatisfiedLinkError on the first
        // native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 185704).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Uses sun.misc.Cleaner: the runnable runs at most once, after obj becomes phantom-reachable,
     * so it must not hold a reference to obj. The Cleaner that create returns is not kept.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 185703).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
