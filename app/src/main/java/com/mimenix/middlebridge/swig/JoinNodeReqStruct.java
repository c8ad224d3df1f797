/*
 * Wraps a native node-joining request held by raw pointer. An owning instance frees the native
 * struct either through explicit delete or through a Cleaner once it is unreachable. Both paths
 * run one shared runnable that zeroes its pointer, so the struct is deleted at most once.
 * swigSetCMemOwn can hand ownership to another holder before either path runs. getCPtr and
 * getObjPointer expose the current pointer, which is 0 after release. Each method is skipped when
 * a non-null changeQuickRedirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class JoinNodeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Static nested with no outer reference, so registering it with the Cleaner does not keep the
     * struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225541).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225542).a) {
                if (this.swigCPtr != 0) {
                    // Ownership is checked and cleared before freeing, so repeated runs issue at
                    // most one native delete.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        JoinNodeReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public JoinNodeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to the base class; the raw cPtr is kept here for this class's
        // own native calls and release.
        super(JoinNodeModuleJNI.JoinNodeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225544).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A borrowed pointer gets no wrapper and is never freed by this class.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                JoinNodeModuleJNI.addRunAtExitRunnable(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225545).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(JoinNodeReqStruct joinNodeReqStruct) {
        if (joinNodeReqStruct == null) {
            return 0;
        }
        // The wrapper's copy is zeroed by its run, so after delete or Cleaner release this returns
        // 0; a null argument also gives 0.
        return joinNodeReqStruct.cleanupWrap != null ? joinNodeReqStruct.cleanupWrap.swigCPtr : joinNodeReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 225543).a) {
            // Updating the wrapper as well stops the Cleaner from freeing a struct whose ownership
            // was passed away with own=false.
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225548).a) {
            JoinNodeModuleJNI.delete_JoinNodeReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 225552);
            if (proxy.a) {
                // A handled redirect supplies the pointer through its h value.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public JoinNodeReqStruct() {
        // Allocates a new native request and owns it, so delete or the Cleaner will free it.
        this(JoinNodeModuleJNI.new_JoinNodeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225553).a) {
        }
    }
}
