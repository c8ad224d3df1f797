/*
 * Declares the JNI entry points that the middle-bridge native library provides for one
 * request/response pair: create, delete and upcast for a request struct and a response struct,
 * get/set for the response's boolean enable field, and a getter for a native string constant. The
 * static initializer loads the library before any of these methods is used. registerCleaner lets
 * wrapper classes tie the freeing of native memory to the collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAiMaterialClipflowEnableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetAiMaterialClipflowEnableRespStruct();

    /**
     * Returns the address of the base part of a response struct; the wrapper constructor hands
     * this to its RespStruct superclass but keeps the original address for deletion.
     */
    public final static native long GetAiMaterialClipflowEnableRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_GetAiMaterialClipflowEnableRespStruct(long cPtr);

    /**
     * Field accessors take the raw native address together with the Java wrapper that holds it.
     */
    public final static native void GetAiMaterialClipflowEnableRespStruct_enable_set(
            long cPtr,
            GetAiMaterialClipflowEnableRespStruct getAiMaterialClipflowEnableRespStruct,
            boolean value);

    public final static native boolean GetAiMaterialClipflowEnableRespStruct_enable_get(
            long cPtr,
            GetAiMaterialClipflowEnableRespStruct getAiMaterialClipflowEnableRespStruct);

    public final static native long new_GetAiMaterialClipflowEnableReqStruct();

    public final static native void delete_GetAiMaterialClipflowEnableReqStruct(long cPtr);

    public final static native String kGetAiMaterialClipflowEnable_get();

    public final static native long GetAiMaterialClipflowEnableReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableModuleJNI.changeQuickRedirect;
        // The library is loaded only when the redirect field is null or PatchProxy.a reports its a
        // flag as false. An UnsatisfiedLinkError is caught, so class initialization still
        // finishes, and the failure appears only when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213993).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetAiMaterialClipflowEnableModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213994).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableModuleJNI.changeQuickRedirect;
        // Cleaner.create runs the Runnable once after obj becomes phantom reachable; the Runnable
        // must not refer back to obj, or obj never becomes unreachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213992).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
