/*
 * Declares the native functions that create, delete and upcast the agency-update request and
 * response structures, and that read or write the request's params. Each function takes the raw
 * native pointer as a long. The static block loads middle-bridge when the class is first
 * initialized, so these natives resolve against that library. createCleaner is how wrapper classes
 * link freeing native memory to garbage collection of their Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AgencyUpdateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the pointer its superclass wrapper stores, and
     * AgencyUpdateReqStruct passes the result to that superclass constructor.
     */
    public final static native long AgencyUpdateReqStruct_SWIGSmartPtrUpcast(long jarg0);

    public final native static String kAgencyUpdate_get();

    static {
        // Load the native bridge unless a hotfix patch takes over; a missing library is ignored.
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188182).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateModuleJNI.changeQuickRedirect;
        // Cleaner.create needs a runnable that holds no reference to obj, because such a reference
        // would keep obj reachable and the cleanup would never run.
        if (!(changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188181).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * A result of 0 means no params object, and AgencyUpdateReqStruct.getParams turns that into
     * null.
     */
    public final static native long AgencyUpdateReqStruct_params_get(long jarg0, AgencyUpdateReqStruct jarg0_);

    public final static native long AgencyUpdateRespStruct_SWIGSmartPtrUpcast(long jarg0);

    public final static native void AgencyUpdateReqStruct_params_set(long jarg0, AgencyUpdateReqStruct jarg0_, long jarg1, VideoAgencyReplaceParam jarg1_);

    /**
     * AgencyUpdateReqStruct.deleteInner sends frees here, passing only the raw pointer.
     */
    public final static native void delete_AgencyUpdateReqStruct(long jarg0);

    public final static native long new_AgencyUpdateRespStruct();

    public final static native long new_AgencyUpdateReqStruct();

    public final static native void delete_AgencyUpdateRespStruct(long jarg0);

    public AgencyUpdateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AgencyUpdateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188183).a) {
        }
    }
}
