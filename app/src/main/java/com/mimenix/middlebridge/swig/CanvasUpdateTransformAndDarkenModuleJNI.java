/*
 * Declares the natives for the update-transform-and-darken request and response structs. They
 * cover creation, deletion, upcasts and the kCanvasUpdateTransformAndDarken string. They also give
 * accessors for the request's action id, segment id, effect and transform. Scalar fields cross as
 * int or String, and struct fields cross as raw native addresses. registerCleaner supplies the
 * release task, and the static block loads middle-bridge first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasUpdateTransformAndDarkenModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long CanvasUpdateTransformAndDarkenReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * action_id is copied in and out as a plain int.
     */
    public static final native int CanvasUpdateTransformAndDarkenReqStruct_action_id_get(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct);

    public static final native void CanvasUpdateTransformAndDarkenReqStruct_action_id_set(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct, int value);

    /**
     * Returns the effect field as a raw native address; wrapping it in an EffectInfo is left to
     * the caller.
     */
    public static final native long CanvasUpdateTransformAndDarkenReqStruct_effect_get(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct);

    /**
     * Struct setters take the value's native pointer together with its Java wrapper. Passing the
     * wrapper keeps it reachable for the whole native call, so its Cleaner cannot free effectPtr
     * midway.
     */
    public static final native void CanvasUpdateTransformAndDarkenReqStruct_effect_set(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct, long effectPtr, EffectInfo effectInfo);

    public static final native String CanvasUpdateTransformAndDarkenReqStruct_segment_id_get(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct);

    public static final native void CanvasUpdateTransformAndDarkenReqStruct_segment_id_set(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct, String value);

    /**
     * Returns the transform field as a raw native address rather than a Video.Transform object.
     */
    public static final native long CanvasUpdateTransformAndDarkenReqStruct_transform_get(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct);

    /**
     * Same pointer-plus-wrapper pattern as the effect setter, here for a Video.Transform.
     */
    public static final native void CanvasUpdateTransformAndDarkenReqStruct_transform_set(long cPtr, CanvasUpdateTransformAndDarkenReqStruct canvasUpdateTransformAndDarkenReqStruct, long transformPtr, Video.Transform transform);

    public static final native long CanvasUpdateTransformAndDarkenRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasUpdateTransformAndDarkenReqStruct(long cPtr);

    public static final native void delete_CanvasUpdateTransformAndDarkenRespStruct(long cPtr);

    public static final native String kCanvasUpdateTransformAndDarken_get();

    public static final native long new_CanvasUpdateTransformAndDarkenReqStruct();

    public static final native long new_CanvasUpdateTransformAndDarkenRespStruct();

    public CanvasUpdateTransformAndDarkenModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 200429);
        }
    }

    /**
     * The runnable given here must not reference obj, or the Cleaner can never fire.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200427).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200428).a) {
            // A missing library is ignored here; only later native calls report it.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
