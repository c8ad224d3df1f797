/*
 * Declares the JNI entry points for a native vector of NonTextBindEffectInfo and loads the
 * middle-bridge library when the class initializes. Each vector operation takes the raw vector
 * address followed by the Java wrapper. Operations that take an element also receive the element's
 * C pointer and its Java object. The list wrapper calls these methods and registers its cleanup
 * action through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfNonTextBindEffectInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public VectorOfNonTextBindEffectInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 283436);
        }
    }

    public static final native long VectorOfNonTextBindEffectInfo_capacity(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo);

    public static final native void VectorOfNonTextBindEffectInfo_clear(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo);

    public static final native void VectorOfNonTextBindEffectInfo_doAdd__SWIG_0(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, long j2, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native void VectorOfNonTextBindEffectInfo_doAdd__SWIG_1(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, int i, long j2, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native long VectorOfNonTextBindEffectInfo_doGet(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, int i);

    public static final native long VectorOfNonTextBindEffectInfo_doRemove(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, int i);

    public static final native void VectorOfNonTextBindEffectInfo_doRemoveRange(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, int i, int i2);

    public static final native long VectorOfNonTextBindEffectInfo_doSet(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, int i, long j2, NonTextBindEffectInfo nonTextBindEffectInfo);

    public static final native int VectorOfNonTextBindEffectInfo_doSize(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo);

    public static final native boolean VectorOfNonTextBindEffectInfo_isEmpty(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo);

    public static final native void VectorOfNonTextBindEffectInfo_reserve(long j, VectorOfNonTextBindEffectInfo vectorOfNonTextBindEffectInfo, long j2);

    /**
     * Frees the vector at the given address. VectorOfNonTextBindEffectInfo.releaseNative reaches
     * it.
     */
    public static final native void delete_VectorOfNonTextBindEffectInfo(long j);

    /**
     * Allocates an empty native vector and returns its address. The no-argument list constructor
     * takes ownership of that address.
     */
    public static final native long new_VectorOfNonTextBindEffectInfo();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 283434).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 283435).a) {
            // A failed load is swallowed here, so the failure shows up later as an
            // UnsatisfiedLinkError when a native method below is first invoked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
