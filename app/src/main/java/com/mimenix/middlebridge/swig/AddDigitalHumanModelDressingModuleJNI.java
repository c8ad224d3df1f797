/*
 * Declares the native functions behind the model-dressing request and response wrappers:
 * allocation, freeing, base-pointer upcast, and get/set of the request's param field. The static
 * block loads middle-bridge when the class initialises, and createCleaner registers a release
 * Runnable against a wrapper. Both are skipped, as is the constructor body, when
 * changeQuickRedirect is set and PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanModelDressingModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddDigitalHumanModelDressingReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the raw param pointer; the Java wrapper argument keeps the request reachable during
     * the call.
     */
    public static final native long AddDigitalHumanModelDressingReqStruct_param_get(long ptr, AddDigitalHumanModelDressingReqStruct addDigitalHumanModelDressingReqStruct);

    public static final native void AddDigitalHumanModelDressingReqStruct_param_set(long ptr, AddDigitalHumanModelDressingReqStruct addDigitalHumanModelDressingReqStruct, long paramPtr, AddDigitalHumanModelDressingParam addDigitalHumanModelDressingParam);

    public static final native long AddDigitalHumanModelDressingRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AddDigitalHumanModelDressingReqStruct(long ptr);

    public static final native void delete_AddDigitalHumanModelDressingRespStruct(long ptr);

    public static final native String kAddDigitalHumanModelDressing_get();

    public static final native long new_AddDigitalHumanModelDressingReqStruct();

    public static final native long new_AddDigitalHumanModelDressingRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184734).a) {
            try {
                // Failure is ignored here; an unlinked native method then throws
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184733).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AddDigitalHumanModelDressingModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184735).a) {
        }
    }
}
