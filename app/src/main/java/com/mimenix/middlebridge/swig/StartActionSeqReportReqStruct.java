/*
 * Wraps a native start-action-sequence report request that may own or borrow its native memory. An
 * owning instance gives a CustomCleanupWrapper to a Cleaner, and delete runs the same wrapper, so
 * each pointer is freed at most once. swigSetCMemOwn passes ownership changes to the wrapper and
 * the superclass. getCPtr hands out the live pointer, which is 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartActionSeqReportReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient StartActionSeqReportReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;

    public StartActionSeqReportReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is built from the upcast pointer, and this class keeps the raw cPtr for its
        // own use.
        super(StartActionSeqReportModuleJNI.StartActionSeqReportReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261307).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned memory gets an automatic free. Borrowed pointers have no cleanup wrapper.
            if (cMemoryOwn) {
                this.cleanupWrap = new StartActionSeqReportReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                StartActionSeqReportModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 261306).a) {
            this.swigCMemOwn = cMemoryOwn;
            StartActionSeqReportReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261309).a) {
            // Example: an owning instance at pointer P runs the wrapper, which frees P and zeroes
            // its own pointer. This method then zeroes swigCPtr, and the later Cleaner run finds
            // nothing to free.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    StartActionSeqReportReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 261313);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * A null struct gives 0.
     */
    public static long getCPtr(StartActionSeqReportReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else {
            StartActionSeqReportReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            // The wrapper's pointer is preferred, so the result is 0 after an owning instance has
            // been deleted. Borrowed instances have no wrapper and return swigCPtr.
            ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
        }

        return ptr;
    }

    /**
     * Frees unconditionally, so callers must hold ownership of cPtr.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261312).a) {
            StartActionSeqReportModuleJNI.delete_StartActionSeqReportReqStruct(cPtr);
        }
    }

    /**
     * Allocates a native request and takes ownership of it, which registers the cleaner.
     */
    public StartActionSeqReportReqStruct() {
        this(StartActionSeqReportModuleJNI.new_StartActionSeqReportReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 261314).a) {
        }
    }

    /**
     * Holds a copy of the pointer and flag rather than a reference to the struct, so the Cleaner
     * can still fire once the struct is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261304).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 261305).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0L) {
                    // The flag is cleared before freeing and the pointer zeroed afterwards, so any
                    // repeat run does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        StartActionSeqReportReqStruct.deleteInner(ptr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
