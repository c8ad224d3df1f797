/*
 * Declares the JNI entry points for the remove-shape-animation parameter: allocation, deletion,
 * pointer upcast, and get/set of its segment id and animation-type vector. A static initializer
 * loads the native library before any of these can run, and registerCleaner attaches
 * free-on-collect runnables for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveShapeAnimParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long RemoveShapeAnimParam_SWIGUpcast(long j);

    public static final native long RemoveShapeAnimParam_anim_types_get(long j, RemoveShapeAnimParam removeShapeAnimParam);

    public static final native void RemoveShapeAnimParam_anim_types_set(long j, RemoveShapeAnimParam removeShapeAnimParam, long j2, VectorOfLVVEAnimType vectorOfLVVEAnimType);

    public static final native String RemoveShapeAnimParam_seg_id_get(long j, RemoveShapeAnimParam removeShapeAnimParam);

    public static final native void RemoveShapeAnimParam_seg_id_set(long j, RemoveShapeAnimParam removeShapeAnimParam, String str);

    public static final native void delete_RemoveShapeAnimParam(long j);

    public static final native long new_RemoveShapeAnimParam();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 244557).a) {
            // A load failure is swallowed so the class still initializes; any native method called
            // afterwards throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveShapeAnimParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244558).a) {
        }
    }

    /**
     * The runnable runs at most once, after obj becomes phantom reachable; it must not hold obj,
     * or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 244556).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
