/*
 * Wraps a native BindEffectAttachParam: the upcast pointer goes to ActionParam and the raw pointer
 * is kept here. When built as owner, it creates a CustomCleanupWrapper and registers it through
 * BindEffectAttachParamModuleJNI.registerCleaner, so the native object is deleted once this object
 * becomes unreachable. delete() frees it earlier through the same wrapper, gated by the inherited
 * swigCMemOwn flag. Calls are first offered to the PatchProxy hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BindEffectAttachParam extends ActionParam {
    private transient long nativePointer;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds only the pointer and flag, so the cleaner does not keep the outer object alive. run()
     * clears the flag and zeroes the pointer, so it deletes at most once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198701).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        BindEffectAttachParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198700).a) {
                return;
            }
            this.cMemOwn = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198707).a) {
            return;
        }
        BindEffectAttachParamModuleJNI.delete_BindEffectAttachParam(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198714).a) {
            return;
        }
        // swigCMemOwn is cleared before the wrapper runs, and the wrapper clears its own flag.
        // Neither a second delete() nor the later cleaner can free the pointer again; the pointer
        // is zeroed either way, then super.delete() runs.
        if (this.nativePointer != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    public BindEffectAttachParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam's third argument is passed as false. The hook check follows super, so a
        // handled call leaves nativePointer at 0 and no wrapper.
        super(BindEffectAttachParamModuleJNI.BindEffectAttachParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198703).a) {
            return;
        }
        this.nativePointer = cPtr;
        // Non-owning instances get no wrapper and so no cleaner.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BindEffectAttachParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public BindEffectAttachParam() {
        // Allocates and owns a new native object before the hook is notified.
        this(BindEffectAttachParamModuleJNI.new_BindEffectAttachParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198718);
        }
    }
}
