/*
 * Declares the static native functions behind the MaterialPluginEffect vector wrapper and loads
 * the native library during class initialization. Every vector call takes the vector's raw address
 * followed by the Java wrapper object. registerCleaner hooks a Runnable to an object's
 * reachability with sun.misc.Cleaner, and the wrapper uses it to free its owned native vector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialPluginEffectModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfMaterialPluginEffect_capacity(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect);

    public static final native void VectorOfMaterialPluginEffect_clear(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect);

    public static final native void VectorOfMaterialPluginEffect_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, long itemPtr, MaterialPluginEffect materialPluginEffect);

    /**
     * Indexed add: the insertion index precedes the item's pointer and Java object.
     */
    public static final native void VectorOfMaterialPluginEffect_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, int index, long itemPtr, MaterialPluginEffect materialPluginEffect);

    /**
     * Yields an item address, or 0, which the wrapper turns into null.
     */
    public static final native long VectorOfMaterialPluginEffect_doGet(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, int index);

    public static final native long VectorOfMaterialPluginEffect_doRemove(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, int index);

    public static final native void VectorOfMaterialPluginEffect_doRemoveRange(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, int fromIndex, int toIndex);

    /**
     * Returns an address or 0 like doGet; the wrapper turns it into what set returns.
     */
    public static final native long VectorOfMaterialPluginEffect_doSet(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, int index, long itemPtr, MaterialPluginEffect materialPluginEffect);

    public static final native int VectorOfMaterialPluginEffect_doSize(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect);

    public static final native boolean VectorOfMaterialPluginEffect_isEmpty(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect);

    public static final native void VectorOfMaterialPluginEffect_reserve(long vectorPtr, VectorOfMaterialPluginEffect vectorOfMaterialPluginEffect, long count);

    /**
     * Releases the vector at vectorPtr; the wrapper calls it only via deleteNative inside the
     * cleanup action.
     */
    public static final native void delete_VectorOfMaterialPluginEffect(long vectorPtr);

    /**
     * Allocates a native vector and returns its address for the no-argument wrapper constructor to
     * own.
     */
    public static final native long new_VectorOfMaterialPluginEffect();

    public VectorOfMaterialPluginEffectModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282840).a) {
        }
    }

    static {
        // The static initializer links the library before any native method in this class can run.
        // If loading fails the error is ignored, and the first native call then throws
        // UnsatisfiedLinkError.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 282839).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable is run once obj becomes phantom reachable, so it must hold no reference to obj.
     * The Cleaner returned by create can be dropped, because Cleaner keeps its own instances until
     * they run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 282838).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
