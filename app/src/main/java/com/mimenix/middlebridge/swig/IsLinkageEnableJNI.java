/*
 * Declares the native entry points for the linkage request and response structs: upcasts, a
 * boolean enable getter and setter, allocation, deletion and a String getter, all passing raw
 * pointers as long. createCleaner attaches a Runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsLinkageEnableJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long IsLinkageEnableReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long IsLinkageEnableRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Reads the enable field of the struct at ptr, passing the wrapper object along with its
     * pointer.
     */
    public static final native boolean IsLinkageEnableRespStruct_enable_get(long ptr, IsLinkageEnableRespStruct struct);

    public static final native void IsLinkageEnableRespStruct_enable_set(long ptr, IsLinkageEnableRespStruct struct, boolean value);

    public static final native String kIsLinkageEnable_get();

    public static final native void delete_IsLinkageEnableReqStruct(long ptr);

    public static final native void delete_IsLinkageEnableRespStruct(long ptr);

    public static final native long new_IsLinkageEnableReqStruct();

    public static final native long new_IsLinkageEnableRespStruct();

    public IsLinkageEnableJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225147);
        }
    }

    /**
     * The Runnable runs once after obj becomes phantom reachable; if it referenced obj, obj would
     * stay reachable and the Runnable would never run.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 225146).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
