/*
 * Wraps a native GetLvMattingVideoUseNewModel response object on top of RespStruct and manages its
 * lifetime. An owning instance builds one CustomCleanupWrapper, registers it with
 * GetLvMattingVideoUseNewModelModuleJNI.registerCleaner, and runs that same wrapper from delete.
 * Since run zeroes its pointer, whichever of the two runs later finds pointer 0 and does nothing.
 * When changeQuickRedirect is set, methods first offer the call to PatchProxy and skip their body
 * if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLvMattingVideoUseNewModelRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public GetLvMattingVideoUseNewModelRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to RespStruct; swigCPtr retains the original for this class.
        super(GetLvMattingVideoUseNewModelModuleJNI.GetLvMattingVideoUseNewModelRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217325).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owned memory gets a wrapper and cleaner; with cMemoryOwn false, cleanupWrap
            // stays null.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetLvMattingVideoUseNewModelModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Declared static so it carries no hidden reference to the struct, which would keep the struct
     * reachable and stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 217322).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 217323).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // A non-owned pointer is forgotten without a native delete.
                    if (this.owned) {
                        this.owned = false;
                        GetLvMattingVideoUseNewModelRespStruct.deleteInner(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 217327).a) {
            return;
        }
        // Only the first call with a nonzero swigCPtr does native work; it zeroes swigCPtr, and
        // also the shared wrapper's pointer when owned, before super.delete runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 217329).a) {
            GetLvMattingVideoUseNewModelModuleJNI.delete_GetLvMattingVideoUseNewModelRespStruct(cPtr);
        }
    }

    /**
     * A freshly allocated native response, owned by this wrapper.
     */
    public GetLvMattingVideoUseNewModelRespStruct() {
        this(GetLvMattingVideoUseNewModelModuleJNI.new_GetLvMattingVideoUseNewModelRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 217331);
        }
    }
}
