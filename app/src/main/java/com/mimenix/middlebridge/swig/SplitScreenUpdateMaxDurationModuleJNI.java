/*
 * Declares the native calls for a request that carries one duration value and for its empty
 * response. Each has upcast, create and delete entry points. The request duration is read and
 * written through its native address together with its Java wrapper. The static block loads
 * middle-bridge, and setupCleanup hooks a release runnable to a wrapper's reachability.
 * kSplitScreenUpdateMaxDuration_get returns a string from native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenUpdateMaxDurationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address that the request wrapper hands to its ReqStruct base in its constructor.
     */
    public final static native long SplitScreenUpdateMaxDurationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The duration is read and written as a Java long, which is 64 bits.
     */
    public final static native long SplitScreenUpdateMaxDurationReqStruct_duration_get(long cPtr, SplitScreenUpdateMaxDurationReqStruct obj);

    public final static native void SplitScreenUpdateMaxDurationReqStruct_duration_set(long cPtr, SplitScreenUpdateMaxDurationReqStruct obj, long val);

    public final static native long new_SplitScreenUpdateMaxDurationReqStruct();

    public final static native void delete_SplitScreenUpdateMaxDurationReqStruct(long cPtr);

    public final static native long SplitScreenUpdateMaxDurationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SplitScreenUpdateMaxDurationRespStruct();

    public final static native void delete_SplitScreenUpdateMaxDurationRespStruct(long cPtr);

    public final static native String kSplitScreenUpdateMaxDuration_get();

    static {
        // The load only runs if no installed patch claims the call, and an UnsatisfiedLinkError is
        // caught without being rethrown.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260892).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260891).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SplitScreenUpdateMaxDurationModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260893);
        }
    }
}
