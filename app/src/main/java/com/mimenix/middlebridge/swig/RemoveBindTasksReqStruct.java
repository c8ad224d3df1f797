/*
 * Wraps a native remove-bind-tasks request so Java code can set it and pass it as a ReqStruct. An
 * owning instance pairs its pointer with a CustomCleanupWrapper registered with the Cleaner. That
 * wrapper is the only place the native struct is freed, either from delete() or by the Cleaner
 * after the instance becomes unreachable. Because run() zeroes its pointer after freeing,
 * whichever path comes second finds 0 and does nothing. swigSetCMemOwn keeps the instance's flag
 * and the wrapper's flag in step, and getCPtr reads the wrapper's pointer so a freed struct
 * reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBindTasksReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-class pointer as created; the superclass holds the upcast pointer separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds its own copy of the pointer and ownership flag and no reference to the outer object,
     * which the Cleaner needs in order to ever see that object become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243360).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243361).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleteInner means a second run skips the free. For
                    // example, delete() frees pointer P and zeroes it, and the later Cleaner run
                    // sees 0 and returns.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBindTasksReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 243362).a) {
            // Dropping ownership, for example after handing the struct to native code that frees
            // it, must also reach the wrapper, or the Cleaner would still delete it. With no
            // wrapper (built with cMemOwn false), setting true here registers no cleaner.
            this.swigCMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public RemoveBindTasksReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass receives the upcast base pointer, computed before this constructor's own
        // fields are set.
        super(RemoveBindTasksModuleJNI.RemoveBindTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243363).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owning instances get a wrapper and a Cleaner registration; a non-owning
            // instance never frees native memory at this level.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                RemoveBindTasksModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243364).a) {
            // Ownership is checked through this instance's flag, but the free goes through the
            // wrapper so its pointer is zeroed and the Cleaner cannot free again. With no wrapper
            // nothing is freed here; the pointer is still cleared and super.delete() always runs.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243366).a) {
            RemoveBindTasksModuleJNI.delete_RemoveBindTasksReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 243368);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Uses getCPtr rather than swigCPtr so a struct already freed through its wrapper returns
        // 0.
        return getCPtr(this);
    }

    public RemoveBindTasksReqStruct() {
        // Creates a fresh native request and takes ownership, so it is freed by delete() or by the
        // Cleaner.
        this(RemoveBindTasksModuleJNI.new_RemoveBindTasksReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveBindTasksReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243369).a) {
        }
    }

    // The cleanup wrapper's pointer is cleared once the native object is freed, so it takes precedence.
    public static long getCPtr(RemoveBindTasksReqStruct removeBindTasksReqStruct) {
        if (removeBindTasksReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeBindTasksReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeBindTasksReqStruct.swigCPtr;
    }
}
