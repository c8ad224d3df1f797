/*
 * Declares the native entry points for the add-shape request and response structs in the
 * middle-bridge library. They cover construction, deletion, access to the request's param member,
 * pointer upcasts and a constant string getter. The static initializer loads the library, and
 * registerCleaner attaches a cleanup Runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddShapeModuleJNI {

    static {
        if (AddShapeModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, AddShapeModuleJNI.changeQuickRedirect, true, 186172).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}
        }
    }

    /**
     * Same Cleaner registration as in AddSegmentAlgorithmsModuleJNI: the Runnable runs at most
     * once, after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186171).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddShapeReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AddShapeReqStruct_param_get(long ptr, AddShapeReqStruct addShapeReqStruct);

    /**
     * Takes both the param's native address and the AddShapeParam object that address came from.
     */
    public static final native void AddShapeReqStruct_param_set(long ptr, AddShapeReqStruct addShapeReqStruct, long paramPtr, AddShapeParam addShapeParam);

    public static final native long AddShapeRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AddShapeReqStruct(long ptr);

    public static final native void delete_AddShapeRespStruct(long ptr);

    public static final native String kAddShape_get();

    public static final native long new_AddShapeReqStruct();

    public static final native long new_AddShapeRespStruct();

    public AddShapeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186173).a) {
        }
    }
}
