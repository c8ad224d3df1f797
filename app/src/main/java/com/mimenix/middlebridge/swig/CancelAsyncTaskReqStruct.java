/*
 * Wraps a native cancel-async-task request and decides when its memory is freed. Construction
 * stores the pointer and, if it is owned, registers a CustomCleanupWrapper with a Cleaner.
 * getObjPointer reads the live pointer through getCPtr. delete() frees the object through the same
 * wrapper the Cleaner uses, and swigSetCMemOwn keeps ownership flags matching, so the native
 * object is released at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAsyncTaskReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;
    private transient boolean swigCMemOwn;

    public static void releasePointer(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 199246).a) {
            CancelAsyncTaskModuleJNI.delete_CancelAsyncTaskReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199248);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199254).a) {
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 199250).a) {
            this.swigCMemOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    // The cleanup wrapper's pointer is cleared once released, so it takes precedence.
    public static long getCPtr(CancelAsyncTaskReqStruct cancelAsyncTaskReqStruct) {
        long j;
        // Null yields 0, the same value a released wrapper reports.
        if (cancelAsyncTaskReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cancelAsyncTaskReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.pointer;
        } else {
            j = cancelAsyncTaskReqStruct.swigPointer;
        }
        return j;
    }

    public CancelAsyncTaskReqStruct(long j, boolean z) {
        // The superclass gets the native upcast result, while this class keeps j.
        super(CancelAsyncTaskModuleJNI.CancelAsyncTaskReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199242).a) {
            this.swigPointer = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                CancelAsyncTaskModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CancelAsyncTaskReqStruct() {
        // A freshly created native object is owned by its wrapper, so the constructor receives
        // true.
        this(CancelAsyncTaskModuleJNI.new_CancelAsyncTaskReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199257).a) {
        }
    }

    /**
     * It is static nested, so the cleanup action holds only the pointer and not the struct, which
     * lets the struct be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199240).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199241).a) {
                long j = this.pointer;
                // Example: an owned pointer p is freed on the first run and pointer becomes 0, so
                // a later run from delete() or the Cleaner exits here.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        CancelAsyncTaskReqStruct.releasePointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
