/*
 * Declares the native entry points for the template variant of moving a selection handle by text
 * position. They create, delete and upcast the request and response structs, and read or write the
 * request's index and pos fields. The static initializer loads the middle-bridge library once, and
 * registerCleaner ties a Runnable to a Java owner through sun.misc.Cleaner, so native memory is
 * released after that owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveSelectHandleByPosTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MoveSelectHandleByPosTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer together with its Java wrapper; passing the wrapper
     * keeps it reachable, so its cleaner cannot free the pointer during the call.
     */
    public static final native float MoveSelectHandleByPosTextTemplateReqStruct_index_get(long cPtr, MoveSelectHandleByPosTextTemplateReqStruct moveSelectHandleByPosTextTemplateReqStruct);

    public static final native void MoveSelectHandleByPosTextTemplateReqStruct_index_set(long cPtr, MoveSelectHandleByPosTextTemplateReqStruct moveSelectHandleByPosTextTemplateReqStruct, float value);

    public static final native long MoveSelectHandleByPosTextTemplateReqStruct_pos_get(long cPtr, MoveSelectHandleByPosTextTemplateReqStruct moveSelectHandleByPosTextTemplateReqStruct);

    /**
     * The pos setter passes both the target pointer and the RichTextPos pointer with its wrapper,
     * so both objects stay alive until the native copy returns.
     */
    public static final native void MoveSelectHandleByPosTextTemplateReqStruct_pos_set(long cPtr, MoveSelectHandleByPosTextTemplateReqStruct moveSelectHandleByPosTextTemplateReqStruct, long posPtr, RichTextPos richTextPos);

    public static final native long MoveSelectHandleByPosTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MoveSelectHandleByPosTextTemplateReqStruct(long cPtr);

    public static final native void delete_MoveSelectHandleByPosTextTemplateRespStruct(long cPtr);

    public static final native String kMoveSelectHandleByPosTextTemplate_get();

    public static final native long new_MoveSelectHandleByPosTextTemplateReqStruct();

    public static final native long new_MoveSelectHandleByPosTextTemplateRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235344).a) {
            try {
                // A load failure is swallowed here and shows up later as an UnsatisfiedLinkError
                // on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MoveSelectHandleByPosTextTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235345).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235343).a) {
            return;
        }
        // The Runnable must not reference obj, or obj never becomes phantom reachable and the
        // cleanup never runs.
        Cleaner.create(obj, runnable);
    }
}
