/*
 * Wraps the native multi-export start response and frees it at most once, either when delete() is
 * called or through the Cleaner registered for owning instances. Both paths share one
 * CustomCleanupWrapper, which clears its ownership flag and pointer as it frees. The base class
 * receives the upcast address and this class keeps the original.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiExportStartRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; delete() and the Cleaner both go through it.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so the registered runnable does not keep the response reachable.
     */
    private static final class CustomCleanupWrapper
            implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235560).a) return;
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235561).a) return;
            // An unowned pointer is only zeroed here and never freed.
            if (0 != this.swigCPtr) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MultiExportStartRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public MultiExportStartRespStruct(long ptr, boolean memoryOwn) {
        // The base class wraps the upcast address; swigCPtr keeps the one returned by the
        // allocation.
        super(MultiExportStartModuleJNI.MultiExportStartRespStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235562).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = memoryOwn;
        // Without ownership no wrapper exists, so neither delete() nor the Cleaner frees anything
        // for this class.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, memoryOwn);
            MultiExportStartModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235576).a) return;
        // The flag and pointer are cleared after the wrapper runs, so a second delete() only
        // reaches super.delete().
        if (0 != this.swigCPtr) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper w = this.cleanupWrap;
                if (null != w) {
                    w.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 235565).a) return;
        // Frees the native response; reached only through the wrapper.
        MultiExportStartModuleJNI.delete_MultiExportStartRespStruct(ptr);
    }

    public MultiExportStartRespStruct() {
        // The freshly allocated response is owned by this wrapper.
        this(MultiExportStartModuleJNI.new_MultiExportStartRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235579).a) {
        }
    }
}
