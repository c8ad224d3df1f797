/*
 * Declares the native functions behind a ValueParam object: allocation, deletion, a handle upcast,
 * and a getter and setter for its double value. It loads the middle-bridge library when the class
 * first initializes. registerCleaner ties a release action to an object's garbage collection. Each
 * accessor takes the raw long handle together with the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ValueParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long ValueParam_SWIGUpcast(long j);

    public static final native double ValueParam_value_get(long j, ValueParam valueParam);

    public static final native void ValueParam_value_set(long j, ValueParam valueParam, double d2);

    public static final native void delete_ValueParam(long j);

    public static final native long new_ValueParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Loading runs unless a redirect is installed and PatchProxy.a reports the call handled.
        // An UnsatisfiedLinkError is caught and dropped, so class initialization still succeeds.
        // In that case the JVM throws the link error only later, when one of the native methods
        // above is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 275741).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ValueParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275742).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 275740).a) {
            // Cleaner.create runs runnable once obj becomes phantom-reachable. If runnable
            // referenced obj, obj could never become unreachable and the release would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
