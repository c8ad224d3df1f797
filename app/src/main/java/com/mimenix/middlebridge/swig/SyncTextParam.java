/*
 * Wraps a native text-sync parameter object derived from ActionParam and tracks ownership of its
 * native memory. Owned instances create a CustomCleanupWrapper and register it through
 * SyncTextParamModuleJNI.setupCleanup. delete() and that cleanup both free through the wrapper's
 * run(), which zeroes its pointer after the first run. Unlike the request wrappers, delete() reads
 * ownership from the inherited swigCMemOwn flag rather than from a field of this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SyncTextParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrap;

    public SyncTextParam(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer; this class keeps the original one for its own JNI
        // calls and for getCPtr.
        super(SyncTextParamModuleJNI.SyncTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = SyncTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263539).a) {
            this.swigCPtr = cPtr;
            // Borrowed instances, such as those returned by SyncTextReqStruct.getParams, get no
            // wrapper, so nothing in this class ever calls deleteInner for them.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SyncTextParamModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Frees the owned native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263538).a) {
                // A zero pointer means the wrapper already ran. An unowned wrapper only zeroes its
                // pointer and frees nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SyncTextParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263537).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public SyncTextParam() {
        // Allocates a new native parameter object and takes ownership of it.
        this(SyncTextParamModuleJNI.new_SyncTextParam(), true);
        ChangeQuickRedirect changeQuickRedirect = SyncTextParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263547).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SyncTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263540).a) {
            // The inherited flag is cleared before the wrapper runs. The wrapper still frees
            // because it checks its own flag, which is set once at construction since this class
            // has no swigSetCMemOwn override.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // super.delete() runs on every call, including a repeat one where swigCPtr is already
            // 0.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when owned, which becomes 0
     * after the wrapper has run, or the field when borrowed. SyncTextReqStruct.setParams uses
     * this, so passing null there sends 0.
     */
    public static long getCPtr(SyncTextParam syncTextParam) {
        if (syncTextParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = syncTextParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : syncTextParam.swigCPtr;
    }

    /**
     * Frees with no ownership or zero check of its own; only run() calls it here, after both
     * checks.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SyncTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263543).a) {
            SyncTextParamModuleJNI.delete_SyncTextParam(cPtr);
        }
    }
}
