/*
 * Declares the static native entry points for MouthShapeDriverAudioMode nodes: audio name, node
 * name, start value, diff restore, upcast and delete. Each accessor takes the raw pointer followed
 * by the Java wrapper. The static initializer loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MouthShapeDriverAudioModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MouthShapeDriverAudioMode_SWIGSmartPtrUpcast(long cPtr);

    public static final native String MouthShapeDriverAudioMode_getAudioName(long cPtr, MouthShapeDriverAudioMode mouthShapeDriverAudioMode);

    public static final native String MouthShapeDriverAudioMode_getNodeName(long cPtr, MouthShapeDriverAudioMode mouthShapeDriverAudioMode);

    public static final native long MouthShapeDriverAudioMode_getStart(long cPtr, MouthShapeDriverAudioMode mouthShapeDriverAudioMode);

    public static final native void MouthShapeDriverAudioMode_restoreByDiff(long cPtr, MouthShapeDriverAudioMode mouthShapeDriverAudioMode, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_MouthShapeDriverAudioMode(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234696).a) {
            try {
                // A failed load is swallowed; if no other class has loaded the library, the first
                // native call here throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public MouthShapeDriverAudioModeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234697).a) {
            return;
        }
    }
}
