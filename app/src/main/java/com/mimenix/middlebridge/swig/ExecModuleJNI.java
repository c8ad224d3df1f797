/*
 * Declares the native entry points for execution requests: ExecReqStruct and ExecRespStruct
 * lifetimes, ExecReqStruct's scene id and task sort strategy fields, and a list of sort
 * strategies. Like the error module, it loads middle-bridge in a static initializer and offers
 * registerCleaner for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExecModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExecModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210979).a) {
        }
    }

    /**
     * Maps an ExecReqStruct address to the address that its ReqStruct base wrapper uses; the
     * ExecReqStruct constructor passes the result to super.
     */
    public static final native long ExecReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ExecReqStruct_scene_id_get(long cPtr, ExecReqStruct execReqStruct);

    public static final native void ExecReqStruct_scene_id_set(long cPtr, ExecReqStruct execReqStruct, String str);

    /**
     * The getter returns the list's address, and the setter takes the list's address together with
     * its wrapper.
     */
    public static final native long ExecReqStruct_task_sort_strategies_get(long cPtr, ExecReqStruct execReqStruct);

    public static final native void ExecReqStruct_task_sort_strategies_set(long cPtr, ExecReqStruct execReqStruct, long vectorPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy);

    public static final native long ExecRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VectorOfClipFlowTaskSortStrategy_capacity(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy);

    public static final native void VectorOfClipFlowTaskSortStrategy_clear(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy);

    /**
     * Strategies cross as plain ints, so these list calls carry values rather than element
     * addresses and wrappers, unlike the error-info list.
     */
    public static final native void VectorOfClipFlowTaskSortStrategy_doAdd__SWIG_0(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int value);

    public static final native void VectorOfClipFlowTaskSortStrategy_doAdd__SWIG_1(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int index, int value);

    public static final native int VectorOfClipFlowTaskSortStrategy_doGet(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int index);

    public static final native int VectorOfClipFlowTaskSortStrategy_doRemove(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int index);

    public static final native void VectorOfClipFlowTaskSortStrategy_doRemoveRange(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int fromIndex, int toIndex);

    public static final native int VectorOfClipFlowTaskSortStrategy_doSet(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, int index, int value);

    public static final native int VectorOfClipFlowTaskSortStrategy_doSize(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy);

    public static final native boolean VectorOfClipFlowTaskSortStrategy_isEmpty(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy);

    public static final native void VectorOfClipFlowTaskSortStrategy_reserve(long cPtr, VectorOfClipFlowTaskSortStrategy vectorOfClipFlowTaskSortStrategy, long count);

    /**
     * Each delete_ call frees what the matching new_ call allocated and takes only the address.
     */
    public static final native void delete_ExecReqStruct(long cPtr);

    public static final native void delete_ExecRespStruct(long cPtr);

    public static final native void delete_VectorOfClipFlowTaskSortStrategy(long cPtr);

    /**
     * Reads a native string constant; it needs no object address.
     */
    public static final native String kExec_get();

    public static final native long new_ExecReqStruct();

    public static final native long new_ExecRespStruct();

    public static final native long new_VectorOfClipFlowTaskSortStrategy();

    static {
        // Same loading as in the error module; the library is loaded at most once per class
        // loader, so loading it from both classes is harmless.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210978).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable must not refer to obj, or obj never becomes unreachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210977).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
