/*
 * Wraps a native report-proxy response struct as a raw pointer plus an ownership flag. An owning
 * handle registers a CustomCleanupWrapper with a Cleaner. An explicit delete() and the Cleaner
 * both go through the wrapper's run(), which frees through deleteStruct the first time and does
 * nothing afterwards. RespStruct is given the upcast form of the pointer, while this class keeps
 * the original for the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterReportProxyRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    /**
     * True while this handle must free its struct, and cleared by delete().
     */
    private transient boolean swigCMemOwn;

    /**
     * Static nested, so it never references the handle, which lets the handle be collected and the
     * Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242274).a) {
                this.ownsMemory = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242275).a) {
                long pointer = this.cPointer;
                // After the free cPointer is zeroed, so a repeat run is a no-op. For example,
                // delete() frees the struct here, and the Cleaner's later run sees 0 and skips the
                // free.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RegisterReportProxyRespStruct.deleteStruct(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242282).a) {
            RegisterReportProxyModuleJNI.delete_RegisterReportProxyRespStruct(cPtr);
        }
    }

    public RegisterReportProxyRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct gets the upcast pointer, while swigCPtr keeps the original cPtr.
        super(RegisterReportProxyModuleJNI.RegisterReportProxyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242278).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning handle gets no wrapper and no Cleaner, so its struct is not freed from
            // here.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RegisterReportProxyModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public RegisterReportProxyRespStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(RegisterReportProxyModuleJNI.new_RegisterReportProxyRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242285).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RegisterReportProxyRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242280).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }
}
