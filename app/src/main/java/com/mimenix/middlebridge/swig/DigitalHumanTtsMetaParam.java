/*
 * Writable parameter holder for a native TTS metadata parameter. setText and setTtsParam copy
 * values into the native struct through DigitalHumanTtsMetaParamModuleJNI, and getPointer hands
 * the address on to other native calls. Owning instances register a cleanup runnable with a
 * Cleaner, so the native struct is freed after the holder becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTtsMetaParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    private transient long nativePtr;

    /**
     * A null holder maps to address 0. An owning holder reports the runnable's pointer, which is 0
     * after cleanup.
     */
    public static long getPointer(DigitalHumanTtsMetaParam digitalHumanTtsMetaParam) {
        if (digitalHumanTtsMetaParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = digitalHumanTtsMetaParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : digitalHumanTtsMetaParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 207814).a)) {
            return;
        }
        DigitalHumanTtsMetaParamModuleJNI.delete_DigitalHumanTtsMetaParam(cPtr);
    }

    public void setTtsParam(AddTextAudioParam addTextAudioParam) {
        if (!(quickRedirect == null || !PatchProxy.a(addTextAudioParam, this, quickRedirect, false, 207821).a)) {
            return;
        }
        // Sends both the native address from AddTextAudioParam.getCPtr and the parameter object
        // itself to the native setter.
        DigitalHumanTtsMetaParamModuleJNI.DigitalHumanTtsMetaParam_tts_param_set(this.nativePtr, this, AddTextAudioParam.getCPtr(addTextAudioParam), addTextAudioParam);
    }

    public void setText(String str) {
        if (!(quickRedirect == null || !PatchProxy.a(str, this, quickRedirect, false, 207817).a)) {
            return;
        }
        // The string is passed as a Java String. nativePtr is the address this holder was built
        // with, or 0 if the constructor's guard returned early.
        DigitalHumanTtsMetaParamModuleJNI.DigitalHumanTtsMetaParam_text_set(this.nativePtr, this, str);
    }

    public DigitalHumanTtsMetaParam(long cPtr, boolean cMemoryOwn) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207810).a)) {
            return;
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Example: the no-argument constructor passes a new native address with ownership true, so
        // a runnable is created here and registered.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            DigitalHumanTtsMetaParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public DigitalHumanTtsMetaParam() {
        this(DigitalHumanTtsMetaParamModuleJNI.new_DigitalHumanTtsMetaParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207822).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207809).a)) {
                return;
            }
            // Only a non-zero, still-owned pointer is deleted. The pointer is zeroed either way,
            // so the runnable cannot free twice.
            long ptr = this.pointer;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    DigitalHumanTtsMetaParam.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (!(quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 207808).a)) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}
