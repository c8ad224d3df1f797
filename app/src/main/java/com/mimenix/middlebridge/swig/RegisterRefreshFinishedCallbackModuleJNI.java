/*
 * Declares the native entry points for the refresh-finished registration request and response
 * structs: allocators that return raw pointers, destructors, upcasts to the base struct pointers,
 * the action_id int accessors and a string constant getter. The static block loads middle-bridge,
 * which binds these declarations. registerCleaner ties a native free to garbage collection. A
 * guarded body is skipped when changeQuickRedirect is set and PatchProxy.a reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterRefreshFinishedCallbackModuleJNI {
    /**
     * Null unless a patch is installed, and while it is null every guarded body runs
     * unconditionally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterRefreshFinishedCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterRefreshFinishedCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The action_id accessors exchange an int with the struct at the given native pointer, and the
     * wrapper object is passed along with that pointer.
     */
    public static final native int RegisterRefreshFinishedCallbackRespStruct_action_id_get(long cPtr, RegisterRefreshFinishedCallbackRespStruct registerRefreshFinishedCallbackRespStruct);

    public static final native void RegisterRefreshFinishedCallbackRespStruct_action_id_set(long cPtr, RegisterRefreshFinishedCallbackRespStruct registerRefreshFinishedCallbackRespStruct, int value);

    public static final native void delete_RegisterRefreshFinishedCallbackReqStruct(long cPtr);

    public static final native void delete_RegisterRefreshFinishedCallbackRespStruct(long cPtr);

    public static final native String kRegisterRefreshFinishedCallback_get();

    public static final native long new_RegisterRefreshFinishedCallbackReqStruct();

    public static final native long new_RegisterRefreshFinishedCallbackRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 242238).a) {
            try {
                // A failed load is caught and not rethrown, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RegisterRefreshFinishedCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242239).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 242237).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must hold no reference to obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }
}
