/*
 * Wraps a native bloom-effect parameter object held as a raw long pointer and reports its node
 * name through its JNI bridge class. The default constructor has native code create the object and
 * takes ownership of it; the two-argument constructor adopts a given pointer and flag. Owned
 * pointers get a cleanup runnable, registered against the wrapper, that deletes the native object
 * after the wrapper becomes unreachable. The runnable zeroes its own pointer after it runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleBloomEffectParam extends Node {
    /**
     * Static hook checked first in each constructor and method; while it is null, each one runs
     * its own code unchanged.
     */
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentMidvideoSubtitleBloomEffectParam.CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer as passed to the constructor, kept apart from the upcast value that Node holds.
     */
    private transient long swigCPtr;

    public AttachmentMidvideoSubtitleBloomEffectParam() {
        // true marks the newly created native object as owned, so its release falls to the cleanup
        // registered below.
        this(AttachmentMidvideoSubtitleBloomEffectParamModuleJNI.new_AttachmentMidvideoSubtitleBloomEffectParam__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193487).a) {
        }
    }

    public AttachmentMidvideoSubtitleBloomEffectParam(long cPtr, boolean cMemoryOwn) {
        // Node gets the value returned by the upcast call; this class keeps the original cPtr for
        // its own native calls.
        super(AttachmentMidvideoSubtitleBloomEffectParamModuleJNI.AttachmentMidvideoSubtitleBloomEffectParam_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the hook is set and the result of PatchProxy.a has a set to true, the body is skipped
        // and no cleanup is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193467).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Owned native memory is released when this object becomes unreachable
                AttachmentMidvideoSubtitleBloomEffectParam.CustomCleanupWrapper customCleanupWrapper = new AttachmentMidvideoSubtitleBloomEffectParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMidvideoSubtitleBloomEffectParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // No cleanup is registered for a borrowed pointer, so this wrapper never deletes it.
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A result whose a is true supplies the name through b; otherwise the name is read
            // through the native call.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193477);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidvideoSubtitleBloomEffectParamModuleJNI.AttachmentMidvideoSubtitleBloomEffectParam_getNodeName(this.swigCPtr, this);
    }

    /**
     * It keeps only the pointer and the ownership flag, so registering it does not hold the
     * wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193466).a) {
                long ptr = this.nativePtr;
                // Once nativePtr is zero the run does nothing, so running it again has no effect.
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before delete is called, so the same pointer cannot be
                        // freed twice.
                        this.owned = false;
                        AttachmentMidvideoSubtitleBloomEffectParam.delete(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 193465).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Deletes the native object at cPtr through the JNI class; the cleanup runnable reaches the
     * native delete through this method.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193472).a) {
            AttachmentMidvideoSubtitleBloomEffectParamModuleJNI.delete_AttachmentMidvideoSubtitleBloomEffectParam(cPtr);
        }
    }
}
