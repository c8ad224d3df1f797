/*
 * Wraps the native multi-export start request so it can be created, passed on by address and
 * freed. Each owning instance has one CustomCleanupWrapper: delete() runs it right away, and the
 * Cleaner registered in the constructor runs it once the object is unreachable. Whichever runs
 * first frees the memory and zeroes the pointer, so the other finds nothing to do. getCPtr and
 * getObjPointer give other code the address, and swigSetCMemOwn moves ownership by setting both
 * flags.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiExportStartReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address used by this class; the base class holds the upcast address separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances, so getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds no reference to the outer request, which lets the Cleaner see that request become
     * unreachable.
     */
    private static final class CustomCleanupWrapper
            implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235545).a) return;
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235546).a) return;
            // The flag is cleared before deleteInner and the pointer zeroed after, so repeated
            // runs free at most once.
            if (0 != this.swigCPtr) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MultiExportStartReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public MultiExportStartReqStruct(long ptr, boolean memoryOwn) {
        // The upcast native call runs before the redirect check, because the superclass
        // constructor must come first.
        super(MultiExportStartModuleJNI.MultiExportStartReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235547).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = memoryOwn;
        // An owning request registers its wrapper; with memoryOwn false, both the wrapper and the
        // Cleaner are skipped.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, memoryOwn);
            MultiExportStartModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235557).a) return;
        // An unowned or already-deleted request skips the free, but super.delete() still runs.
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

    public static long getCPtr(MultiExportStartReqStruct obj) {
        long ptr;
        if (null == obj) {
            ptr = 0L;
        } else {
            CustomCleanupWrapper w = obj.cleanupWrap;
            // After the wrapper has run, its zeroed pointer is returned, so a deleted owning
            // request reports 0.
            ptr = null != w ? w.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 235553).a) return;
        // Passing false before handing the address to native code stops both delete() and the
        // Cleaner from freeing it.
        this.swigCMemOwnDerived = own;
        if (null != this.cleanupWrap) {
            this.cleanupWrap.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 235550).a) return;
        // Called only from the wrapper, with the stored address.
        MultiExportStartModuleJNI.delete_MultiExportStartReqStruct(ptr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235551);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // The redirect result, when present, replaces the address.
        return MultiExportStartReqStruct.getCPtr(this);
    }

    public MultiExportStartReqStruct() {
        // The new native request is owned, so it is freed by delete() or by the Cleaner.
        this(MultiExportStartModuleJNI.new_MultiExportStartReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235559).a) {
        }
    }
}
