/*
 * Wraps a native node that describes one adjustable audio-effect parameter. The raw pointer is
 * kept here, while the base Node receives the smart-pointer upcast and the same ownership flag.
 * There is no delete() override, so this class frees its own pointer only through the
 * CustomCleanupWrapper registered for an owning instance. getNodeName reads the name through the
 * raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioEffectAdjustParamsInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so as a cleaner runnable it does not keep the info object reachable,
     * and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196782).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Ownership is cleared first and the pointer zeroed after the native delete,
                    // so running again does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AudioEffectAdjustParamsInfo.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 196781).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 196792);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AudioEffectAdjustParamsInfoModuleJNI.AudioEffectAdjustParamsInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Example: an owning instance with pointer P returns P from its wrapper until the cleaner
     * runs, and 0 afterwards. A non-owning instance returns its own swigCPtr, and null gives 0.
     */
    public static long getCPtr(AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo) {
        if (audioEffectAdjustParamsInfo == null) {
            return 0;
        }
        // The cleanup wrapper holds the pointer while it owns the native memory.
        CustomCleanupWrapper customCleanupWrapper = audioEffectAdjustParamsInfo.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioEffectAdjustParamsInfo.swigCPtr;
    }

    public AudioEffectAdjustParamsInfo(long swigCPtr, boolean swigCMemOwnDerived) {
        super(AudioEffectAdjustParamsInfoModuleJNI.AudioEffectAdjustParamsInfo_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 196783).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // A cleaner is registered only for owning instances, so borrowed pointers are never
            // freed from this class.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                AudioEffectAdjustParamsInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the wrapper can free using only the pointer.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196788).a) {
            AudioEffectAdjustParamsInfoModuleJNI.delete_AudioEffectAdjustParamsInfo(swigCPtr);
        }
    }
}
