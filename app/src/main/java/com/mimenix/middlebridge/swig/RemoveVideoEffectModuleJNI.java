/*
 * Declares the JNI entry points for the native remove-video-effect request and response structs.
 * These cover allocation, deletion, pointer upcasts, and access to the request's integer effect
 * type and its RemoveEffectParam params.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoEffectModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // A library load failure is swallowed here, so it surfaces later as UnsatisfiedLinkError
        // from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245178).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RemoveVideoEffectModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245179).a) {
            ;
        }
    }

    /**
     * Cleaner runs cleanup after o becomes phantom reachable; cleanup must not hold o, or that
     * never happens.
     */
    public static void register(Object o, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(o, cleanup, null, changeQuickRedirect, true, 245177).a) {
            Cleaner.create(o, cleanup);
        }
    }

    public static final native String kRemoveVideoEffect_get();

    public static final native long RemoveVideoEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveVideoEffectReqStruct();

    public static final native void delete_RemoveVideoEffectReqStruct(long cPtr);

    /**
     * The effect type crosses JNI as a plain int, so no range check happens on the Java side.
     */
    public static final native void RemoveVideoEffectReqStruct_effect_type_set(long cPtr, RemoveVideoEffectReqStruct self, int effectType);

    public static final native int RemoveVideoEffectReqStruct_effect_type_get(long cPtr, RemoveVideoEffectReqStruct self);

    /**
     * Like the other params setters, it takes both the params pointer and the params object.
     */
    public static final native void RemoveVideoEffectReqStruct_params_set(long cPtr, RemoveVideoEffectReqStruct self, long paramsPtr, RemoveEffectParam params);

    public static final native long RemoveVideoEffectReqStruct_params_get(long cPtr, RemoveVideoEffectReqStruct self);

    public static final native long RemoveVideoEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveVideoEffectRespStruct();

    public static final native void delete_RemoveVideoEffectRespStruct(long cPtr);
}
