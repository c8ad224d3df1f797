/*
 * Wraps a native refresh-finished registration request struct and either owns or borrows the
 * pointer it holds. Ownership is recorded in two places that must stay in step: swigCMemOwn on the
 * handle, and ownsMemory on the CustomCleanupWrapper that an owning handle registers with a
 * Cleaner. delete(), the Cleaner and swigSetCMemOwn all act through the wrapper. getCPtr and
 * getObjPointer read the pointer through the wrapper, so a freed struct reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterRefreshFinishedCallbackReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The raw native pointer as given to the constructor, zeroed by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Holds only the pointer and flag, never the handle, so the handle can still become
     * unreachable and trigger the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242240).a) {
                this.ownsMemory = cMemoryOwn;
                this.cPointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242241).a) {
                long pointer = this.cPointer;
                // Zeroing cPointer after the free turns later runs into no-ops. For example,
                // delete() frees the struct here, and the Cleaner's later run sees 0 and frees
                // nothing.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        RegisterRefreshFinishedCallbackReqStruct.deleteStruct(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    /**
     * A null handle maps to 0. An owning handle reports the wrapper's cPointer, which becomes 0
     * once run() has freed the struct. A borrowing handle has no wrapper and reports swigCPtr.
     */
    public static long getCPtr(RegisterRefreshFinishedCallbackReqStruct registerRefreshFinishedCallbackReqStruct) {
        if (registerRefreshFinishedCallbackReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = registerRefreshFinishedCallbackReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : registerRefreshFinishedCallbackReqStruct.swigCPtr;
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242246).a) {
            RegisterRefreshFinishedCallbackModuleJNI.delete_RegisterRefreshFinishedCallbackReqStruct(cPtr);
        }
    }

    public RegisterRefreshFinishedCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct receives the pointer returned by the upcast call, while this class keeps the
        // original cPtr.
        super(RegisterRefreshFinishedCallbackModuleJNI.RegisterRefreshFinishedCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242243).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A borrowing handle gets no wrapper and no Cleaner, so its struct is never freed from
            // here.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                RegisterRefreshFinishedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 242244).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 242242).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 242247);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RegisterRefreshFinishedCallbackReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(RegisterRefreshFinishedCallbackModuleJNI.new_RegisterRefreshFinishedCallbackReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RegisterRefreshFinishedCallbackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242248).a) {
        }
    }
}
