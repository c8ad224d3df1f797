/*
 * Wraps a native voice-info node, exposing its tone effect id and name, resource id and node name.
 * Each value is read by the matching native getter, which receives the raw swigCPtr together with
 * this wrapper. Construction hands an upcast pointer to Node. Only when the wrapper owns the
 * native object does it register a CustomCleanupWrapper, which deletes that object once the
 * wrapper becomes unreachable. A non-owning wrapper never deletes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanVoiceInfo extends Node {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set from cMemoryOwn. It decides whether a cleaner is registered at all.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only for owning wrappers. It holds the same pointer and flag, and its copy is the
     * one the cleaner clears.
     */
    private transient DigitalHumanVoiceInfo.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Keeps no reference to the outer wrapper, because a Cleaner thunk that held its referent
     * would stop it from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207842).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means nothing is attached or cleanup already ran, so nothing
                // happens.
                if (cPtr != 0) {
                    // Example: an owning wrapper with pointer P deletes P once, then holds flag
                    // false and pointer 0, so a second run skips both branches.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DigitalHumanVoiceInfo.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207841).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public String getToneEffectId() {
        if (patchRedirect != null) {
            // If the redirect handles the call, dispatch.b is returned as the id and the native
            // getter is skipped.
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207854);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVoiceInfoModuleJNI.DigitalHumanVoiceInfo_getToneEffectId(this.swigCPtr, this);
    }

    public String getToneEffectName() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207864);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVoiceInfoModuleJNI.DigitalHumanVoiceInfo_getToneEffectName(this.swigCPtr, this);
    }

    public String getResourceId() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207865);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVoiceInfoModuleJNI.DigitalHumanVoiceInfo_getResourceId(this.swigCPtr, this);
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 207848);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return DigitalHumanVoiceInfoModuleJNI.DigitalHumanVoiceInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Static, so the cleaner can delete a bare pointer without any wrapper instance. The pointer
     * must not be used afterwards.
     */
    public static void delete(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 207846).a) {
            DigitalHumanVoiceInfoModuleJNI.delete_DigitalHumanVoiceInfo(cPtr);
        }
    }

    public DigitalHumanVoiceInfo(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before the patch check because super must come first.
        super(DigitalHumanVoiceInfoModuleJNI.DigitalHumanVoiceInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 207860).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // A borrowed pointer leaves cleanupWrapper null, so its lifetime stays with whoever
            // owns it.
            if (cMemoryOwn) {
                DigitalHumanVoiceInfo.CustomCleanupWrapper customCleanupWrapper = new DigitalHumanVoiceInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DigitalHumanVoiceInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
