/*
 * Wraps a native cancel-algorithm-task request and manages who frees it. The constructor records
 * the pointer and ownership and, for owned memory, registers a CustomCleanupWrapper with a
 * Cleaner. getObjPointer and getCPtr read the live pointer through that wrapper. delete() and
 * swigSetCMemOwn keep the wrapper's flags in step with this class and the superclass, so the
 * native object is freed at most once, and only while Java owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAlgorithmTaskReqStruct extends ReqStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;
    private transient boolean swigCMemOwn;

    public static void releasePointer(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 199215).a) {
            CancelAlgorithmTaskModuleJNI.delete_CancelAlgorithmTaskReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199217);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199224).a) {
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
        if (quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 199219).a) {
            this.swigCMemOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    // The cleanup wrapper's pointer is cleared once released, so it takes precedence.
    public static long getCPtr(CancelAlgorithmTaskReqStruct cancelAlgorithmTaskReqStruct) {
        long j;
        // A null wrapper maps to a 0 pointer, so callers can pass null.
        if (cancelAlgorithmTaskReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cancelAlgorithmTaskReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.pointer;
        } else {
            j = cancelAlgorithmTaskReqStruct.swigPointer;
        }
        return j;
    }

    public CancelAlgorithmTaskReqStruct(long j, boolean z) {
        // The base class gets the pointer returned by the native upcast, while this class keeps j
        // for its own accessors and release.
        super(CancelAlgorithmTaskModuleJNI.CancelAlgorithmTaskReqStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199211).a) {
            this.swigPointer = j;
            this.swigCMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                CancelAlgorithmTaskModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CancelAlgorithmTaskReqStruct() {
        // The native object is new, so this wrapper owns it.
        this(CancelAlgorithmTaskModuleJNI.new_CancelAlgorithmTaskReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199225).a) {
        }
    }

    /**
     * It is static nested, so the Cleaner's action holds no reference to the struct and cannot
     * keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199209).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199210).a) {
                long j = this.pointer;
                // Example: owned pointer p, delete() runs this method, so owned becomes false, p
                // is freed and pointer becomes 0. The later Cleaner run sees 0 and does nothing.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        CancelAlgorithmTaskReqStruct.releasePointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
