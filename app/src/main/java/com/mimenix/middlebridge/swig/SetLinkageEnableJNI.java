/*
 * Declares the JNI entry points for the linkage-enable request and response proxies. These cover
 * allocation and release, the upcast used by the request constructor, and the enable field's
 * getter and setter, each of which takes the native pointer followed by its proxy. registerCleaner
 * is how SetLinkageEnableReqStruct ties its cleanup wrapper to an owned proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetLinkageEnableJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SetLinkageEnableJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255538).a) {
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 255537).a) {
            return;
        }
        // The Runnable must not hold a reference to o, or o never becomes unreachable.
        Cleaner.create(o, runnable);
    }

    public static final native boolean SetLinkageEnableReqStruct_enable_get(long j, SetLinkageEnableReqStruct setLinkageEnableReqStruct);

    public static final native void SetLinkageEnableReqStruct_enable_set(long j, SetLinkageEnableReqStruct setLinkageEnableReqStruct, boolean z);

    public static final native long SetLinkageEnableReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_SetLinkageEnableReqStruct();

    public static final native void delete_SetLinkageEnableReqStruct(long j);

    public static final native long SetLinkageEnableRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_SetLinkageEnableRespStruct();

    public static final native void delete_SetLinkageEnableRespStruct(long j);

    public static final native String kSetLinkageEnable_get();
}
