/*
 * Wraps a native pause-auto-cine-motion request in a ReqStruct. This class keeps the original
 * pointer, and the base class receives the upcast pointer. An owning instance registers a
 * CustomCleanupWrapper through PauseAutoCineMotionModuleJNI.addCleaner, so the native object is
 * freed by an explicit delete() or, if that never happens, after the wrapper becomes unreachable.
 * Both paths call the wrapper's run(), which clears its ownership flag and pointer, so a second
 * call does nothing. getCPtr and getObjPointer read through that wrapper, so they report 0 after
 * the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseAutoCineMotionReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    public PauseAutoCineMotionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built on the upcast pointer, and this class frees the original cPtr.
        super(PauseAutoCineMotionModuleJNI.PauseAutoCineMotionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238281).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a cleanup runnable; a non-owning one never frees the
            // native object.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PauseAutoCineMotionModuleJNI.addCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either explicitly or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Zeroed by run() after freeing; getCPtr reads this value for owning instances.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238278).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238279).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before the free. For example, delete() calls run():
                    // deleteInner(p) runs and the pointer becomes 0. When the cleaner later calls
                    // run(), it sees 0 and skips everything.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PauseAutoCineMotionReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238282).a) {
            // A swigCPtr of 0 means the object is already deleted, so a repeated call only reaches
            // super.delete().
            if (this.swigCPtr != 0) {
                // Only an owning instance frees through the wrapper, and clearing the flag
                // afterwards prevents a second attempt.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base delete runs whether or not this level freed anything.
            super.delete();
        }
    }

    public static long getCPtr(PauseAutoCineMotionReqStruct pauseAutoCineMotionReqStruct) {
        if (pauseAutoCineMotionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = pauseAutoCineMotionReqStruct.cleanupWrap;
        // Prefers the wrapper's pointer, which becomes 0 after the free. A non-owning instance has
        // no wrapper and reports its own field, which delete() zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : pauseAutoCineMotionReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 238280).a) {
            // This flag, the wrapper's flag and the base class's flag must agree. With false, the
            // registered cleaner stays, but its run() no longer frees the object.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238284).a) {
            // Frees the native request without checking for 0, so it is meant to be reached only
            // through run() with an owned, non-zero pointer.
            PauseAutoCineMotionModuleJNI.delete_PauseAutoCineMotionReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // A redirect result's h value replaces the pointer; otherwise the value comes from
            // getCPtr.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238287);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public PauseAutoCineMotionReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(PauseAutoCineMotionModuleJNI.new_PauseAutoCineMotionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238288).a) {
        }
    }
}
