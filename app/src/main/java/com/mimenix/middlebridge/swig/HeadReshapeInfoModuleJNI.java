/*
 * Declares the native accessors for a head-reshape record: get and set pairs for name,
 * resource_id, third_resource_id and the double value, plus new and delete. Each accessor takes
 * the raw address and the Java wrapper. register attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner; HeadReshapeInfo uses it to free owned native memory. The static block loads
 * the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HeadReshapeInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String HeadReshapeInfo_name_get(long cPtr, HeadReshapeInfo headReshapeInfo);

    public static final native void HeadReshapeInfo_name_set(long cPtr, HeadReshapeInfo headReshapeInfo, String value);

    public static final native String HeadReshapeInfo_resource_id_get(long cPtr, HeadReshapeInfo headReshapeInfo);

    public static final native void HeadReshapeInfo_resource_id_set(long cPtr, HeadReshapeInfo headReshapeInfo, String value);

    public static final native String HeadReshapeInfo_third_resource_id_get(long cPtr, HeadReshapeInfo headReshapeInfo);

    public static final native void HeadReshapeInfo_third_resource_id_set(long cPtr, HeadReshapeInfo headReshapeInfo, String value);

    public static final native double HeadReshapeInfo_value_get(long cPtr, HeadReshapeInfo headReshapeInfo);

    public static final native void HeadReshapeInfo_value_set(long cPtr, HeadReshapeInfo headReshapeInfo, double value);

    public static final native void delete_HeadReshapeInfo(long cPtr);

    /**
     * HeadReshapeInfo() treats the address returned here as owned and registers it for cleanup.
     */
    public static final native long new_HeadReshapeInfo();

    /**
     * The Cleaner returned by create is not stored. sun.misc.Cleaner keeps each instance reachable
     * internally until it runs, so the Runnable still fires after obj becomes phantom-reachable.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222866).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public HeadReshapeInfoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222868).a) {
        }
    }

    static {
        // This runs when the class is first initialized, before any of the native declarations
        // above can be called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222867).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // the native library may be unavailable; failures are ignored here
            }
        }
    }
}
