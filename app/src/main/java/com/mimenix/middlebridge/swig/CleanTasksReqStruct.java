/*
 * Wraps a native clean-tasks request. The class keeps the raw pointer, passes the upcast pointer
 * to ReqStruct and, when it owns the object, registers a CustomCleanupWrapper with a Cleaner.
 * Native memory is freed once, by whichever comes first of delete() and garbage collection. This
 * works because the wrapper clears its flag and zeroes its pointer on the first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CleanTasksReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * The wrapper keeps its own copy of the pointer and ownership flag. Being static, it holds no
     * reference to the proxy, so the proxy can become unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201451).a) {
                final long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // A pointer that isn't owned is only zeroed, never deleted. For example, after
                    // swigSetCMemOwn(false), a run with pointer p sets it to 0 without calling
                    // deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        CleanTasksReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 201450).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public CleanTasksReqStruct() {
        this(CleanTasksModuleJNI.new_CleanTasksReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201464).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 201457);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201460).a) {
            // Only an owning proxy with a live pointer frees memory here. The wrapper run deletes
            // the object and leaves 0 behind, so the Cleaner's later run does nothing.
            // super.delete() is still called even when the pointer was already 0.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                    if (cleanupWrap != null) {
                        cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 201459).a) {
            // The wrapper's copy must change too, because the Cleaner consults only the wrapper
            // when deciding whether to delete.
            this.swigCMemOwn = own;
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
                cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static long getCPtr(CleanTasksReqStruct cleanTasksReqStruct) {
        if (cleanTasksReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper cleanupWrap = cleanTasksReqStruct.cleanupWrap;
        // After delete() or a cleaner run the wrapper holds 0, so this returns 0 even for an
        // owning proxy. Without a wrapper it falls back to swigCPtr, and a null argument gives 0.
        return cleanupWrap != null ? cleanupWrap.swigCPtr : cleanTasksReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201456).a) {
            CleanTasksModuleJNI.delete_CleanTasksReqStruct(cPtr);
        }
    }

    public CleanTasksReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast pointer while this class keeps the original. The wrapper
        // and Cleaner exist only when cMemOwn is true.
        super(CleanTasksModuleJNI.CleanTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 201452).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                CleanTasksModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
