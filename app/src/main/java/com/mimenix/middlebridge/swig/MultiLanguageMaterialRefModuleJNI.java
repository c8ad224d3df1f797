/*
 * Declares the native calls for a multi-language material reference and loads the library that
 * provides them. Each call takes the node's raw address together with its Java wrapper and returns
 * an address, an int or nothing. registerCleaner lets the wrapper free its node after it becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiLanguageMaterialRefModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the address that the Node base class holds for the same object.
     */
    public static final native long MultiLanguageMaterialRef_SWIGSmartPtrUpcast(long ptr);

    /**
     * The boolean is passed straight to the native copy, which returns the new copy's address.
     */
    public static final native long MultiLanguageMaterialRef_deepCopy(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef, boolean flag);

    /**
     * Object-valued getters return addresses, which the caller wraps.
     */
    public static final native long MultiLanguageMaterialRef_getAnimations(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native long MultiLanguageMaterialRef_getClip(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native long MultiLanguageMaterialRef_getDiffList(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    /**
     * Language and meta type come back as plain ints.
     */
    public static final native int MultiLanguageMaterialRef_getLanguage(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native int MultiLanguageMaterialRef_getMetaType(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native long MultiLanguageMaterialRef_getResponsiveLayout(long ptr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native void delete_MultiLanguageMaterialRef(long ptr);

    static {
        // A failed load is caught, so the natives throw UnsatisfiedLinkError only when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235597).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiLanguageMaterialRefModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRefModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235598).a) {
        }
    }

    /**
     * The runnable is run once, after obj becomes phantom reachable, unless the redirect reports
     * the call handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRefModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235596).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
