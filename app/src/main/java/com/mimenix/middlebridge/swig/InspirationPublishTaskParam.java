/*
 * Wraps a native inspiration publish task parameter object, addressed by a raw long pointer, as a
 * subclass of the task base parameter wrapper. Owned instances register a static cleanup runnable
 * through InspirationPublishTaskParamModuleJNI.registerCleaner, and that runnable later calls
 * destroy to delete the native object. Every instance built with the no-argument constructor is
 * owned. Each body first checks quickRedirect and returns early when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishTaskParam extends ClipflowTaskBaseParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * These fields record whether this object frees the native memory and which pointer it holds;
     * they are transient, so default serialization skips them.
     */
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224764).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224765).a) {

            } else if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    InspirationPublishTaskParam.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }

    /**
     * The parent receives the pointer after the native upcast, while nativePtr keeps the original;
     * both get the same owned flag.
     */
    public InspirationPublishTaskParam(long nativePtr, boolean owned) {
        super(InspirationPublishTaskParamModuleJNI.InspirationPublishTaskParam_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224766).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper captures only the pointer and flag, not this, so registering it does not
            // keep this object alive.
            InspirationPublishTaskParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public static void destroy(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 224767).a) {
            return;
        }
        InspirationPublishTaskParamModuleJNI.delete_InspirationPublishTaskParam(nativePtr);
    }

    public InspirationPublishTaskParam() {
        this(InspirationPublishTaskParamModuleJNI.new_InspirationPublishTaskParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224778).a) {
        }
    }
}
