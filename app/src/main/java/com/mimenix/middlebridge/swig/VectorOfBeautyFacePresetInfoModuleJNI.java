/*
 * Declares the JNI entry points for a native vector of BeautyFacePresetInfo and loads the
 * middle-bridge library when the class initializes. Per-vector functions take the vector's address
 * plus its Java wrapper, keeping the wrapper reachable during the call. new_ and delete_ allocate
 * and free the vector itself. registerCleaner ties a runnable to an object through
 * sun.misc.Cleaner, which VectorOfBeautyFacePresetInfo uses to free vectors it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfBeautyFacePresetInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfBeautyFacePresetInfo_capacity(long selfPtr, VectorOfBeautyFacePresetInfo self);

    public static final native void VectorOfBeautyFacePresetInfo_clear(long selfPtr, VectorOfBeautyFacePresetInfo self);

    public static final native void VectorOfBeautyFacePresetInfo_doAdd__SWIG_0(long selfPtr, VectorOfBeautyFacePresetInfo self, long valuePtr, BeautyFacePresetInfo value);

    public static final native void VectorOfBeautyFacePresetInfo_doAdd__SWIG_1(long selfPtr, VectorOfBeautyFacePresetInfo self, int index, long valuePtr, BeautyFacePresetInfo value);

    public static final native long VectorOfBeautyFacePresetInfo_doGet(long selfPtr, VectorOfBeautyFacePresetInfo self, int index);

    public static final native long VectorOfBeautyFacePresetInfo_doRemove(long selfPtr, VectorOfBeautyFacePresetInfo self, int index);

    public static final native void VectorOfBeautyFacePresetInfo_doRemoveRange(long selfPtr, VectorOfBeautyFacePresetInfo self, int fromIndex, int toIndex);

    public static final native long VectorOfBeautyFacePresetInfo_doSet(long selfPtr, VectorOfBeautyFacePresetInfo self, int index, long valuePtr, BeautyFacePresetInfo value);

    public static final native int VectorOfBeautyFacePresetInfo_doSize(long selfPtr, VectorOfBeautyFacePresetInfo self);

    public static final native boolean VectorOfBeautyFacePresetInfo_isEmpty(long selfPtr, VectorOfBeautyFacePresetInfo self);

    public static final native void VectorOfBeautyFacePresetInfo_reserve(long selfPtr, VectorOfBeautyFacePresetInfo self, long capacity);

    public static final native void delete_VectorOfBeautyFacePresetInfo(long ptr);

    public static final native long new_VectorOfBeautyFacePresetInfo();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 279537).a) {
            // Cleaner.create runs the runnable at most once, on the reference-handler thread,
            // after obj becomes phantom reachable; a runnable that refers to obj would keep that
            // from happening.
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfBeautyFacePresetInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279539).a) {
        }
    }

    static {
        // Runs on first use of the class, so the library is loaded before any native method here
        // can be invoked.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 279538).a) {
            try {
                // An UnsatisfiedLinkError is swallowed so class initialization still succeeds; a
                // missing library then shows up as UnsatisfiedLinkError from the first native call
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failure is ignored here
            }
        }
    }
}
