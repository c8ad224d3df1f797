/*
 * Declares the JNI entry points for MaterialImage, loading the native library at class
 * initialization and offering registerCleaner for owned wrappers. Each instance method takes the
 * raw address and the wrapper object as a pair.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialImageModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(null, redirect, true, 232027).a) {
            try {
                // Load failures are ignored here; the natives then throw UnsatisfiedLinkError when
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }

        }
    }

    public MaterialImageModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(this, redirect, false, 232028).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 232026).a) {
            // Uses the sun.misc Cleaner, which runs the runnable once after the owner becomes
            // phantom-reachable.
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long MaterialImage_SWIGSmartPtrUpcast(long jarg1);

    public static final native int MaterialImage_getCheckFlag(long jarg1, MaterialImage jarg1_);

    /**
     * Returns a long, not a Java object; callers must wrap the result themselves.
     */
    public static final native long MaterialImage_getComboInfo(long jarg1, MaterialImage jarg1_);

    public static final native int MaterialImage_getHeight(long jarg1, MaterialImage jarg1_);

    public static final native double MaterialImage_getInitialScale(long jarg1, MaterialImage jarg1_);

    public static final native String MaterialImage_getNodeName(long jarg1, MaterialImage jarg1_);

    public static final native String MaterialImage_getPath(long jarg1, MaterialImage jarg1_);

    public static final native int MaterialImage_getWidth(long jarg1, MaterialImage jarg1_);

    public static final native void MaterialImage_resetIsDirty(long jarg1, MaterialImage jarg1_);

    /**
     * Takes the object pair followed by six further long arguments, whose meaning is set by the
     * native side.
     */
    public static final native void MaterialImage_restoreByDiff(long jarg1, MaterialImage jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void delete_MaterialImage(long jarg1);
}
