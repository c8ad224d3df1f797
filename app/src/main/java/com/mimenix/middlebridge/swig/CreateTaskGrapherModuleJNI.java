/*
 * Declares the native entry points for the task grapher request and response structs: allocation,
 * deletion, the upcast call, get and set for the request's sceneId and the response's code, and a
 * name getter. It also provides a helper that ties a cleanup runnable to an owner's reachability.
 * The static initializer loads the middle-bridge library when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateTaskGrapherModuleJNI
{
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup)
    {
        // The cleaner is created only when changeQuickRedirect is null or the proxy call's a field
        // is false.
        if ((changeQuickRedirect == null) || (!PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 205588).a))
        {
            // The created cleaner is kept reachable by the Cleaner class itself, so the returned
            // object need not be stored; the runnable must not reference owner, or owner never
            // becomes unreachable and the cleanup never runs.
            Cleaner.create(owner, cleanup);
        }
    }

    public CreateTaskGrapherModuleJNI()
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 205590).a)) { }
    }

    public static final native long CreateTaskGrapherReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CreateTaskGrapherReqStruct_sceneId_get(long cPtr, CreateTaskGrapherReqStruct self);

    public static final native void CreateTaskGrapherReqStruct_sceneId_set(long cPtr, CreateTaskGrapherReqStruct self, String value);

    public static final native long CreateTaskGrapherRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int CreateTaskGrapherRespStruct_code_get(long cPtr, CreateTaskGrapherRespStruct self);

    public static final native void CreateTaskGrapherRespStruct_code_set(long cPtr, CreateTaskGrapherRespStruct self, int value);

    public static final native long new_CreateTaskGrapherReqStruct();

    public static final native long new_CreateTaskGrapherRespStruct();

    public static final native void delete_CreateTaskGrapherReqStruct(long cPtr);

    public static final native void delete_CreateTaskGrapherRespStruct(long cPtr);

    public static final native String kCreateTaskGrapher_get();

    static
    {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 205589).a))
        {
            // An UnsatisfiedLinkError from loading is caught and dropped, so class initialization
            // still completes.
            try
            {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e)
            {
            }
        }
    }
}
