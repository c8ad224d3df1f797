/*
 * Native bindings behind the AttachmentPart proxy. They cover construction, deletion and upcast,
 * getters and setters for framework, tips, scenes and time range, equality, dirty-flag reset, diff
 * restore and JSON conversion. Object-bound calls take the native address plus the proxy, and
 * object-valued arguments such as scenes and the time range also travel as address plus proxy. The
 * static block loads middle-bridge, and the proxy uses registerCleaner to tie native deletion to
 * its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AttachmentPart_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentPart_getFramework(long cPtr, AttachmentPart self);

    public static final native String AttachmentPart_getNodeName(long cPtr, AttachmentPart self);

    /**
     * Scenes and the time range come back as native addresses, not Java objects; wrapping them in
     * proxies with a suitable ownership flag is left to the caller.
     */
    public static final native long AttachmentPart_getScenes(long cPtr, AttachmentPart self);

    public static final native long AttachmentPart_getTimeRange(long cPtr, AttachmentPart self);

    public static final native String AttachmentPart_getTips(long cPtr, AttachmentPart self);

    /**
     * Compares against any Node, passed as its own address and proxy.
     */
    public static final native boolean AttachmentPart_isEqual(long cPtr, AttachmentPart self, long otherPtr, Node other);

    public static final native void AttachmentPart_resetIsDirty(long cPtr, AttachmentPart self);

    public static final native void AttachmentPart_restoreByDiff(long cPtr, AttachmentPart self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    public static final native void AttachmentPart_setFramework(long cPtr, AttachmentPart self, String framework);

    public static final native void AttachmentPart_setId(long cPtr, AttachmentPart self, String id);

    /**
     * The vector is handed over as its address together with its VectorOfAttachmentScene proxy.
     */
    public static final native void AttachmentPart_setScenes(long cPtr, AttachmentPart self, long scenesPtr, VectorOfAttachmentScene scenes);

    public static final native void AttachmentPart_setTimeRange(long cPtr, AttachmentPart self, long timeRangePtr, AttachmentAdDraftTimeRange timeRange);

    public static final native void AttachmentPart_setTips(long cPtr, AttachmentPart self, String tips);

    /**
     * Frees the native node. AttachmentPart.deleteCPtr routes here, normally from the cleanup
     * wrapper, which calls it once per owned address.
     */
    public static final native void delete_AttachmentPart(long cPtr);

    public static final native void from_json__SWIG_8(long jsonPtr, long cPtr, AttachmentPart self);

    public static final native void from_json__SWIG_9(String json, long cPtr, AttachmentPart self);

    /**
     * The four constructor variants drop trailing arguments; the no-argument AttachmentPart proxy
     * uses __SWIG_3. Each returns the new node's address.
     */
    public static final native long new_AttachmentPart__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentPart__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentPart__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentPart__SWIG_3();

    public static final native void to_json__SWIG_8(long jsonPtr, long cPtr, AttachmentPart self);

    public static final native String to_json__SWIG_9(long cPtr, AttachmentPart self);

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193956).a) {
            try {
                // An UnsatisfiedLinkError is caught, so the class still initializes, and the
                // failure surfaces at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartModuleJNI.changeQuickRedirect;
        // Skipped when a patch reports it handled the call; in that case no cleanup is tied to obj
        // here.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193955).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The constructor carries no state and only lets a patch hook run.
     */
    public AttachmentPartModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193957).a) {
            // only the patch hook runs here
        }
    }
}
