/*
 * Wraps one native request for the manual proportion update and manages its lifetime. Construction
 * either allocates a fresh native struct and owns it, or adopts a given address with the given
 * ownership. An owned instance registers a CustomCleanupWrapper as its cleaner, so the struct is
 * freed by an explicit delete or, failing that, after the request becomes unreachable; both paths
 * go through the wrapper's run, which zeroes its pointer so a second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskProgressProportionManuallyReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    /**
     * Present only for instances constructed as owners; it is both the cleaner action and the
     * preferred source of the address.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsCMemory;

    /**
     * Returns getCPointer(this); only when a patch is installed and reports handling the call is
     * the result's h field returned instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return getCPointer(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272986);
        return dispatch.a ? dispatch.h : getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272982).a) {
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees through the same wrapper the cleaner holds, leaving its pointer at
                        // 0, so the cleaner's later run does nothing and getCPointer now yields 0.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Keeps the instance flag and the wrapper's flag in step, since the wrapper's flag alone
     * decides whether run frees memory; passing false leaves run only zeroing the pointer. No
     * wrapper is created here, so an instance constructed without ownership is still freed by
     * neither delete nor a cleaner after passing true.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 272979).a) {
            this.ownsCMemory = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsCMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdateTaskProgressProportionManuallyReqStruct() {
        this(UpdateTaskProgressProportionManuallyModuleJNI.new_UpdateTaskProgressProportionManuallyReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272987).a) {
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272985).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.delete_UpdateTaskProgressProportionManuallyReqStruct(cPtr);
        }
    }

    /**
     * Null yields 0; an owning instance reports its wrapper's address, which becomes 0 once freed,
     * and any other instance reports cPointer.
     */
    public static long getCPointer(UpdateTaskProgressProportionManuallyReqStruct updateTaskProgressProportionManuallyReqStruct) {
        if (updateTaskProgressProportionManuallyReqStruct == null) {
            return 0;
        }
        return updateTaskProgressProportionManuallyReqStruct.cleanupWrapper != null ? updateTaskProgressProportionManuallyReqStruct.cleanupWrapper.nativePointer : updateTaskProgressProportionManuallyReqStruct.cPointer;
    }

    public UpdateTaskProgressProportionManuallyReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateTaskProgressProportionManuallyModuleJNI.UpdateTaskProgressProportionManuallyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272981).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The request is the tracked object and the wrapper the action; the wrapper must
                // hold no reference back to the request, or it would never become unreachable and
                // the cleaner would never fire.
                UpdateTaskProgressProportionManuallyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested class, so it carries no hidden reference to the enclosing request.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsCMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272978).a) {
                long cPtr = this.nativePointer;
                if (cPtr != 0) {
                    if (this.ownsCMemory) {
                        // Ownership is cleared before the native delete, so a run that starts
                        // after this line frees nothing.
                        this.ownsCMemory = false;
                        UpdateTaskProgressProportionManuallyReqStruct.deleteNative(cPtr);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272977).a) {
                this.ownsCMemory = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
