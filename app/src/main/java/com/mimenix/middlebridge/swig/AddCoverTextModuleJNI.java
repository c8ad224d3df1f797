/*
 * Declares the JNI entry points for the add-cover-text request and response structs. These cover
 * allocation and deletion, upcast conversions, a getter and setter for the request's AddTextParam
 * params, and a string constant getter. The static initializer loads the middle-bridge library,
 * and registerCleaner attaches cleanup Runnables to the Java wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCoverTextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AddCoverTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the request's params field, or 0 when there is none.
     */
    public static final native long AddCoverTextReqStruct_params_get(long cPtr, AddCoverTextReqStruct self);

    /**
     * Receives both the AddTextParam's native pointer and its Java object.
     */
    public static final native void AddCoverTextReqStruct_params_set(long cPtr, AddCoverTextReqStruct self, long valueCPtr, AddTextParam value);

    public static final native long AddCoverTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddCoverTextReqStruct(long cPtr);

    public static final native void delete_AddCoverTextRespStruct(long cPtr);

    public static final native String kAddCoverText_get();

    public static final native long new_AddCoverTextReqStruct();

    public static final native long new_AddCoverTextRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184558).a) {
            // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only when
            // the first native method is called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddCoverTextModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 184559);
        }
    }

    /**
     * The runnable is run by the Cleaner after obj becomes phantom reachable, so it must not
     * reference obj or it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184557).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
