/*
 * Declares JNI bindings for a closure-contour request and response pair. They cover allocation and
 * deletion of both, the request's parentInfo accessors that exchange a nested object's address,
 * upcasts of raw addresses, a no-argument string getter, and the Cleaner hook. The static block
 * loads the middle-bridge library at class initialization and ignores a load failure, which then
 * shows up as UnsatisfiedLinkError on the first native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClosureContourPathModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kClosureContourPath_get();

    /**
     * The parent-info handle travels with its address so it stays reachable during the set; the
     * getter returns only an address for the caller to wrap.
     */
    public static final native void ClosureContourPathReqStruct_parentInfo_set(long cPtr, ClosureContourPathReqStruct closureContourPathReqStruct, long parentInfoPtr, ContourPathParentInfo contourPathParentInfo);

    public static final native long ClosureContourPathReqStruct_parentInfo_get(long cPtr, ClosureContourPathReqStruct closureContourPathReqStruct);

    public static final native long ClosureContourPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ClosureContourPathReqStruct(long cPtr);

    public static final native void delete_ClosureContourPathRespStruct(long cPtr);

    public static final native long new_ClosureContourPathReqStruct();

    public static final native long new_ClosureContourPathRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 202659).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long ClosureContourPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 202660).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ClosureContourPathModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 202661).a) {
            return;
        }
    }
}
