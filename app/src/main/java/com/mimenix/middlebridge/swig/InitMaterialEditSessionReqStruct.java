/*
 * Wraps a native material-edit-session request by raw pointer and releases it through delete() or
 * a Cleaner. Construction passes the native upcast to the base class and keeps the original
 * pointer here. When this instance owns the memory, it registers a static CustomCleanupWrapper
 * holding copies of the pointer and ownership flag. delete(), swigSetCMemOwn and getCPtr all read
 * or update that wrapper alongside this object's fields, so the two stay in step. Each method
 * first checks patchRedirect, and a handled proxy result skips the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitMaterialEditSessionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only when owning. It is the object the Cleaner runs, so its pointer and flag are
     * what actually decide whether native memory is freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Original pointer, kept separately from the upcast one the base class holds; it is 0 once
     * deleted.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public InitMaterialEditSessionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast may yield a different address, which is why this class keeps cPtr itself for
        // deletion.
        super(InitMaterialEditSessionModuleJNI.InitMaterialEditSessionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The setup below runs when no patch is installed or the proxy result's flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223945).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (this.swigCMemOwn) {
                // A static nested class keeps no link to this struct. That lets the struct become
                // unreachable and the Cleaner fire.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                InitMaterialEditSessionModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Not owning means no cleanup action exists, and getCPtr falls back to swigCPtr.
            this.cleanupWrapper = null;
        }
    }

    /**
     * Single cleanup action shared by the Cleaner and delete(). Its zeroed pointer makes every run
     * after the first a no-op.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223942).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223943).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is dropped before the native delete, so a concurrent or later
                        // run cannot free the same pointer again.
                        this.swigCMemOwn = false;
                        InitMaterialEditSessionReqStruct.releaseNative(cPtr);
                    }
                    // Zeroed even without ownership, so the pointer is forgotten without being
                    // freed.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223947).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Releasing through the wrapper also clears its pointer, leaving nothing for
                    // the registered Cleaner to free.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Called whether or not a pointer was held, so the base class always receives its own
            // delete.
            super.delete();
        }
    }

    public static long getCPtr(InitMaterialEditSessionReqStruct initMaterialEditSessionReqStruct) {
        if (initMaterialEditSessionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = initMaterialEditSessionReqStruct.cleanupWrapper;
        // The wrapper's pointer is preferred because run() zeroes it. For example, after delete()
        // both are 0 and this returns 0; a null argument also gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : initMaterialEditSessionReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 223944).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // With own false, the Cleaner's run() only clears the pointer and skips
                // releaseNative.
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223950).a) {
            // Static, so the wrapper can call it without holding any struct instance.
            InitMaterialEditSessionModuleJNI.delete_InitMaterialEditSessionReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223952);
            if (result.a) {
                return result.h;
            }
        }
        // Without a handled patch, the pointer comes from getCPtr, so a deleted instance reports
        // 0.
        return getCPtr(this);
    }

    public InitMaterialEditSessionReqStruct() {
        // The native object is created here and owned, so a Cleaner is registered for it.
        this(InitMaterialEditSessionModuleJNI.new_InitMaterialEditSessionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223953);
    }
}
