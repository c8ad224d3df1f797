/*
 * Holds the native method declarations used by VectorOfMaterialLyricEffect and loads the
 * middle-bridge library during class initialization. It also hooks cleanup actions into
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialLyricEffectModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Instance methods take selfPtr and the Java list together. Having the list as an argument
     * keeps it reachable for the whole call, so its Cleaner cannot delete the vector underneath
     * running native code.
     */
    public static final native long VectorOfMaterialLyricEffect_capacity(long selfPtr, VectorOfMaterialLyricEffect self);

    public static final native void VectorOfMaterialLyricEffect_clear(long selfPtr, VectorOfMaterialLyricEffect self);

    public static final native void VectorOfMaterialLyricEffect_doAdd__SWIG_0(long selfPtr, VectorOfMaterialLyricEffect self, long itemPtr, MaterialLyricEffect item);

    public static final native void VectorOfMaterialLyricEffect_doAdd__SWIG_1(long selfPtr, VectorOfMaterialLyricEffect self, int index, long itemPtr, MaterialLyricEffect item);

    public static final native long VectorOfMaterialLyricEffect_doGet(long selfPtr, VectorOfMaterialLyricEffect self, int index);

    public static final native long VectorOfMaterialLyricEffect_doRemove(long selfPtr, VectorOfMaterialLyricEffect self, int index);

    public static final native void VectorOfMaterialLyricEffect_doRemoveRange(long selfPtr, VectorOfMaterialLyricEffect self, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialLyricEffect_doSet(long selfPtr, VectorOfMaterialLyricEffect self, int index, long itemPtr, MaterialLyricEffect item);

    public static final native int VectorOfMaterialLyricEffect_doSize(long selfPtr, VectorOfMaterialLyricEffect self);

    public static final native boolean VectorOfMaterialLyricEffect_isEmpty(long selfPtr, VectorOfMaterialLyricEffect self);

    public static final native void VectorOfMaterialLyricEffect_reserve(long selfPtr, VectorOfMaterialLyricEffect self, long count);

    /**
     * Called only from VectorOfMaterialLyricEffect.deleteNative, which the cleanup action uses.
     */
    public static final native void delete_VectorOfMaterialLyricEffect(long ptr);

    /**
     * Produces the address the no-argument list constructor then owns.
     */
    public static final native long new_VectorOfMaterialLyricEffect();

    /**
     * The Cleaner invokes the runnable at most once, after the referent becomes phantom-reachable,
     * so the runnable must not refer to the referent.
     */
    public static void registerCleaner(Object referent, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, runnable, null, changeQuickRedirect, true, 282776).a) {
            Cleaner.create(referent, runnable);
        }
    }

    static {
        // A failed load is swallowed, so class initialization still succeeds. Unless the library
        // is loaded by another path, native calls then throw UnsatisfiedLinkError when made.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282777).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfMaterialLyricEffectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282778).a) {
        }
    }
}
