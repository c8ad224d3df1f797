/*
 * Declares the native entry points for VideoUpdateGreenMaterialParam: create, delete, upcast to
 * the base type, and accessors for its material and seg_id fields. The static initializer loads
 * the shared library that binds these methods. registerCleaner attaches a release action to a Java
 * wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateGreenMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoUpdateGreenMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Returns the native address of the material member for the object at cPtr.
     */
    public static final native long VideoUpdateGreenMaterialParam_material_get(long cPtr, VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam);

    /**
     * Stores the GreenMaterialParam at valuePtr; its Java wrapper accompanies the address so it is
     * not collected mid-call.
     */
    public static final native void VideoUpdateGreenMaterialParam_material_set(long cPtr, VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam, long valuePtr, GreenMaterialParam greenMaterialParam);

    public static final native String VideoUpdateGreenMaterialParam_seg_id_get(long cPtr, VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam);

    /**
     * The segment id is passed as a Java String rather than as a native address.
     */
    public static final native void VideoUpdateGreenMaterialParam_seg_id_set(long cPtr, VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam, String value);

    public static final native void delete_VideoUpdateGreenMaterialParam(long cPtr);

    public static final native long new_VideoUpdateGreenMaterialParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290265).a) {
            // Failure to load is ignored here and appears only as an UnsatisfiedLinkError on the
            // first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoUpdateGreenMaterialParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290266).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, runnable, null, changeQuickRedirect, true, 290264).a) {
            // The runnable runs once target becomes phantom reachable, so it must not keep a
            // reference to target.
            Cleaner.create(target, runnable);
        }
    }
}
