/*
 * Declares the native calls that create, free and upcast the clip flow task request and response
 * objects and read or write the request's task field. It also loads the native library during
 * class initialisation. The struct classes allocate and release through new_ and delete_, and use
 * registerCleaner to free native memory once their Java object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateClipFlowTaskModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public static final native long CreateClipFlowTaskReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Takes the request's pointer plus its Java wrapper and returns a pointer to the task value.
     */
    public static final native long CreateClipFlowTaskReqStruct_task_get(long pointer, CreateClipFlowTaskReqStruct createClipFlowTaskReqStruct);

    public static final native void CreateClipFlowTaskReqStruct_task_set(long pointer, CreateClipFlowTaskReqStruct createClipFlowTaskReqStruct, long valuePointer, ClipflowTaskDesc clipflowTaskDesc);

    public static final native long CreateClipFlowTaskRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_CreateClipFlowTaskReqStruct(long pointer);

    public static final native void delete_CreateClipFlowTaskRespStruct(long pointer);

    public static final native String kCreateClipFlowTask_get();

    public static final native long new_CreateClipFlowTaskReqStruct();

    public static final native long new_CreateClipFlowTaskRespStruct();

    public CreateClipFlowTaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205276).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205274).a) {
            // The runnable runs once obj is phantom reachable, so it must hold no reference to
            // obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205275).a) {
            try {
                // Load failures are ignored, so they surface as UnsatisfiedLinkError at the first
                // native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
