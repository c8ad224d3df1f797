/*
 * Native entry points for the AdjustVolume request and response structs: allocation, deletion,
 * smart-pointer upcast, params access and a getter for a string constant. A Cleaner hook serves
 * wrappers that own native memory. The natives bind once middle-bridge is loaded, here or by any
 * other class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustVolumeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AdjustVolumeReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Params travel as raw native addresses, and each call also takes the Java wrapper the address
     * belongs to.
     */
    public static final native long AdjustVolumeReqStruct_params_get(long jarg1, AdjustVolumeReqStruct jarg1_);

    public static final native void AdjustVolumeReqStruct_params_set(long jarg1, AdjustVolumeReqStruct jarg1_, long jarg2, AdjustVolumeParam jarg2_);

    public static final native long AdjustVolumeRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_AdjustVolumeReqStruct(long jarg1);

    public static final native void delete_AdjustVolumeRespStruct(long jarg1);

    public static final native String kAdjustVolume_get();

    public static final native long new_AdjustVolumeReqStruct();

    public static final native long new_AdjustVolumeRespStruct();

    /**
     * Registration is skipped only when the redirect intercepts. Cleaner.create runs the runnable
     * once, after obj becomes phantom-reachable, and the runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188096).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge unless a hotfix patch takes over
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188097).a) {
            try {
                // A load failure is swallowed, so initialization still succeeds. Calls to these
                // natives then throw UnsatisfiedLinkError unless middle-bridge was loaded
                // elsewhere.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AdjustVolumeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188098).a) {
        }
    }
}
