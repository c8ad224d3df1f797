/*
 * Wraps a native histories-limit config request so Java code can hold it and pass it on.
 * Constructors store the raw pointer and, when owning, register a CustomCleanupWrapper with a
 * Cleaner. getCPtr and getObjPointer read the pointer through that wrapper when it exists, so
 * callers see 0 once the native struct is freed. swigSetCMemOwn keeps the ownership flag in this
 * object, its wrapper and the base class in step, which decides whether run() deletes natively.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetHistoriesLimitConfigReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address as received; the base class is given the upcast form instead.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Shares the pointer with the Cleaner; null for non-owning instances.
     */
    private transient SetHistoriesLimitConfigReqStruct.CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 255387);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255390).a) {
            // An owned struct is freed through the wrapper here; a non-owned one only has its
            // pointer zeroed and its native memory is left alone.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        // Turning ownership off also clears the wrapper's flag, so a later Cleaner run zeroes the
        // pointer without deleting; with no wrapper only the flags change and no cleaner is
        // registered here.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 255389).a) {
            this.swigCMemOwn = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            // The base class keeps its own ownership flag and must be told as well.
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetHistoriesLimitConfigReqStruct() {
        this(
                SetHistoriesLimitConfigModuleJNI.new_SetHistoriesLimitConfigReqStruct(),
                true
        );
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255392).a) {}
    }

    public static long getCPtr(SetHistoriesLimitConfigReqStruct struct) {
        // Prefers the wrapper's pointer because run() zeroes it; for example, after delete() on an
        // owned struct this returns 0 even if swigCPtr were still set. A null struct gives 0.
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
    }

    /**
     * Frees the native struct unconditionally; callers must ensure it is called once per owned
     * address.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255385).a) {

            SetHistoriesLimitConfigModuleJNI.delete_SetHistoriesLimitConfigReqStruct(cPtr);
        }
    }

    public SetHistoriesLimitConfigReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetHistoriesLimitConfigModuleJNI.SetHistoriesLimitConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetHistoriesLimitConfigReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255381).a) {

            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // The wrapper is created and registered only when owning, so non-owning views never
            // free the native memory.
            if (cMemoryOwn) {
                SetHistoriesLimitConfigModuleJNI.registerCleaner(this, this.cleanupWrap = new SetHistoriesLimitConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Holds a copy of the pointer and flag but no reference to the owner, which the Cleaner needs
     * in order to fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255380).a) {
                if (this.swigCPtr != 0L) {
                    // Flag is cleared before the native delete so any repeat run skips it; the
                    // pointer is then zeroed for getCPtr.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SetHistoriesLimitConfigReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255379).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
