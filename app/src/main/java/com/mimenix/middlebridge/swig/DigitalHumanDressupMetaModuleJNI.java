/*
 * Declares the native entry points for DigitalHumanDressupMeta: reading its cloth path, dressup
 * image path and node name, restoring it from a diff, freeing it, and upcasting its smart pointer.
 * Each accessor takes the raw pointer plus the Java wrapper. All of them require the static block
 * to have loaded middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanDressupMetaModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a pointer to this type into one for its base type, the same pattern
     * DigitalHumanConvertTtsReqStruct uses when building its superclass.
     */
    public static final native long DigitalHumanDressupMeta_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DigitalHumanDressupMeta_getClothPath(long cPtr, DigitalHumanDressupMeta digitalHumanDressupMeta);

    public static final native String DigitalHumanDressupMeta_getDressupImagePath(long cPtr, DigitalHumanDressupMeta digitalHumanDressupMeta);

    public static final native String DigitalHumanDressupMeta_getNodeName(long cPtr, DigitalHumanDressupMeta digitalHumanDressupMeta);

    /**
     * The six long arguments after the pointer and wrapper are passed to native code in this
     * order, with no check on the Java side.
     */
    public static final native void DigitalHumanDressupMeta_restoreByDiff(long cPtr, DigitalHumanDressupMeta digitalHumanDressupMeta, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_DigitalHumanDressupMeta(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207449).a) {
            try {
                // A load failure is swallowed here, so it only appears as UnsatisfiedLinkError on
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DigitalHumanDressupMetaModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207450).a) {
        }
    }
}
