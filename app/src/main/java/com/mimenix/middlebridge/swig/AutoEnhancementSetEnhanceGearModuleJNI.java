/*
 * Declares the native entry points for the enhance-gear request and response structs, and loads
 * the shared "middle-bridge" library on class initialisation. Fields are read and written by
 * passing the raw struct pointer together with its Java wrapper, and structs are created and freed
 * by address. registerCleaner ties a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementSetEnhanceGearModuleJNI {
    public static ChangeQuickRedirect redirector;

    static {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // A hot patch may take over class initialisation and skip the library load entirely.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197661).a) {
            try {
                // A load failure is caught here, so class initialisation still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AutoEnhancementSetEnhanceGearModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197662).a) {
        }
    }

    /**
     * The wrapper is passed beside its pointer; as a native-call argument it stays reachable, so
     * its cleaner cannot free the struct during the call.
     */
    public static final native String AutoEnhancementSetEnhanceGearReqStruct_materialId_get(long pointer, AutoEnhancementSetEnhanceGearReqStruct autoEnhancementSetEnhanceGearReqStruct);

    public static final native void AutoEnhancementSetEnhanceGearReqStruct_materialId_set(long pointer, AutoEnhancementSetEnhanceGearReqStruct autoEnhancementSetEnhanceGearReqStruct, String value);

    public static final native long AutoEnhancementSetEnhanceGearReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native int AutoEnhancementSetEnhanceGearReqStruct_enhance_get(long pointer, AutoEnhancementSetEnhanceGearReqStruct autoEnhancementSetEnhanceGearReqStruct);

    public static final native void AutoEnhancementSetEnhanceGearReqStruct_enhance_set(long pointer, AutoEnhancementSetEnhanceGearReqStruct autoEnhancementSetEnhanceGearReqStruct, int value);

    /**
     * Converts a response-struct address for its superclass, as the request-side upcast does for
     * request structs.
     */
    public static final native long AutoEnhancementSetEnhanceGearRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String kAutoEnhancementSetEnhanceGear_get();

    public static final native void delete_AutoEnhancementSetEnhanceGearReqStruct(long pointer);

    public static final native void delete_AutoEnhancementSetEnhanceGearRespStruct(long pointer);

    /**
     * Returns the address of a newly allocated struct; the caller owns it until passed to the
     * matching delete.
     */
    public static final native long new_AutoEnhancementSetEnhanceGearReqStruct();

    public static final native long new_AutoEnhancementSetEnhanceGearRespStruct();

    /**
     * Cleaner.create runs the action once, after obj becomes phantom reachable; the action must
     * not refer to obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197660).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
