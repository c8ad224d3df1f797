/*
 * Declares the native entry points for the histories-limit config request and response structs: a
 * string constant getter, get/set pairs for the enable flag and two size limits, and for each
 * struct a creator, destructor and upcast call. Field accessors take both the raw pointer and the
 * Java wrapper object. registerCleaner lets the wrapper classes attach a cleanup Runnable to their
 * own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetHistoriesLimitConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetHistoriesLimitConfig_get();

    /**
     * Each accessor receives the raw pointer together with its Java wrapper, which stays
     * referenced for the length of the native call.
     */
    public static final native boolean SetHistoriesLimitConfigReqStruct_enable_get(long cPtr, SetHistoriesLimitConfigReqStruct struct);

    public static final native void SetHistoriesLimitConfigReqStruct_enable_set(long cPtr, SetHistoriesLimitConfigReqStruct struct, boolean value);

    public static final native int SetHistoriesLimitConfigReqStruct_limit_history_size_get(long cPtr, SetHistoriesLimitConfigReqStruct struct);

    public static final native void SetHistoriesLimitConfigReqStruct_limit_history_size_set(long cPtr, SetHistoriesLimitConfigReqStruct struct, int value);

    public static final native int SetHistoriesLimitConfigReqStruct_limit_draft_node_size_get(long cPtr, SetHistoriesLimitConfigReqStruct struct);

    public static final native void SetHistoriesLimitConfigReqStruct_limit_draft_node_size_set(long cPtr, SetHistoriesLimitConfigReqStruct struct, int value);

    /**
     * Returns the address of a newly created native struct; whoever owns it must later pass it to
     * the matching delete call.
     */
    public static final native long new_SetHistoriesLimitConfigReqStruct();

    public static final native void delete_SetHistoriesLimitConfigReqStruct(long cPtr);

    public static final native long SetHistoriesLimitConfigReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHistoriesLimitConfigRespStruct();

    public static final native void delete_SetHistoriesLimitConfigRespStruct(long cPtr);

    public static final native long SetHistoriesLimitConfigRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * sun.misc.Cleaner runs cleanup once after owner becomes phantom-reachable; cleanup must not
     * reference owner, or owner never becomes so.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 255377).a) {

            Cleaner.create(owner, cleanup);
        }
    }

    /**
     * All members are static, so an instance holds no state and only the hotfix check runs.
     */
    public SetHistoriesLimitConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255378).a) {}
    }
}
