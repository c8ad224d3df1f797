/*
 * Wraps the native response of the script-video-part merge using the same ownership scheme as the
 * request wrapper. Its own address is kept in swigCPtr while DraftRespStruct gets the upcast one,
 * and an owning instance registers a CustomCleanupWrapper with the Cleaner. Either delete() or
 * collection of the wrapper then frees the struct exactly once. This class declares no field
 * accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeScriptVideoPartRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; it shares the address with swigCPtr and is what the Cleaner
     * runs.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static so that it keeps no reference to the response wrapper, which must stay collectable
     * for the Cleaner to act.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The zero check plus clearing ownsMemory first means that explicit deletion followed
            // by collection frees the struct only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233759).a) && this.ptr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MergeScriptVideoPartRespStruct.deleteInner(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 233758).a) {
                this.ownsMemory = ownsMemory;
                this.ptr = ptr;
            }
        }
    }

    /**
     * The base receives the upcast address; only owning instances get a cleanup wrapper and a
     * Cleaner registration.
     */
    public MergeScriptVideoPartRespStruct(long cPtr, boolean cMemoryOwn) {
        super(MergeScriptVideoPartModuleJNI.MergeScriptVideoPartRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233762).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                MergeScriptVideoPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233763).a) {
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
    }

    /**
     * Frees by address alone so that the static cleanup wrapper can call it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233765).a) {
            MergeScriptVideoPartModuleJNI.delete_MergeScriptVideoPartRespStruct(cPtr);
        }
    }

    /**
     * Allocates a new native response and takes ownership of it.
     */
    public MergeScriptVideoPartRespStruct() {
        this(MergeScriptVideoPartModuleJNI.new_MergeScriptVideoPartRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MergeScriptVideoPartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233767).a) {
        }
    }
}
