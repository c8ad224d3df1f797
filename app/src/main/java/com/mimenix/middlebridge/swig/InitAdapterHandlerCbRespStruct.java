/*
 * Wraps a native InitAdapterHandlerCb response struct created through
 * InitAdapterHandlerCbModuleJNI, keeping its own address and ownership flag apart from
 * RespStruct's. An owning instance registers a CustomCleanupWrapper with a Cleaner, and delete()
 * runs that wrapper ahead of super.delete(). Because the wrapper zeroes its pointer after freeing,
 * the struct is released once, by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitAdapterHandlerCbRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Captures only the address and the flag, so the Cleaner can run it after the outer object has
     * been collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223645).a) {
                long j = this.swigCPtr;
                // A zero address marks a struct that has already been released.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitAdapterHandlerCbRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223644).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223649).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                // Frees through the wrapper only while this object owns the struct. The flag is
                // cleared afterwards, and the pointer is zeroed in all cases.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 223653).a) {
            InitAdapterHandlerCbModuleJNI.delete_InitAdapterHandlerCbRespStruct(j);
        }
    }

    /**
     * Creates a new native struct owned by this wrapper.
     */
    public InitAdapterHandlerCbRespStruct() {
        this(InitAdapterHandlerCbModuleJNI.new_InitAdapterHandlerCbRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223656).a) {
        }
    }

    public InitAdapterHandlerCbRespStruct(long j, boolean z) {
        // RespStruct gets the upcast pointer. With z false no cleaner is registered and
        // cleanupWrap stays null, so neither delete() nor garbage collection frees the struct at
        // this level.
        super(InitAdapterHandlerCbModuleJNI.InitAdapterHandlerCbRespStruct_SWIGSmartPtrUpcast(j), z);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223647).a)) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                InitAdapterHandlerCbModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
