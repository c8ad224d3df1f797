/*
 * Manages the lifetime of a native request struct from Java, releasing an owned struct at most
 * once, whether delete() is called or a cleaner fires after the handle is unreachable.
 * Construction stores the raw pointer; owning handles also get a CustomCleanupWrapper with the
 * same pointer and flag, registered against this object. delete() and the cleaner share that
 * wrapper's run(), which frees only while owned and non-zero and then zeroes its pointer, while
 * swigSetCMemOwn() keeps the wrapper's flag matching the handle's. Pointer reads through getCPtr()
 * and getObjPointer() give 0 after release. All methods other than getCPtr skip their body when
 * changeQuickRedirect is set and the PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPromptToTextReportInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native pointer exactly as passed to the constructor; the superclass receives the upcast
     * value instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Present only for an owning handle, and then it is the pointer source getCPtr uses first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed
    public static long getCPtr(SetPromptToTextReportInfoReqStruct setPromptToTextReportInfoReqStruct) {
        if (setPromptToTextReportInfoReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setPromptToTextReportInfoReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setPromptToTextReportInfoReqStruct.swigCPtr;
    }

    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        // Frees the struct unless the hook takes over; run() calls this and zeroes its copy right
        // after, so that path never passes the same pointer here twice.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257566).a) {
            SetPromptToTextReportInfoModuleJNI.delete_SetPromptToTextReportInfoReqStruct(cPtr);
        }
    }

    public SetPromptToTextReportInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetPromptToTextReportInfoModuleJNI.SetPromptToTextReportInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        // When the hook handles construction, swigCPtr, swigCMemOwn and cleanupWrapper keep their
        // defaults.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257562).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetPromptToTextReportInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Non-owning handles get no wrapper and no cleaner, so the native struct outlives this
            // handle unless it is freed elsewhere.
            this.cleanupWrapper = null;
        }
    }

    /**
     * A static nested class, so the runnable given to the cleaner holds only the pointer and the
     * flag and not the outer handle; holding the handle would keep it reachable and the cleanup
     * would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257559).a) {
                this.owned = owned;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Skips everything once the pointer is 0, so delete() followed by the cleaner frees
            // the struct only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257560).a) && (pointer = this.swigCPtr) != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetPromptToTextReportInfoReqStruct.deletePointer(pointer);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 257561).a) {
            this.swigCMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            // The same flag is passed on to the superclass's swigSetCMemOwn.
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257563).a) {
            // Example: for an owned handle with pointer p, run() frees p and zeroes the wrapper's
            // copy, and swigCMemOwn becomes false; a second delete() then finds swigCPtr 0 and
            // only reaches super.delete().
            if (this.swigCPtr != 0 && this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            if (this.swigCPtr != 0) {
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257567);
            if (proxy.a) {
                // A handled hook result's h field is returned instead of the pointer.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SetPromptToTextReportInfoReqStruct() {
        // Allocates a new native struct and passes ownership of it to this handle.
        this(SetPromptToTextReportInfoModuleJNI.new_SetPromptToTextReportInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257568).a) {
        }
    }
}
