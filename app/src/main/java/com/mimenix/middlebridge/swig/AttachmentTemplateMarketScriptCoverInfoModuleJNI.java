/*
 * Declares the native entry points behind the script cover proxy and loads the native library when
 * the class initialises. Constructor entries return raw addresses. Accessors such as material id
 * and frame time take an address plus its proxy, and delete frees an address a constructor
 * produced. The JSON entries copy state between a native object and either a String or another
 * native handle. registerCleaner attaches a proxy's cleanup runnable to sun.misc.Cleaner unless
 * the hotfix hook handles the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptCoverInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor overloads forward their arguments unchanged. The proxy's default constructor
     * uses SWIG_3, the one without arguments.
     */
    public final static native long new_AttachmentTemplateMarketScriptCoverInfo__SWIG_0(String jarg0, boolean jarg1, boolean jarg2);

    public final static native long new_AttachmentTemplateMarketScriptCoverInfo__SWIG_1(String jarg0, boolean jarg1);

    public final static native long new_AttachmentTemplateMarketScriptCoverInfo__SWIG_2(boolean jarg0);

    public final static native long new_AttachmentTemplateMarketScriptCoverInfo__SWIG_3();

    /**
     * The other side is any Node, so covers can be compared with other subtypes through their Node
     * base.
     */
    public final static native boolean AttachmentTemplateMarketScriptCoverInfo_isEqual(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_, long jarg1, Node jarg1_);

    /**
     * Called only through the proxy's deleteNative, whose cleanup runnable clears its owned flag
     * before the call so one address is not freed twice by that path.
     */
    public final static native void delete_AttachmentTemplateMarketScriptCoverInfo(long jarg0);

    public final static native String AttachmentTemplateMarketScriptCoverInfo_getNodeName(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_);

    /**
     * Gives the Node-base address of the same native object, which the proxy constructor hands to
     * super.
     */
    public final static native long AttachmentTemplateMarketScriptCoverInfo_SWIGSmartPtrUpcast(long jarg0);

    public final static native void AttachmentTemplateMarketScriptCoverInfo_setId(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateMarketScriptCoverInfo_getMaterialId(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_);

    public final static native void AttachmentTemplateMarketScriptCoverInfo_setMaterialId(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_, String jarg1);

    /**
     * The frame time crosses as a Java long, and no unit or range is applied on the Java side.
     */
    public final static native long AttachmentTemplateMarketScriptCoverInfo_getFrameTime(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_);

    public final static native void AttachmentTemplateMarketScriptCoverInfo_setFrameTime(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_, long jarg1);

    /**
     * Reads from a native JSON object at the first address. from_json__SWIG_1 parses a String
     * instead.
     */
    public final static native void from_json__SWIG_0(long jarg0, long jarg1, AttachmentTemplateMarketScriptCoverInfo jarg1_);

    public final static native void from_json__SWIG_1(String jarg0, long jarg1, AttachmentTemplateMarketScriptCoverInfo jarg1_);

    public final static native String to_json__SWIG_1(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_);

    public final static native void to_json__SWIG_0(long jarg0, long jarg1, AttachmentTemplateMarketScriptCoverInfo jarg1_);

    /**
     * Six extra raw longs pass straight through without checks on the Java side.
     */
    public final static native void AttachmentTemplateMarketScriptCoverInfo_restoreByDiff(long jarg0, AttachmentTemplateMarketScriptCoverInfo jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    static {
        // Skipped only when a patch handles the static initialiser. Until the library loads, every
        // native method here throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195776).a) {
            try {
                // A failed load is caught, so the error appears later, at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentTemplateMarketScriptCoverInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195777).a) {
        }
    }

    /**
     * A patched call returns without registering, which leaves the owned native object without
     * automatic cleanup.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 195775).a) {
            return;
        } else {
            Cleaner.create(obj, runnable);
        }
    }
}
