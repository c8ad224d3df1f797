/*
 * Wraps a native reopen-draft request struct as a ReqStruct. The constructor upcasts the native
 * address for the superclass and keeps its own address. When the wrapper owns the memory, it
 * registers a CustomCleanupWrapper so the native struct is freed after the wrapper becomes
 * unreachable. delete and swigSetCMemOwn keep this class's ownership flag, the cleanup's flag and
 * the superclass in step. getCPtr and getObjPointer report the current address, which becomes 0
 * once the object has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class ReOpenDraftServiceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;

    private transient long nativePtr;
    /**
     * Mirrors the ownership given to the superclass. swigSetCMemOwn keeps it equal to the
     * cleanup's flag.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;

    public ReOpenDraftServiceReqStruct(long nativePtr, boolean cMemOwn) {
        // The superclass receives the address converted by
        // ReOpenDraftServiceReqStruct_SWIGSmartPtrUpcast, while nativePtr keeps the unconverted
        // one.
        super(ReOpenDraftServiceModuleJNI.ReOpenDraftServiceReqStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240913).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.cMemOwn = cMemOwn;
        if (cMemOwn) {
            cleanup = new CustomCleanupWrapper(nativePtr, cMemOwn);
            ReOpenDraftServiceModuleJNI.registerCleaner(this, cleanup);
            return;
        }
        cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if ((redirect == null || !PatchProxy.a(this, redirect, false, 240915).a) && this.nativePtr != 0) {
            // The cleanup runs first and performs the native delete while its own flag is still
            // true. This flag is then cleared, and nativePtr is zeroed so a repeat call does
            // nothing here.
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.nativePtr = 0L;
        }
        // It is called on every path, even after the native memory is gone, so ReqStruct can
        // update its own state.
        super.delete();
    }

    /**
     * The answer comes from the cleanup when one exists, because run zeroes its address on
     * release. Example: an owned struct at a nonzero address reports that address, then 0 after
     * delete. A non-owned struct has no cleanup, so it reports nativePtr, which delete also
     * zeroes. A null argument yields 0.
     */
    public static long getCPtr(ReOpenDraftServiceReqStruct reOpenDraftServiceReqStruct) {
        if (reOpenDraftServiceReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = reOpenDraftServiceReqStruct.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : reOpenDraftServiceReqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 240912).a) {
            return;
        }
        this.cMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public static void delete(long nativePtr) {
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 240917).a) {
            ReOpenDraftServiceModuleJNI.delete_ReOpenDraftServiceReqStruct(nativePtr);
        }
    }

    /**
     * Returns the patched value when the redirect handles the call, and otherwise the same address
     * getCPtr reports.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 240919);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public ReOpenDraftServiceReqStruct() {
        // The freshly allocated native struct is owned by this wrapper, so the two-argument
        // constructor registers its cleanup.
        this(ReOpenDraftServiceModuleJNI.new_ReOpenDraftServiceReqStruct(), true);
        ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240920);
        }
    }

    /**
     * Holds only the address and flag, with no link to the struct wrapper, so the wrapper can
     * become unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240910).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = ReOpenDraftServiceReqStruct.CustomCleanupWrapper.patchRedirect;
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 240911).a) && this.nativePtr != 0) {
                // The ownership flag is dropped before the native delete, so a second run, from
                // the cleaner after an explicit delete, frees nothing.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReOpenDraftServiceReqStruct.delete(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
