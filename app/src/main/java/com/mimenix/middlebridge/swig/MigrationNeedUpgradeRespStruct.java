/*
 * Wraps a native migration-upgrade response object. Each instance holds a native pointer and an
 * ownership flag, and passes the upcast pointer on to RespStruct. When it owns the native object,
 * it creates a CustomCleanupWrapper, which is the only path here to deleteInner. delete() runs
 * that wrapper, clears its own fields, then defers to RespStruct; the wrapper clears its flag and
 * pointer as it runs, so later calls free nothing more.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationNeedUpgradeRespStruct extends RespStruct {
    /**
     * When set, each method below first offers its arguments to PatchProxy.a and returns at once
     * if the result's a flag is true, skipping its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    public MigrationNeedUpgradeRespStruct(long cPtr, boolean cMemOwn) {
        // RespStruct receives the pointer as converted by the upcast call, while swigCPtr below
        // keeps the unconverted cPtr.
        super(MigrationNeedUpgradeModuleJNI.MigrationNeedUpgradeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234348).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // Only an owning instance gets a wrapper; with cMemOwn false, nothing in this class frees
        // the native object.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            MigrationNeedUpgradeModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234350).a) {
            return;
        }
        // A zero pointer means this instance was already deleted, so a repeat call goes straight
        // to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Being static, it holds no reference to the response object, so setupCleanup can keep it
     * without keeping that object reachable; it works from its own copies of pointer and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 234345).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234346).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Zeroing the pointer after the delete makes a second run() a no-op, whether it comes
            // from delete() or from the cleanup hook.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MigrationNeedUpgradeRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 234352).a) {
            return;
        }
        MigrationNeedUpgradeModuleJNI.delete_MigrationNeedUpgradeRespStruct(cPtr);
    }

    public MigrationNeedUpgradeRespStruct() {
        this(MigrationNeedUpgradeModuleJNI.new_MigrationNeedUpgradeRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234354).a) {
            return;
        }
    }
}
