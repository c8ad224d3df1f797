/*
 * Declares the native entry points for DigitalHumanTtsMeta vectors and loads the middle-bridge
 * library that implements them when the class is initialised. Each native method takes the
 * vector's address plus its Java wrapper, so the wrapper stays reachable during the call.
 * registerCleaner attaches a Runnable that runs after a given Java object becomes unreachable,
 * which the vector wrapper uses to free its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfDigitalHumanTtsMetaModuleJNI
{
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Loads the library once per class load, unless a redirect reports the initialiser as handled.
     */
    static
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 280439).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError e) {}
        }
    }


    public VectorOfDigitalHumanTtsMetaModuleJNI()
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280440).a) {
        }
    }


    /**
     * sun.misc.Cleaner.create ties cleanupCallback to javaObject and runs it once, after
     * javaObject becomes phantom reachable; the callback must not reference javaObject, or it
     * would never run.
     */
    static public void registerCleaner(Object javaObject, Runnable cleanupCallback)
    {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(javaObject, cleanupCallback, null, redirect, true, 280438).a) {
            return;
        }
        Cleaner.create(javaObject, cleanupCallback);
    }




    /**
     * The long-returning methods hand back raw native addresses, and the jarg1_ parameters carry
     * the owning Java wrapper alongside its pointer.
     */
    public final static native long new_VectorOfDigitalHumanTtsMeta();
    public final static native int VectorOfDigitalHumanTtsMeta_doSize(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_);
    public final static native void VectorOfDigitalHumanTtsMeta_doRemoveRange(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, int jarg2, int jarg3);
    public final static native long VectorOfDigitalHumanTtsMeta_doRemove(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, int jarg2);
    public final static native void VectorOfDigitalHumanTtsMeta_doAdd__SWIG_0(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, long jarg2, DigitalHumanTtsMeta jarg2_);
    public final static native void VectorOfDigitalHumanTtsMeta_doAdd__SWIG_1(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, int jarg2, long jarg3, DigitalHumanTtsMeta jarg3_);
    public final static native long VectorOfDigitalHumanTtsMeta_doSet(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, int jarg2, long jarg3, DigitalHumanTtsMeta jarg3_);
    public final static native boolean VectorOfDigitalHumanTtsMeta_isEmpty(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_);
    public final static native long VectorOfDigitalHumanTtsMeta_capacity(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_);
    public final static native void VectorOfDigitalHumanTtsMeta_clear(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_);
    public final static native void VectorOfDigitalHumanTtsMeta_reserve(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, long jarg2);
    public final static native long VectorOfDigitalHumanTtsMeta_doGet(long jarg1, VectorOfDigitalHumanTtsMeta jarg1_, int jarg2);
    public final static native void delete_VectorOfDigitalHumanTtsMeta(long jarg1);

}
